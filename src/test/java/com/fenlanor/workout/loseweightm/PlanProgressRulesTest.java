/*
 * Drives the level plan list, the 7x4 week screen, the rest screen and the done screen against a
 * fresh app, then reads the stored progress back through AppUtils and WorkoutDao. Each test first
 * seeds progress or records, then opens a screen with start and clicks a row or button. It then
 * checks which day type the next started screen was sent, or gets null when the click was refused.
 * The helpers reach the week screen through MainActivity's own button, so the week screen always
 * gets the extras the app itself sends.
 */
package com.fenlanor.workout.loseweightm;

import static com.fenlanor.workout.loseweightm.MainScreensTest.row;
import static com.fenlanor.workout.loseweightm.MainScreensTest.text;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenlanor.workout.loseweightm.activity.MainActivity;
import com.fenlanor.workout.loseweightm.activity.RestActivity;
import com.fenlanor.workout.loseweightm.activity.TaskDoneActivity;
import com.fenlanor.workout.loseweightm.activity.WeekActivity;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The progress and lock rules the level plans and the 7x4 program rest on. */
public class PlanProgressRulesTest extends FreshAppBase {

    // Each level band reads its own progress; progress+1 opens, +2 refuses.
    @Test
    public void planListLockBoundaryPerBand() {
        // Beginner progress is set high while level type 1 shows intermediate days, whose own
        // progress is still unset. So only the first row (1101) opens and the second refuses,
        // which shows one band's progress never opens another band's days.
        AppUtils.setBeginnerDone(app, 1030);
        AppUtils.setLevelType(app, 1);
        MainActivity main = start(MainActivity.class, null);
        assertEquals("1101", clickDay(main, 0));
        assertNull(clickDay(main, 1));
        // A refused day starts no screen; the refusal shows only as this toast.
        assertEquals(app.getString(R.string.complete_prev_message), ShadowToast.getTextOfLatestToast());

        AppUtils.setLevelType(app, 2);
        AppUtils.setAdvancedDone(app, 1209);
        main = start(MainActivity.class, null);
        // With advanced progress at 1209, row 9 maps to type 1210, which is progress+1 and opens;
        // row 10 maps to 1211, which is progress+2 and refuses.
        assertEquals("1210", clickDay(main, 9));
        assertNull(clickDay(main, 10));
        // A locked rest day refuses before it is treated as a rest day.
        assertNull(clickDay(main, 11));
    }

    // Day 101 is always open, Start opens day 101 with no progress and after day 128.
    @Test
    public void weekLockAndStartEnds() {
        // A fresh app has no 7x4 progress, so all 28 days are left.
        WeekActivity week = start(WeekActivity.class, weekIntent());
        assertEquals("28", text(week, R.id.daysLeft));
        ViewGroup row1 = week.findViewById(R.id.first_week_3);
        row1.findViewById(R.id.mon_mon).performClick();
        assertNull(nextStarted(week));
        row1.findViewById(R.id.sun_ssun).performClick();
        assertEquals("101", nextStarted(week).getStringExtra("type"));
        assertEquals("101", startNext());

        // Storing a record of type 128 is enough for getProgress to report 128, so program
        // progress follows the stored records; Start then wraps round to day 101 and the week
        // screen shows no days left.
        record("128");
        assertEquals(128, AppUtils.getProgress(app));
        assertEquals("101", startNext());
        week = start(WeekActivity.class, weekIntent());
        assertEquals("0", text(week, R.id.daysLeft));
    }

    // A rest day only raises its own band's progress.
    @Test
    public void restOnlyRaisesItsBand() {
        AppUtils.setBeginnerDone(app, 1010);
        // The rest screen takes its type as an int extra; 1004 is below the stored beginner
        // progress 1010, which stays, so a rest day never lowers progress.
        start(RestActivity.class, new Intent().putExtra("type", 1004));
        assertEquals(1010, AppUtils.getBeginnerDone(app));
        start(RestActivity.class, new Intent().putExtra("type", 1108));
        assertEquals(1108, AppUtils.getIntermediateDone(app));
        assertEquals(1010, AppUtils.getBeginnerDone(app));
        assertEquals(0, AppUtils.getAdvancedDone(app));
    }

    // The done screen stores the record and raises the level band or the 7x4 progress.
    @Test
    public void doneScreenRecordsAndRaisesProgress() {
        AppUtils.setSoundConf(app, 0);
        Activity done = start(TaskDoneActivity.class, doneIntent("1005"));
        // Each done screen stores one record of its type, and the times counter shows how many
        // records of that type exist.
        assertEquals(1, WorkoutDao.countRecordsByType("1005"));
        assertEquals("1", text(done, R.id.task_done_tv_top_times));
        assertEquals(1005, AppUtils.getBeginnerDone(app));

        // 1002 is below the stored 1005, so beginner progress stays; the record is still stored,
        // which is why three records exist at the end.
        start(TaskDoneActivity.class, doneIntent("1002"));
        assertEquals(1005, AppUtils.getBeginnerDone(app));

        // Type 103 belongs to the 7x4 program, so it raises getProgress and leaves all three level
        // bands as they were.
        start(TaskDoneActivity.class, doneIntent("103"));
        assertEquals(103, AppUtils.getProgress(app));
        assertEquals(1005, AppUtils.getBeginnerDone(app));
        assertEquals(0, AppUtils.getIntermediateDone(app));
        assertEquals(0, AppUtils.getAdvancedDone(app));
        assertEquals(3, WorkoutDao.getRecords().size());
    }

    /**
     * Returns the type extra of the screen the row opened, or null when no screen was started,
     * which is how a locked day shows.
     */
    private static String clickDay(MainActivity main, int position) {
        row(main, R.id.plan_list, position).performClick();
        Intent next = nextStarted(main);
        return next == null ? null : next.getStringExtra("type");
    }

    /**
     * Returns the intent MainActivity's week button started, so the week screen is opened with
     * exactly the app's own extras.
     */
    private Intent weekIntent() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.week_button).performClick();
        return nextStarted(main);
    }

    /**
     * Presses the week screen's start button and returns the day type it opened, which is the next
     * day the program expects.
     */
    private String startNext() {
        WeekActivity week = start(WeekActivity.class, weekIntent());
        week.findViewById(R.id.program_start_task_1).performClick();
        return nextStarted(week).getStringExtra("type");
    }

    /**
     * Stores a bare record holding only a type and a fixed date.
     */
    private static void record(String type) {
        ActivityRecord record = new ActivityRecord();
        record.setAct_type(type);
        record.setAct_date("2024-01-01");
        WorkoutDao.insertRecord(record);
    }

    /** The extras GoActivity sends when the last exercise ends. */
    private Intent doneIntent(String type) {
        // The exercise list comes from the same lookup the app uses for the type, and a timeMillis
        // one minute back gives the done screen a nonzero duration.
        ArrayList tasks = WorkoutDao.getCateItems(app, type);
        return new Intent().putExtra("taskBeans", tasks).putExtra("type", type)
                .putExtra("imageID", R.drawable.mast10).putExtra("categoryName", "Day")
                .putExtra("level", 0).putExtra("timeMillis", System.currentTimeMillis() - 60000);
    }
}
