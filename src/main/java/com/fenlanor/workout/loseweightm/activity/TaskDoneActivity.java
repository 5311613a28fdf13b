/*
 * Shows the results screen after a workout session and saves the session. onCreate reads the
 * exercise list, type, background image, category name, level and start time from the Intent, then
 * works out the session length and today's date. It then finds the views, fills them and attaches
 * click handlers, in that order, because fillContent and setListeners use the views that findViews
 * looks up. fillContent stores an ActivityRecord through WorkoutDao before it reads the completion
 * count back. refreshWeight runs again on every resume, so a weight entered in WeightSettingDialog
 * updates the calorie figure.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.fenlanor.workout.loseweightm.view.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

import billing.PurchaseUtil;

import confetti.ConfettiBuilder;

import net.fenlanor.tool.ad.AdUtil;

public class TaskDoneActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivDecor, ivClose;
    private RelativeLayout shareLayout;
    private CircleImageView ivBadge;
    private TextView tvCategory, tvDoneTimes, tvCalories, tvMinutes, tvCount, tvWeight;
    private LinearLayout llRestart;
    private LinearLayout llWeightSettings;
    private RelativeLayout rlBackground;

    private LinearLayout llEmptyWeight, llWeightInfo;
    private TextView tvWeightSetting;

    private FrameLayout adContainer;
    private CardView adCard;

    private Activity activity;

    /**
     * Raw list from the "taskBeans" extra; here it is only counted and passed on unchanged to
     * ReadyActivity on restart.
     */
    private ArrayList taskBeans;
    private String type;
    private int imageId, level;
    private String categoryName;
    /**
     * timeMillis is the session start taken from the Intent; durationMillis is worked out from it
     * once in onCreate and not updated afterwards.
     */
    private long timeMillis, durationMillis;
    private String date;

    /**
     * weightRecord is the first element of healthRecords; refreshWeight reloads both.
     */
    private HealthRecord weightRecord;
    private ArrayList healthRecords;

    private void findViews() {
        ivDecor = findViewById(R.id.iv_done_decor);
        ivClose = findViewById(R.id.task_done_iv_top_close);
        shareLayout = findViewById(R.id.task_done_rl_top_logo);
        ivBadge = findViewById(R.id.task_done_iv_logo);
        tvCategory = findViewById(R.id.task_done_tv_top_category);
        tvDoneTimes = findViewById(R.id.task_done_tv_top_times);
        tvCalories = findViewById(R.id.task_done_tv_top_calories);
        tvMinutes = findViewById(R.id.task_done_tv_top_minutes);
        tvCount = findViewById(R.id.task_done_tv_top_count);
        llRestart = findViewById(R.id.task_done_ll_restart);
        tvWeight = findViewById(R.id.task_done_tv_weight_detail);
        llWeightSettings = findViewById(R.id.task_done_ll_weight_settings);
        rlBackground = findViewById(R.id.task_done_rl_background);

        llEmptyWeight = findViewById(R.id.task_done_ll_empty_weight);
        tvWeightSetting = findViewById(R.id.task_done_tv_weight_setting);
        llWeightInfo = findViewById(R.id.task_done_ll_weight_info);

        // The four emitters share the same settings and differ only in their confetti drawable;
        // they take activity, so it must be assigned before findViews runs.
        float speed = 0.05f;
        new ConfettiBuilder(activity, 1000, R.drawable.confetty1,
                5000)
                .setSpeed(speed, speed * 4, 0, 90)
                .setRadius(60)
                .setAcceleration(1f / 20000, 90)
                .setPosition(50, -100, 15, 5000);

        new ConfettiBuilder(activity, 1000, R.drawable.confetty2,
                5000)
                .setSpeed(speed, speed * 4, 0, 90)
                .setRadius(60)
                .setAcceleration(1f / 20000, 90)
                .setPosition(50, -100, 15, 5000);

        new ConfettiBuilder(activity, 1000, R.drawable.confetty3,
                5000)
                .setSpeed(speed, speed * 4, 0, 90)
                .setRadius(60)
                .setAcceleration(1f / 20000, 90)
                .setPosition(50, -100, 15, 5000);

        new ConfettiBuilder(activity, 1000, R.drawable.confetty4,
                5000)
                .setSpeed(speed, speed * 4, 0, 90)
                .setRadius(60)
                .setAcceleration(1f / 20000, 90)
                .setPosition(50, -100, 15, 5000);
    }

    private void setListeners() {

        ivClose.setOnClickListener(this);
        tvWeight.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        llRestart.setOnClickListener(this);
        tvWeightSetting.setOnClickListener(this);
        llWeightSettings.setOnClickListener(this);
    }

    private void fillContent() {

        AppUtils.playSound(activity, "done.mp3");


        // parseInt throws on a null or non-numeric type. The ranges pick the badge: 1150 falls in
        // 1101–1200 and gets level 2, every value from 1201 up gets level 3, and values below 1001
        // get the plain badge.
        int iType = Integer.parseInt(type);
        if (iType >= 1001 && iType < 1101) {
            ivBadge.setImageResource(R.drawable.ic_done_badge_level_1);
        } else if (iType >= 1101 && iType < 1201) {
            ivBadge.setImageResource(R.drawable.ic_done_badge_level_2);
        } else if (iType >= 1201) {
            ivBadge.setImageResource(R.drawable.ic_done_badge_level_3);
        } else {
            ivBadge.setImageResource(R.drawable.ic_done_badge);
        }

        rlBackground.setBackgroundResource(imageId);

        tvCategory.setText(categoryName);

        // Whole minutes are shown: 4,500,000 ms shows as 75.
        tvMinutes.setText("" + durationMillis / (1000 * 60));

        // The exercise count is the list size; a null list from the Intent would throw here.
        tvCount.setText("" + taskBeans.size());

        refreshWeight();

        // Must run before the count below so that the total shown already includes this session.
        recordCompletion();

        tvDoneTimes.setText("" + WorkoutDao.countRecordsByType(type));
    }

    /**
     * Treats the first record WorkoutDao returns as the current weight. With no records it shows
     * the empty-weight prompt and leaves the calorie text unchanged. Runs from fillContent and
     * again from onResume.
     */
    private void refreshWeight() {
        healthRecords = WorkoutDao.getHealthRecords();
        if (healthRecords.size() > 0) {
            weightRecord = (HealthRecord)healthRecords.get(0);
            llEmptyWeight.setVisibility(View.GONE);
            llWeightInfo.setVisibility(View.VISIBLE);
            // Calories are the weight times the factor AppUtils gives for this type, truncated by
            // the int cast. Any unit other than exactly "KG" is treated as pounds at 0.4535924 kg
            // per lb. With a factor of 5, 70 KG gives 350, and 154 in another unit gives 154 ×
            // 0.4535924 × 5 ≈ 349.3, shown as 349.
            String calories = "KG".equals(weightRecord.getWeight_unit()) ?
                    "" + (int)(Double.parseDouble(weightRecord.getWeight()) * AppUtils.getFactor(Integer.parseInt(type))) :
                    "" + (int)(Double.parseDouble(weightRecord.getWeight()) * 0.4535924 * AppUtils.getFactor(Integer.parseInt(type)));
            tvCalories.setText(calories);

            tvWeight.setText(weightRecord.getWeight() + " " + weightRecord.getWeight_unit());

        } else {
            llEmptyWeight.setVisibility(View.VISIBLE);
            llWeightInfo.setVisibility(View.GONE);
        }
    }

    private void recordCompletion() {

        ActivityRecord record = new ActivityRecord();
        record.setAct_date(date);
        record.setAct_time(""+durationMillis);
        record.setAct_type(""+type);
        // The category count is read before insertRecord, so it does not include the record being
        // added.
        record.setAct_numb(""+WorkoutDao.countCategory(type));
        WorkoutDao.insertRecord(record);

        // Each tier keeps the highest type completed so far: finishing 1105 after 1110 leaves
        // intermediate progress at 1110. Types outside 1001–1300 change no tier progress, even
        // though types from 1301 up still get the level 3 badge.
        int iType = Integer.parseInt(type);
        if (1001 <= iType && iType < 1101) {
            if (iType > AppUtils.getBeginnerDone(activity))
                AppUtils.setBeginnerDone(activity, iType);
        } else if (1101 <= iType && iType < 1201) {
            if (iType > AppUtils.getIntermediateDone(activity))
                AppUtils.setIntermediateDone(activity, iType);
        } else if (1201 <= iType && iType < 1301) {
            if (iType > AppUtils.getAdvancedDone(activity))
                AppUtils.setAdvancedDone(activity, iType);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.task_done_iv_top_close:
                activity.finish();
                break;
            case R.id.task_done_ll_restart:

                // Restart reuses this session's extras but stamps a new start time, then finishes
                // this screen so it is not left behind ReadyActivity.
                Intent intent = new Intent(activity, ReadyActivity.class);
                intent.putExtra("taskBeans", taskBeans);
                intent.putExtra("type", type);
                intent.putExtra("imageID", imageId);
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("level", level);
                intent.putExtra("timeMillis", System.currentTimeMillis());
                activity.startActivity(intent);

                activity.finish();
                break;
            // This view and the two weight-setting views all open the same dialog; the new value
            // shows up through refreshWeight in onResume.
            case R.id.task_done_tv_weight_detail:
                intent= new Intent(activity, WeightSettingDialog.class);
                activity.startActivity(intent);
                break;
            case R.id.task_done_rl_top_logo:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text is the shareText resource with the app name filled in, followed
                // by a store listing address ending in this app's package name; the chooser lets
                // the user pick the target app.
                String shareText = String.format(getResources().getString(R.string.shareText), getResources().getString(R.string.app_name)) + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT,  shareText);
                sendIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(sendIntent, null));
                break;
            case R.id.task_done_tv_weight_setting:
                intent= new Intent(activity, WeightSettingDialog.class);
                activity.startActivity(intent);
                break;
            case R.id.task_done_ll_weight_settings:
                intent= new Intent(activity, WeightSettingDialog.class);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_done);

        activity = this;

        taskBeans = (ArrayList) getIntent().getSerializableExtra("taskBeans");
        type = getIntent().getStringExtra("type");
        imageId = getIntent().getIntExtra("imageID", R.drawable.l0);
        categoryName = getIntent().getStringExtra("categoryName");
        level = getIntent().getIntExtra("level", 1);
        // Defaults to now, so durationMillis comes out near zero when the caller sends no start
        // time.
        timeMillis = getIntent().getLongExtra("timeMillis", System.currentTimeMillis());

        durationMillis = System.currentTimeMillis()-timeMillis;
        // The date is taken when this screen is created, not when the session began.
        date = AppUtils.formatDate(new Date(System.currentTimeMillis()));

        AppUtils.setupStatusBar(activity);
        findViews();
        fillContent();
        setListeners();


        adCard = findViewById(R.id.card_ad);
        adContainer = findViewById(R.id.ad_container);
        // Ads appear only for users who have not purchased. The native pause ad view held
        // statically in AdUtil goes into the container once it has loaded, and an interstitial is
        // shown when AdUtil flags one.
        if (!PurchaseUtil.isPurchased(activity)) {

            if (AdUtil.adPauseView != null && AdUtil.ifNativePauseAdLoaded) {
                adContainer.removeAllViews();
                adContainer.addView(AdUtil.adPauseView);
                AdUtil.ShowViewFromDown(adCard);
            }

            if (AdUtil.ifInterstitialAd) {
                AdUtil.showInterstitialAd(activity);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the shared pause native ad, which this screen and TaskPauseActivity both
        // display.
        AdUtil.destroyPauseNativeAd();
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates the weight panel after returning from WeightSettingDialog; on first launch this
        // repeats the call already made in fillContent.
        refreshWeight();
    }
}
