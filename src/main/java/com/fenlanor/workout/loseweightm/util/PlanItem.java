/*
 * A Serializable holder for one own plan, carrying its id, display name and type with no logic.
 * MainActivity renames a plan by changing name and writing the object back.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

/**
 * One row of plan_cate_tb: an own plan. type links the plan to its exercises in add_plan_tb.
 */
public class PlanItem implements Serializable {
    private int id;
    private String name;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
