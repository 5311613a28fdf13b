/*
 * Builds the report screen: a weight line chart over the last 365 days, body figures with BMI, and
 * a calendar with totals for the workout records passed in. onCreate reads the "recordBeans"
 * extra, finds the views and fills the chart once through setupChart, which needs the chart view
 * found first. Each onResume calls refreshData, which rereads health records for weight, height
 * and BMI, sets up the calendar, and recomputes the totals from the records list. The history
 * button forwards the same records to HistoryActivity, and the settings button opens
 * WeightSettingDialog. A native banner ad is shown unless a purchase is recorded, and it is
 * destroyed in onDestroy.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.LineChart;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.WeightChart;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

/**
 * 报告书画面
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView weightText;                        // 体重信息
    private TextView heightText;                        // 身高
    private TextView totalCountText;                    // 运动数
    private TextView totalTypeText;                     // 运动类型合计
    private TextView totalMinutesText;                  // 运动总时间
    private TextView bmiStatusText;                     // BMI状态
    private TextView bmiValueText;                      // BMI值
    private TextView historyButton;                     // 历史记录
    private ImageView settingsButton;                   // 设置按钮
    private MaterialCalendarView calendar;              // 运动历史日历显示
    private ArrayList<HealthRecord> history;            // 身体健康记录
    /**
     * One entry per day for 365 days, filled only by setupChart. In the history branch its objects
     * are also updated in place by the fill pass.
     */
    private ArrayList<HealthRecord> dailyRecords = new ArrayList<HealthRecord>();       // 每天的身体记录
    /**
     * Workout records from the intent's "recordBeans" extra. refreshData casts each element to
     * ActivityRecord.
     */
    private ArrayList records;                          // 运动记录list
    /**
     * Overwritten from AppUtils.getWeekType on every refresh, with 0 changed to 1 before it
     * reaches the calendar.
     */
    private int firstDayOfWeek = 1;                     // 日历显示周头，第一天
    private int totalCount;                             // 总的运动次数
    private int totalTime;                              // 总的运动时间
    private int totalTypes;                             // 总的类型
    private Activity activity;                          // 当前活动
    private LineChart chart;                            // 体重曲线
    private WeightChart chartHelper;                    // 体重曲线绘制者
    private ArrayList<String> chartLabels = new ArrayList<>();  // 曲线标签
    private ArrayList<Integer> chartColors = new ArrayList<>(); // 曲线颜色
    private String bmiText;                             // Bmi
    private String weightKg;
    private String heightCm;
    /**
     * Highest whole weight seen so far. Because it starts at 100, only weights of 100 or more
     * change the axis range.
     */
    private int maxWeight = 100;                        // 控制Y轴范围
    /**
     * Holds the weight of the record the loop examined last, not necessarily the newest one.
     */
    private int lastWeight;                             // 最新一次的身体记录
    private AnimationDrawable menuAnimation;            // 意见反馈按钮动画效果
    private FrameLayout adContainer;                    // AD容器
    private HealthRecord latestRecord;                  // 最新的记录

    /**
     * 体重曲线显示的数据设定
     */
    private void setupChart() {
        // The chart uses its own read of the health records. Three labels and colors are added,
        // and WeightChart receives the first of each.
        history = WorkoutDao.getHealthRecords();
        // 每日体重记录
        chartLabels.add(activity.getResources().getString(R.string.weight) + " ( KG )");
        chartLabels.add(activity.getResources().getString(R.string.weight) + " ( KG )");
        chartLabels.add(activity.getResources().getString(R.string.weight) + " ( KG )");
        // 图表颜色
        chartColors.add(Color.CYAN);
        chartColors.add(Color.GREEN);
        chartColors.add(Color.BLUE);
        // 图表控制
        chartHelper = new WeightChart(activity, chart, chartLabels.get(0), chartColors.get(0));
        // This default range stays in place when no record reaches 100.
        chartHelper.setAxisRange ( 100, 0, 10 );

        // 遍历体重信息，找出最大体重，然后确定Y轴范围
        for (int i = 0; i < history.size(); i++) {
            // 取得所有记录中的最大值
            lastWeight = (int) Double.parseDouble(history.get(i).getWeight());
            // Weights are truncated to int, so "70.5" counts as 70. Units are not
            // converted here. The top rounds up to the next hundred, so a maximum of 150 gives
            // 200; anything over 1000 falls back to 100.
            if (lastWeight >= maxWeight){
                // Weights 120, 90 and 250 in that order give 200 at 120, no change at 90 since it
                // is below the maximum, then 300 at 250.
                maxWeight = lastWeight;
                // 根据最大值，设定Y轴范围
                if (lastWeight <= 200) {
                    chartHelper.setAxisRange ( 200, 0, 10 );
                } else if (lastWeight <= 300) {
                    chartHelper.setAxisRange ( 300, 0, 10 );
                } else if (lastWeight <= 400) {
                    chartHelper.setAxisRange ( 400, 0, 10 );
                } else if (lastWeight <= 500) {
                    chartHelper.setAxisRange ( 500, 0, 10 );
                } else if (lastWeight <= 600) {
                    chartHelper.setAxisRange ( 600, 0, 10 );
                } else if (lastWeight <= 700) {
                    chartHelper.setAxisRange ( 700, 0, 10 );
                } else if (lastWeight <= 800) {
                    chartHelper.setAxisRange ( 800, 0, 10 );
                } else if (lastWeight <= 900) {
                    chartHelper.setAxisRange ( 900, 0, 10 );
                } else if (lastWeight <= 1000) {
                    chartHelper.setAxisRange ( 1000, 0, 10 );
                } else {
                    chartHelper.setAxisRange ( 100, 0, 10 );
                }
            }
        }

        // 设定曲线的x轴集合
        // Builds one entry per offset 0..364 from dateDaysAgo. A day takes the first history
        // record whose h_time equals that date string.
        if (history.size() > 0) {
            // 迭代最近365天
            for (int i = 0; i < 365; i++) {
                // 生成一个身体健康信息对象
                HealthRecord healthRecord = new HealthRecord();
                // i counts back from dateDaysAgo(0), so dailyRecords is built with the nearest day
                // first.
                String day = AppUtils.dateDaysAgo(i);
                // 看这一天是否测量过
                for (int index = 0; index<history.size(); index++) {
                    HealthRecord item = history.get(index);
                    String date = item.getH_time();
                    // 有记录
                    if (day.equals(date) || day == date) {
                        healthRecord.setWeight(item.getWeight());
                        healthRecord.setHeight(item.getHeight());
                        healthRecord.setWeight_unit(item.getWeight_unit());
                        healthRecord.setHeight_unit(item.getHeight_unit());
                        healthRecord.setH_time(item.getH_time());
                        // The first record matching the date wins; when two records share a date,
                        // the one earlier in history is used.
                        break;
                    } else if (index == history.size()-1){
                        // 没有记录
                        healthRecord.setWeight("0");
                        // Reaching the last index without a match marks the day with weight "0" in
                        // KG and height "0" in CM. That "0" weight is the gap marker the fill pass
                        // below looks for.
                        healthRecord.setHeight("0");
                        healthRecord.setWeight_unit("KG");
                        healthRecord.setHeight_unit("CM");
                        healthRecord.setH_time(day);
                        break;
                    }
                }
                dailyRecords.add(healthRecord);
            }
            // Reversing puts the oldest day first, so the fill pass can carry weights forward in
            // time.
            Collections.reverse(dailyRecords);

            // 用前一次的体重填补空缺
            String weight = history.get(history.size()-1).getWeight();
            // The fill is seeded from the last history record, so days before the first
            // measurement in range take that record's weight and unit.
            String weightUnit = history.get(history.size()-1).getWeight_unit();
            ArrayList<HealthRecord> filledRecords = new ArrayList<>();
            // Example, oldest day first: weights "0", "0", "72", "0", "71" with seed 75 become 75,
            // 75, 72, 72, 71.
            for (int j = 0; j < dailyRecords.size(); j++) {
                HealthRecord item = dailyRecords.get(j);
                if (!"0".equals(item.getWeight())) {
                    weight = item.getWeight();
                    weightUnit = item.getWeight_unit();
                }
                // Items are changed in place, so dailyRecords holds the filled values as well.
                item.setWeight(weight);
                item.setWeight_unit(weightUnit);
                filledRecords.add(item);
            }
            // The list is reversed back to nearest day first before it goes to WeightChart.
            Collections.reverse(filledRecords);
            // 绘制每日的信息
            chartHelper.setRecords(filledRecords);

        } else {
            // 迭代最近365天
            for (int i = 0; i < 365; i++) {
                // 生成一个身体健康信息对象
                HealthRecord healthRecord = new HealthRecord();
                // 无记录
                healthRecord.setWeight("0");
                // With no history, every day is a "0" placeholder in KG and CM, still nearest day
                // first, and no fill pass runs.
                healthRecord.setHeight("0");
                healthRecord.setWeight_unit("KG");
                healthRecord.setHeight_unit("CM");
                String day = AppUtils.dateDaysAgo(i);
                healthRecord.setH_time(day);
                dailyRecords.add(healthRecord);
            }
            // 绘制每日的信息
            chartHelper.setRecords(dailyRecords);
        }
    }

    private void setupListeners() {
        // Both buttons are routed to this activity's onClick.
        historyButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    private void refreshData() {
        // 身体健康记录读取
        history = WorkoutDao.getHealthRecords();

        // 日历每周开始日期
        this.firstDayOfWeek = AppUtils.getWeekType(activity);

        // 最近的体重信息与身高信息
        if (history.size() > 0) {
            // The record at index 0 is treated as the latest measurement. Nothing on this screen
            // changes when there are no health records.
            latestRecord = history.get(0);
            // 体重信息采集
            if ("KG".equals(latestRecord.getWeight_unit())) {
                // Any weight unit other than "KG" is treated as pounds, so 150 becomes 150 ×
                // 0.4535924, about 68.04.
                weightKg = "" + latestRecord.getWeight();
            } else {
                weightKg = "" + (Double.parseDouble(latestRecord.getWeight()) * 0.4535924);
            }
            weightText.setText(weightKg + " KG");
            // 身高信息采集
            if ("CM".equals(latestRecord.getHeight_unit())) {
                // Any height unit other than "CM" is treated as inches, so 70 becomes 70 × 2.54,
                // about 177.8.
                heightCm = "" + latestRecord.getHeight();
            } else {
                heightCm = "" + (Double.parseDouble(latestRecord.getHeight()) * 2.54);
            }
            heightText.setText(heightCm + " CM");
            // BMI计算
            bmiText = "" +
                    (
                            Double.parseDouble(weightKg)%Double.parseDouble(heightCm)
                                    %Double.parseDouble(heightCm)%100%100
                    );
            try {
                // BMI is weight in kg divided by height in metres squared. For example, 70 kg and
                // 175 cm give 70 / 3.0625 ≈ 22.857.
                double heightMetres = Double.parseDouble(heightCm) / 100;
                double bmi = Double.parseDouble(weightKg) / (heightMetres * heightMetres);
                // BMI状态判定
                if (bmi < 18.5) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_01));
                } else if (18.5 <= bmi && bmi < 25) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_02));
                } else if (25 <= bmi && bmi < 30) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_03));
                } else if (30 <= bmi && bmi < 35) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_04));
                } else if (35 <= bmi && bmi < 40) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_05));
                } else if (40 <= bmi) {
                    bmiStatusText.setText(activity.getString(R.string.bmi_06));
                }

                // The two-decimal text replaces the value assigned before the try block, so 22.857
                // is shown as "22.86".
                bmiText = "" + new DecimalFormat("0.00").format(bmi);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bmiValueText.setText(bmiText);
        }

        // 周首日为0时修正为1
        if (firstDayOfWeek == 0) {
            // A week type of 0 becomes 1; any other value passes through unchanged.
            this.firstDayOfWeek += 1;
        }

        // The calendar covers 2000-01-01 to 2999-01-01, and its first weekday follows the setting
        // read above.
        calendar.state().edit()
                .setFirstDayOfWeek(firstDayOfWeek)
                .setMinimumDate(CalendarDay.from(2000, 1, 1))
                .setMaximumDate(CalendarDay.from(2999, 1, 1))
                .commit();

        calendar.setTopbarVisible(false);
        // Selection is turned off for the user, but setDateSelected below still marks workout days
        // in appColor.
        calendar.setSelectionMode(calendar.SELECTION_MODE_NONE);
        calendar.setSelectionColor(getResources().getColor(R.color.appColor));

        // 运动记录初始化
        totalCount = 0;
        totalTime = 0;
        totalTypes = 0;
        // 日历选择日期red处理
        if (records.size() > 0) {
            // When records is empty this block is skipped, and the three totals views keep
            // whatever text they already had.
            for (int i=0; i<records.size(); i++) {
                // Each record adds its count, its time, and the numeric code that
                // AppUtils.getTypeCode returns for its type. All three must parse as integers.
                ActivityRecord record = (ActivityRecord)records.get(i);
                totalCount += Integer.parseInt(record.getAct_numb());
                totalTime += Integer.parseInt(record.getAct_time());
                totalTypes += Integer.parseInt(AppUtils.getTypeCode(record.getAct_type()));

                calendar.setDateSelected(AppUtils.toCalendarDay(record.getAct_date()),true);
            }
            // 总合
            totalCountText.setText("" + totalCount);
            // Shows whole minutes: 1,500,000 ms gives 25, and 5,400,000 ms gives 90.
            totalMinutesText.setText("" + totalTime/60000);
            totalTypeText.setText("" + totalTypes);
        }
    }

    private void findViews() {
        // 读取控件
        chart = findViewById(R.id.lineChart);
        // totalMinutesText is bound to the txtTime id. All these views must be found before
        // setupChart and refreshData use them.
        calendar = findViewById(R.id.calendarView);
        totalCountText = findViewById(R.id.totalCountText);
        totalTypeText = findViewById(R.id.totalTypeText);
        totalMinutesText = findViewById(R.id.txtTime);
        bmiStatusText = findViewById(R.id.bmiStatusText);
        bmiValueText = findViewById(R.id.bmiValueText);
        weightText = findViewById(R.id.weight_info);
        heightText = findViewById(R.id.height_info);
        historyButton = findViewById(R.id.historyButton);
        settingsButton = findViewById(R.id.btnSettings);
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * 画面单击事件
     *
     * @param v 被单击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSettings:
                // When this dialog returns, refreshData updates weight, height and BMI, while the
                // chart keeps the data it was given in onCreate.
                Intent settingIntent = new Intent(activity, WeightSettingDialog.class);
                activity.startActivity(settingIntent);
                break;
            case R.id.historyButton:
                Intent historyIntent = new Intent(activity, HistoryActivity.class);
                // Passes on the same serializable records list received in onCreate.
                historyIntent.putExtra("recordBeans", records);
                activity.startActivity(historyIntent);
                break;
        }
    }

    /**
     * 当Activity第一次被请求载入执行
     *
     * @param savedInstanceState 上次画面呢关闭时候保存的信息
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设定初始化画面
        setContentView(R.layout.activity_report);
        // activity is set before anything uses it. findViews must then run before setupChart,
        // which draws into the chart view, and the ad check comes last.
        activity = this;
        // 获取运动记录
        records = (ArrayList) getIntent().getSerializableExtra("recordBeans");
        // my Toolbar
        final Toolbar mToolbar = findViewById(R.id.my_awesome_toolbar);
        // Title
        mToolbar.setTitle(activity.getString(R.string.report));
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        // 设置自定义的Toolbar
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });

        // 设定全屏显示，设置系统状态栏背景，以及状态栏文字颜色
        AppUtils.setupStatusBar(activity);

        // 读取View
        findViews();
        // 曲线初始化
        setupChart();
        // 监听
        setupListeners();
        // 有广告移除权限，则不加载广告
        if (!PurchaseUtil.isPurchased(activity)) {
            // ad
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    /**
     * 追加菜单项到菜单中
     *
     * @param menu 操作菜单
     * @return 是否需要显示操作菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem feedbackItem = menu.findItem(R.id.navigation_feedback);
        // 设置意见反馈按钮效果
        menuAnimation = (AnimationDrawable) feedbackItem.getIcon();
        // Loops the feedback icon animation and posts its start 500 ms later, skipping the start
        // if the animation is already running.
        menuAnimation.setOneShot(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuAnimation != null && !menuAnimation.isRunning()) {
                    menuAnimation.start();
                }
            }
        }, 500);
        return true;
    }

    /**
     * 当前Activity被销毁的时候执行
     */
    @Override
    protected void onDestroy() {
        // ad
        AdUtil.destroyBannerNativeAd();
        // The banner ad is torn down before super.onDestroy runs.
        super.onDestroy();
    }

    /**
     * 选择了菜单项的时候的处理
     *
     * @param item 被选择的菜单项
     * @return 是否处理完毕
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.navigation_feedback) {
            // The feedback item opens AppUtils.openShowAd and then falls through to super for the
            // return value.
            AppUtils.openShowAd(activity);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity失去焦点
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 执行顺序：1，启动第一个Activity的时候：onCreate->onStart->onResume
     * 2，当第一个Activity跳转到第二个Activity时候：onPause(第一个Activity)->onCreate(第二个Activity)->onStart(第二个Activity)->onResume(第二个Activity)->onStop(第一个Activity)。
     * 结束的是Activity1，启动的是Activity2，但是回调函数onStop()在onResume()之后执行。
     * 3，当再次由第二个Activity返回第一个Activity的时候。onPause(第二个Activity)->onRestart(第一个Activity)->onStart(第一个Activity)->onResume(第一个Activity)->onStop(第二个Activity)->onDestroy(第二个Activity)。
     * 结束的是Activity2，启动的是Activity1，但是回调函数onStart()在onStop()之前执行。
     */
    /**
     * Activity启动一个新Activity之后，此Activity显示在一个隐藏状态（onStop之后）跳转回来的时候调用的方法。
     * 将会调用onStart()方法，然后执行onResume()方法，接着在屏幕上显示。
     */
    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, so the body figures, calendar
        // and totals reflect the current stored health records and week-start setting.
        super.onResume();
        // Resume时候的处理
        refreshData();
    }
}
