/*
 * Shows a premium offer screen with a monthly and a yearly plan, a sideways-scrolling row of three
 * feature cards, and price texts. onCreate inflates the layout, then finds the views, fills them
 * and wires the clicks, in that order, because each later step uses fields set by findViews. Plan
 * selection goes through the handler: taps on the two options post delayed messages, and
 * handleMessage updates selectedPlan together with the check marks, backgrounds and text colours.
 * The pay buttons only log an analytics event, and launchPurchase picks the event name from
 * selectedPlan.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.view.AutoResizeTextView;
import com.fenlanor.workout.loseweightm.view.ScrollPage;

import analytics.EventLogger;

public class PayActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    //init param
    private ScrollPage scrollPage;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView priceText;
    private View monthOption;
    private View yearOption;
    private View payButton;
    private View yearPayButton;
    private ImageView monthCheck;
    private ImageView yearCheck;
    private TextView discountText;
    /**
     * Plan currently chosen: 0 for monthly, 1 for yearly. It starts at 1, which matches the yearly
     * highlight applied by the message posted in populateViews.
     */
    private int selectedPlan = 1;
    private AutoResizeTextView monthTitle;
    private AutoResizeTextView monthPrice;
    private AutoResizeTextView yearTitle;

    // 0 selects the monthly plan, 1 and 2 select the yearly plan
    Handler handler = new Handler() {
        // Runs on the looper the handler captured when the activity was constructed, so every view
        // update happens on that thread. Each case restyles both options at once, so after any
        // handled message exactly one option looks selected.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    selectedPlan = 0;
                    monthCheck.setVisibility(View.VISIBLE);
                    monthOption.setBackgroundResource(R.drawable.option_selected);
                    monthTitle.setTextColor(getResources().getColor(R.color.c_ffffff));
                    monthPrice.setTextColor(getResources().getColor(R.color.c_ffffff));

                    yearTitle.setTextColor(getResources().getColor(R.color.c_00cae5));
                    yearCheck.setVisibility(View.GONE);
                    yearOption.setBackgroundResource(R.drawable.option_unselected);
                    break;
                case 1:
                    selectedPlan = 1;
                    monthCheck.setVisibility(View.GONE);
                    monthOption.setBackgroundResource(R.drawable.option_unselected);
                    monthTitle.setTextColor(getResources().getColor(R.color.c_00cae5));
                    monthPrice.setTextColor(getResources().getColor(R.color.c_00cae5));

                    yearTitle.setTextColor(getResources().getColor(R.color.c_ffffff));
                    yearCheck.setVisibility(View.VISIBLE);
                    yearOption.setBackgroundResource(R.drawable.option_selected);
                    break;
                // Same as case 1, except the monthly check is made INVISIBLE rather than GONE, so
                // it keeps its layout space. This is the case posted once from populateViews for
                // the initial yearly selection.
                case 2:
                    selectedPlan = 1;
                    monthCheck.setVisibility(View.INVISIBLE);
                    monthOption.setBackgroundResource(R.drawable.option_unselected);
                    monthTitle.setTextColor(getResources().getColor(R.color.c_00cae5));
                    monthPrice.setTextColor(getResources().getColor(R.color.c_00cae5));
                    yearTitle.setTextColor(getResources().getColor(R.color.c_ffffff));
                    yearCheck.setVisibility(View.VISIBLE);
                    yearOption.setBackgroundResource(R.drawable.option_selected);
                    break;
            }
        }
    };

    /**
     * Logs an analytics event named after selectedPlan. Any value other than 1 counts as monthly,
     * and nothing besides the log call happens here.
     */
    private void launchPurchase() {
        if (selectedPlan == 1) {
            EventLogger.logEvent(activity, "go_premium_pay_year");
        } else {
            EventLogger.logEvent(activity, "go_premium_pay_month");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // activity must be set before populateViews, because the adapter and all string lookups go
        // through this field.
        activity = this;
        AppUtils.setupStatusBar(this);
        findViews();
        populateViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        monthOption.setOnClickListener(this);
        yearOption.setOnClickListener(this);
        payButton.setOnClickListener(this);
        yearPayButton.setOnClickListener(this);
    }

    private void populateViews() {

        // One span laid out horizontally gives a single row that scrolls sideways. setOrientation
        // repeats the orientation already given to the constructor.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        DesAdapter adapter = new DesAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The initial yearly selection is applied 100 ms later through case 2 of the handler, not
        // immediately.
        handler.sendEmptyMessageDelayed(2, 100);

        String price = "$8.99";

        // String.format fills the format specifier of the price_format2 resource with the monthly
        // price string.
        monthPrice.setText(String.format(activity.getString(R.string.price_format2), price));

        String price1 = "$30.99";
        // The yearly line joins pay_text_green1, a comma, price_format4 filled with the yearly
        // price, and unit_year_1, with no spaces added between the parts.
        priceText.setText(activity.getString(R.string.pay_text_green1) + "," + String.format(activity.getString(R.string.price_format4), price1) + activity.getString(R.string.unit_year_1));
        // The discount_text resource is formatted with the string "50".
        discountText.setText(String.format(activity.getString(R.string.discount_text), "50"));

    }

    private void findViews() {

        scrollPage = findViewById(R.id.scroll_page);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.back_button);
        monthOption = findViewById(R.id.month_option);
        yearOption = findViewById(R.id.year_option);
        payButton = findViewById(R.id.pay_button);
        yearPayButton = findViewById(R.id.month_pay);
        priceText = findViewById(R.id.price_text);
        monthCheck = findViewById(R.id.month_check);
        yearCheck = findViewById(R.id.year_check);
        discountText = findViewById(R.id.discount_text);
        monthTitle = findViewById(R.id.month_title);
        monthPrice = findViewById(R.id.month_price);
        yearTitle = findViewById(R.id.year_title);

        scrollPage.setOnPageChangeListener(new ScrollPage.OnPageChangeListener() {
            @Override
            public void onPageChange(int position) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Option taps change the selection through the handler after 100 ms, so selectedPlan
        // changes only when that message runs. A pay tap inside that window logs the previously
        // selected plan.
        switch (v.getId()) {
            case R.id.back_button:
                activity.finish();
                break;
            case R.id.pay_button:
                launchPurchase();
                break;
            case R.id.month_option:
                handler.sendEmptyMessageDelayed(0, 100);
                break;
            case R.id.month_pay:
                // This button logs the yearly event regardless of selectedPlan.
                EventLogger.logEvent(activity, "go_premium_pay_year");
                break;
            case R.id.year_option:
                handler.sendEmptyMessageDelayed(1, 100);
                break;
        }
    }


    /**
     * Feeds the three fixed feature cards. There is no backing list, so getItemCount and bindItem
     * must agree on positions 0 to 2.
     */
    class DesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        private RecyclerView recyclerView;
        private Context context;

        private LayoutInflater inflater;

        public DesAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            TextView descText;
            TextView numberText;

            public ViewHolder(View view) {
                super(view);
                this.numberText = view.findViewById(R.id.number_text);
                this.titleText = view.findViewById(R.id.title_text);
                this.descText = view.findViewById(R.id.desc_text);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Maps a position to its card number and string resources, and formats the reminder text
         * with the app name. A position outside 0 to 2 leaves the holder's views unchanged.
         */
        public void bindItem(DesAdapter.ViewHolder viewHolder, int position) {
            switch (position) {
                case 0:
                    viewHolder.numberText.setText("1");
                    viewHolder.titleText.setText(activity.getString(R.string.plan_title));
                    viewHolder.descText.setText(activity.getString(R.string.plan_text));
                    break;
                case 1:
                    viewHolder.numberText.setText("2");
                    viewHolder.titleText.setText(activity.getString(R.string.reminder_title));
                    viewHolder.descText.setText(String.format(activity.getString(R.string.reminder_text), activity.getString(R.string.app_name)));
                    break;
                case 2:
                    viewHolder.numberText.setText("3");
                    viewHolder.titleText.setText(activity.getString(R.string.history_title));
                    viewHolder.descText.setText(activity.getString(R.string.history_text));
                    break;
            }
        }

        @Override
        public DesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing attachToRoot as false lets the RecyclerView add the view itself, while the
            // parent still supplies the layout params.
            View view = inflater
                    .inflate(R.layout.item_des, parent, false);
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only creates DesAdapter.ViewHolder
            // instances.
            bindItem((ViewHolder) holder, position);
        }


        @Override
        public int getItemCount() {
            return 3;
        }
    }

}
