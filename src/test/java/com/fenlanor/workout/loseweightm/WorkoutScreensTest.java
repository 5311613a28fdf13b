/*
 * Walks a beginner day from its exercise list through the running workout to the done screen, then
 * covers the weight dialog, the report and the history, all against a fresh app and database.
 * GoActivity's timer runs on its own thread in real time, so the running-workout checks sleep and
 * then idle the main looper. Its ActivityController is kept in goRun so the @After method can
 * destroy it and end that thread. Screens opened from another screen are taken from nextStarted
 * and started by hand. Returns from the rest and confirm screens are played by pausing and
 * resuming GoActivity's controller, with results passed in through the shadow.
 */
package com.fenlanor.workout.loseweightm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.activity.ConfirmActivity;
import com.fenlanor.workout.loseweightm.activity.GoActivity;
import com.fenlanor.workout.loseweightm.activity.HistoryActivity;
import com.fenlanor.workout.loseweightm.activity.ReadyActivity;
import com.fenlanor.workout.loseweightm.activity.ReportActivity;
import com.fenlanor.workout.loseweightm.activity.TaskActivity;
import com.fenlanor.workout.loseweightm.activity.TaskDetailActivity;
import com.fenlanor.workout.loseweightm.activity.TaskDoneActivity;
import com.fenlanor.workout.loseweightm.activity.TaskInfoActivity;
import com.fenlanor.workout.loseweightm.activity.TaskPauseActivity;
import com.fenlanor.workout.loseweightm.activity.WeightSettingDialog;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import pl.droidsonroids.gif.GifDrawable;

/**
 * A workout's exercises, running a workout, weight and height, report and history.
 */
public class WorkoutScreensTest extends FreshAppBase {
    /**
     * Controller of the GoActivity that startGo opens; kept so the workout can be paused, resumed
     * and destroyed, and null in tests that never start one.
     */
    private ActivityController<GoActivity> goRun;

