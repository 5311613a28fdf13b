package com.fenlanor.workout.loseweightm.util;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Plots one point per health record, with the weight in kilograms. Each x label is taken from that
 * record's h_time.
 */
public class WeightChart {
    private LineChart chart;
    private j.l_2 dataSet;
    private j.k_2 lineData;
    private Context context;
    private i.h_2 leftAxis;
    private i.h_2 rightAxis;
    private i.g_2 xAxis;
    private List records = new ArrayList();

    public WeightChart(Context context, LineChart lineChart,
                       String label, int color) {
        this.context = context;
        this.chart = lineChart;
        this.leftAxis = lineChart.getAxisLeft();
        this.rightAxis = this.chart.getAxisRight();
        this.xAxis = this.chart.getXAxis();
        initChart();
        initDataSet(label, color);
    }

    private void initChart() {
        this.chart.setDrawGridBackground(false);
        this.chart.setDrawBorders(true);
        i.e legend = this.chart.getLegend();
        legend.H(i.e.c_2.CIRCLE);
        legend.h(11.0F);
        legend.g(-16711681);
        legend.L(114.0F);
        legend
                .K(i.e.f_2.TOP);
        legend
                .I(i.e.d_2.LEFT);
        legend
                .J(i.e.e_2.HORIZONTAL);
        legend.F(false);
        this.xAxis.O(i.g_2.a_2.BOTTOM);
        this.xAxis.F(1.0F);
        this.xAxis.G(10);
        this.xAxis.g(this.context.getResources().getColor(2131099736));
        // x axis labels are the dates collected in setRecords
        this.xAxis.K(new k.e() {
            @Override
            public String b(float value) {
                try {
                    String label = (String) WeightChart.this.xLabels
                            .get((int) value);
                    return label;
                } catch (Exception e) {

                }
                return null;
            }
        });
        this.leftAxis.E(0.0F);
        this.rightAxis.E(0.0F);
        setDescription("");
    }

    private void initDataSet(String label, int color) {
        this.dataSet = new j.l_2(null, label);
        this.dataSet.p0(1.5F);
        this.dataSet.s0(1.5F);
        this.dataSet.d0(color);
        this.dataSet.r0(color);
        this.dataSet.n0(color);
        this.dataSet.e0(color);
        this.dataSet.o0(true);
        this.dataSet.c0(i.h_2.a_2.LEFT);
        this.dataSet.f0(10.0F);
        this.dataSet
                .t0(j.l_2.a_2.CUBIC_BEZIER);
        this.lineData = new j.k_2();
        this.chart.setData(this.lineData);
        this.chart.invalidate();
    }

    /**
     * Expects the newest-first list from getHealthRecords. Iterating from the end puts the oldest
     * record first. The label list is cleared before refilling.
     */
    public void setRecords(ArrayList healthRecords) {

        if (this.dataSet.S() == 0)
            this.lineData.a(this.dataSet);
        this.chart.setData(this.lineData);
        if (this.xLabels.size() > 0)
            this.xLabels.clear();
        for (int i = healthRecords.size() - 1; i >= 0; i--) {
            HealthRecord record = (HealthRecord) healthRecords.get(i);
            // A null weight throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            double weight = Double
                    .parseDouble(((HealthRecord) healthRecords
                            .get(i)).getWeight());
            // convert pounds to kilograms
            if (!"KG".equals(record.getWeight_unit()))
                weight = 0.4535924
                        * Double
                        .parseDouble(record
                                .getWeight());
            String time = ((HealthRecord) healthRecords.get(i))
                    .getH_time();
            // Drops the first five characters. An h_time shorter than five characters throws
            // StringIndexOutOfBoundsException, and exactly five gives an empty label.
            time = time.substring(5, time.length());
            this.xLabels.add(time);
            Entry entry = new Entry(
                    this.dataSet.S(), Float.parseFloat(String.valueOf(weight)));
            this.lineData.b(entry, 0);
        }
        this.lineData.u();
        this.chart.p();
        this.chart.setVisibleXRangeMaximum(10.0F);
        this.chart.M(this.lineData.j() - 5);
    }

    public void setDescription(String text) {
        i.c_2 description = new i.c_2();
        description.l(text);
        this.chart.setDescription(description);
        this.chart.invalidate();
    }

    /**
     * The call is ignored when max is below min, but equal values are accepted. Both axes always
     * get the same range and label count.
     */
    public void setAxisRange(float max, float min, int labelCount) {
        if (max < min)
            return;
        this.leftAxis.D(max);
        this.leftAxis.E(min);
        this.leftAxis.g(this.context.getResources().getColor(2131099753));
        this.leftAxis.H(labelCount, false);
        this.rightAxis.D(max);
        this.rightAxis.E(min);
        this.rightAxis.g(this.context.getResources().getColor(2131099753));
        this.rightAxis.H(labelCount, false);
        this.chart.invalidate();
    }

    /**
     * Field initializers run before the constructor body whatever their position. So this list
     * already exists when initChart installs the label formatter.
     */
    private List xLabels = new ArrayList();
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
}
