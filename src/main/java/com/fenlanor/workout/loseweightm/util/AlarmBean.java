/*
 * A plain Serializable holder for one reminder row, with a getter and setter per column and no
 * logic of its own. Being Serializable lets it travel in an Intent or Bundle.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

/**
 * One row of remind_tb. Hour, minute and the "#"-separated weekday flags are kept as the strings
 * stored; ifopen is "1" for an active reminder.
 */
public class AlarmBean implements Serializable {
    private int id;
    /**
     * Hour and minute stay strings, so code that schedules from them has to parse them into
     * numbers.
     */
    private String minute;
    private String hour;
    /**
     * All the days are packed into one string, so a reader splits it on "#" to get each day's
     * flag.
     */
    private String weekday;
    private String ifopen;
    private String temp1;
    private String temp2;
    private String temp3;

    public int getId() {
        return id;
    }

    public String getMinute() {
        return minute;
    }

    public String getHour() {
        return hour;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getIfopen() {
        return ifopen;
    }

    public String getTemp1() {
        return temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setIfopen(String ifopen) {
        this.ifopen = ifopen;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }
}
