/*
 * Drives the first screens of the app from a fresh install and checks what each one shows, stores
 * and starts. Each test builds its start screen through FreshAppBase.start and then clicks real
 * views. It confirms navigation by reading the next started intent and its extras, and confirms
 * stored choices through AppUtils or WorkoutDao. Tests that must see a screen refresh keep the
 * ActivityController, so they can pause and resume the same MainActivity after another screen
 * changed shared state.
 */
package com.fenlanor.workout.loseweightm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.activity.GoalSetActivity;
import com.fenlanor.workout.loseweightm.activity.LevelSelectActivity;
import com.fenlanor.workout.loseweightm.activity.MainActivity;
import com.fenlanor.workout.loseweightm.activity.MoreActionActivity;
import com.fenlanor.workout.loseweightm.activity.MoreTaskActivity;
import com.fenlanor.workout.loseweightm.activity.ReportActivity;
import com.fenlanor.workout.loseweightm.activity.RestActivity;
import com.fenlanor.workout.loseweightm.activity.SettingActivity;
import com.fenlanor.workout.loseweightm.activity.TaskActivity;
import com.fenlanor.workout.loseweightm.activity.WeekActivity;
import com.fenlanor.workout.loseweightm.activity.WelActivity;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The splash, the main screen, the level plans, the level and goal screens and the 7x4 program,
 * each driven from its start screen.
 */
public class MainScreensTest extends FreshAppBase {

