/*
 * Lists the exercises of one plan, loaded from WorkoutDao by plan type. From here the user can
 * open an exercise, add to the plan or start the workout. Tapping a row sends the whole list and
 * that row's position to TaskInfoActivity. The add button sends type, plan name and id to
 * PlanAddActivity, and start sends the list to ReadyActivity and closes this screen. The adapter
 * reads the activity's plans field on every call, so it reflects whatever list loadPlans last
 * stored.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import java.util.ArrayList;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TaskPlanActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw list of ExerciseInfo items, replaced wholesale in loadPlans.
     */
    private ArrayList plans = new ArrayList();
    private Activity activity;
    private TextView tvTitle, tvStart, tvHelp;
    private ImageView ivBack;
    private ListView listView;
    private FloatingActionButton fabAdd;
    protected class PlanAdapter extends BaseAdapter {

        /**
         * The inflater is built from the outer activity when the adapter is created, so activity
         * must already be set; the constructor ignores its context argument.
         */
        private LayoutInflater inflater = LayoutInflater.from(activity);

        PlanAdapter(Context context) {

        }

        @Override
        public int getCount() {
            return plans.size();
        }

        @Override
        public Object getItem(int position) {
            return plans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Rows are recycled: a new row is inflated, and its views cached in a ViewHolder tag,
            // only when there is no view to reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_grid_task_plan_card, parent, false);
                holder = new ViewHolder();
                holder.gifPreview = convertView.findViewById(R.id.item_grid_task_iv_preview);
                holder.tvName = convertView.findViewById(R.id.item_grid_task_tv_name);
                holder.tvDetail = convertView.findViewById(R.id.item_grid_task_tv_detail);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                // The GIF is read from the decoded asset under "data/" named by the MD5 of the
                // exercise id; any failure is logged, and the rest of this block's binding is
                // skipped.
                GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/" + Md5Util.md5(((ExerciseInfo)plans.get(position)).getId())));
                holder.gifPreview.setImageDrawable(gifDrawable);
                holder.tvName.setText(((ExerciseInfo)plans.get(position)).getName());
                String strTime;
                String unit = ((ExerciseInfo)plans.get(position)).getUnit();
                String time = ((ExerciseInfo)plans.get(position)).getTime();
                // An empty unit means reps ("x 10"); anything else means seconds ("00 : 30").
                if ("".equals(unit)) {
                    strTime = "x " + time;
                } else {
                    strTime = "00 : " + time;
                }
                holder.tvDetail.setText(strTime);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The listener is reattached on every bind so that a recycled row opens the position
            // it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, TaskInfoActivity.class);
                    intent.putExtra("taskBeans", plans);
                    intent.putExtra("clickpos", position);
                    activity.startActivity(intent);
                }
            });

            return convertView;
        }

    }

    /**
     * Holds a row's child views so getView can skip findViewById on reused rows.
     */
    public static class ViewHolder {
        GifImageView gifPreview;
        TextView tvName, tvDetail;
    }

    private String type, planName;
    /**
     * planId comes from the "id" extra, defaulting to 1; it goes to PlanAddActivity as "id" and to
     * ReadyActivity as "level".
     */
    private int planId;

    private FrameLayout adContainer;

    private void setListeners() {
        ivBack.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
    }

    private void loadPlans() {
        // Runs only from onCreate; onResume does not reload the list.
        plans = WorkoutDao.getPlanItems(activity, type);
        PlanAdapter adapter = new PlanAdapter(activity);
        listView.setAdapter(adapter);
        tvTitle.setText(planName);
    }

    private void findViews() {
        fabAdd = findViewById(R.id.task_plan_fab_add);
        listView = findViewById(R.id.task_plan_lv);
        ivBack = findViewById(R.id.task_list_iv_back);
        tvTitle = findViewById(R.id.tv_name);
        tvStart = findViewById(R.id.task_plan_tv_start);
        tvHelp = findViewById(R.id.task_plan_tv_help);
        adContainer = findViewById(R.id.ad_container);


        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PlanAddActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("planName", planName);
                intent.putExtra("id", planId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.task_list_iv_back:
                activity.finish();
                break;
            case R.id.task_plan_tv_start:
                Intent intent = new Intent(activity, ReadyActivity.class);

                // The list goes as "taskBeans" and planId as "level". No "imageID" is sent.
                intent.putExtra("taskBeans", plans);
                intent.putExtra("type", type);
                intent.putExtra("categoryName", planName);
                intent.putExtra("level", planId);
                intent.putExtra("timeMillis", System.currentTimeMillis());
                activity.startActivity(intent);

                activity.finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_plan);


        activity = this;

        type = getIntent().getStringExtra("type");
        planName = getIntent().getStringExtra("planName");
        planId = getIntent().getIntExtra("id", 1);

        AppUtils.setupStatusBar(activity);
        findViews();
        loadPlans();

        setListeners();


        boolean isVIP = PurchaseUtil.isPurchased(activity);
        if (!isVIP) {
            // Non-purchasers get a native banner in the ad container, which onDestroy releases.
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    @Override
    protected void onDestroy() {
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
