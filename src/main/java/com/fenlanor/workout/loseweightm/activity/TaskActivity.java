/*
 * Lists the exercises of one workout category and hands them on to the workout or detail screens.
 * onCreate reads the category type, icon, name and level from the launching intent, loads the
 * exercises through WorkoutDao into taskBeans, and TaskListAdapter renders each row from that list
 * with an animated GIF. The ready button forwards the same list and category extras to
 * ReadyActivity and closes this screen; a row tap sends the list and the tapped position to
 * TaskInfoActivity. Unpaid users also get a native banner ad, destroyed in onDestroy.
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
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import java.util.ArrayList;

import net.fenlanor.tool.ad.AdUtil;

import billing.PurchaseUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TaskActivity extends AppCompatActivity implements View.OnClickListener {
    private ListView taskList;
    private ImageView iconImage;
    private ImageView backButton;
    private TextView titleText;
    private TextView levelText;
    private TextView countText;
    private TextView readyButton;

    /**
     * Raw list of ExerciseInfo items; it starts empty, is replaced in populateViews, and is put
     * into intents as a Serializable extra. The adapter reads this field directly.
     */
    private ArrayList taskBeans = new ArrayList();
    private Activity activity;
    private FrameLayout adContainer;

    private String taskType;
    private int imageId;
    private String categoryName;
    private int level;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        activity = this;
        taskType = getIntent().getStringExtra("type");
        // Missing extras fall back to the strategy drawable and level 0, while type and
        // categoryName stay null.
        imageId = getIntent().getIntExtra("imageID", R.drawable.strategy);
        categoryName = getIntent().getStringExtra("categoryName");
        level = getIntent().getIntExtra("level", 0);
        AppUtils.setupStatusBar(activity);
        // Views are bound before populateViews fills them and before listeners are attached.
        bindViews();
        populateViews();
        bindClickListeners();
        if (!PurchaseUtil.isPurchased(activity)) {
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    @Override
    protected void onDestroy() {
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        readyButton.setOnClickListener(this);
    }

    private void populateViews() {
        // Loaded before the adapter is set so its first getCount sees the real list; countText
        // shows the same size.
        taskBeans = WorkoutDao.getCateItems(activity, taskType);
        TaskListAdapter adapter = new TaskListAdapter(activity);
        taskList.setAdapter(adapter);
        iconImage.setImageResource(imageId);
        titleText.setText(categoryName);
        countText.setText(taskBeans.size() + "");
        // Level 0 gets the beginer background, 1 the master one, and every other value, negatives
        // included, the pro one.
        if (level == 0) {
            levelText.setBackgroundResource(R.drawable.bg_cir_button_beginer);
        } else if (level == 1) {
            levelText.setBackgroundResource(R.drawable.bg_cir_button_master);
        } else {
            levelText.setBackgroundResource(R.drawable.bg_cir_button_pro);
        }
    }

    private void bindViews() {
        taskList = findViewById(R.id.task_list);
        iconImage = findViewById(R.id.icon_image);
        backButton = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.title_text);
        levelText = findViewById(R.id.level_text);
        countText = findViewById(R.id.count_text);
        readyButton = findViewById(R.id.ready_btn);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            activity.finish();
        } else if (viewId == R.id.ready_btn) {
            Intent intent = new Intent(activity, ReadyActivity.class);
            // The extras mirror what this screen received, plus the tap time in timeMillis;
            // finishing afterwards removes this screen from the back stack.
            intent.putExtra("taskBeans", taskBeans);
            intent.putExtra("type", taskType);
            intent.putExtra("imageID", imageId);
            intent.putExtra("categoryName", categoryName);
            intent.putExtra("level", level);
            intent.putExtra("timeMillis", System.currentTimeMillis());
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads straight from the outer taskBeans field, so it always reflects the current list; item
     * ids are just row positions.
     */
    protected class TaskListAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        TaskListAdapter(Context context) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return taskBeans.size();

        }

        @Override
        public Object getItem(int position) {
            return taskBeans.get(position);

        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Only a freshly inflated row looks up its child views and caches them in a ViewHolder
            // tag; a recycled row reuses that tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_task_layout2, parent, false);

                vh = new ViewHolder();
                vh.gifImage = (GifImageView) convertView
                        .findViewById(R.id.gif_image2);

                vh.nameText = (TextView) convertView
                        .findViewById(R.id.name_text);

                vh.detailText = (TextView) convertView
                        .findViewById(R.id.detail_text);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            try {
                // The GIF is read through AppUtils.readDecodedAsset from data/ plus the
                // Md5Util.md5 value of the exercise id. Any exception in this block is printed and
                // leaves the row's views unchanged.
                GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity,"data/"+Md5Util.md5(((ExerciseInfo) taskBeans.get(position)).getId())));
                vh.gifImage.setImageDrawable(gifDrawable);
                vh.nameText.setText(((ExerciseInfo) taskBeans.get(position)).getName());
                String textUnit = ((ExerciseInfo) taskBeans.get(position)).getUnit();
                String workoutTime = ((ExerciseInfo) taskBeans.get(position)).getTime();
                // With an empty unit a time of 12 shows as "x 12"; with any other unit 30 shows as
                // "00 : 30".
                if("".equals(textUnit))
                    workoutTime = "x " +workoutTime;
                else
                    workoutTime = "00 : " +workoutTime;
                vh.detailText.setText(workoutTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh listener is set on every bind, so a recycled row opens the position it now
            // shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, TaskInfoActivity.class);
                    intent.putExtra("taskBeans", taskBeans);
                    intent.putExtra("clickpos", position);
                    activity.startActivity(intent);
                }
            });

            return convertView;
        }

    }

    /**
     * Static holder caching a row's GIF, name and detail views so getView skips repeated
     * findViewById calls.
     */
    public static class ViewHolder {
        GifImageView gifImage;
        TextView nameText;
        TextView detailText;
    }

}
