/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * Turns a value into the text of its label. By default that is the number, with one decimal
 * when it has a fraction.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class ValueFormatter {
    /**
     * May return null, in which case no label is drawn for the value.
     */
    public String getFormattedValue(float value) {
        // Unlike the library's String.valueOf(value), whole values drop the decimal.
        if (value == Math.rint(value))
            return String.valueOf((long) value);
        return String.format(Locale.US, "%.1f", value);
    }
}
