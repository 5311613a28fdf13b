/*
 * Checks WorkoutDao's storage rules and two settings screens against a fresh app database. The
 * tests write rows through the DAO, and once through raw SQL on its shared connection. They read
 * the rows back through the DAO's list methods and assert sizes, order and stored values. The
 * reminder test follows WeekDayActivity's checkboxes through the stored weekday string to the text
 * ReminderActivity shows. The language test checks the keys PrefsStore holds after each pick in
 * LanguageActivity.
 */
package com.fenlanor.workout.loseweightm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanor.workout.loseweightm.activity.LanguageActivity;
import com.fenlanor.workout.loseweightm.activity.ReminderActivity;
import com.fenlanor.workout.loseweightm.activity.WeekDayActivity;
import com.fenlanor.workout.loseweightm.activity.WelActivity;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AlarmBean;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.PlanItem;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import org.junit.Test;

import java.util.ArrayList;

import language.LanguageConfig;
import language.PrefsStore;

/**
 * The storage rules the screens rest on: WorkoutDao's upsert, orderings and unit rule, the reminder
 * weekday flags and the language reset.
 */
public class StoreRulesTest extends FreshAppBase {

    /**
     * Builds a record in which only the day and the weight vary, so the upsert check can tell rows
     * apart by those two values.
     */
    private static void saveHealth(String day, String weight) {
        HealthRecord record = new HealthRecord();
        record.setH_time(day);
        record.setWeight(weight);
        record.setHeight("180");
        record.setWeight_unit("kg");
        record.setHeight_unit("cm");
        WorkoutDao.saveHealthRecord(record);
    }

    // saveHealthRecord updates the row of the same day, inserts a new day; newest day first.
    @Test
    public void healthRecordsUpsertByDayNewestFirst() {
        saveHealth("2024-01-02", "70");
        // Same day again, so the existing row is updated: one record remains, holding the second
        // weight, 72.
        saveHealth("2024-01-02", "72");
        ArrayList records = WorkoutDao.getHealthRecords();
        assertEquals(1, records.size());
        assertEquals("72", ((HealthRecord) records.get(0)).getWeight());
        // The later of the two new days is saved first, yet the list comes back by day, newest
        // first, with the updated row of the first day last.
        saveHealth("2024-01-05", "71");
        saveHealth("2024-01-03", "73");
        records = WorkoutDao.getHealthRecords();
        assertEquals(3, records.size());
        assertEquals("2024-01-05", ((HealthRecord) records.get(0)).getH_time());
        assertEquals("2024-01-03", ((HealthRecord) records.get(1)).getH_time());
        assertEquals("72", ((HealthRecord) records.get(2)).getWeight());
        // one connection serves every call
        assertSame(WorkoutDao.getDatabase(), WorkoutDao.getDatabase());
    }

    // Records, plans and reminders list the last stored first; a new plan is stored with type "".
    @Test
    public void listsNewestFirstAndNewPlanType() {
        // Two records with the same date, inserted in this order; the list returns the one
        // inserted second, 1001, first.
        for (String type : new String[]{"101", "1001"}) {
            ActivityRecord record = new ActivityRecord();
            record.setAct_type(type);
            record.setAct_date("2024-01-02");
            WorkoutDao.insertRecord(record);
        }
        assertEquals("1001", ((ActivityRecord) WorkoutDao.getRecords().get(0)).getAct_type());
        assertEquals("101", ((ActivityRecord) WorkoutDao.getRecords().get(1)).getAct_type());

        PlanItem plan = new PlanItem();
        plan.setName("Legs");
        plan.setType("501");
        // The type set on the item is not kept: insertPlanCategory stores the new plan with type
        // "", as the assertion below shows.
        WorkoutDao.insertPlanCategory(plan);
        ArrayList plans = WorkoutDao.getPlanCategories();
        // A fresh database already holds two plans, so one insert gives three, with the new one
        // first and the preset "Evening plan" second.
        assertEquals(3, plans.size());
        assertEquals("Legs", ((PlanItem) plans.get(0)).getName());
        assertEquals("", ((PlanItem) plans.get(0)).getType());
        assertEquals("Evening plan", ((PlanItem) plans.get(1)).getName());

        for (String hour : new String[]{"9", "6"}) {
            AlarmBean alarm = new AlarmBean();
            alarm.setHour(hour);
            alarm.setMinute("0");
            // Seven "#"-separated flags, one per weekday, all set here.
            alarm.setWeekday("1#1#1#1#1#1#1");
            WorkoutDao.insertRemind(alarm);
        }
        // Inserted with hour 9 then 6, the reminder stored last is listed first.
        assertEquals("6", ((AlarmBean) WorkoutDao.getReminds().get(0)).getHour());
        assertEquals("9", ((AlarmBean) WorkoutDao.getReminds().get(1)).getHour());
    }

