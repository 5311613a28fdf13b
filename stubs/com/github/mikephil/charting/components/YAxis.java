/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * A y axis: the chart has one on each side, and each data set names the one it is plotted on.
 */
package com.github.mikephil.charting.components;

/**
 * Holds no side of its own, unlike MPAndroidChart's.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
