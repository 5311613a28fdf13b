/*
 * Serializable bean that groups eight properties: six strings and two int IDs. Its getters and
 * setters only copy values in and out, so it can be filled in any order and read back unchanged.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

/**
 * 训练动作实体类
 */

public class ExerciseAction implements Serializable{

    //动作名称
    private String action_name;
    //动作类型
    private String type;
    //图片资源ID
    private int imageID;
    //图像资源ID
    private int thumbnailID;
    //简介
    private String action_introduction;
    //详细介绍
    private String action_details;
    //动作时间
    private String action_time;
    //动作等级
    private String level;

    public String getAction_details() {
        return action_details;
    }

    public String getAction_introduction() {
        return action_introduction;
    }

    public String getAction_name() {
        return action_name;
    }

    /**
     * Returns the time as the stored string, so a caller that needs a number must parse it; the
     * result is null if the time was never set.
     */
    public String getAction_time() {
        return action_time;
    }

    /**
     * Returns 0 when setImageID was never called, because int fields default to zero;
     * getThumbnailID behaves the same way.
     */
    public int getImageID() {
        return imageID;
    }

    public String getLevel() {
        return level;
    }

    public int getThumbnailID() {
        return thumbnailID;
    }

    public String getType() {
        return type;
    }

    public void setAction_details(String action_details) {
        this.action_details = action_details;
    }

    public void setAction_introduction(String action_introduction) {
        this.action_introduction = action_introduction;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Stores the thumbnail ID apart from imageID, so setting one never changes the other.
     */
    public void setThumbnailID(int thumbnailID) {
        this.thumbnailID = thumbnailID;
    }

    public void setType(String type) {
        this.type = type;
    }
}
