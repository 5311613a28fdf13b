/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * The text drawn in the chart's bottom right corner; nothing is drawn while it is empty.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * MPAndroidChart starts with the text "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
