/*
 * The home screen wires two lists and a row of buttons. The upper list is rebuilt from the stored
 * level on every resume. The own-plans list is filled once in onCreate and then kept in step by
 * hand: each change is written through WorkoutDao first and then mirrored in the PlanNameAdapter
 * at the same position, so storage and the visible rows match without re-reading the whole list.
 * The buttons only open other screens, some with extras built here; the add button and the row
 * popup both go through showPlanDialog.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.adapter.CategoryAdapter;
import com.fenlanor.workout.loseweightm.adapter.PlanNameAdapter;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.CategoryItem;
import com.fenlanor.workout.loseweightm.util.PlanItem;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.fenlanor.workout.loseweightm.view.PlanCateDialog;

import callback.PlanItemActionListener;

/**
 * The main screen: the level plan list of the stored level, the entries to the other screens and
 * the own-plans list, whose rows are added, renamed and deleted here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, PlanItemActionListener {
    private Activity activity;
    private RecyclerView planList;
    private PlanNameAdapter planNameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every Intent, dialog and adapter below takes this field as its context.
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        AppUtils.setupStatusBar(activity);

        planList = findViewById(R.id.plan_list);
        planList.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView ownPlanList = findViewById(R.id.own_plan_list);
        ownPlanList.setLayoutManager(new LinearLayoutManager(activity));
        // The own plans are read from storage only here; after that, addItem, updateItem and
        // removeItem keep the adapter's rows matching what was written.
        planNameAdapter = new PlanNameAdapter(activity, WorkoutDao.getPlanCategories(), 0, this);
        ownPlanList.setAdapter(planNameAdapter);

        // Every id here must exist in activity_main, or findViewById returns null and the
        // setOnClickListener call throws.
        for (int id : new int[]{R.id.level_button, R.id.goal_button, R.id.week_button, R.id.more_task_button,
                R.id.more_action_button, R.id.report_button, R.id.setting_button, R.id.add_plan_button}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * A finished day, a rest day or a new level changes what the plan list shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int level = AppUtils.getLevelType(activity);
        // A new CategoryAdapter is set on each resume, so the rows come from the level and plan
        // state read at this moment rather than from an older list.
        planList.setAdapter(new CategoryAdapter(activity, AppUtils.buildPlanItems(activity, level), level));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.level_button:
                startActivityForResult(new Intent(activity, LevelSelectActivity.class), 0);
                break;
            case R.id.goal_button:
                startActivity(new Intent(activity, GoalSetActivity.class));
                break;
            case R.id.week_button:
                // The default category's fields travel as four separate extras under these keys
                // rather than as one object.
                CategoryItem item = AppUtils.createDefaultCategory(activity);
                Intent week = new Intent(activity, WeekActivity.class);
                week.putExtra("type", item.getType());
                week.putExtra("imageID", item.getImageID());
                week.putExtra("categoryName", item.getCategoryName());
                week.putExtra("level", item.getLevel());
                startActivity(week);
                break;
            case R.id.more_task_button:
                startActivity(new Intent(activity, MoreTaskActivity.class));
                break;
            case R.id.more_action_button:
                startActivity(new Intent(activity, MoreActionActivity.class));
                break;
            case R.id.report_button:
                Intent report = new Intent(activity, ReportActivity.class);
                // The records are read at tap time and passed as an extra, so the report starts
                // from the state as of this click.
                report.putExtra("recordBeans", WorkoutDao.getRecords());
                startActivity(report);
                break;
            case R.id.setting_button:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.add_plan_button:
                // A null item selects the add branch of showPlanDialog; the -1 position is never
                // used on that branch.
                showPlanDialog(null, -1);
                break;
        }
    }

    @Override
    public void onItemAction(final PlanItem item, final int position, View view) {
        // The popup is anchored to the tapped icon, and the item and position captured here are
        // the ones acted on when an entry is picked.
        PopupMenu popup = new PopupMenu(activity, view);
        popup.inflate(R.menu.menu_plan_action);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only cp_rename is matched; every other menu entry falls through to deletion.
                if (menuItem.getItemId() == R.id.cp_rename) {
                    showPlanDialog(item, position);
                } else {
                    // The stored plan is deleted first, then the row at the captured position is
                    // removed from the adapter.
                    WorkoutDao.deletePlanCategory(item);
                    planNameAdapter.removeItem(position);
                }
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * With no item the typed name becomes a new plan, shown first as the list is newest first;
     * otherwise the item at position is renamed.
     */
    private void showPlanDialog(final PlanItem item, final int position) {
        final PlanCateDialog dialog = new PlanCateDialog(activity);
        dialog.setRateOnclickListener(new PlanCateDialog.onRateOnclickListener() {
            @Override
            public void onRateClick() {
                // item is null only when the call comes from the add button.
                if (item == null) {
                    PlanItem added = new PlanItem();
                    added.setName(dialog.getEt_name());
                    WorkoutDao.insertPlanCategory(added);
                    // The new row is read back from storage rather than reusing added, so the
                    // adapter holds the stored object and not the unsaved one.
                    planNameAdapter.addItem(0, (PlanItem) WorkoutDao.getPlanCategories().get(0));
                } else {
                    // The name is set on the same object that is then written back and handed to
                    // the adapter at its position.
                    item.setName(dialog.getEt_name());
                    WorkoutDao.updatePlanCategory(item);
                    planNameAdapter.updateItem(position, item);
                }
                dialog.dismiss();
            }
        });
        dialog.setCloseOnclickListener(new PlanCateDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The old name is filled in only after show(), because a Dialog runs its onCreate on its
        // first show.
        if (item != null) {
            dialog.setEt_name(item.getName());
        }
    }
}
