/*
 * Shows a summary of past workout records passed in through the launching Intent under the key
 * "recordBeans". onCreate reads that list, binds the views, and then fillStatistics fills the
 * list, the calendar and the totals from it. fillStatistics needs bindViews to have run first,
 * because it writes to the view fields that bindViews sets. The options menu shows an animated
 * icon that opens an ad, and a native banner ad is shown in adContainer unless a purchase is
 * recorded.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.adapter.HistoryAdapter;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Raw list of ActivityRecord items taken from the Intent extra. It is cast item by item in
     * fillStatistics and handed as-is to HistoryAdapter.
     */
    private ArrayList recordBeans;
    private Activity activity;
    private RecyclerView recyclerView;
    private TextView dateRangeText;
    private TextView totalCountText;
    private TextView totalTimeText;
    private TextView totalTypeText;
    private LinearLayout statsLayout;
    /**
     * First day of week given to the calendar. It is replaced in fillStatistics by the stored
     * setting, and a stored 0 falls back to 1.
     */
    private int weekStart = 1;
    private MaterialCalendarView calendarView;
    /**
     * Running sums built in fillStatistics and reset to 0 before each pass, so calling it again
     * does not add the records twice.
     */
    private int totalCount;
    private int totalTime;
    private int totalType;
    private AnimationDrawable menuIconAnimation;
    private FrameLayout adContainer;

    private void initData() {
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.recycler);
        dateRangeText = findViewById(R.id.tv1);
        totalCountText = findViewById(R.id.tv_count);
        totalTimeText = findViewById(R.id.tv_time);
        totalTypeText = findViewById(R.id.tv_type);
        statsLayout = findViewById(R.id.statics_layout);
        calendarView = findViewById(R.id.calendarView);
        adContainer = findViewById(R.id.ad_container);
    }

    private void fillStatistics() {
        this.weekStart = AppUtils.getWeekType(activity);
        // no stored first day of week: fall back to 1
        if (this.weekStart == 0) {
            this.weekStart = 1;
        }

        // The stats block is hidden for an empty list. The totals texts are then never set.
        if (this.recordBeans.size() > 0) {
            statsLayout.setVisibility(View.VISIBLE);
        } else {
            statsLayout.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // A new DividerItemDecoration is added on each call, so calling fillStatistics more than
        // once would stack dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));

        HistoryAdapter adapter = new HistoryAdapter(activity, recordBeans);
        recyclerView.setAdapter(adapter);

        calendarView.state().edit()
                .setFirstDayOfWeek(this.weekStart)
                .setMinimumDate(CalendarDay.from(2000, 1, 1))
                .setMaximumDate(CalendarDay.from(2999, 1, 1))
                .commit();
        calendarView.setTopbarVisible(false);
        // SELECTION_MODE_NONE stops the user from changing selections, while setDateSelected below
        // still marks record dates in the gray selection color.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        calendarView.setSelectionColor(getResources().getColor(R.color.gray));


        totalCount = 0;
        totalTime = 0;
        totalType = 0;

        // Each record adds its parsed count, time and type code to the totals and marks its date
        // on the calendar. Integer.parseInt throws NumberFormatException if any of these strings
        // is not a plain integer. For example, two records with counts "3" and "5" give 8 followed
        // by the times string.
        if (recordBeans.size() > 0) {
            for (int i = 0; i < recordBeans.size(); i++) {
                ActivityRecord recordBean = (ActivityRecord) recordBeans.get(i);
                totalCount += Integer.parseInt(recordBean.getAct_numb());
                totalTime += Integer.parseInt(recordBean.getAct_time());
                totalType += Integer.parseInt(AppUtils.getTypeCode(recordBean.getAct_type()));
                calendarView.setDateSelected(AppUtils.toCalendarDay(recordBean.getAct_date()), true);
            }

            totalCountText.setText(totalCount + " " + activity.getString(R.string.times));
            // Time is taken as milliseconds and shown as whole minutes, with the remainder
            // dropped. For example, 150000 becomes 2 and 3,660,000 becomes 61.
            totalTimeText.setText(totalTime / (1000 * 60) + " " + activity.getString(R.string.mins));
            totalTypeText.setText(totalType + " " + activity.getString(R.string.types));
            // The range reads the last item's date, then the first item's. So if the list is
            // ordered newest first, the text runs from oldest to newest.
            dateRangeText.setText(((ActivityRecord) recordBeans.get(recordBeans.size() - 1)).getAct_date() + " - " + ((ActivityRecord) recordBeans.get(0)).getAct_date());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        activity = this;
        // getSerializableExtra returns null if the extra is missing, and fillStatistics then fails
        // on size().
        recordBeans = (ArrayList) getIntent().getSerializableExtra("recordBeans");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.history));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

        AppUtils.setupStatusBar(activity);

        // Views must be bound before fillStatistics writes to them.
        bindViews();
        fillStatistics();
        initData();

        if (!PurchaseUtil.isPurchased(activity)) {
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.anim_menu, menu);

        MenuItem actionItem = menu.findItem(R.id.action_settings);

        // The cast requires the menu item's icon to be an AnimationDrawable. setOneShot(false)
        // makes it loop.
        menuIconAnimation = (AnimationDrawable) actionItem.getIcon();
        menuIconAnimation.setOneShot(false);
        // The Handler is created on the main thread, so the animation starts there 500 ms later,
        // and only if it is not already running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuIconAnimation != null) {
                    if (!menuIconAnimation.isRunning()) {
                        menuIconAnimation.start();
                    }
                }
            }
        }, 500);
        return true;
    }

    @Override
    protected void onDestroy() {
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Opening the ad does not consume the event, which still goes on to the superclass.
            AppUtils.openShowAd(activity);
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