    @Before
    public void soundsPlay() {
        // the host's player needs to be told about the app's sound assets
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stopWorkout() {
        // GoActivity's timer thread runs until onDestroy.
        if (goRun != null) {
            // Destroying the activity is what ends its timer thread; without this the thread would
            // outlive the test.
            goRun.destroy();
        }
    }

    // The exercises of a plan day, and the pager a row opens.
    @Test
    public void exerciseListOpensPager() {
        TaskActivity task = start(TaskActivity.class, dayIntent());
        ArrayList<ExerciseInfo> beans = WorkoutDao.getCateItems(app, "1001");
        ListView list = task.findViewById(R.id.task_list);
        // Day 1001 has four exercises. The first is timed and shows its 20 seconds as "00 : 20";
        // the second is counted and shows "x 12".
        assertEquals(4, list.getCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(beans.get(0).getName(), text(first, R.id.name_text));
        assertNotEquals(beans.get(0).getName(), beans.get(1).getName());
        assertEquals("00 : 20", text(first, R.id.detail_text));
        assertEquals("x 12", text(second, R.id.detail_text));
        // The exercise image is loaded as an animated GIF drawable.
        assertTrue(((ImageView) first.findViewById(R.id.gif_image2)).getDrawable() instanceof GifDrawable);

        // Clicking the second row opens the pager at index 1.
        second.performClick();
        TaskInfoActivity pager = start(TaskInfoActivity.class, nextStarted(task));
        assertEquals(beans.get(1).getName(), text(pager, R.id.tv_name));
        pager.findViewById(R.id.workout_prev_task_iv_next).performClick();
        assertEquals(beans.get(2).getName(), text(pager, R.id.tv_name));
        // After next the pager is on index 2 and shows its position counted from one, "3".
        assertEquals("3", text(pager, R.id.workout_prev_task_tv_prev));
        // Three prev clicks from index 2 stop at index 0: the third has nowhere to go and leaves
        // the first exercise showing.
        pager.findViewById(R.id.workout_prev_task_iv_prev).performClick();
        pager.findViewById(R.id.workout_prev_task_iv_prev).performClick();
        pager.findViewById(R.id.workout_prev_task_iv_prev).performClick();
        assertEquals(beans.get(0).getName(), text(pager, R.id.tv_name));
    }

    // Timed exercises count, counted ones wait; next/prev/skip, pause, interruption, back.
    @Test
    public void workoutRunsAndAsksBeforeQuitting() throws Exception {
        GoActivity go = startGo();
        ArrayList<ExerciseInfo> beans = beansOf(go);
        TextView progress = go.findViewById(R.id.go_pgoress_text);
        assertTrue(text(go, R.id.go_title).startsWith(beans.get(0).getName()));
        // Progress reads elapsed seconds over the exercise's length, which is 20 for the first
        // exercise.
        assertEquals("0/20", progress.getText().toString());
        // Any nonzero elapsed count shows the timer has started.
        assertTrue(waitForChange(progress, "0/20").matches("[1-9]\\d*/20"));

        // an interruption: the seconds stand still behind the paused rest screen, which waits for close
        goRun.pause();
        Intent interrupted = nextStarted(go);
        assertEquals(TaskPauseActivity.class.getName(), interrupted.getComponent().getClassName());
        assertEquals(0, interrupted.getIntExtra("pausetype", -1));
        // Two readings taken 2 s apart that match show the seconds stopped while paused.
        String stood = afterSeconds(progress, 1500);
        assertEquals(stood, afterSeconds(progress, 2000));
        TaskPauseActivity waiting = start(TaskPauseActivity.class, interrupted);
        // Thirty seconds of simulated time do not close this pause screen; only its close button
        // does.
        idleFor(30000);
        assertFalse(waiting.isFinishing());
        waiting.findViewById(R.id.task_pause_iv_close).performClick();
        assertTrue(waiting.isFinishing());
        goRun.resume();
        int seconds = Integer.parseInt(stood.split("/")[0]);
        // On resume the count goes on from where it stood, so the next value is one more than the
        // stood seconds.
        assertEquals((seconds + 1) + "/20", waitForChange(progress, stood));

        // next: the rest screen announces the counted exercise and closes after its countdown
        go.findViewById(R.id.next_task).performClick();
        // The next button opens the rest screen with pausetype 1, which shows the coming exercise
        // and its count.
        Intent rest = nextStarted(go);
        assertEquals(1, rest.getIntExtra("pausetype", -1));
        TaskPauseActivity pause = start(TaskPauseActivity.class, rest);
        assertEquals(beans.get(1).getName(), text(pause, R.id.tv_name));
        assertEquals("x 12", text(pause, R.id.task_pause_tv_time));
        // The rest screen's countdown runs out within 30 s of idle time, and the screen finishes
        // itself.
        idleFor(30000);
        assertTrue(pause.isFinishing());
        // Pausing then resuming plays the return from the rest screen.
        goRun.pause().resume();
        assertEquals(beans.get(1).getName() + " x 12", text(go, R.id.go_title));
        // A counted exercise hides the count progress layout.
        assertEquals(View.GONE, go.findViewById(R.id.go_count_progress_layout).getVisibility());
        // a counted exercise waits: its seconds do not run on
        String counted = afterSeconds(progress, 1500);
        assertEquals(counted, afterSeconds(progress, 2000));

        // Prev goes back to exercise 0 and skip goes forward to exercise 1, each through the rest
        // screen.
        assertEquals(beans.get(0).getName(), move(go, R.id.prev_task));
        assertEquals(beans.get(1).getName(), move(go, R.id.skip_single_task));

        go.findViewById(R.id.go_pause_btn).performClick();
        // The pause button opens the detail screen, not the rest screen.
        assertEquals(TaskDetailActivity.class.getName(), nextStarted(go).getComponent().getClassName());
        goRun.pause().resume();

        // Cancel on the confirm screen keeps the workout running; OK finishes it.
        back(go, R.id.confirm_cancel);
        assertFalse(go.isFinishing());
        back(go, R.id.confirm_ok);
        assertTrue(go.isFinishing());

        // a workout closed in the last second of a timed exercise opens no screen afterwards
        beans.get(0).setTime("2");
        // A second run is built from a copy of the first one's intent with the shortened
        // exercises. It has its own controller, which goRun's destroy in @After does not reach, so
        // it is destroyed here.
        ActivityController<GoActivity> run = Robolectric.buildActivity(GoActivity.class,
                new Intent(go.getIntent()).putExtra("taskBeans", beans)).setup();
        GoActivity quick = run.get();
        // With one second left, the back key opens the confirm screen and OK finishes the workout.
        assertEquals("1/2", waitForChange(quick.findViewById(R.id.go_pgoress_text), "0/2"));
        quick.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run.pause();
        shadowOf(quick).receiveResult(shadowOf(quick).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(quick.isFinishing());
        run.stop().destroy();
        // Sleeping 1.5 s covers the moment the shortened exercise would have ended. The screen
        // nextStarted then reports must still be the confirm screen, so the timer opened nothing
        // after the finish.
        Thread.sleep(1500);
        idle();
        assertEquals(ConfirmActivity.class.getName(), nextStarted(quick).getComponent().getClassName());
    }

    // The last exercise opens the done screen, which stores the record and shows the totals.
    @Test
    public void doneScreenStoresRecord() {
        // Stores a weight dated today before the workout, so the totals below are taken with a
        // weight on record.
        WorkoutDao.saveHealthRecord(health("70", "KG", "175", "CM", today()));
        GoActivity go = startGo();
        // Four next clicks pass all four exercises; the last opens the done screen and finishes
        // GoActivity.
        for (int i = 0; i < 4; i++) {
            go.findViewById(R.id.next_task).performClick();
        }
        Intent done = nextStarted(go);
        assertEquals(TaskDoneActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(go.isFinishing());

        // as if the workout took five minutes
        done.putExtra("timeMillis", System.currentTimeMillis() - 5 * 60000 - 2000);
        TaskDoneActivity screen = start(TaskDoneActivity.class, done);
        assertEquals("4", text(screen, R.id.task_done_tv_top_count));
        assertEquals("5", text(screen, R.id.task_done_tv_top_minutes));
        assertEquals("11", text(screen, R.id.task_done_tv_top_calories));
        // This is the first record of type 1001, so the times count is 1.
        assertEquals("1", text(screen, R.id.task_done_tv_top_times));
        ImageView badge = screen.findViewById(R.id.task_done_iv_logo);
        assertEquals(R.drawable.ic_done_badge_level_1, shadowOf(badge.getDrawable()).getCreatedFromResId());
        ArrayList<ActivityRecord> records = WorkoutDao.getRecords();
        assertEquals(1, records.size());
        assertEquals("1001", records.get(0).getAct_type());
        assertEquals(today(), records.get(0).getAct_date());
        assertTrue(Integer.parseInt(records.get(0).getAct_time()) >= 5 * 60000);

        // Tapping the logo shares through a chooser wrapping a SEND intent whose text ends with
        // the app's package id.
        screen.findViewById(R.id.task_done_rl_top_logo).performClick();
        Intent share = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        // Restart sends the same four exercises and type back to ReadyActivity and finishes the
        // done screen.
        screen.findViewById(R.id.task_done_ll_restart).performClick();
        Intent again = nextStarted(screen);
        assertEquals(ReadyActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(4, ((ArrayList<?>) again.getSerializableExtra("taskBeans")).size());
        assertEquals("1001", again.getStringExtra("type"));
        assertTrue(screen.isFinishing());
    }

    // The dialog shows the latest record and saves today's in the chosen units.
    @Test
    public void weightDialogSavesTodaysRecord() {
        WorkoutDao.saveHealthRecord(health("70", "KG", "175", "CM", "2024-01-10"));
        // The dialog fills its fields and unit buttons from the newest stored record.
        WeightSettingDialog dialog = start(WeightSettingDialog.class, null);
        TextView weight = dialog.findViewById(R.id.weight_input);
        TextView height = dialog.findViewById(R.id.height_input);
        assertEquals("70", weight.getText().toString());
        assertEquals("175", height.getText().toString());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_kg)).isChecked());

        // Text that is not a number is refused with a toast; nothing is saved and the dialog stays
        // open.
        weight.setText("abc");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.weight_value_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, WorkoutDao.getHealthRecords().size());
        assertFalse(dialog.isFinishing());

        weight.setText("150");
        height.setText("70");
        // Switching the radio buttons stores the units as "LB" and "IN", in upper case, next to
        // the numbers as typed.
        dialog.findViewById(R.id.rb_lb).performClick();
        dialog.findViewById(R.id.rb_in).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        ArrayList<HealthRecord> saved = WorkoutDao.getHealthRecords();
        // Today's record is added beside the older day's, and as the newest day it comes first.
        assertEquals(2, saved.size());
        HealthRecord latest = saved.get(0);
        assertEquals(today(), latest.getH_time());
        assertEquals("150 LB 70 IN", latest.getWeight() + " " + latest.getWeight_unit() + " "
                + latest.getHeight() + " " + latest.getHeight_unit());
        assertTrue(dialog.isFinishing());
    }

    // The report in KG/CM with BMI, chart, marked days and totals; history lists the records.
    @Test
    public void reportAndHistory() {
        // Two records in different units; the report uses the newest, today's, and converts it to
        // KG and CM.
        WorkoutDao.saveHealthRecord(health("80", "KG", "180", "CM", AppUtils.dateDaysAgo(5)));
        WorkoutDao.saveHealthRecord(health("150", "LB", "70", "IN", today()));
        WorkoutDao.insertRecord(record("1001", "600000", "2024-03-05", "4"));
        WorkoutDao.insertRecord(record("1005", "4500000", today(), "5"));
        Intent intent = new Intent(app, ReportActivity.class).putExtra("recordBeans", WorkoutDao.getRecords());
        ReportActivity report = start(ReportActivity.class, intent);

        // 150 lb × 0.45359237 gives 68.0388… KG, and 70 in × 2.54 gives 177.8 CM; only the leading
        // digits are matched.
        assertTrue(text(report, R.id.weight_info).matches("68\\.0388\\d* KG"));
        assertTrue(text(report, R.id.height_info).matches("177\\.8\\d* CM"));
        // BMI from the converted values: 68.0388 / 1.778² = 68.0388 / 3.1613 ≈ 21.52.
        assertEquals("21.52", text(report, R.id.bmiValueText));
        assertEquals(app.getString(R.string.bmi_02), text(report, R.id.bmiStatusText));
        LineDataSet line = ((LineChart) report.findViewById(R.id.lineChart)).getData().getDataSets().get(0);
        // The chart holds 365 points; the first carries 80 KG and the last the converted 68.04 KG.
        assertEquals(365, line.getEntryCount());
        assertEquals(80f, line.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(68.04f, line.getEntryForIndex(364).getY(), 0.01f);
        MaterialCalendarView calendar = report.findViewById(R.id.calendarView);
        // Each record's day is marked as selected in the calendar.
        assertTrue(calendar.getSelectedDates().contains(CalendarDay.from(2024, 2, 5)));
        assertTrue(calendar.getSelectedDates().contains(CalendarDay.from(new Date())));
        // Totals over both records: counts 4 + 5 = 9; times 600000 + 4500000 = 5100000 ms = 85
        // minutes; two distinct types.
        assertEquals("9", text(report, R.id.totalCountText));
        assertEquals("85", text(report, R.id.txtTime));
        assertEquals("2", text(report, R.id.totalTypeText));

        report.findViewById(R.id.historyButton).performClick();
        HistoryActivity history = start(HistoryActivity.class, nextStarted(report));
        RecyclerView rows = history.findViewById(R.id.recycler);
        // History lists both records, newest first, under the same 85-minute total.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("85 " + app.getString(R.string.mins), text(history, R.id.tv_time));
        View newest = rows.getChildAt(0);
        View oldest = rows.getChildAt(1);
        assertEquals(app.getString(R.string.workout_one_1), text(newest, R.id.item_name));
        assertEquals(today(), text(newest, R.id.item_date));
        // 4500000 ms is 75 minutes, and 600000 ms below is 10 minutes.
        assertEquals("75 " + app.getString(R.string.minute), text(newest, R.id.time_text));
        assertEquals("13 " + app.getString(R.string.calrories), text(newest, R.id.item_calories));
        assertEquals("2024-03-05", text(oldest, R.id.item_date));
        assertEquals("10 " + app.getString(R.string.minute), text(oldest, R.id.time_text));
        assertEquals("10 " + app.getString(R.string.calrories), text(oldest, R.id.item_calories));
    }

    /** The extras CategoryAdapter sends for the first beginner day. */
    private Intent dayIntent() {
        // Beginner day 1001 with the extras TaskActivity reads.
        return new Intent(app, TaskActivity.class).putExtra("type", "1001")
                .putExtra("imageID", R.drawable.strategy).putExtra("categoryName", "Day 1")
                .putExtra("level", 0);
    }

    /** TaskActivity's ready button, then ReadyActivity's countdown, opens GoActivity. */
    private GoActivity startGo() {
        TaskActivity task = start(TaskActivity.class, dayIntent());
        task.findViewById(R.id.ready_btn).performClick();
        ReadyActivity ready = start(ReadyActivity.class, nextStarted(task));
        // 15 s of simulated time covers ReadyActivity's countdown, after which it starts
        // GoActivity and finishes.
        idleFor(15000);
        Intent go = nextStarted(ready);
        assertEquals(GoActivity.class.getName(), go.getComponent().getClassName());
        assertTrue(ready.isFinishing());
        // Built through a controller rather than start, so goRun can later pause, resume and
        // destroy it.
        goRun = Robolectric.buildActivity(GoActivity.class, go).setup();
        // Lets the first updates the workout posted reach the views before they are read.
        idle();
        return goRun.get();
    }

    /** Moves with a button; the rest screen opens, and on return the exercise's name shows. */
    private String move(GoActivity go, int button) {
        go.findViewById(button).performClick();
        assertEquals(TaskPauseActivity.class.getName(), nextStarted(go).getComponent().getClassName());
        // Pausing and resuming plays the return from the rest screen. The title is then cut before
        // " x ", so a counted exercise gives just its name.
        goRun.pause().resume();
        return text(go, R.id.go_title).split(" x ")[0];
    }

    /** Back opens ConfirmActivity for a result; its button's answer goes back to GoActivity. */
    private void back(GoActivity go, int button) {
        go.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity.IntentForResult asked = shadowOf(go).getNextStartedActivityForResult();
        assertEquals(ConfirmActivity.class.getName(), asked.intent.getComponent().getClassName());
        ConfirmActivity confirm = start(ConfirmActivity.class, asked.intent);
        confirm.findViewById(button).performClick();
        assertTrue(confirm.isFinishing());
        // The result is delivered between pause and resume, as when GoActivity comes back from
        // ConfirmActivity, with the code the confirm button set.
        goRun.pause();
        shadowOf(go).receiveResult(asked.intent, shadowOf(confirm).getResultCode(), null);
        goRun.resume();
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<ExerciseInfo> beansOf(Activity activity) {
        // Unchecked cast of the serializable exercise list GoActivity was started with.
        return (ArrayList<ExerciseInfo>) activity.getIntent().getSerializableExtra("taskBeans");
    }

    /** GoActivity's timer runs on its own thread in real time. */
    private static String waitForChange(TextView view, String from) throws InterruptedException {
        // Polls up to 60 times at 100 ms, about six seconds, idling the main looper each time so
        // the timer thread's posted updates reach the view. It returns the text even if it never
        // changed, so the caller's assertion reports it.
        for (int i = 0; i < 60 && from.equals(view.getText().toString()); i++) {
            Thread.sleep(100);
            idle();
        }
        return view.getText().toString();
    }

    private static String afterSeconds(TextView view, long millis) throws InterruptedException {
        // Sleeps the given milliseconds, not seconds, then idles so the view shows whatever the
        // timer posted meanwhile.
        Thread.sleep(millis);
        idle();
        return view.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String today() {
        // Today in AppUtils' date format, the same form the assertions expect for stored record
        // and health days.
        return AppUtils.formatDate(new Date());
    }

    /**
     * Builds a health record without storing it; callers pass it to saveHealthRecord.
     */
    static HealthRecord health(String weight, String weightUnit, String height, String heightUnit, String day) {
        HealthRecord record = new HealthRecord();
        record.setWeight(weight);
        record.setWeight_unit(weightUnit);
        record.setHeight(height);
        record.setHeight_unit(heightUnit);
        record.setH_time(day);
        return record;
    }

    /**
     * Builds a workout record with its time in milliseconds and its exercise count, all as
     * strings.
     */
    private static ActivityRecord record(String type, String millis, String day, String count) {
        ActivityRecord record = new ActivityRecord();
        record.setAct_type(type);
        record.setAct_time(millis);
        record.setAct_date(day);
        record.setAct_numb(count);
        return record;
    }
}
