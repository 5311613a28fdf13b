/*
 * Shows a body-part workout: a header image taken from the caller's extras, an HTML introduction
 * from the part2_intro string that can be expanded and collapsed, and a task list loaded through
 * AppUtils.loadPartTasks. Each expand toggle reruns bindData, which reloads the tasks and sets a
 * new TaskAdapter. For unpaid users a native banner ad fills the ad container, and onDestroy
 * releases it.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.adapter.TaskAdapter;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import java.util.ArrayList;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

public class PartActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private String categoryName;
    private String type;
    private int imageId;
    /**
     * Read from an int extra with a default of 1. MoreActionActivity and MoreTaskActivity both
     * send 3.
     */
    private int level;
    private ArrayList taskBeans = new ArrayList();
    private RecyclerView taskList;
    private TextView introText;
    private ImageView expandIcon;
    private boolean expanded = false;
    private CollapsingToolbarLayout collapsingToolbar;
    private AnimationDrawable iconAnimation;
    private FrameLayout adContainer;


    private void setClickListeners() {
        expandIcon.setOnClickListener(this);
    }


    private void bindData() {
        // Runs on every expand toggle, so the tasks are reloaded and a fresh layout manager and
        // adapter are set each time. loadPartTasks takes only the activity, so the type and level
        // extras do not change which tasks load.
        taskBeans = AppUtils.loadPartTasks(activity);
        collapsingToolbar.setBackgroundResource(imageId);
        introText.setText(Html.fromHtml(activity.getString(R.string.part2_intro)));
        // When expanded, up to 10000 lines show with the up arrow; when collapsed, the text is
        // clipped to 4 lines with the down arrow.
        if (expanded) {
            introText.setMaxLines(10000);
            expandIcon.setImageResource(R.drawable.expand_more_white_up);
        } else {
            introText.setMaxLines(4);
            expandIcon.setImageResource(R.drawable.expand_more_white_down);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        taskList.setLayoutManager(layoutManager);
        taskList.setAdapter(new TaskAdapter(activity, taskBeans));

    }

    private void findViews() {
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        introText = findViewById(R.id.intro_text);
        expandIcon = findViewById(R.id.expand_icon);
        taskList = findViewById(R.id.task_list);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expand_icon:
                expanded = !expanded;
                bindData();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_part);
        activity = this;


        type = getIntent().getStringExtra("type");
        // Missing extras fall back to full_body_male for the image and 1 for level, while type and
        // categoryName become null.
        imageId = getIntent().getIntExtra("imageID", R.drawable.full_body_male);
        categoryName = getIntent().getStringExtra("categoryName");
        level = getIntent().getIntExtra("level", 1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is a fixed literal and does not use the categoryName extra.
        toolbar.setTitle("7x4");
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                activity.finish();
            }
        });

        AppUtils.setupStatusBar(activity);

        // bindData needs the views that findViews resolves, and the ad call below needs
        // adContainer from it.
        findViews();
        bindData();
        setClickListeners();

        //ads
        if(!PurchaseUtil.isPurchased(activity)){
            // Only users PurchaseUtil reports as unpaid get the banner, placed in the container
            // resolved by findViews.
            AdUtil.showNativeBannerAd(activity,adContainer);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_3dots, menu);

        MenuItem item = menu.findItem(R.id.menu_icon);
        // The cast requires the menu_icon drawable to be an AnimationDrawable. It loops and starts
        // 500 ms later unless it is already running.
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
    protected void onDestroy() {
        // Releases the banner ad before the activity is torn down; it runs for paid users too, for
        // whom no ad was requested.
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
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
    public void onResume() {
        super.onResume();
    }
}
