/*
 * Each test runs on FreshAppBase, using its app and start helpers, and writes health records
 * through WorkoutDao. It then checks the figures derived from them, either straight from AppUtils
 * or as shown by ReportActivity, WeightChart and WeightSettingDialog. Records are built with
 * WorkoutScreensTest.health from weight, weight unit, height, height unit and date.
 */
package com.fenlanor.workout.loseweightm;

import static com.fenlanor.workout.loseweightm.WorkoutScreensTest.health;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlanor.workout.loseweightm.activity.ReportActivity;
import com.fenlanor.workout.loseweightm.activity.WeightSettingDialog;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.WeightChart;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/**
 * The figures behind a workout, the weight dialog and the report: calories, BMI, and what the
 * weight dialog accepts.
 */
public class FiguresRulesTest extends FreshAppBase {

    // Calories: the latest record's weight in kg times the type's factor, truncated; "0" with no record.
    @Test
    public void caloriesFromLatestWeight() {
        // Factors are compared with zero tolerance, so each must equal these double literals
        // exactly.
        assertEquals(0.16, AppUtils.getFactor(1001), 0);
        assertEquals(0.252, AppUtils.getFactor(1130), 0);
        assertEquals(0.49, AppUtils.getFactor(1230), 0);
        assertEquals(0.53, AppUtils.getFactor(2001), 0);
        // No record is stored yet, so there is no weight and the result is "0".
        assertEquals("0", AppUtils.calcCalories("1001"));

        WorkoutDao.saveHealthRecord(health("50", "KG", "170", "CM", "2024-01-01"));
        WorkoutDao.saveHealthRecord(health("70", "KG", "170", "CM", "2024-02-01"));
        // The later of the two records supplies the weight; the earlier 50 kg would give 50 x 0.17
        // = 8.5, shown as "8".
        assertEquals("11", AppUtils.calcCalories("1002"));     // 70 x 0.17 = 11.9
        assertEquals("37", AppUtils.calcCalories("16"));       // 70 x 0.53 = 37.1
        // A record in LB and IN becomes the latest, and its weight is converted to kg before the
        // factor applies.
        WorkoutDao.saveHealthRecord(health("150", "LB", "70", "IN", "2024-03-01"));
        assertEquals("13", AppUtils.calcCalories("1005"));     // 68.04 kg x 0.2 = 13.6
    }

    // ReportActivity's BMI bands at each lower edge, and 24.95 between two; refreshed on resume.
    @Test
    public void bmiStatusBands() {
        String today = AppUtils.formatDate(new Date());
        WorkoutDao.saveHealthRecord(health("60", "KG", "100", "CM", today));
        // The records go in as the same extra MainActivity passes when it opens the report.
        Intent intent = new Intent(app, ReportActivity.class).putExtra("recordBeans", WorkoutDao.getRecords());
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        // at 100 cm the BMI equals the weight in kg
        String[] weights = {"18.4", "18.5", "24.8", "25", "24.95", "30", "35", "40"};
        int[] statuses = {R.string.bmi_01, R.string.bmi_02, R.string.bmi_02, R.string.bmi_03,
                R.string.bmi_02, R.string.bmi_04, R.string.bmi_05, R.string.bmi_06};
        for (int i = 0; i < weights.length; i++) {
            // Each new record has today's date, and pause then resume makes the screen show it.
            WorkoutDao.saveHealthRecord(health(weights[i], "KG", "100", "CM", today));
            report.pause().resume();
            // The weight is the failure message, so a failure names the band edge that broke.
            assertEquals(weights[i], app.getString(statuses[i]), text(report.get(), R.id.bmiStatusText));
        }
        // The last record, 40 kg at 100 cm, shows with two decimals.
        assertEquals("40.00", text(report.get(), R.id.bmiValueText));
    }

    // The weight dialog takes decimals, and the report must open with one stored.
    @Test
    public void reportOpensWithDecimalWeight() {
        WorkoutDao.saveHealthRecord(health("70.5", "KG", "175", "CM", "2024-02-01"));
        Intent intent = new Intent(app, ReportActivity.class).putExtra("recordBeans", WorkoutDao.getRecords());
        ReportActivity report = start(ReportActivity.class, intent);
        // The decimal string is shown as stored, followed by its unit.
        assertEquals("70.5 KG", text(report, R.id.weight_info));
    }

