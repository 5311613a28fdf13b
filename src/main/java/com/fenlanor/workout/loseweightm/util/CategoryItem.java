/*
 * A Serializable holder for one category entry: a name, a header text, an int image id, a last-go
 * string, an int level and a type. Each of the six fields has a plain getter and setter, and none
 * of them checks or converts its value.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, renaming or retyping a field changes the computed
 * one, and objects serialized before the change can no longer be read.
 */
public class CategoryItem implements Serializable {
    private String CategoryName;
    private String headerName;
    private int imageID;
    private String lastGo;
    private int level;
    private String type;

    public String getCategoryName() {
        return CategoryName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public int getImageID() {
        return imageID;
    }

    public String getLastGo() {
        return lastGo;
    }

    public int getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public void setCategoryName(String value) {
        CategoryName = value;
    }

    public void setHeaderName(String value) {
        headerName = value;
    }

    public void setImageID(int value) {
        imageID = value;
    }

    public void setLastGo(String value) {
        lastGo = value;
    }

    public void setLevel(int value) {
        level = value;
    }

    public void setType(String value) {
        type = value;
    }
}
