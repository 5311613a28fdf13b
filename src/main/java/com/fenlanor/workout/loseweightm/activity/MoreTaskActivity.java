/*
 * Builds a browse screen of six workout lists under seven section headers, plus an entry row that
 * opens PartActivity. onCreate loads each list from AppUtils into its field, then findViews
 * resolves the views and bindAdapters hands each list to its adapter. The loading must therefore
 * come before bindAdapters, or the adapters would receive the empty initial lists. Most lists
 * scroll sideways in staggered grids of one or two rows, and one list is vertical. No ad or
 * purchase check runs here; the toolbar menu only offers the animated icon that opens AppUtils' ad
 * screen.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.adapter.BeginnerAdapter;
import com.fenlanor.workout.loseweightm.adapter.FocusAdapter;
import com.fenlanor.workout.loseweightm.adapter.PicksAdapter;
import com.fenlanor.workout.loseweightm.adapter.SleepAdapter;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.view.RoundImageView;

import java.util.ArrayList;

public class MoreTaskActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private RecyclerView picksList;
    /**
     * Each list field starts empty and is replaced in onCreate by the matching AppUtils loader. An
     * adapter gets whatever reference its field holds when bindAdapters runs.
     */
    private ArrayList picksBeans=new ArrayList();
    private RecyclerView beginnerList;
    private ArrayList beginnerBeans=new ArrayList();
    private RecyclerView picksSecondList;
    private ArrayList picksBeansTwo=new ArrayList();
    private RecyclerView beginnerSecondList;
    private ArrayList beginnerBeansTwo=new ArrayList();
    private RecyclerView sleepList;
    private ArrayList sleepBeans=new ArrayList();
    private RecyclerView focusList;
    private ArrayList focusBeans=new ArrayList();
    private RoundImageView avatar;
    private AnimationDrawable iconAnimation;
    /**
     * Each header layout holds its own header_text view, which bindAdapters fills with a string
     * resource.
     */
    private LinearLayout sectionHeader1;
    private LinearLayout sectionHeader2;
    private LinearLayout sectionHeader3;
    private LinearLayout sectionHeader4;
    private LinearLayout sectionHeader5;
    private LinearLayout sectionHeader6;
    private LinearLayout sectionHeader7;
    private RelativeLayout partEntry;


    private void setClickListeners() {
        partEntry.setOnClickListener(this);
        avatar.setOnClickListener(this);
    }

    private void bindAdapters() {
        // Headers are matched to titles by their number, so renumbering the section_header ids in
        // the layout changes which title each section shows.
        TextView text1 = sectionHeader1.findViewById(R.id.header_text);
        text1.setText(activity.getString(R.string.good_choices));
        TextView text2 = sectionHeader2.findViewById(R.id.header_text);
        text2.setText(activity.getString(R.string.beginner_friendly));
        TextView text3 = sectionHeader3.findViewById(R.id.header_text);
        text3.setText(activity.getString(R.string.dean_part));
        TextView text4 = sectionHeader4.findViewById(R.id.header_text);
        text4.setText(activity.getString(R.string.abs_part));
        TextView text5 = sectionHeader5.findViewById(R.id.header_text);
        text5.setText(activity.getString(R.string.lead_hand_and_arm));
        TextView text6 = sectionHeader6.findViewById(R.id.header_text);
        text6.setText(activity.getString(R.string.at_the_beach));
        TextView text7 = sectionHeader7.findViewById(R.id.header_text);
        text7.setText(activity.getString(R.string.staying_focused));

        // The picks lists use two horizontal rows, so items fill columns of two and scroll
        // sideways.
        StaggeredGridLayoutManager picksManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        picksManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        picksList.setLayoutManager(picksManager);
        PicksAdapter picksAdapter = new PicksAdapter(activity, picksBeans);
        picksList.setAdapter(picksAdapter);

        // The beginner lists use a single horizontal row, one item per column.
        StaggeredGridLayoutManager beginnerManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        beginnerManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        beginnerList.setLayoutManager(beginnerManager);
        BeginnerAdapter beginnerAdapter = new BeginnerAdapter(activity, beginnerBeans);
        beginnerList.setAdapter(beginnerAdapter);


        StaggeredGridLayoutManager picksSecondManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        beginnerManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        picksSecondList.setLayoutManager(picksSecondManager);
        PicksAdapter picksAdapterTwo = new PicksAdapter(activity, picksBeansTwo);
        picksSecondList.setAdapter(picksAdapterTwo);


        StaggeredGridLayoutManager beginnerSecondManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        beginnerSecondManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        beginnerSecondList.setLayoutManager(beginnerSecondManager);
        BeginnerAdapter beginnerAdapterTwo = new BeginnerAdapter(activity, beginnerBeansTwo);
        beginnerSecondList.setAdapter(beginnerAdapterTwo);

        // The sleep list uses the same two-row horizontal grid as the picks lists.
        StaggeredGridLayoutManager sleepManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        sleepManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        sleepList.setLayoutManager(sleepManager);
        SleepAdapter sleepAdapter = new SleepAdapter(activity, sleepBeans);
        sleepList.setAdapter(sleepAdapter);

        // Focus is the only vertical list here, using a plain LinearLayoutManager.
        LinearLayoutManager focusManager = new LinearLayoutManager(activity);
        focusList.setLayoutManager(focusManager);
        FocusAdapter focusAdapter = new FocusAdapter(activity, focusBeans);
        focusList.setAdapter(focusAdapter);
    }

    private void findViews() {
        partEntry=findViewById(R.id.partEntry);
        picksList=findViewById(R.id.picks_list);
        beginnerList=findViewById(R.id.beginner_list);
        picksSecondList=findViewById(R.id.picks_second_list);
        beginnerSecondList=findViewById(R.id.beginner_second_list);
        sleepList=findViewById(R.id.sleep_list);
        focusList=findViewById(R.id.focus_list);
        avatar=findViewById(R.id.avatar);
        sectionHeader1 = findViewById(R.id.section_header_1);
        sectionHeader2 = findViewById(R.id.section_header_2);
        sectionHeader3 = findViewById(R.id.section_header_3);
        sectionHeader4 = findViewById(R.id.section_header_4);
        sectionHeader5 = findViewById(R.id.section_header_5);
        sectionHeader6 = findViewById(R.id.section_header_6);
        sectionHeader7 = findViewById(R.id.section_header_7);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           // Sends the same fixed extras as MoreActionActivity: type "16", the part drawable, an
           // empty categoryName and an int level of 3.
           case R.id.partEntry:{
                Intent intent = new Intent(activity, PartActivity.class);
                intent.putExtra("type", "16");
                intent.putExtra("imageID", R.drawable.part);
                intent.putExtra("categoryName", "");
                intent.putExtra("level", 3);
                activity.startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_task);
        activity = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.activity_title_more));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                activity.finish();
            }
        });
        // Each loader's result replaces the empty initial list and must be in place before
        // bindAdapters builds the adapters from these fields.
        picksBeans=AppUtils.loadPicksBeans(activity);
        beginnerBeans=AppUtils.loadBeginnerBeans(activity);
        picksBeansTwo=AppUtils.loadPicksBeansTwo(activity);
        beginnerBeansTwo=AppUtils.loadBeginnerBeansTwo(activity);
        sleepBeans=AppUtils.loadSleepBeans(activity);
        focusBeans=AppUtils.loadFocusBeans(activity);


        AppUtils.setupStatusBar(activity);

        // findViews must precede bindAdapters and setClickListeners, because both work on the
        // views it resolves.
        findViews();
        bindAdapters();
        setClickListeners();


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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_icon) {
            // The icon tap opens AppUtils' ad screen and then defers to the superclass for the
            // return value.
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