    // The weight chart is in kg on every day, including days filled from an earlier LB record.
    @Test
    public void weightChartInKg() {
        // The LB record is two days old and the KG record is today's; the chart must read both in
        // kg.
        WorkoutDao.saveHealthRecord(health("150", "LB", "70", "IN", AppUtils.dateDaysAgo(2)));
        WorkoutDao.saveHealthRecord(health("70", "KG", "175", "CM", AppUtils.dateDaysAgo(0)));
        Intent intent = new Intent(app, ReportActivity.class).putExtra("recordBeans", WorkoutDao.getRecords());
        ReportActivity report = start(ReportActivity.class, intent);
        LineDataSet line = ((LineChart) report.findViewById(R.id.lineChart)).getData().getDataSets().get(0);
        // Index 364 is today and 362 is two days ago. Index 0 lies before any record and still
        // takes the earliest weight, as does the gap at index 363.
        assertEquals(68.04f, line.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(68.04f, line.getEntryForIndex(362).getY(), 0.01f);
        assertEquals(68.04f, line.getEntryForIndex(363).getY(), 0.01f);
        assertEquals(70f, line.getEntryForIndex(364).getY(), 0.01f);

        // drawn again, the chart holds the new records alone
        LineChart chart = report.findViewById(R.id.lineChart);
        WeightChart refreshed = new WeightChart(report, chart, "Weight", Color.CYAN);
        refreshed.setRecords(WorkoutDao.getHealthRecords());
        // Calling it twice checks that the second call replaces the data instead of adding a set,
        // leaving one set of two entries.
        refreshed.setRecords(WorkoutDao.getHealthRecords());
        assertEquals(1, chart.getData().getDataSets().size());
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(70f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0.01f);
    }

    // WeightSettingDialog: a field that is not a number refuses the save with its toast; weight first.
    @Test
    public void weightDialogRefusals() {
        WeightSettingDialog dialog = start(WeightSettingDialog.class, null);
        EditText weight = dialog.findViewById(R.id.weight_input);
        EditText height = dialog.findViewById(R.id.height_input);
        // Height is valid and weight is empty, so the first refusal is for weight.
        height.setText("175");
        save(dialog, R.string.weight_value_error);
        // Two points make the weight not a number, even though the digit watcher lets the text
        // through.
        weight.setText("7.0.1");
        save(dialog, R.string.weight_value_error);
        weight.setText("70");
        // A lone point is refused as a height once the weight is valid.
        height.setText(".");
        save(dialog, R.string.height_value_error);
        // With both fields invalid, only the weight message is shown, because weight is checked
        // first.
        weight.setText("");
        save(dialog, R.string.weight_value_error);
        // No refused save wrote a record, and the dialog stays open until cancel finishes it.
        assertEquals(0, WorkoutDao.getHealthRecords().size());
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(0, WorkoutDao.getHealthRecords().size());
    }

    // DecimalInputTextWatcher on both fields: at most 4 digits before the point and 4 after.
    @Test
    public void inputsCutExtraDigits() {
        WeightSettingDialog dialog = start(WeightSettingDialog.class, null);
        EditText weight = dialog.findViewById(R.id.weight_input);
        EditText height = dialog.findViewById(R.id.height_input);
        // Characters are appended one at a time, as if typed, so the fifth and sixth digits are
        // each dropped as they arrive.
        for (char typed : "123456".toCharArray()) {
            weight.append(String.valueOf(typed));
        }
        assertEquals("1234", weight.getText().toString());
        weight.setText("72.123456");
        assertEquals("72.1234", weight.getText().toString());
        weight.setText("98765.43219");
        assertEquals("9876.4321", weight.getText().toString());
        // The height field has the same limit of 4 digits before the point.
        height.setText("12345.6");
        assertEquals("1234.6", height.getText().toString());
        dialog.findViewById(R.id.btn_save).performClick();
        // Save stores the trimmed text, not what was set.
        assertEquals("9876.4321", ((HealthRecord) WorkoutDao.getHealthRecords().get(0)).getWeight());
    }

    /** Save is refused with exactly one toast, the given message. */
    private static void save(WeightSettingDialog dialog, int message) {
        // The count before the click is taken so that earlier toasts do not count toward the
        // single one expected.
        int shown = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(dialog.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static String text(ReportActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
