/*
 * Shows one exercise at a time from a list passed in the Intent: its animated preview, name,
 * description and position. The user can step back and forward or open the exercise's video.
 * onCreate sizes the window, reads the list and the tapped position, and calls showTask. Each
 * navigation step moves currentPos and currentTask together, then calls showTask again.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TaskInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;

    private GifImageView gifPreview;
    private TextView tvIndex, tvTotal, tvName, tvIntro;
    private Button btnClose;
    private ImageView ivVideo, ivPrev, ivNext;

    private ArrayList<ExerciseInfo> tasks;
    private ExerciseInfo currentTask;
    private int initialPos, currentPos;


    private void findViews() {
        gifPreview = findViewById(R.id.gif_preview);
        tvIndex = findViewById(R.id.workout_prev_task_tv_prev);
        tvTotal = findViewById(R.id.workout_prev_task_tv_next);
        ivVideo = findViewById(R.id.workout_prev_task_iv_video);
        ivPrev = findViewById(R.id.workout_prev_task_iv_prev);
        ivNext = findViewById(R.id.workout_prev_task_iv_next);
        tvName = findViewById(R.id.tv_name);
        tvIntro = findViewById(R.id.workout_prev_task_tv_intro);
        btnClose = findViewById(R.id.workout_prev_task_btn_close);
    }

    private void setListeners() {
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    /**
     * The GIF comes from a decoded asset under "data/" named by the MD5 of the exercise id; if
     * loading fails, the error is only logged and the previous image stays. The position is shown
     * 1-based: index 0 of 8 reads "1" and "/8".
     */
    private void showTask() {
        try {
            GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5(currentTask.getId()+"")));
            gifPreview.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvName.setText(currentTask.getName());
        // Turns literal backslash-n pairs in the stored text into real line breaks.
        tvIntro.setText(currentTask.getIntroduce().replace("\\n", "\n"));
        tvIndex.setText((currentPos + 1) + "");
        tvTotal.setText("/" + tasks.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.workout_prev_task_btn_close:
                activity.finish();
                break;
            case R.id.workout_prev_task_iv_prev:
                // Navigation stops at both ends instead of wrapping, so currentPos stays within 0
                // to size-1.
                if (currentPos > 0) {
                    currentPos -= 1;
                    currentTask = tasks.get(currentPos);
                    showTask();
                }
                break;
            case R.id.workout_prev_task_iv_next:
                if (currentPos < tasks.size() - 1) {
                    currentPos += 1;
                    currentTask = tasks.get(currentPos);
                    showTask();
                }
                break;
            case R.id.workout_prev_task_iv_video:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the exercise's video URL in whatever app handles ACTION_VIEW.
                intent.setData(Uri.parse(currentTask.getVideoUrl()));
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_prev_task);

        activity = this;

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        int width = defaultDisplay.getWidth();
        // The window is the screen width minus 120 px, with height five thirds of that, centred;
        // on a 1080 px wide screen it is 960 by 1600.
        params.width = width - 120;

        params.height = params.width * 5 / 3;
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);

        // "clickpos" defaults to 0; get throws unless the list is longer than that position.
        tasks = (ArrayList<ExerciseInfo>) getIntent().getSerializableExtra("taskBeans");
        initialPos = getIntent().getIntExtra("clickpos", 0);
        currentPos = initialPos;
        currentTask = tasks.get(currentPos);

        findViews();
        showTask();
        setListeners();

    }
}
