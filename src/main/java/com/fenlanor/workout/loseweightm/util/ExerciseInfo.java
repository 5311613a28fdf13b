/*
 * Serializable bean that carries sixteen string properties for one item, including bounds and
 * flags kept as text. Values go in through the setters and come out unchanged through the getters.
 * Nothing is parsed, converted or cross-checked, and no member depends on another being set first.
 */
package com.fenlanor.workout.loseweightm.util;

import java.io.Serializable;

public class ExerciseInfo implements Serializable{
    private String audio ;
    private String id ;
    private String name ;
    private String tips ;
    private String time ;
    private String type ;
    private String videoUrl ;
    private String introduce ;
    private String ifdouble ;
    /**
     * units and unit are two separate fields with their own accessors, so writing one leaves the
     * other untouched.
     */
    private String units ;
    /**
     * defvalue, minvalue and maxvalue are plain strings, so no ordering among them is enforced:
     * setting minvalue to "10" and maxvalue to "5" stores both as given.
     */
    private String defvalue ;
    private String minvalue ;
    private String maxvalue ;
    private String rest ;
    private String unit ;
    private String flag ;

    public String getAudio() {
        return audio;
    }

    public String getDefvalue() {
        return defvalue;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * This id is a String, unlike the int id in ActivityRecord, so it is null rather than 0 before
     * setId is called.
     */
    public String getId() {
        return id;
    }

    public String getIfdouble() {
        return ifdouble;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMaxvalue() {
        return maxvalue;
    }

    public String getMinvalue() {
        return minvalue;
    }

    public String getName() {
        return name;
    }

    public String getRest() {
        return rest;
    }

    public String getTime() {
        return time;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnits() {
        return units;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setDefvalue(String defvalue) {
        this.defvalue = defvalue;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores ifdouble as text rather than as a boolean, so any string, including null, is
     * accepted.
     */
    public void setIfdouble(String ifdouble) {
        this.ifdouble = ifdouble;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMaxvalue(String maxvalue) {
        this.maxvalue = maxvalue;
    }

    public void setMinvalue(String minvalue) {
        this.minvalue = minvalue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