    // The splash copies the missing database and opens the main screen.
    @Test
    public void splashCopiesDatabaseAndOpensMain() {
        File db = new File(DB_DIR, "wo");
        // Deleting the file the base class just copied makes the splash take its copy path; the
        // assertion also proves the file was there to remove.
        assertTrue(db.delete());
        Activity splash = start(WelActivity.class, null);
        // The splash opens the main screen only after a delay, so the clock is moved far ahead
        // rather than just draining tasks that are already due.
        idleFor(10000);
        assertTrue(db.exists());
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Both lists show and every entry button opens its screen.
    @Test
    public void mainShowsListsAndOpensEveryScreen() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView plans = main.findViewById(R.id.plan_list);
        // These counts and labels come from the bundled database as copied at setup: thirty plan
        // rows and two own plans, listed here with Evening plan before Morning plan.
        assertEquals(30, plans.getAdapter().getItemCount());
        assertEquals("Day 1", text(row(main, R.id.plan_list, 0), R.id.item_category));
        assertEquals("Week 1", text(row(main, R.id.plan_list, 0), R.id.item_name));
        RecyclerView own = main.findViewById(R.id.own_plan_list);
        assertEquals(2, own.getAdapter().getItemCount());
        assertEquals("Evening plan", text(row(main, R.id.own_plan_list, 0), R.id.item_name));
        assertEquals("Morning plan", text(row(main, R.id.own_plan_list, 1), R.id.item_name));

        int[] buttons = {R.id.level_button, R.id.goal_button, R.id.week_button, R.id.more_task_button,
                R.id.more_action_button, R.id.report_button, R.id.setting_button};
        Class<?>[] screens = {LevelSelectActivity.class, GoalSetActivity.class, WeekActivity.class,
                MoreTaskActivity.class, MoreActionActivity.class, ReportActivity.class, SettingActivity.class};
        // The buttons and expected screens are parallel arrays, so index i pairs a button with its
        // screen; nextStarted consumes each intent, so every click is checked against its own
        // start only.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent next = nextStarted(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (buttons[i] == R.id.week_button) {
                assertEquals("101", next.getStringExtra("type"));
                assertEquals("7x4 Challenge", next.getStringExtra("categoryName"));
                assertEquals(3, next.getIntExtra("level", 0));
            }
            if (buttons[i] == R.id.report_button) {
                assertTrue(next.hasExtra("recordBeans"));
            }
        }
    }

    // Locked days toast, a rest day raises progress, day 1 opens its workout.
    @Test
    public void levelPlanListLocksRestsAndOpens() {
        // Storing 1003 as the finished day makes row 3 (type 1004) the next day to do and leaves
        // row 4 (type 1005) locked; row p at level 0 carries type 1001 + p.
        AppUtils.setBeginnerDone(app, 1003);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        idle();

        // A locked row only shows a toast and starts nothing, which the null next intent confirms.
        row(main, R.id.plan_list, 4).performClick();
        assertEquals(app.getString(R.string.complete_prev_message), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));

        row(main, R.id.plan_list, 3).performClick();
        Intent rest = nextStarted(main);
        assertEquals(RestActivity.class.getName(), rest.getComponent().getClassName());
        assertEquals(1004, rest.getIntExtra("type", 0));
        // Starting RestActivity with the row's intent is what records the rest day as done, moving
        // the stored value from 1003 to 1004.
        start(RestActivity.class, rest);
        assertEquals(1004, AppUtils.getBeginnerDone(app));

        // Back on the list the refused day is open now.
        ctl.pause().resume();
        idle();
        row(main, R.id.plan_list, 4).performClick();
        assertEquals("1005", nextStarted(main).getStringExtra("type"));

        row(main, R.id.plan_list, 0).performClick();
        Intent task = nextStarted(main);
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("1001", task.getStringExtra("type"));
        // Level 0 is the default stored level on a fresh install, and it is passed along with the
        // day type.
        assertEquals(0, task.getIntExtra("level", -1));

        // a holder of a completed row, bound again to an open one, shows it open
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.plan_list)).findViewHolderForAdapterPosition(0);
        TextView badge = holder.itemView.findViewById(R.id.badge_text);
        assertEquals(app.getColor(R.color.half_translucent), badge.getCurrentTextColor());
        ((RecyclerView) main.findViewById(R.id.plan_list)).getAdapter().bindViewHolder(holder, 5);
        assertEquals(app.getColor(R.color.default_font_color), badge.getCurrentTextColor());
        assertNull(badge.getBackground());
    }

    // The level screen marks, stores and returns the level; the main list follows it.
    @Test
    public void pickLevelStoresItAndMainListReloads() {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        idle();
        main.findViewById(R.id.level_button).performClick();
        Intent pick = nextStarted(main);
        LevelSelectActivity level = start(LevelSelectActivity.class, pick);
        // On a fresh install level 0 is stored, so the first card shows the selected icon and the
        // second the unselected one.
        assertEquals(R.drawable.ic_level_selected, iconRes(level, R.id.card_view));
        assertEquals(R.drawable.ic_level_unselected, iconRes(level, R.id.card_view1));

        level.findViewById(R.id.card_view1).performClick();
        // Tapping a card stores its level at once and finishes with result code 1, so the caller
        // learns of the change without a separate confirm.
        assertEquals(1, AppUtils.getLevelType(app));
        assertEquals(1, shadowOf(level).getResultCode());
        assertTrue(level.isFinishing());

        ctl.pause().resume();
        idle();
        row(main, R.id.plan_list, 0).performClick();
        // After level 1 is chosen, row 0 carries type 1101 instead of 1001, which shows the level
        // shifts the type by 100.
        assertEquals("1101", nextStarted(main).getStringExtra("type"));
        LevelSelectActivity again = start(LevelSelectActivity.class, pick);
        assertEquals(R.drawable.ic_level_selected, iconRes(again, R.id.card_view1));
        // Confirm without a new pick still returns result code 1 and finishes the screen.
        again.findViewById(R.id.confirm_button).performClick();
        assertEquals(1, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    // Defaults show, pickers change them, OK stores, close discards.
    @Test
    public void weeklyGoalPickStoreAndDiscard() {
        GoalSetActivity goal = start(GoalSetActivity.class, null);
        // The fresh defaults: 3 days a week and the lowest intensity label.
        assertEquals("3 times", text(goal, R.id.goal_count));
        assertEquals("Very light", text(goal, R.id.goal_level));

        pick(goal, R.id.goal_count, 5);
        // The pickers take raw values; 5 is shown as "5 times" and intensity 4 as "Active".
        pick(goal, R.id.goal_level, 4);
        assertEquals("5 times", text(goal, R.id.goal_count));
        assertEquals("Active", text(goal, R.id.goal_level));
        goal.findViewById(R.id.base_ok_button).performClick();
        assertEquals(5, AppUtils.getGoalDays(app));
        assertEquals(4, AppUtils.getGoalFirst(app));
        assertTrue(goal.isFinishing());

        GoalSetActivity again = start(GoalSetActivity.class, null);
        assertEquals("5 times", text(again, R.id.goal_count));
        assertEquals("Active", text(again, R.id.goal_level));
        pick(again, R.id.goal_count, 2);
        // Close finishes without saving, so the value 2 picked just before is dropped and 5 stays
        // stored.
        again.findViewById(R.id.base_close_button).performClick();
        assertEquals(5, AppUtils.getGoalDays(app));
        assertTrue(again.isFinishing());
    }

    // The 7x4 grid shows the recorded progress, locks later days, Start opens the next day.
    @Test
    public void weekProgramPaintsLocksAndStarts() {
        // Records for types 101 to 105 mark the first five days of the 7x4 program done, each with
        // its own date string built from the day offset.
        for (int day = 101; day <= 105; day++) {
            ActivityRecord record = new ActivityRecord();
            record.setAct_type("" + day);
            record.setAct_date("2024-01-0" + (day - 100));
            WorkoutDao.insertRecord(record);
        }
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.week_button).performClick();
        WeekActivity week = start(WeekActivity.class, nextStarted(main));
        // 28 days in the program minus the 5 recorded leaves 23.
        assertEquals("23", text(week, R.id.daysLeft));
        ViewGroup row1 = week.findViewById(R.id.first_week_3);
        // Day 5 is finished, so it shows the yellow circle instead of its number; day 6 is the
        // next one and shows "6" on the gradient circle.
        assertEquals("", text(row1, R.id.tur_thu));
        assertEquals(R.drawable.circle_yellow, backgroundRes(row1, R.id.tur_thu));
        assertEquals("6", text(row1, R.id.fri_fri));
        assertEquals(R.drawable.circle_gradient, backgroundRes(row1, R.id.fri_fri));

        ViewGroup row2 = week.findViewById(R.id.second_week_3);
        // A day of the second week is past the next open day, so tapping it only toasts and starts
        // nothing.
        row2.findViewById(R.id.mon_mon).performClick();
        assertEquals(app.getString(R.string.task_locked), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(week));

        // Start goes to the first day with no record, type 106, and closes the program screen.
        week.findViewById(R.id.program_start_task_1).performClick();
        Intent task = nextStarted(week);
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("106", task.getStringExtra("type"));
        assertTrue(week.isFinishing());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * pass only positions visible on the first screen.
     */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts an activity or a view as the search root; any other type fails the cast.
     */
    static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static int backgroundRes(View root, int id) {
        // The shadow drawable keeps the resource id it was inflated from, which lets a test
        // compare backgrounds by resource instead of by pixels.
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int iconRes(Activity activity, int cardId) {
        View icon = activity.findViewById(cardId).findViewById(R.id.check_icon);
        // Compares the check icon by the drawable resource it was created from, the same way
        // backgroundRes compares backgrounds.
        return shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    /** Opens the picker behind a field, turns it to value and confirms. */
    private static void pick(Activity activity, int fieldId, int value) {
        activity.findViewById(fieldId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The NumberPicker is not reachable by id here, so the dialog's view tree is searched for
        // it.
        findPicker(dialog.getWindow().getDecorView()).setValue(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button writes the value back to the field, and idle runs any refresh posted
        // to the main looper before the caller reads the text.
        idle();
    }

    /**
     * A depth-first search that returns the first NumberPicker it finds, or null when the tree has
     * none, in which case pick fails on setValue.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
