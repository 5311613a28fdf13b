/*
 * Serializable bean that holds one record as an int id plus eight string fields. Each field is
 * read and written only through its own getter and setter pair, with no shared logic, no
 * validation and no required call order.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

public class ActivityRecord implements Serializable{
    private int id;
    private String act_name ;
    private String act_numb;
    private String act_time;
    private String act_type;
    private String act_date;
    private String act_temp1;
    private String act_temp2;
    private String act_temp3;
    /**
     * Returns act_date exactly as setAct_date stored it, or null if it was never set; nothing here
     * parses or formats the text as a date.
     */
    public  String getAct_date() {
        return act_date;
    }

    public void setAct_date(String act_date) {
        this.act_date = act_date;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getAct_numb() {
        return act_numb;
    }

    public void setAct_numb(String act_numb) {
        this.act_numb = act_numb;
    }

    public String getAct_temp1() {
        return act_temp1;
    }

    public void setAct_temp1(String act_temp1) {
        this.act_temp1 = act_temp1;
    }

    public String getAct_temp2() {
        return act_temp2;
    }

    public void setAct_temp2(String act_temp2) {
        this.act_temp2 = act_temp2;
    }

    public String getAct_temp3() {
        return act_temp3;
    }

    public void setAct_temp3(String act_temp3) {
        this.act_temp3 = act_temp3;
    }

    public String getAct_time() {
        return act_time;
    }

    public void setAct_time(String act_time) {
        this.act_time = act_time;
    }

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    /**
     * Unlike every other field here, id is a primitive int, so it reads 0 rather than null until
     * setId is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