    // getPlanItems keeps units "s"; any other value gives the exercise table's unit ("").
    @Test
    public void planItemUnitRule() {
        // A copy of plan 501's counted row 2 under a new type, with units "reps".
        WorkoutDao.getDatabase().execSQL("insert into add_plan_tb (id, time, name, type, units)"
                + " select id, time, name, ?, ? from add_plan_tb where id = ? and type = ?",
                new Object[]{"599", "reps", "2", "501"});
        // The copied row carries units "reps", which is not "s", so its unit comes back as "" from
        // the exercise table while the name is still the exercise's, Squats.
        ArrayList items = WorkoutDao.getPlanItems(app, "599");
        assertEquals(1, items.size());
        assertEquals("", ((ExerciseInfo) items.get(0)).getUnit());
        assertEquals("Squats", ((ExerciseInfo) items.get(0)).getName());
        // In the preset plan 501 every odd id is timed and keeps units "s", and every even id gets
        // ""; the loop checks each row against that rule.
        for (Object item : WorkoutDao.getPlanItems(app, "501")) {
            ExerciseInfo info = (ExerciseInfo) item;
            boolean timed = Integer.parseInt(info.getId()) % 2 == 1;
            assertEquals(timed ? "s" : "", info.getUnit());
        }
    }

    // The seven flags follow the checkbox rows; the list names the days whose flag is "1".
    @Test
    public void reminderWeekdayFlagsFollowRows() {
        Intent intent = new Intent(app, WeekDayActivity.class).putExtra("hour", "6").putExtra("minute", "0");
        WeekDayActivity days = start(WeekDayActivity.class, intent);
        // fo_day is clicked twice while f_day, t_day and se_day are clicked once each.
        for (int row : new int[]{R.id.f_day, R.id.t_day, R.id.se_day, R.id.fo_day, R.id.fo_day}) {
            days.findViewById(row).performClick();
        }
        days.findViewById(R.id.save_alarm).performClick();
        // The saved string holds the seven flags in row order; after these clicks, flags 1, 3, 4
        // and 5 are "1".
        assertEquals("0#1#0#1#1#1#0", ((AlarmBean) WorkoutDao.getReminds().get(0)).getWeekday());

        ReminderActivity reminders = start(ReminderActivity.class, null);
        View row = ((ListView) reminders.findViewById(R.id.list)).getChildAt(0);
        // Hour "6" and minute "0" are each shown with two digits, joined by " : ".
        assertEquals("06 : 00", ((TextView) row.findViewById(R.id.txtTime)).getText().toString());
        // Flag positions 1, 3, 4 and 5 name Mon, Wed, Thu and Fri. Each name is followed by " , ",
        // the last one included.
        assertEquals("Mon , Wed , Thu , Fri , ",
                ((TextView) row.findViewById(R.id.daysText)).getText().toString());
    }

    // Picking the system default row after a language clears both stored keys.
    @Test
    public void systemDefaultClearsStoredLanguage() {
        LanguageActivity languages = start(LanguageActivity.class, null);
        ListView list = languages.findViewById(R.id.list);
        // The shadow must lay out the adapter's rows before a row can be found by its text and
        // clicked.
        shadowOf(list).populateItems();
        shadowOf(list).findItemContainingText("Deutsch").performClick();
        assertEquals("DE", PrefsStore.getString(app, LanguageConfig.PREF_COUNTRY));
        // Consumes the screen the first pick started, so the check below sees only the one started
        // by the system default pick.
        shadowOf(app).getNextStartedActivity();

        shadowOf(list).findItemContainingText("System default").performClick();
        // Both the language and the country key are emptied, not only the country the earlier pick
        // set.
        assertEquals("", PrefsStore.getString(app, LanguageConfig.PREF_LANGUAGE));
        assertEquals("", PrefsStore.getString(app, LanguageConfig.PREF_COUNTRY));
        assertEquals(WelActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
