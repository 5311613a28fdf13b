/*
 * Reads and writes the app's SQLite tables and maps their rows to HealthRecord, PlanItem,
 * AlarmBean, ActivityRecord and ExerciseInfo objects. The tables are health_tb, plan_cate_tb,
 * remind_tb, cate_tb, record_tb, add_plan_tb, and an action table whose name comes from AppUtils.
 * Each list method runs a query, walks the cursor from its first row, builds one object per row
 * and returns a raw ArrayList, which is empty when nothing matches. The two join queries pass the
 * action table's text columns through AesDecryptor. Writes build ContentValues and call insert,
 * update or delete.
 */
package com.fenlanor.workout.loseweightm.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Every method is static, and each one reaches the database through getDatabase, which opens the
 * file at the fixed path once and keeps that connection.
 */
public abstract class WorkoutDao {
    /**
     * The one shared connection. getDatabase replaces it only when it is null or closed, and no
     * method here closes it.
     */
    private static SQLiteDatabase database;

    /**
     * Upserts by h_time. If any row already has this time, every such row is overwritten with the
     * record's fields; otherwise one new row is inserted. The record's id is never written.
     */
    public static void saveHealthRecord(HealthRecord healthRecord) {
        String time = healthRecord.getH_time();
        // Concatenating with "" turns a null time into the text "null", so the lookup binds that
        // string instead of null.
        String[] args = new String[]{"" + time};
        Cursor cursor = getDatabase().rawQuery(
                "select * from health_tb where h_time = ?", args);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            ContentValues values = new ContentValues();
            values.put("weight", healthRecord.getWeight());
            values.put("height", healthRecord.getHeight());
            values.put("weight_unit",
                    healthRecord.getWeight_unit());
            values.put("height_unit",
                    healthRecord.getHeight_unit());
            values.put("h_time", time);
            values.put("h_desc", healthRecord.getH_desc());
            getDatabase().update("health_tb", values,
                    "h_time = ?", args);
        } else {
            ContentValues values = new ContentValues();
            values.put("weight", healthRecord.getWeight());
            values.put("height", healthRecord.getHeight());
            values.put("weight_unit",
                    healthRecord.getWeight_unit());
            values.put("height_unit",
                    healthRecord.getHeight_unit());
            values.put("h_time", time);
            values.put("h_desc", healthRecord.getH_desc());
            getDatabase().insert("health_tb", null, values);
        }
        // The cursor is used only for its row count, and it is closed after the write.
        cursor.close();
    }

    /**
     * Writes only the name, with type stored as an empty string; no id is written.
     * updatePlanCategory can set the type later.
     */
    public static void insertPlanCategory(PlanItem planItem) {
        ContentValues values = new ContentValues();
        values.put("name", planItem.getName());
        values.put("type", "");
        getDatabase().insert("plan_cate_tb", null, values);
    }

    /**
     * Writes every alarm field except id, so a repeated call adds another row rather than
     * replacing one.
     */
    public static void insertRemind(AlarmBean alarm) {
        ContentValues values = new ContentValues();
        values.put("minute", alarm.getMinute());
        values.put("hour", alarm.getHour());
        values.put("weekday", alarm.getWeekday());
        values.put("ifopen", alarm.getIfopen());
        values.put("temp1", alarm.getTemp1());
        values.put("temp2", alarm.getTemp2());
        values.put("temp3", alarm.getTemp3());
        getDatabase().insert("remind_tb", null, values);
    }

    public static void updatePlanCategory(PlanItem planItem) {
        int id = planItem.getId();
        ContentValues values = new ContentValues();
        values.put("name", planItem.getName());
        values.put("type", planItem.getType());
        // The int id goes straight into the where clause instead of a bound argument. Every row
        // with that id gets the new name and type, and an unknown id changes nothing.
        getDatabase().update("plan_cate_tb", values,
                "id = " + id, null);
    }

    public static void deletePlanCategory(PlanItem planItem) {
        // Deletes rows by id; an id that is not in the table deletes nothing.
        getDatabase().delete("plan_cate_tb", "id = "
                + planItem.getId(), null);
    }

    /**
     * Counts by loading every matching cate_tb row and reading the cursor size; a null cursor
     * counts as zero.
     */
    public static int countCategory(String type) {
        Cursor cursor = getDatabase().rawQuery(
                "select * from cate_tb where type = ?",
                new String[]{type});
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
        return 0;
    }

    /**
     * Opens the database on the first call, or after it was closed, and keeps it in the static
     * field. Any exception is swallowed, and null is returned instead of throwing.
     */
    public static SQLiteDatabase getDatabase() {
        try {
            if (database == null || !database.isOpen()) {
                // openOrCreateDatabase creates the file if it is missing, but no table is created
                // here, so the queries rely on the tables already existing in that file.
                database = SQLiteDatabase.openOrCreateDatabase(
                        "/data/data/com.fenlanor.workout.loseweightm/databases/wo",
                        null);
            }
            return database;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rows come newest first by comparing h_time as text, and WeightChart.setRecords reverses that
     * order. Every column, id included, is read as a string.
     */
    public static ArrayList getHealthRecords() {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase().rawQuery(
                "select * from health_tb order by h_time desc", null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            // moveToFirst before the do-while makes the first row the first one read. The count
            // check above keeps the loop off an empty cursor.
            cursor.moveToFirst();
            do {
                HealthRecord record = new HealthRecord();
                record.setId(cursor.getString(cursor
                        .getColumnIndex("id")));
                record.setWeight(cursor.getString(cursor
                        .getColumnIndex("weight")));
                record.setHeight(cursor.getString(cursor
                        .getColumnIndex("height")));
                record.setWeight_unit(cursor
                        .getString(cursor
                                .getColumnIndex("weight_unit")));
                record.setHeight_unit(cursor
                        .getString(cursor
                                .getColumnIndex("height_unit")));
                record.setH_time(cursor.getString(cursor
                        .getColumnIndex("h_time")));
                record.setH_desc(cursor.getString(cursor
                        .getColumnIndex("h_desc")));
                list.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns PlanItems with the highest id first; id is read as an int, and name and type as
     * strings.
     */
    public static ArrayList getPlanCategories() {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase()
                .rawQuery("select * from plan_cate_tb order by id desc",
                        null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                PlanItem planItem = new PlanItem();
                planItem.setId(cursor.getInt(cursor
                        .getColumnIndex("id")));
                planItem
                        .setName(cursor.getString(cursor
                                .getColumnIndex("name")));
                planItem
                        .setType(cursor.getString(cursor
                                .getColumnIndex("type")));
                list.add(planItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Joins the table named by AppUtils.getActionTbName with add_plan_tb on id, filtered by type.
     * Only type is bound as a parameter. Both tables contribute id and name columns. The join
     * makes the two ids equal, but the two names may differ.
     */
    public static ArrayList getPlanItems(Context context,
                                         String type) {
        ArrayList list = new ArrayList();
        // The table name from AppUtils is written into the SQL text, in every column reference and
        // in the from clause, so it must name an existing table with these columns.
        String table = AppUtils.getActionTbName(context);
        // The result holds the action table's text and media columns together with the plan's
        // settings. units comes from add_plan_tb and unit from the action table; the code after
        // the try chooses between them.
        Cursor cursor = getDatabase().rawQuery(
                "select " + table + ".id, " + table + ".introduce, " + table
                        + ".name, " + table + ".tips, " + table + ".unit, "
                        + table + ".videoUrl, " + table + ".audio, "
                        + "add_plan_tb.id, add_plan_tb.time, add_plan_tb.name, add_plan_tb.type, add_plan_tb.units, add_plan_tb.rest, add_plan_tb.defvalue, add_plan_tb.minvalue, add_plan_tb.maxvalue, add_plan_tb.flag, add_plan_tb.ifdouble"
                        + " from " + table + " , add_plan_tb where "
                        + "add_plan_tb.type = ?" + " and "
                        + table + ".id = " + "add_plan_tb.id;",
                new String[]{String.valueOf(type)});
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                ExerciseInfo exerciseInfo = new ExerciseInfo();
                // id occurs twice in the result, but the join makes both ids equal, so the single
                // index getColumnIndex returns gives the same value either way.
                exerciseInfo.setId(cursor.getString(cursor
                        .getColumnIndex("id")));
                // All four decrypts and the plan fields share one try. If any decrypt throws,
                // every later field in this block is skipped and the stack trace is printed, but
                // the row is still added with whatever was set.
                try {
                    exerciseInfo.setIntroduce(AesDecryptor.decrypt(cursor
                            .getString(cursor
                                    .getColumnIndex("introduce"))));
                    exerciseInfo.setName(AesDecryptor.decrypt(cursor
                            .getString(cursor.getColumnIndex("name"))));
                    exerciseInfo.setTips(AesDecryptor.decrypt(cursor
                            .getString(cursor.getColumnIndex("tips"))));
                    exerciseInfo
                            .setVideoUrl(AesDecryptor.decrypt(cursor
                                    .getString(cursor
                                            .getColumnIndex("videoUrl"))));
                    // Sets id again to the same value it got before the try.
                    exerciseInfo.setId(cursor.getString(cursor
                            .getColumnIndex("id")));
                    exerciseInfo
                            .setTime(cursor.getString(cursor
                                    .getColumnIndex("time")));
                    exerciseInfo
                            .setType(cursor.getString(cursor
                                    .getColumnIndex("type")));
                    exerciseInfo
                            .setUnit(cursor.getString(cursor
                                    .getColumnIndex("units")));
                    exerciseInfo
                            .setRest(cursor.getString(cursor
                                    .getColumnIndex("rest")));
                    exerciseInfo
                            .setDefvalue(cursor.getString(cursor
                                    .getColumnIndex("defvalue")));
                    exerciseInfo
                            .setMinvalue(cursor.getString(cursor
                                    .getColumnIndex("minvalue")));
                    exerciseInfo
                            .setMaxvalue(cursor.getString(cursor
                                    .getColumnIndex("maxvalue")));
                    exerciseInfo
                            .setFlag(cursor.getString(cursor
                                    .getColumnIndex("flag")));
                    exerciseInfo
                            .setIfdouble(cursor.getString(cursor
                                    .getColumnIndex("ifdouble")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If units is exactly "s", it is kept. Any other value, null included, falls back
                // to the action table's unit column. For example, units "s" gives "s", while units
                // "x" gives the action unit.
                String unit = cursor
                        .getString(cursor
                                .getColumnIndex("units"));
                if ((unit != null) && (unit.equals("s"))) {
                    exerciseInfo
                            .setUnit(unit);
                } else {
                    exerciseInfo.setUnit(cursor
                            .getString(cursor
                                    .getColumnIndex("unit")));
                }
                exerciseInfo
                        .setAudio(cursor.getString(cursor
                                .getColumnIndex("audio")));
                // time and type are set again outside the try, so they are filled even when a
                // decrypt threw before reaching them.
                exerciseInfo
                        .setTime(cursor.getString(cursor
                                .getColumnIndex("time")));
                exerciseInfo
                        .setType(cursor.getString(cursor
                                .getColumnIndex("type")));
                list.add(exerciseInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns all of record_tb as ActivityRecords with the highest id first. The mapping is the
     * same as getRecordsByDate without the date filter; id is not read.
     */
    public static ArrayList getRecords() {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase().rawQuery(
                "select * from record_tb order by id desc", null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                ActivityRecord record = new ActivityRecord();
                record.setAct_type(cursor
                        .getString(cursor.getColumnIndex("act_type")));
                record.setAct_time(cursor
                        .getString(cursor.getColumnIndex("act_time")));
                record.setAct_date(cursor
                        .getString(cursor.getColumnIndex("act_date")));
                record.setAct_numb(cursor
                        .getString(cursor.getColumnIndex("act_numb")));
                record.setAct_name(cursor
                        .getString(cursor.getColumnIndex("act_name")));
                list.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * act_date is matched by exact string equality, so the argument must use the same text format
     * that insertRecord stored.
     */
    public static ArrayList getRecordsByDate(String date) {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase().rawQuery(
                "select * from record_tb where act_date = ? order by id desc",
                new String[]{date});
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                ActivityRecord record = new ActivityRecord();
                record.setAct_type(cursor
                        .getString(cursor.getColumnIndex("act_type")));
                record.setAct_time(cursor
                        .getString(cursor.getColumnIndex("act_time")));
                record.setAct_date(cursor
                        .getString(cursor.getColumnIndex("act_date")));
                record.setAct_numb(cursor
                        .getString(cursor.getColumnIndex("act_numb")));
                record.setAct_name(cursor
                        .getString(cursor.getColumnIndex("act_name")));
                list.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Counts the record_tb rows with this act_type by loading them all, the same way countCategory
     * does; a null cursor counts as zero.
     */
    public static int countRecordsByType(String type) {
        Cursor cursor = getDatabase().rawQuery("select * from record_tb where act_type = ?",
                new String[]{type});
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
        return 0;
    }

    /**
     * Returns AlarmBeans with the highest id first; only id is read as an int, and every other
     * column as a string.
     */
    public static ArrayList getReminds() {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase().rawQuery(
                "select * from remind_tb order by id desc", null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                AlarmBean alarm = new AlarmBean();
                alarm.setId(cursor.getInt(cursor
                        .getColumnIndex("id")));
                alarm.setMinute(cursor.getString(cursor
                        .getColumnIndex("minute")));
                alarm.setHour(cursor.getString(cursor
                        .getColumnIndex("hour")));
                alarm.setWeekday(cursor.getString(cursor
                        .getColumnIndex("weekday")));
                alarm.setIfopen(cursor.getString(cursor
                        .getColumnIndex("ifopen")));
                alarm.setTemp1(cursor.getString(cursor
                        .getColumnIndex("temp1")));
                alarm.setTemp2(cursor.getString(cursor
                        .getColumnIndex("temp2")));
                alarm.setTemp3(cursor.getString(cursor
                        .getColumnIndex("temp3")));
                list.add(alarm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same join pattern as getPlanItems but against cate_tb, which adds only time, type
     * and units. No column name repeats, so each getColumnIndex lookup matches one column.
     */
    public static ArrayList getCateItems(Context context, String type) {
        ArrayList list = new ArrayList();
        String table = AppUtils.getActionTbName(context);
        Cursor cursor = getDatabase().rawQuery(
                "select " + table + ".id, " + table + ".introduce, " + table
                        + ".name, " + table + ".tips, " + table + ".unit, "
                        + table + ".videoUrl, " + table + ".audio, "
                        + "cate_tb.time, cate_tb.type, cate_tb.units from "
                        + table + " , cate_tb where cate_tb.type = ?"
                        + " and " + table + ".id = "
                        + "cate_tb.id;", new String[]{String.valueOf(type)});
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            do {
                ExerciseInfo taskItem = new ExerciseInfo();
                taskItem.setId(cursor.getString(cursor
                        .getColumnIndex("id")));
                // As in getPlanItems, a failed decrypt skips only the remaining decrypts for this
                // row. unit, audio, time and type are set after the try either way.
                try {
                    taskItem.setIntroduce(AesDecryptor.decrypt(cursor
                            .getString(cursor
                                    .getColumnIndex("introduce"))));
                    taskItem.setName(AesDecryptor.decrypt(cursor
                            .getString(cursor.getColumnIndex("name"))));
                    taskItem.setTips(AesDecryptor.decrypt(cursor
                            .getString(cursor.getColumnIndex("tips"))));

                    taskItem
                            .setVideoUrl(AesDecryptor.decrypt(cursor
                                    .getString(cursor
                                            .getColumnIndex("videoUrl"))));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the same rule as getPlanItems: units exactly "s" is kept, and otherwise the
                // action table's unit is used.
                String unit = cursor.getString(cursor
                        .getColumnIndex("units"));
                if ((unit != null) && (unit.equals("s"))) {
                    taskItem.setUnit(unit);
                } else {
                    taskItem.setUnit(cursor.getString(cursor
                            .getColumnIndex("unit")));
                }
                taskItem.setAudio(cursor.getString(cursor
                        .getColumnIndex("audio")));
                taskItem.setTime(cursor.getString(cursor
                        .getColumnIndex("time")));
                taskItem.setType(cursor.getString(cursor
                        .getColumnIndex("type")));
                list.add(taskItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Appends one record_tb row without a duplicate check. Saving the same activity twice gives
     * two rows, and both getRecords and countRecordsByType count both.
     */
    public static void insertRecord(ActivityRecord record) {
        ContentValues values = new ContentValues();
        values.put("act_type", record.getAct_type());
        values.put("act_time", record.getAct_time());
        values.put("act_date", record.getAct_date());
        values.put("act_numb", record.getAct_numb());
        values.put("act_name", record.getAct_name());
        getDatabase().insert("record_tb", null, values);
    }
}
