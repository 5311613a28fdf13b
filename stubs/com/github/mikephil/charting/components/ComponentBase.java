/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * The text colour and size (in dp) that every drawn part of the chart shares.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Lacks MPAndroidChart's enabled flag, offsets and typeface.
 */
public abstract class ComponentBase {
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
