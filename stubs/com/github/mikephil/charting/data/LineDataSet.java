/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * One line: its entries in the order they are added, its label for the legend, and how it is
 * drawn (colours, widths and radii in dp, straight or cubic segments, an optional fill below).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.CYAN;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private int fillColor = Color.CYAN;
    private boolean drawFilled;
    private float lineWidth = 1f;
    private int circleColor = Color.CYAN;
    private float circleRadius = 4f;
    private Mode mode = Mode.LINEAR;

    /**
     * A null list starts the set empty.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    /**
     * Package-private here; the library's public addEntry also updates the set's minimum and
     * maximum.
     */
    void addEntry(Entry entry) {
        entries.add(entry);
    }

    /**
     * Removes every entry; the set's looks stay.
     */
    public void clear() {
        entries.clear();
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /**
     * The width is kept as given; the library caps it at 10 dp and stores it in pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Any radius is kept; the library ignores radii below 1 dp and stores the rest in pixels.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
