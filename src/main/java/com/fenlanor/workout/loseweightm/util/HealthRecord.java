/*
 * A Serializable holder for one health_tb row, filled by WorkoutDao.getHealthRecords and written
 * by saveHealthRecord. Every column, the numeric ones included, is kept as a String.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

public class HealthRecord implements Serializable {
    private String h_desc;
    /**
     * WorkoutDao uses this as the key that decides update or insert, and sorts by it as text.
     * WeightChart drops its first five characters to make an axis label.
     */
    private String h_time;
    private String height;
    private String height_unit;
    private String id;
    /**
     * WeightChart parses this with Double.parseDouble, so it must hold numeric text. Unless
     * weight_unit is exactly "KG", the value is treated as pounds.
     */
    private String weight;
    private String weight_unit;

    public String getH_desc() {
        return h_desc;
    }

    public String getH_time() {
        return h_time;
    }

    public String getHeight() {
        return height;
    }

    public String getHeight_unit() {
        return height_unit;
    }

    public String getId() {
        return id;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeight_unit() {
        return weight_unit;
    }

    public void setH_desc(String value) {
        h_desc = value;
    }

    public void setH_time(String value) {
        h_time = value;
    }

    public void setHeight(String value) {
        height = value;
    }

    public void setHeight_unit(String value) {
        height_unit = value;
    }

    public void setId(String value) {
        id = value;
    }

    public void setWeight(String value) {
        weight = value;
    }

    public void setWeight_unit(String value) {
        weight_unit = value;
    }
}
