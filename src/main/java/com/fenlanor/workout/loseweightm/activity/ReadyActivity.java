/*
 * Runs the countdown screen shown before a workout's first exercise. onCreate takes the exercise
 * list from the intent, shows the first exercise's animation and name, starts the progress-bar
 * countdown, and speaks an announcement after one second. When the countdown finishes or the go
 * button is pressed, startGoActivity hands everything to GoActivity and closes this screen;
 * goStarted makes sure that happens once. The back key and back button open ConfirmActivity for a
 * result: a cancel resumes the countdown, and any other result closes the screen. The countdown
 * pauses in onPause and resumes in onResume.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.VoicePlayer;
import com.fenlanor.workout.loseweightm.view.CountProgressBar;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ReadyActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    //init param
    private ExerciseInfo currentTask;
    private GifImageView gifView;
    private CountProgressBar progressBar;
    private ImageView videoButton;
    private ImageView soundToggle;
    private ImageView imageView;
    private ImageButton backButton;
    private Button startButton;
    private ArrayList taskBeans;
    /**
     * Only assigned here, so currentTask is always the first element of taskBeans.
     */
    private int index = 0;
    private String type;
    private int imageId;
    private VoicePlayer speaker;
    private TextView titleText;
    private String categoryName;
    private int level;
    private long timeMillis;
    /**
     * Both the countdown's finish callback and the go button check this flag, so whichever comes
     * first starts GoActivity and the other does nothing.
     */
    private boolean goStarted = false;

    Handler speakHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Builds speak_prefix, the time and the name joined by commas. For a timed exercise,
            // the seconds string follows the time, so a time of "30" gives prefix + ",30" +
            // seconds + "," + name. The null check covers a message that arrives after onDestroy
            // has cleared speaker.
            switch (msg.what) {
                case 0:
                    String toSpeak = activity.getString(R.string.speak_prefix);
                    if ("".equals(currentTask.getUnit())) {
                        toSpeak = toSpeak + "," + currentTask.getTime() + "," + currentTask.getName();
                    } else {
                        toSpeak = toSpeak + "," + currentTask.getTime() + activity.getString(R.string.seconds) + "," + currentTask.getName();
                    }
                    if (speaker != null) {
                        speaker.speak(toSpeak);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready);
        activity = this;
        taskBeans = (ArrayList) getIntent().getSerializableExtra("taskBeans");
        type = getIntent().getStringExtra("type");
        // PlanAddActivity sends no imageID extra, so launches from there use the default drawable.
        imageId = getIntent().getIntExtra("imageID", R.drawable.tags_lower_body);
        categoryName = getIntent().getStringExtra("categoryName");
        level = getIntent().getIntExtra("level", 1);
        // If the extra is absent, the current time stands in for the start time.
        timeMillis = getIntent().getLongExtra("timeMillis", System.currentTimeMillis());
        // Throws if the list extra is missing (null) or empty, because element 0 is read without a
        // check.
        currentTask = (ExerciseInfo) taskBeans.get(index);

        AppUtils.setupStatusBar(activity);
        findViews();
        populateViews();
        bindClickListeners();
        // The one-second delay gives the VoicePlayer created in populateViews time before its
        // first speak call.
        speakHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void bindClickListeners() {
        videoButton.setOnClickListener(this);
        soundToggle.setOnClickListener(this);
        imageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    private void populateViews() {
        try {
            // The id is turned into a string, then hashed to name the asset, the same scheme
            // PlanAddActivity uses. On failure, the error is printed and the animation stays empty
            // while setup continues.
            GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5(currentTask.getId() + "")));
            gifView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The countdown lasts one second less than the configured value; for example, a setting of
        // 10 gives (10 - 1) * 1000 = 9000 ms.
        progressBar.setDuration((AppUtils.getDtimeConf(this.activity) - 1) * 1000, new CountProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                if (!goStarted) {
                    startGoActivity();
                    goStarted = true;
                }
            }
        });
        titleText.setText(currentTask.getName());
        // A sound setting of 1 shows the sound icon, and any other value shows the quiet icon.
        if (AppUtils.getSoundConf(activity) == 1) {
            soundToggle.setImageResource(R.drawable.icon_sound);
        } else {
            soundToggle.setImageResource(R.drawable.icon_quiet);
        }


        speaker = new VoicePlayer(activity, AppUtils.getCurrentLocale(activity));
    }

    private void findViews() {
        gifView = findViewById(R.id.gif_view);
        progressBar = findViewById(R.id.progress_bar);
        videoButton = findViewById(R.id.video_button);
        soundToggle = findViewById(R.id.sound_toggle);
        imageView = findViewById(R.id.imageView);
        backButton = findViewById(R.id.back_image_button);
        startButton = findViewById(R.id.go_button);
        titleText = findViewById(R.id.task_name_text);
    }

    private void openTaskDetail() {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("taskBean", currentTask);
        activity.startActivity(intent);
    }

    private void openConfirm() {

        Intent intent = new Intent(activity, ConfirmActivity.class);
        // onActivityResult does not check the request code 100, so every result returned to this
        // activity is handled the same way.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled confirm resumes the countdown; any other result code closes this screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            progressBar.resumeAnimator();
        } else {
            activity.finish();
        }
    }

    private void startGoActivity() {
        AppUtils.playSound(activity, "go.wav");
        Intent intent = new Intent(activity, GoActivity.class);
        intent.putExtra("taskBeans", taskBeans);
        intent.putExtra("type", type);
        intent.putExtra("imageID", imageId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("level", level);
        intent.putExtra("timeMillis", timeMillis);
        activity.startActivity(intent);
        // Stopping speech and the animator before finishing keeps the countdown from running on
        // after the hand-off.
        progressBar.stopTTS();
        progressBar.stopAnimator();
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any speech in progress, releases the player, and then clears the field so a late
        // speak message skips speaking.
        if (speaker != null && speaker.isSpeaking()) {
            speaker.stop();
        }

        if (speaker != null) {
            speaker.release();
        }

        speaker = null;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish and asks for confirmation instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_button: {
                openConfirm();
                break;
            }
            case R.id.imageView:
                openTaskDetail();
                break;
            case R.id.video_button:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(currentTask.getVideoUrl()));
                activity.startActivity(intent);
                break;
            case R.id.sound_toggle:
                // Flips the stored sound setting between 1 and 0 and updates the icon to match.
                if (AppUtils.getSoundConf(activity) == 1) {
                    soundToggle.setImageResource(R.drawable.icon_quiet);
                    AppUtils.setSoundConf(activity, 0);
                } else {
                    soundToggle.setImageResource(R.drawable.icon_sound);
                    AppUtils.setSoundConf(activity, 1);
                }
                break;
            case R.id.go_button: {
                if (!goStarted) {
                    startGoActivity();
                    goStarted = true;
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when ConfirmActivity or TaskDetailActivity opens on top, so the countdown
        // pauses while the user is on those screens.
        progressBar.pauseAnimator();

    }

    @Override
    protected void onResume() {
        super.onResume();
        progressBar.resumeAnimator();
    }
}
