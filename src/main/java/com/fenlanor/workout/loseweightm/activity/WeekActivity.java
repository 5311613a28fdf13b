/*
 * Shows a 28-day program as four rows of seven day buttons, colours them from a stored progress
 * value, and launches the task screen for a chosen day. onCreate reads the progress with
 * AppUtils.getProgress and the intent extras, then calls bindViews (which also paints the grid
 * from progress), applyTheme and setClickListeners in that order, since the last two use views
 * that bindViews finds. Each day button sets taskType to 101 plus its index and calls startTask,
 * which checks a lock against progress; the start button calls startNextTask instead. Both forward
 * the image, category and level to TaskActivity and then finish this screen. A native banner ad is
 * shown unless a purchase is recorded, and it is destroyed in onDestroy.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

/** 课程 7x4 页面 */
public class WeekActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate before bindViews runs, because bindViews reads colours through it.
     * It also serves as the Context for toasts and intents.
     */
    private Activity activity;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Found at the end of bindViews and handed to the native banner ad in onCreate, so it is only
     * filled once bindViews has run.
     */
    private FrameLayout adContainer;

    /**
     * Shows 28 minus completedCount, as set in bindViews; with progress 110 it reads 18.
     */
    private TextView remainingCount;
    /**
     * The only view routed to this class's onClick, which sends it to startNextTask.
     */
    private TextView nextButton;
    private TextView weekLabel1;
    private TextView weekLabel2;
    private TextView weekLabel3;
    private TextView weekLabel4;

    /**
     * The four rows are the same layout included four times. Their children therefore share ids
     * and are looked up inside each row.
     */
    private LinearLayout weekRow1;
    private LinearLayout weekRow2;
    private LinearLayout weekRow3;
    private LinearLayout weekRow4;

    /**
     * Per-row status icon and bar. bindViews gives them the done style for every row up to the
     * band that progress falls in.
     */
    private ImageView rowIcon1;
    private ImageView rowIcon2;
    private ImageView rowIcon3;
    private ImageView rowIcon4;

    private View rowBar1;
    private View rowBar2;
    private View rowBar3;
    private View rowBar4;

    /** 从 Intent 传递过来的参数 */
    private String taskType;
    /**
     * Background drawable for the collapsing toolbar, forwarded unchanged as "imageID" to
     * TaskActivity.
     */
    private int imageId;
    private String categoryName;
    private int level;
    /**
     * Read once in onCreate and not reassigned elsewhere in this class. bindViews, startTask and
     * startNextTask all compare against this same value while the screen is open.
     */
    private int progress;
    /**
     * Number of finished days: progress minus 100, or 0 when progress is 0. It drives the yellow
     * circles and the remaining count.
     */
    private int completedCount;
    /**
     * Index i is row i / 7 + 1, at position i % 7 in the sun, mon … sat id order. For example,
     * index 9 is row two, tue. dayBars uses the same indexing, and both arrays are filled in
     * bindViews.
     */
    private TextView[] dayButtons = new TextView[28];
    private View[] dayBars = new View[28];

    /**
     * Icon of the action_settings item, kept in a field so the delayed runnable in
     * onCreateOptionsMenu can start it.
     */
    private AnimationDrawable menuIconAnimation;

    /**
     * Must run after bindViews, since it dereferences all 28 entries of dayButtons. Day button i
     * sets taskType to the string of 101 + i, so index 9 gives "110", then calls startTask, which
     * applies the lock check.
     */
    private void setClickListeners() {
        nextButton.setOnClickListener(this);
        dayButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "101";
                startTask();
            }
        });
        dayButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "102";
                startTask();
            }
        });
        dayButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "103";
                startTask();
            }
        });
        dayButtons[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "104";
                startTask();
            }
        });
        dayButtons[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "105";
                startTask();
            }
        });
        dayButtons[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "106";
                startTask();
            }
        });
        dayButtons[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "107";
                startTask();
            }
        });
        // The second row starts at index 7, so its types run from "108" to "114".
        dayButtons[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "108";
                startTask();
            }
        });
        dayButtons[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "109";
                startTask();
            }
        });
        dayButtons[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "110";
                startTask();
            }
        });
        dayButtons[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "111";
                startTask();
            }
        });
        dayButtons[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "112";
                startTask();
            }
        });
        dayButtons[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "113";
                startTask();
            }
        });
        dayButtons[13].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "114";
                startTask();
            }
        });
        // The third row covers indices 14 to 20, giving types "115" to "121".
        dayButtons[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "115";
                startTask();
            }
        });
        dayButtons[15].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "116";
                startTask();
            }
        });
        dayButtons[16].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "117";
                startTask();
            }
        });
        dayButtons[17].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "118";
                startTask();
            }
        });
        dayButtons[18].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "119";
                startTask();
            }
        });
        dayButtons[19].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "120";
                startTask();
            }
        });
        dayButtons[20].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "121";
                startTask();
            }
        });
        // The fourth row covers indices 21 to 27, giving types "122" to "128".
        dayButtons[21].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "122";
                startTask();
            }
        });
        dayButtons[22].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "123";
                startTask();
            }
        });
        dayButtons[23].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "124";
                startTask();
            }
        });
        dayButtons[24].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "125";
                startTask();
            }
        });
        dayButtons[25].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "126";
                startTask();
            }
        });
        dayButtons[26].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "127";
                startTask();
            }
        });
        dayButtons[27].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskType = "128";
                startTask();
            }
        });
    }

    /**
     * Needs collapsingToolbar from bindViews. imageId comes from the intent or from its default.
     */
    private void applyTheme() {
        collapsingToolbar.setBackgroundResource(imageId);
    }

    /**
     * Besides finding views, this paints the grid and row markers from progress, so progress and
     * activity must be set before it runs.
     */
    private void bindViews() {
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        weekRow1 = findViewById(R.id.first_week_3);
        weekRow2 = findViewById(R.id.second_week_3);
        weekRow3 = findViewById(R.id.third_week_3);
        weekRow4 = findViewById(R.id.last_week_3);
        nextButton = findViewById(R.id.program_start_task_1);
        remainingCount = findViewById(R.id.daysLeft);
        rowIcon1 = (ImageView) weekRow1.findViewById(R.id.week_completed);
        rowIcon2 = (ImageView) weekRow2.findViewById(R.id.week_completed);
        rowIcon3 = (ImageView) weekRow3.findViewById(R.id.week_completed);
        rowIcon4 = (ImageView) weekRow4.findViewById(R.id.week_completed);
        rowBar1 = weekRow1.findViewById(R.id.completed_mark);
        rowBar2 = weekRow2.findViewById(R.id.completed_mark);
        rowBar3 = weekRow3.findViewById(R.id.completed_mark);
        rowBar4 = weekRow4.findViewById(R.id.completed_mark);
        weekLabel1 = (TextView) weekRow1.findViewById(R.id.week_cat);
        weekLabel2 = (TextView) weekRow2.findViewById(R.id.week_cat);
        weekLabel3 = (TextView) weekRow3.findViewById(R.id.week_cat);
        weekLabel4 = (TextView) weekRow4.findViewById(R.id.week_cat);

        // Lookups are scoped to each row because all four rows share the same child ids; a lookup
        // from the activity could not tell the rows apart.
        dayButtons[0] = (TextView) weekRow1.findViewById(R.id.sun_ssun);
        dayButtons[1] = (TextView) weekRow1.findViewById(R.id.mon_mon);
        dayButtons[2] = (TextView) weekRow1.findViewById(R.id.tue_tue);
        dayButtons[3] = (TextView) weekRow1.findViewById(R.id.web_wed);
        dayButtons[4] = (TextView) weekRow1.findViewById(R.id.tur_thu);
        dayButtons[5] = (TextView) weekRow1.findViewById(R.id.fri_fri);
        dayButtons[6] = (TextView) weekRow1.findViewById(R.id.sat_sat);
        dayButtons[7] = (TextView) weekRow2.findViewById(R.id.sun_ssun);
        dayButtons[8] = (TextView) weekRow2.findViewById(R.id.mon_mon);
        dayButtons[9] = (TextView) weekRow2.findViewById(R.id.tue_tue);
        dayButtons[10] = (TextView) weekRow2.findViewById(R.id.web_wed);
        dayButtons[11] = (TextView) weekRow2.findViewById(R.id.tur_thu);
        dayButtons[12] = (TextView) weekRow2.findViewById(R.id.fri_fri);
        dayButtons[13] = (TextView) weekRow2.findViewById(R.id.sat_sat);
        dayButtons[14] = (TextView) weekRow3.findViewById(R.id.sun_ssun);
        dayButtons[15] = (TextView) weekRow3.findViewById(R.id.mon_mon);
        dayButtons[16] = (TextView) weekRow3.findViewById(R.id.tue_tue);
        dayButtons[17] = (TextView) weekRow3.findViewById(R.id.web_wed);
        dayButtons[18] = (TextView) weekRow3.findViewById(R.id.tur_thu);
        dayButtons[19] = (TextView) weekRow3.findViewById(R.id.fri_fri);
        dayButtons[20] = (TextView) weekRow3.findViewById(R.id.sat_sat);
        dayButtons[21] = (TextView) weekRow4.findViewById(R.id.sun_ssun);
        dayButtons[22] = (TextView) weekRow4.findViewById(R.id.mon_mon);
        dayButtons[23] = (TextView) weekRow4.findViewById(R.id.tue_tue);
        dayButtons[24] = (TextView) weekRow4.findViewById(R.id.web_wed);
        dayButtons[25] = (TextView) weekRow4.findViewById(R.id.tur_thu);
        dayButtons[26] = (TextView) weekRow4.findViewById(R.id.fri_fri);
        dayButtons[27] = (TextView) weekRow4.findViewById(R.id.sat_sat);

        dayBars[0] = weekRow1.findViewById(R.id.sun_view);
        dayBars[1] = weekRow1.findViewById(R.id.mon_view);
        dayBars[2] = weekRow1.findViewById(R.id.tue_view);
        dayBars[3] = weekRow1.findViewById(R.id.wed_view);
        dayBars[4] = weekRow1.findViewById(R.id.thr_view);
        dayBars[5] = weekRow1.findViewById(R.id.fri_view);
        dayBars[6] = weekRow1.findViewById(R.id.sat_view);
        dayBars[7] = weekRow2.findViewById(R.id.sun_view);
        dayBars[8] = weekRow2.findViewById(R.id.mon_view);
        dayBars[9] = weekRow2.findViewById(R.id.tue_view);
        dayBars[10] = weekRow2.findViewById(R.id.wed_view);
        dayBars[11] = weekRow2.findViewById(R.id.thr_view);
        dayBars[12] = weekRow2.findViewById(R.id.fri_view);
        dayBars[13] = weekRow2.findViewById(R.id.sat_view);
        dayBars[14] = weekRow3.findViewById(R.id.sun_view);
        dayBars[15] = weekRow3.findViewById(R.id.mon_view);
        dayBars[16] = weekRow3.findViewById(R.id.tue_view);
        dayBars[17] = weekRow3.findViewById(R.id.wed_view);
        dayBars[18] = weekRow3.findViewById(R.id.thr_view);
        dayBars[19] = weekRow3.findViewById(R.id.fri_view);
        dayBars[20] = weekRow3.findViewById(R.id.sat_view);
        dayBars[21] = weekRow4.findViewById(R.id.sun_view);
        dayBars[22] = weekRow4.findViewById(R.id.mon_view);
        dayBars[23] = weekRow4.findViewById(R.id.tue_view);
        dayBars[24] = weekRow4.findViewById(R.id.wed_view);
        dayBars[25] = weekRow4.findViewById(R.id.thr_view);
        dayBars[26] = weekRow4.findViewById(R.id.fri_view);
        dayBars[27] = weekRow4.findViewById(R.id.sat_view);

        // 进度以 100 为基准，101 表示完成第一天
        if (progress == 0) {
            completedCount = 0;
            dayButtons[0].setBackgroundResource(R.drawable.circle_gradient);
            dayBars[0].setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
        } else {
            // Example: progress 110 gives completedCount 10.
            completedCount = progress - 100;
        }
        remainingCount.setText((28 - completedCount) + "");
        // Each completed day i is filled yellow with its text cleared, and day i + 1 gets the
        // gradient circle. A later pass overwrites that gradient with yellow when i + 1 is also
        // completed, so only the first unfinished day keeps it. With progress 110, days 0 to 9
        // turn yellow and day 10 keeps the gradient.
        for (int i = 0; i < 28; i++) {
            if (i < completedCount) {
                dayButtons[i].setBackgroundResource(R.drawable.circle_yellow);
                dayButtons[i].setText("");
                dayBars[i].setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
                // Skipped at index 27, where i + 1 would be past the end of the 28-slot arrays.
                if (i != 27) {
                    dayButtons[i + 1].setBackgroundResource(R.drawable.circle_gradient);
                }
            }
        }

        // Progress is split into bands: below 107 only row one gets the done icon and the "on"
        // bar, below 114 rows one and two, below 121 rows one to three, and from 121 all four.
        // Progress 110 falls in the second band. Row one is marked done in every band, including
        // progress 0.
        if (progress < 107) {
            rowIcon1.setImageResource(R.drawable.item_done);
            rowIcon2.setImageResource(R.drawable.item_cat_off);
            rowIcon3.setImageResource(R.drawable.item_cat_off);
            rowIcon4.setImageResource(R.drawable.item_cat_off);
            rowBar1.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar2.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
            rowBar3.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
            rowBar4.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
        } else if (progress < 114) {
            rowIcon1.setImageResource(R.drawable.item_done);
            rowIcon2.setImageResource(R.drawable.item_done);
            rowIcon3.setImageResource(R.drawable.item_cat_off);
            rowIcon4.setImageResource(R.drawable.item_cat_off);
            rowBar1.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar2.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar3.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
            rowBar4.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
        } else if (progress < 121) {
            rowIcon1.setImageResource(R.drawable.item_done);
            rowIcon2.setImageResource(R.drawable.item_done);
            rowIcon3.setImageResource(R.drawable.item_done);
            rowIcon4.setImageResource(R.drawable.item_cat_off);
            rowBar1.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar2.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar3.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar4.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color));
        } else {
            rowIcon1.setImageResource(R.drawable.item_done);
            rowIcon2.setImageResource(R.drawable.item_done);
            rowIcon3.setImageResource(R.drawable.item_done);
            rowIcon4.setImageResource(R.drawable.item_done);
            rowBar1.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar2.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar3.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
            rowBar4.setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color_on));
        }

        // R.string.week_cat is used as a format string and filled with the row number, 1 to 4.
        weekLabel1.setText(String.format(getResources().getString(R.string.week_cat),1));
        weekLabel2.setText(String.format(getResources().getString(R.string.week_cat),2));
        weekLabel3.setText(String.format(getResources().getString(R.string.week_cat),3));
        weekLabel4.setText(String.format(getResources().getString(R.string.week_cat),4));
        // Found last; onCreate passes it to the ad call right after bindViews.
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * Type 101 is never locked. Any other type is locked when its number exceeds progress + 1:
     * with progress 110, "111" opens, but "112" shows the task_locked toast and returns without
     * starting anything. With progress 0, every type except 101 is locked.
     */
    private void startTask() {
        if (Integer.parseInt(taskType) != 101) {
            if (Integer.parseInt(taskType) > progress + 1) {
                Toast.makeText(activity, activity.getString(R.string.task_locked), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Sends the extras this screen received together with the chosen type, then finishes this
        // activity so it does not stay on the back stack.
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("type", taskType);
        intent.putExtra("imageID", imageId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("level", level);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * With nothing done (progress 0) or after all 28 days (progress 128) it opens day one. Otherwise it opens the day
     * after the last completed one, e.g. progress 110 opens "111". No lock check is made here.
     */
    private void startNextTask() {
        if (progress == 0 || progress == 128) {
            taskType = "101";
        } else {
            taskType = (progress + 1) + "";
        }
        // Uses the same extras and the same finish step as startTask, but with the type worked out
        // above.
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("type", taskType);
        intent.putExtra("imageID", imageId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("level", level);
        activity.startActivity(intent);
        activity.finish();
    }


    @Override
    public void onClick(View view) {
        // Only program_start_task_1 is registered with this listener; the day buttons use their
        // own anonymous listeners.
        switch (view.getId()) {
            case R.id.program_start_task_1:
                startNextTask();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_program_3);
        activity = WeekActivity.this;
        progress = AppUtils.getProgress(this);
        // taskType starts as the incoming "type" extra (null if it is absent). Each day button and
        // startNextTask overwrite it before it is sent on.
        taskType = getIntent().getStringExtra("type");
        // Falls back to R.drawable.home_cate_bg_2 here, and level falls back to 1, when the extras
        // are absent.
        imageId = getIntent().getIntExtra("imageID", R.drawable.home_cate_bg_2);
        categoryName = getIntent().getStringExtra("categoryName");
        level = getIntent().getIntExtra("level", 1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("7x4");
        toolbar.setNavigationIcon(R.drawable.back_darkicon);
        setSupportActionBar(toolbar);
        // The navigation arrow only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        AppUtils.setupStatusBar(activity);
        // Order matters: applyTheme and setClickListeners use views found in bindViews, and the ad
        // call below uses adContainer, which bindViews also sets.
        bindViews();
        applyTheme();
        setClickListeners();
        // The banner ad is only requested when PurchaseUtil reports no purchase.
        if (!PurchaseUtil.isPurchased(activity)) {
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_week, menu);
        MenuItem item = menu.findItem(R.id.action_settings);
        // The cast requires the menu item's icon to be an AnimationDrawable; setOneShot(false)
        // makes it loop instead of stopping after one pass.
        menuIconAnimation = (AnimationDrawable) item.getIcon();
        menuIconAnimation.setOneShot(false);
        // The Handler is bound to the thread calling onCreateOptionsMenu, so the runnable starts
        // the animation there after 500 ms. The isRunning check keeps an animation that is already
        // running from being restarted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuIconAnimation != null && !menuIconAnimation.isRunning()) {
                    menuIconAnimation.start();
                }
            }
        }, 500);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Ad resources are released before the activity itself is torn down.
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Tapping action_settings opens an ad via AppUtils.openShowAd; the item is still
            // passed on to super afterwards.
            AppUtils.openShowAd(activity);
        }
        return super.onOptionsItemSelected(item);
    }
}
