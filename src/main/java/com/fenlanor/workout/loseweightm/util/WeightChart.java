/*
 * Wraps an MPAndroidChart LineChart to plot weight over time as one filled cubic line. The
 * constructor caches the three axes, styles the chart and attaches an empty LineData. The single
 * data set joins that LineData only on the first setRecords call. setRecords rebuilds both the
 * entries and the xLabels list together. The x-axis formatter looks up xLabels by entry index, so
 * the two must stay in step. setAxisRange and setDescription restyle the chart afterwards and
 * redraw it.
 */
package com.fenlanor.workout.loseweightm.util;

import android.content.Context;
import android.graphics.Color;

import com.fenlanor.workout.loseweightm.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class WeightChart {
    private LineChart chart;
    private LineDataSet dataSet;
    private LineData lineData;
    private Context context;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    public WeightChart(Context context, LineChart lineChart,
                       String label, int color) {
        this.context = context;
        this.chart = lineChart;
        // These axis objects belong to the chart. They are fetched once here, and initChart and
        // setAxisRange change them in place.
        this.leftAxis = lineChart.getAxisLeft();
        this.rightAxis = this.chart.getAxisRight();
        this.xAxis = this.chart.getXAxis();
        // Styling runs before initDataSet, so the invalidate there draws with the styling already
        // applied.
        initChart();
        initDataSet(label, color);
    }

    private void initChart() {
        this.chart.setDrawGridBackground(false);
        this.chart.setDrawBorders(true);
        Legend legend = this.chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(11.0F);
        legend.setTextColor(Color.CYAN);
        legend.setXEntrySpace(114.0F);
        legend
                .setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend
                .setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend
                .setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        this.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole x values, which match the integer entry
        // positions the formatter uses as list indexes.
        this.xAxis.setGranularity(1.0F);
        this.xAxis.setLabelCount(10);
        this.xAxis.setTextColor(this.context.getResources().getColor(R.color.color_ff1dc092));
        // x axis labels are the dates collected in setRecords
        this.xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // The float x value is cut to an int index into xLabels. An index outside the
                    // list throws, is caught, and yields no label.
                    return WeightChart.this.xLabels.get((int) value);
                } catch (Exception e) {

                }
                return null;
            }
        });
        // Both y axes start at zero until setAxisRange replaces their limits.
        this.leftAxis.setAxisMinimum(0.0F);
        this.rightAxis.setAxisMinimum(0.0F);
        // Sets an empty description, so no description text is drawn in the corner.
        setDescription("");
    }

    private void initDataSet(String label, int color) {
        // The set is created with no entries; the label becomes its legend text.
        this.dataSet = new LineDataSet(null, label);
        this.dataSet.setLineWidth(1.5F);
        this.dataSet.setCircleRadius(1.5F);
        this.dataSet.setColor(color);
        this.dataSet.setCircleColor(color);
        this.dataSet.setFillColor(color);
        this.dataSet.setValueTextColor(color);
        this.dataSet.setDrawFilled(true);
        // The line is scaled against the left axis, so the left-axis limits from setAxisRange
        // decide its vertical range.
        this.dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        this.dataSet.setValueTextSize(10.0F);
        this.dataSet
                .setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // The LineData starts with no data sets, so the chart shows no line until setRecords adds
        // dataSet.
        this.lineData = new LineData();
        this.chart.setData(this.lineData);
        this.chart.invalidate();
    }

    /**
     * Expects the newest-first list from getHealthRecords. Iterating from the end puts the oldest
     * record first. The label list and the entries are cleared before refilling.
     */
    public void setRecords(ArrayList healthRecords) {

        this.dataSet.clear();
        // The contains check keeps a repeated setRecords call from adding the same set twice. This
        // keeps dataSet at index 0, the index addEntry uses below.
        if (!this.lineData.getDataSets().contains(this.dataSet))
            this.lineData.addDataSet(this.dataSet);
        this.chart.setData(this.lineData);
        if (this.xLabels.size() > 0)
            this.xLabels.clear();
        for (int i = healthRecords.size() - 1; i >= 0; i--) {
            HealthRecord record = (HealthRecord) healthRecords.get(i);
            // Any weight_unit other than exactly "KG", null included, is converted. For example,
            // 150 becomes 150 × 0.4535924 ≈ 68.04. Non-numeric weight text throws
            // NumberFormatException and stops the loop.
            double weight = Double.parseDouble(record.getWeight());
            // convert pounds to kilograms
            if (!"KG".equals(record.getWeight_unit()))
                weight = 0.4535924
                        * Double
                        .parseDouble(record
                                .getWeight());
            String time = record.getH_time();
            // This throws if h_time is shorter than five characters. For a value shaped like
            // YYYY-MM-DD, the label keeps MM-DD.
            time = time.substring(5, time.length());
            this.xLabels.add(time);
            // The x value is the number of entries already in the set, so entries get 0, 1, 2… in
            // the same order as xLabels. The double reaches float through its decimal string.
            Entry entry = new Entry(
                    this.dataSet.getEntryCount(), Float.parseFloat(String.valueOf(weight)));
            // Index 0 is dataSet, the only data set ever added to lineData.
            this.lineData.addEntry(entry, 0);
        }
        // Both notifications are needed after adding entries: the data recomputes its min and max,
        // and the chart recomputes its layout before the viewport is set.
        this.lineData.notifyDataChanged();
        this.chart.notifyDataSetChanged();
        // At most ten x units are visible at once. The view's left edge then moves five entries
        // before the end; with 20 entries it starts at x = 15.
        this.chart.setVisibleXRangeMaximum(10.0F);
        this.chart.moveViewToX(this.lineData.getEntryCount() - 5);
    }

    public void setDescription(String text) {
        Description description = new Description();
        description.setText(text);
        this.chart.setDescription(description);
        this.chart.invalidate();
    }

    public void setAxisRange(float max, float min, int labelCount) {
        // A range with max below min is ignored and the earlier limits stay. Equal values are
        // accepted.
        if (max < min)
            return;
        this.leftAxis.setAxisMaximum(max);
        this.leftAxis.setAxisMinimum(min);
        this.leftAxis.setTextColor(this.context.getResources().getColor(R.color.color_fff68b36));
        // With force set to false, the label count is only a target and the chart may space the
        // labels differently.
        this.leftAxis.setLabelCount(labelCount, false);
        // The right axis gets the same limits and colour, so both sides show the same scale.
        this.rightAxis.setAxisMaximum(max);
        this.rightAxis.setAxisMinimum(min);
        this.rightAxis.setTextColor(this.context.getResources().getColor(R.color.color_fff68b36));
        this.rightAxis.setLabelCount(labelCount, false);
        this.chart.invalidate();
    }

    /**
     * Shared between setRecords, which fills it oldest first, and the axis formatter, which reads
     * it by entry index. It is declared last, but it is initialised before the constructor body
     * runs, so initChart can already capture it.
     */
    private List<String> xLabels = new ArrayList<>();
}
