/*
 * Lets the user pick on which of seven days a reminder fires, then stores it through WorkoutDao.
 * onCreate reads hour and minute from the intent, binds the seven rows, checks every day by
 * default and registers this class as the click listener for every row and both buttons. Tapping a
 * row animates it and toggles its checkbox; cancel closes the screen without writing anything.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.fenlanor.workout.loseweightm.util.AlarmBean;
import com.fenlanor.workout.loseweightm.util.AppUtils;

/**
 * Picks the weekdays for a reminder at the hour and minute given in the intent. Saving inserts a
 * new AlarmBean and closes the screen.
 */
public class WeekDayActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Equals this; used to finish the screen from onClick.
     */
    private Activity activity;

    private TextView saveButton, cancelButton;
    /**
     * Seven rows built from the same child layout. Each pairs a label with a checkbox and is
     * itself clickable.
     */
    private LinearLayout dayRow1, dayRow2, dayRow3, dayRow4, dayRow5, dayRow6, dayRow7;
    private TextView dayLabel1;
    private CheckBox dayCheck1;
    private TextView dayLabel2;
    private CheckBox dayCheck2;
    private TextView dayLabel3;
    private CheckBox dayCheck3;
    private TextView dayLabel4;
    private CheckBox dayCheck4;
    private TextView dayLabel5;
    private CheckBox dayCheck5;
    private TextView dayLabel6;
    private CheckBox dayCheck6;
    private TextView dayLabel7;
    private CheckBox dayCheck7;

    /**
     * Holds the last encoded weekday string; it only has a meaningful value after saveAlarm has
     * run.
     */
    private String weekdays = "";
    /**
     * Strings taken from the intent and passed to AlarmBean unchanged; getStringExtra gives null
     * when an extra is missing.
     */
    private String hour, minute;

    /**
     * Encodes the checkboxes in row order as seven 1/0 flags joined by '#'. Example: all checked
     * except row three gives "1#1#0#1#1#1#1", and the untouched defaults give "1#1#1#1#1#1#1". The
     * reminder is stored with ifopen set to "1".
     */
    private void saveAlarm() {
        AlarmBean alarmEntry = new AlarmBean();
        if (dayCheck1.isChecked()) {
            // The first flag is assigned rather than appended, so a second save starts a fresh
            // string instead of extending the previous one.
            weekdays = "1";
        } else {
            weekdays = "0";
        }
        if (dayCheck2.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }

        if (dayCheck3.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }

        if (dayCheck4.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }
        if (dayCheck5.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }

        if (dayCheck6.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }

        if (dayCheck7.isChecked()) {
            weekdays += "#1";
        } else {
            weekdays += "#0";
        }

        alarmEntry.setHour(hour);
        alarmEntry.setMinute(minute);
        alarmEntry.setWeekday(weekdays);
        alarmEntry.setIfopen("1");
        // The insert happens before onClick finishes the activity.
        WorkoutDao.insertRemind(alarmEntry);
    }

    /**
     * Row taps and both buttons all land in onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        dayRow1.setOnClickListener(this);
        dayRow2.setOnClickListener(this);
        dayRow3.setOnClickListener(this);
        dayRow4.setOnClickListener(this);
        dayRow5.setOnClickListener(this);
        dayRow6.setOnClickListener(this);
        dayRow7.setOnClickListener(this);
    }

    /**
     * Needs bindViews first. Row n shows entry n - 1 of R.array.weekdays, so the array needs at
     * least seven entries. Every day starts checked.
     */
    private void initDefaults() {
        String[] weekDaysArray = getResources().getStringArray(R.array.weekdays);
        dayLabel1.setText(weekDaysArray[0]);
        dayLabel2.setText(weekDaysArray[1]);
        dayLabel3.setText(weekDaysArray[2]);
        dayLabel4.setText(weekDaysArray[3]);
        dayLabel5.setText(weekDaysArray[4]);
        dayLabel6.setText(weekDaysArray[5]);
        dayLabel7.setText(weekDaysArray[6]);
        dayCheck1.setChecked(true);
        dayCheck2.setChecked(true);
        dayCheck3.setChecked(true);
        dayCheck4.setChecked(true);
        dayCheck5.setChecked(true);
        dayCheck6.setChecked(true);
        dayCheck7.setChecked(true);
    }

    private void bindViews(){
        saveButton = findViewById(R.id.save_alarm);
        cancelButton = findViewById(R.id.cancel_alarm);
        dayRow1 = findViewById(R.id.f_day);
        dayRow2 = findViewById(R.id.s_day);
        dayRow3 = findViewById(R.id.t_day);
        dayRow4 = findViewById(R.id.fo_day);
        dayRow5 = findViewById(R.id.ff_day);
        dayRow6 = findViewById(R.id.si_day);
        dayRow7 = findViewById(R.id.se_day);

        // Every row reuses the ids day_lbl_1 and day_chk_1, so each lookup is made inside its own
        // row to get that row's label and checkbox.
        dayLabel1 = (TextView) dayRow1.findViewById(R.id.day_lbl_1);
        dayCheck1 = (CheckBox) dayRow1.findViewById(R.id.day_chk_1);
        dayLabel2 = (TextView) dayRow2.findViewById(R.id.day_lbl_1);
        dayCheck2 = (CheckBox) dayRow2.findViewById(R.id.day_chk_1);

        dayLabel3 = (TextView) dayRow3.findViewById(R.id.day_lbl_1);
        dayCheck3 = (CheckBox) dayRow3.findViewById(R.id.day_chk_1);
        dayLabel4 = (TextView) dayRow4.findViewById(R.id.day_lbl_1);
        dayCheck4 = (CheckBox) dayRow4.findViewById(R.id.day_chk_1);
        dayLabel5 = (TextView) dayRow5.findViewById(R.id.day_lbl_1);
        dayCheck5 = (CheckBox) dayRow5.findViewById(R.id.day_chk_1);

        dayLabel6 = (TextView) dayRow6.findViewById(R.id.day_lbl_1);
        dayCheck6 = (CheckBox) dayRow6.findViewById(R.id.day_chk_1);
        dayLabel7 = (TextView) dayRow7.findViewById(R.id.day_lbl_1);
        dayCheck7 = (CheckBox) dayRow7.findViewById(R.id.day_chk_1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_alarm:
                saveAlarm();
                activity.finish();
                break;
            // Closes the screen without calling saveAlarm, so nothing is inserted.
            case R.id.cancel_alarm:
                activity.finish();
                break;
            // A row tap runs AppUtils.flipViews on the row with 500, then inverts its checkbox, so
            // repeated taps alternate between checked and unchecked.
            case R.id.f_day:
                AppUtils.flipViews(dayRow1, dayRow1, 500);
                dayCheck1.setChecked(!dayCheck1.isChecked());
                break;
            case R.id.s_day:
                AppUtils.flipViews(dayRow2, dayRow2, 500);
                dayCheck2.setChecked(!dayCheck2.isChecked());
                break;
            case R.id.t_day:
                AppUtils.flipViews(dayRow3, dayRow3, 500);
                dayCheck3.setChecked(!dayCheck3.isChecked());
                break;
            case R.id.fo_day:
                AppUtils.flipViews(dayRow4, dayRow4, 500);
                dayCheck4.setChecked(!dayCheck4.isChecked());
                break;
            case R.id.ff_day:
                AppUtils.flipViews(dayRow5, dayRow5, 500);
                dayCheck5.setChecked(!dayCheck5.isChecked());
                break;
            case R.id.si_day:
                AppUtils.flipViews(dayRow6, dayRow6, 500);
                dayCheck6.setChecked(!dayCheck6.isChecked());
                break;
            case R.id.se_day:
                AppUtils.flipViews(dayRow7, dayRow7, 500);
                dayCheck7.setChecked(!dayCheck7.isChecked());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_picker_7);
        activity = WeekDayActivity.this;
        hour = getIntent().getStringExtra("hour");
        minute = getIntent().getStringExtra("minute");

        // bindViews must come first, because initDefaults and setClickListeners both dereference
        // the views it finds.
        bindViews();
        initDefaults();
        setClickListeners();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
