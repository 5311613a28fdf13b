/*
 * Shows the exercises of one workout plan as a list and starts the workout from it. onCreate reads
 * the plan type, display name and level from the launching intent. It loads the plan items for
 * that type through WorkoutDao and hands them to a list adapter, which draws each exercise with an
 * animated GIF, its name and its amount. The start button forwards the same list and plan details
 * to ReadyActivity and closes this screen, while tapping a row opens TaskInfoActivity at that row.
 * A native banner ad is shown unless a purchase is recorded, and the ad is destroyed in onDestroy.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import java.util.ArrayList;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PlanAddActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;

    //init param
    private ListView listView;
    private ImageView backButton;
    private TextView titleText;
    /**
     * Starts empty and is replaced in loadPlans. The adapter reads this field on every call, so
     * the list always reflects whatever list is stored here.
     */
    private ArrayList planList = new ArrayList();
    private String type;
    private String planName;
    private int level;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        activity = this;

        type = getIntent().getStringExtra("type");
        planName = getIntent().getStringExtra("planName");
        // The level arrives under the key "id" and defaults to 1 when the extra is absent.
        level = getIntent().getIntExtra("id", 1);
        AppUtils.setupStatusBar(activity);
        findViews();
        // findViews must run first, because loadPlans writes to listView and titleText.
        loadPlans();
        bindClickListeners();
        if (!PurchaseUtil.isPurchased(activity)) {
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        findViewById(R.id.start_button).setOnClickListener(this);
    }

    private void loadPlans() {

        planList = WorkoutDao.getPlanItems(activity, type);
        TaskListAdapter adapter = new TaskListAdapter(activity);
        listView.setAdapter(adapter);
        titleText.setText(planName);
    }

    private void findViews() {

        listView = findViewById(R.id.listview);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title_text);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                activity.finish();
                break;
            case R.id.start_button:
                Intent intent = new Intent(activity, ReadyActivity.class);
                // The raw ArrayList is added as a Serializable extra, so its elements must be
                // serializable for the intent to be delivered.
                intent.putExtra("taskBeans", planList);
                intent.putExtra("type", type);
                intent.putExtra("categoryName", planName);
                intent.putExtra("level", level);
                // Records the moment the start button was tapped.
                intent.putExtra("timeMillis", System.currentTimeMillis());
                activity.startActivity(intent);
                // Finishing here removes this screen from the back stack, so going back from
                // ReadyActivity does not return to it.
                activity.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy. This call also runs when no ad was
        // requested because of a purchase.
        AdUtil.destroyBannerNativeAd();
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

    protected class TaskListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        TaskListAdapter(Context context) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return planList.size();
        }

        @Override
        public Object getItem(int position) {
            return planList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the holder stored in the view tag, so the findViewById lookups
            // run only when a row is first inflated.
            PlanViewHolder planViewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_task, parent, false);
                planViewHolder = new PlanViewHolder();
                planViewHolder.gifIcon = convertView.findViewById(R.id.gif_icon);
                planViewHolder.nameText = convertView.findViewById(R.id.name_text);
                planViewHolder.detailText = convertView.findViewById(R.id.detail_text);
                convertView.setTag(planViewHolder);
            } else {
                planViewHolder = (PlanViewHolder) convertView.getTag();
            }

            try {
                // The GIF comes from the asset under data/ named by the MD5 of the exercise id.
                // AppUtils reads and decodes it before GifDrawable parses it, and this happens on
                // every bind.
                GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5(((ExerciseInfo) planList.get(position)).getId())));
                planViewHolder.gifIcon.setImageDrawable(gifDrawable);
                planViewHolder.nameText.setText(((ExerciseInfo) planList.get(position)).getName());
                String unit = ((ExerciseInfo) planList.get(position)).getUnit();
                String time = ((ExerciseInfo) planList.get(position)).getTime();
                String detailText = "";
                // An empty unit gives a count line, so time 12 becomes "x 12". Any other unit
                // gives a time line, so time 30 becomes "00 : 30".
                if ("".equals(unit)) {
                    detailText = "x " + time;
                } else {
                    detailText = "00 : " + time;
                }
                planViewHolder.detailText.setText(detailText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is set outside the try, so the row opens TaskInfoActivity even when
            // loading its content failed. The listener captures the final position parameter.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, TaskInfoActivity.class);
                    intent.putExtra("taskBeans", planList);
                    intent.putExtra("clickpos", position);
                    activity.startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Static holder that caches one row's three views; it is stored in the row's tag by getView.
     */
    public static class PlanViewHolder {
        GifImageView gifIcon;
        TextView nameText;
        TextView detailText;
    }
}
