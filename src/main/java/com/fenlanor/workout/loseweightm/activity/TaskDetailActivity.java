/*
 * Detail page for one exercise received as the Serializable taskBean extra: it shows the exercise
 * GIF, a title built from the name and its count or time, and the introduction text, and opens the
 * video URL on request. The window is stretched to fill the screen and centered, with custom open
 * and close animations applied in onResume and finish.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TaskDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private TextView titleText;
    private GifImageView gifImage;
    private TextView introText;
    private TextView videoButton;
    private ImageView closeButton;
    private ExerciseInfo task;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        activity = this;
        // Forces the window to match the parent in both directions and centers it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Must be read before populateViews, which dereferences task; a missing extra gives null.
        task = (ExerciseInfo) getIntent().getSerializableExtra("taskBean");
        AppUtils.setupStatusBar(activity);
        bindViews();
        populateViews();
        bindClickListeners();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.close_exit);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from the video also plays
        // open_enter.
        activity.overridePendingTransition(R.anim.open_enter, R.anim.stay);
    }


    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
    }

    private void populateViews() {
        try {
            // The id is turned into a String by concatenation before hashing, and the asset path
            // is data/ plus that hash. A failure is printed and leaves the image empty.
            GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5("" + task.getId())));
            gifImage.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String name = task.getName();
        String textUnit = task.getUnit();
        String workoutTime = task.getTime();
        // With an empty unit a time of 12 gives " x 12"; otherwise 30 gives " 30s", and either is
        // appended to the name.
        if ("".equals(textUnit))
            workoutTime = " x " + workoutTime;
        else
            workoutTime = " " + workoutTime + "s";
        titleText.setText(name + workoutTime);
        // Stored text holds literal backslash-n pairs, which are turned into real line breaks
        // here.
        introText.setText(task.getIntroduce().replace("\\n", "\n"));
    }

    private void bindViews() {
        gifImage = findViewById(R.id.task_gif_image);
        closeButton = findViewById(R.id.btn_close);
        videoButton = findViewById(R.id.video_text);
        titleText = findViewById(R.id.title_text);
        introText = findViewById(R.id.task_intro_text);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_close) {
            activity.finish();
        } else if (viewId == R.id.video_text) {
            // Hands the exercise's video URL to whatever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(task.getVideoUrl()));
            activity.startActivity(intent);
        }
    }
}
