/*
 * Shows one workout's detail page. A header is built from the ExerciseAction passed as
 * "picksBean", the task list comes from WorkoutDao by the action's type, the HTML introduction can
 * be expanded, and a start button hands the list to ReadyActivity. For unpaid users it also runs a
 * rewarded-ad unlock: onCreate loads a RewardedAd, the watch-ad and unlock views show it, and an
 * earned reward hides the reward and lock layouts. The pay view opens PayActivity instead.
 * rewardedAd is the state shared by loading and showing: the load callback sets it, and it is
 * cleared after each show. onResume hides the lock views once PurchaseUtil reports a purchase.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.adapter.TaskAdapter;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ExerciseAction;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import java.util.ArrayList;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;
import net.fenlanor.tool.ad.LoadingDialog;

public class MoreDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    /**
     * Read from the intent in onCreate, whose getters are called with no null check, so the screen
     * needs this extra to open.
     */
    private ExerciseAction picksBean;
    /**
     * Defaults to 0 when the extra is absent. Only the value 1 makes the header show a task count
     * instead of the level.
     */
    private int from;
    private String actionName;
    private String actionTime;
    private String actionDetails;
    private String introduction;
    private int thumbnailId;
    private int imageId;
    private String level;
    private String type;
    /**
     * Replaced by the WorkoutDao result in bindData and later sent whole to ReadyActivity as a
     * Serializable extra, so every element must be serializable.
     */
    private ArrayList taskBeans = new ArrayList();
    private RecyclerView taskList;
    private TextView titleText;
    private TextView timeText;
    private TextView countText;
    private ImageView coverImage;
    private ImageView expandIcon;
    private TextView introText;
    private LinearLayout introLayout;
    /**
     * Flipped by the expand icon and read by bindData to choose between 4 visible intro lines and
     * 10000.
     */
    private boolean expanded = false;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView startText;
    private AnimationDrawable iconAnimation;
    private RelativeLayout rewardLayout;
    private LinearLayout watchAdLayout;
    private LinearLayout payLayout;
    private LinearLayout lockLayout;
    private TextView priceText;
    private TextView unlockText;

    private void setClickListeners() {
        expandIcon.setOnClickListener(this);
        startText.setOnClickListener(this);
        watchAdLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        unlockText.setOnClickListener(this);
    }


    private void bindData() {
        // A fixed amount is formatted into the unlock_price string, then joined as unlock_all +
        // "," + formatted price + three_month.
        String unlockPrice=String.format(activity.getString(R.string.unlock_price), "$30.99");
        priceText.setText(activity.getString(R.string.unlock_all)+","+unlockPrice+activity.getString(R.string.three_month));


        // bindData also runs on every expand toggle, so each toggle rebuilds the list and a new
        // TaskAdapter from WorkoutDao.
        taskBeans = WorkoutDao.getCateItems(activity, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        taskList.setLayoutManager(layoutManager);
        // bindData runs again on every expand toggle, so the divider is added only once
        if (taskList.getItemDecorationCount() == 0) {
            taskList.addItemDecoration(new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL));
        }
        // A new adapter is built around the list just loaded, so the RecyclerView always shows the
        // latest WorkoutDao result.
        TaskAdapter taskAdapter = new TaskAdapter(activity, taskBeans);
        taskList.setAdapter(taskAdapter);
        collapsingToolbar.setBackgroundResource(imageId);
        titleText.setText(actionName);
        timeText.setText(actionDetails);
        // Example: with actionTime "20 min" and 12 tasks, the text is "20 min <progress>  12
        // <actions>". Any other from value puts the level string where the count would be.
        if (from == 1) {
            countText.setText(actionTime + " " + activity.getString(R.string.progress) + "  " + taskBeans.size() + " " + activity.getString(R.string.actions));
        } else {
            countText.setText(actionTime + " " + activity.getString(R.string.progress) + "  " + level);
        }
        // A null or empty introduction hides the whole intro block, expand icon included.
        // Otherwise the text is parsed as HTML again on each call.
        if (introduction == null || introduction.equals("")) {
            introLayout.setVisibility(View.GONE);
        } else {
            introText.setText(Html.fromHtml(introduction));
            if (expanded) {
                // 10000 lines acts as no practical limit with the up arrow shown; collapsed shows
                // 4 lines with the down arrow.
                introText.setMaxLines(10000);
                expandIcon.setImageResource(R.drawable.expand_more_white_up);
            } else {
                introText.setMaxLines(4);
                expandIcon.setImageResource(R.drawable.expand_more_white_down);
            }
            introLayout.setVisibility(View.VISIBLE);
        }

    }

    private void findViews() {
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        introText = findViewById(R.id.intro_text);
        expandIcon = findViewById(R.id.expand_icon);
        taskList = findViewById(R.id.task_list);
        introLayout = findViewById(R.id.intro_layout);
        countText = findViewById(R.id.count_text);
        titleText = findViewById(R.id.title_text);
        timeText = findViewById(R.id.time_text);
        coverImage = findViewById(R.id.cover_image);
        startText = findViewById(R.id.start_text);

        rewardLayout=findViewById(R.id.reward_layout);
        watchAdLayout = findViewById(R.id.watch_ad_layout);
        payLayout = findViewById(R.id.pay_layout);
        lockLayout = findViewById(R.id.lock_layout);
        unlockText = findViewById(R.id.unlock_text);
        priceText=findViewById(R.id.price_text);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expand_icon:
                expanded = !expanded;
                bindData();
                break;
            // The watch-ad row and the unlock text lead to the same rewarded ad, which does
            // nothing for paid users or before an ad has loaded.
            case R.id.watch_ad_layout:
                showRewardedAd();
                break;
            case R.id.unlock_text:
                showRewardedAd();
                break;
            case R.id.pay_layout: {
                Intent payIntent = new Intent(activity, PayActivity.class);
                activity.startActivity(payIntent);
                break;
            }
            // The task list goes as a Serializable extra with the header data and the current time
            // in milliseconds. finish() closes this page, so going back from ReadyActivity does
            // not return here.
            case R.id.start_text:
                Intent intent = new Intent(activity, ReadyActivity.class);
                intent.putExtra("taskBeans", taskBeans);
                intent.putExtra("type", type);
                intent.putExtra("imageID", imageId);
                intent.putExtra("categoryName", actionName);
                intent.putExtra("level", level);
                intent.putExtra("timeMillis", System.currentTimeMillis());
                activity.startActivity(intent);
                activity.finish();
                break;

            default:
                break;
        }
    }


    //激励广告
    private RewardedAd rewardedAd;
    private LoadingDialog loadingDialog;
    /**
     * Set true when a request starts, and false after it loads or fails.
     */
    boolean adLoading;
    /**
     * MobileAds.initialize runs on every call with an empty callback. A new request starts only
     * while rewardedAd is null, so a call made while an ad is held does nothing more.
     */
    private void loadRewardedAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        if (rewardedAd == null) {
            adLoading=true;

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d("AdDebug", "onAdLoaded");
                            adLoading=false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;
                            adLoading=false;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            AdUtil.ShowViewFromDown(lockLayout);
                        }
                    });
        }
    }
    private final void showRewardedAd() {
        // Paid users never see the ad. A null rewardedAd means loading has not finished or has
        // failed, and the tap is dropped with only a log line.
        if(PurchaseUtil.isPurchased(activity))return;

        if (rewardedAd == null) {
            Log.d("AdDebug", "The rewarded ad wasn't ready yet.");
            return;
        }


        // A RewardedAd is shown once. On dismiss or a show failure it is cleared and a fresh one
        // is loaded for the next tap.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                Log.d("AdDebug", "onAdDismissedFullScreenContent");
                loadRewardedAd();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("AdDebug", "onAdFailedToShowFullScreenContent");
                rewardedAd = null;
                loadRewardedAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AdDebug", "onAdShowedFullScreenContent");
            }
        });
        // The reward hides the reward and lock layouts for this activity instance only; the hiding
        // is view state and is not saved here.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("AdDebug", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                rewardLayout.setVisibility(View.GONE);
                lockLayout.setVisibility(View.GONE);

            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_details);
        activity = this;

        // The ExerciseAction fields are copied out before findViews and bindData, which read them
        // to build the header and choose the WorkoutDao category.
        picksBean = (ExerciseAction) getIntent().getSerializableExtra("picksBean");
        from = getIntent().getIntExtra("from", 0);
        actionName = picksBean.getAction_name();
        actionTime = picksBean.getAction_time();
        actionDetails = picksBean.getAction_details();
        introduction = picksBean.getAction_introduction();
        thumbnailId = picksBean.getThumbnailID();
        imageId = picksBean.getImageID();
        level = picksBean.getLevel();
        type=picksBean.getType();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.activity_title_more));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                activity.finish();
            }
        });

        AppUtils.setupStatusBar(activity);

        // Order matters: bindData writes into the views that findViews resolves, and
        // setClickListeners needs the same views.
        findViews();
        bindData();
        setClickListeners();
        if(!PurchaseUtil.isPurchased(activity)){
            //激励广告
            loadRewardedAd();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_3dots, menu);

        MenuItem item = menu.findItem(R.id.menu_icon);
        // The icon is cast to AnimationDrawable, set to loop, and started 500 ms later unless it
        // is already running.
        iconAnimation=(AnimationDrawable)item.getIcon();
        iconAnimation.setOneShot(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(iconAnimation!=null&&!iconAnimation.isRunning()){
                    iconAnimation.start();
                }
            }
        },500);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_icon) {
            AppUtils.openShowAd(activity);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a purchase made while this screen was in the background, for example in
        // PayActivity: on return the reward and lock layouts are hidden.
        if(PurchaseUtil.isPurchased(activity)){
            rewardLayout.setVisibility(View.GONE);
            lockLayout.setVisibility(View.GONE);
        }
    }
}
