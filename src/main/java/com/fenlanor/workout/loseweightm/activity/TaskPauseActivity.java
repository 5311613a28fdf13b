/*
 * Shows the rest screen between exercises: a preview of the given exercise, its reps or duration,
 * and a countdown bar. When the countdown runs out, the screen closes and plays a start sound. The
 * "pausetype" extra sets the starting state: 1, the default, starts counting and schedules a
 * spoken announcement a second later; 0 opens paused with only a close button. pauseState decides
 * which controls updateButtons shows, and onPause forces it to paused, stops the bar and silences
 * speech. Back is swallowed, so the screen closes only through close, skip or the countdown.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.VoicePlayer;
import com.fenlanor.workout.loseweightm.view.CountProgressBar;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TaskPauseActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private GifImageView gifPreview;

    private CountProgressBar progressBar;
    private ImageView ivClose;
    private TextView tvName, tvTime;
    private LinearLayout llDetail;
    private Button btnSkip;

    private ExerciseInfo task;

    private int initialPauseType = 0;
    /**
     * 0 shows only the close button; 1 shows the progress bar and skip button instead.
     */
    private int pauseState = 0; //0:paused 1:counting


    private VoicePlayer speaker;

    private FrameLayout adContainer;
    private CardView adCard;

    private void findViews() {
        gifPreview = findViewById(R.id.gif_preview);
        progressBar = findViewById(R.id.task_pause_pbar_new);
        ivClose = findViewById(R.id.task_pause_iv_close);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.task_pause_tv_time);
        llDetail = findViewById(R.id.task_pause_ll_detail);
        btnSkip = findViewById(R.id.task_pause_btn_skip);

        adCard = findViewById(R.id.card_ad);
        adContainer = findViewById(R.id.ad_container);
    }

    private void setListeners() {
        llDetail.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void updateButtons() {
        if (pauseState == 0) {
            progressBar.setVisibility(View.GONE);
            btnSkip.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            btnSkip.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        }
    }

    private void setupViews() {
        try {
            GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5(task.getId() + "")));
            gifPreview.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The countdown lasts one second less than the configured rest time, so a setting of 30
        // gives 29,000 ms.
        progressBar.setDuration((AppUtils.getRtimeConf(activity) - 1) * 1000, new CountProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {

                activity.finish();
                AppUtils.playSound(activity, "go.wav");
            }
        });

        String strTime;
        String unit = task.getUnit();
        String time = task.getTime();
        // An empty unit means a rep count, shown as "x 12"; any other unit means seconds, shown as
        // "00 : 30".
        if ("".equals(unit)) {
            strTime = "x " + time;
        } else {
            strTime = "00 : " + time;
        }

        tvName.setText(task.getName());
        tvTime.setText(strTime);

        updateButtons();

        // The voice player uses the app's current locale; announceHandler, onPause and onDestroy
        // all use the instance created here.
        speaker = new VoicePlayer(activity, AppUtils.getCurrentLocale(activity));
    }

    private void openDetail() {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("taskBean", task);
        activity.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.task_pause_iv_close:
                activity.finish();
                // The bar is paused as the screen closes so the countdown does not keep running.
                progressBar.pauseAnimator();
                break;
            case R.id.task_pause_btn_skip:
                activity.finish();
                AppUtils.playSound(activity, "go.wav");
                progressBar.pauseAnimator();
                break;
            case R.id.task_pause_ll_detail:
                openDetail();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_pause);

        activity = this;

        task = (ExerciseInfo) getIntent().getSerializableExtra("taskBean");
        initialPauseType = getIntent().getIntExtra("pausetype", 1);
        pauseState = initialPauseType; //0:paused 1:counting

        AppUtils.setupStatusBar(activity);

        findViews();
        setupViews();
        setListeners();

        if (pauseState == 1) {
            announceHandler.sendEmptyMessageDelayed(0, 1000);//spoken announcement
        } else {
            // Opened paused: the countdown waits for close or skip.
            progressBar.pauseAnimator();
        }


        // Non-purchasers see the preloaded native pause ad, shown by making its card visible.
        boolean isVIP = PurchaseUtil.isPurchased(activity);
        if (!isVIP) {
            if (AdUtil.adPauseView != null && AdUtil.ifNativePauseAdLoaded) {
                adContainer.removeAllViews();
                adContainer.addView(AdUtil.adPauseView);

                adCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        AdUtil.destroyPauseNativeAd();
        super.onDestroy();
        // Stops the countdown, then stops any speech in progress and releases the voice player.
        progressBar.stopAnimator();
        if (speaker != null) {
            if (speaker.isSpeaking()) {
                speaker.stop();
            }
        }
        if (speaker != null)
            speaker.release();
        speaker = null;
    }


    /**
     * The announcement joins the localized begin and ready words, the time, the seconds word when
     * there is a unit, and the exercise name. With an empty unit and time 12 it reads
     * begin,ready,12,name. speaker is null after onDestroy, so a message delivered late speaks
     * nothing.
     */
    Handler announceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String strAnnounce;
                String begin = activity.getString(R.string.txt_begin) + "," + activity.getString(R.string.txt_ready);

                if ("".equals(task.getUnit())) {
                    strAnnounce = begin + "," + task.getTime() +
                            "," + task.getName();

                } else {
                    strAnnounce = begin + "," + task.getTime() +
                            activity.getString(R.string.txt_second) +
                            "," + task.getName();
                }

                String tips = task.getTips();
                // Tips are '#'-separated, and one is appended at random. An empty tips string
                // still splits into one empty element; only a string of nothing but '#' gives
                // length 0. tipList[tipNumber - 1] expects randomInt to return 1..tipList.length.
                String[] tipList = tips.split("#");
                if (tipList.length > 0) {
                    int tipNumber = AppUtils.randomInt(1, tipList.length);
                    strAnnounce = strAnnounce +
                            "," + tipList[tipNumber - 1];
                }

                if (speaker != null)
                    speaker.speak(strAnnounce);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it cannot end the rest early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen, for example to open the detail view, always drops it into the paused
        // state; onResume does not restart the countdown.
        progressBar.pauseAnimator();
        pauseState = 0; //0:paused 1:counting
        updateButtons();

        if (speaker != null) {
            if (speaker.isSpeaking()) {
                speaker.stop();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
