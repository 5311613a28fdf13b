/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served on this host.
 * The data sets a chart shows. The bounds of their entries are worked out again by
 * notifyDataChanged, which is called after entries are added.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    /**
     * A set already held is not added twice.
     */
    public void addDataSet(LineDataSet dataSet) {
        if (!dataSets.contains(dataSet))
            dataSets.add(dataSet);
    }

    /**
     * A bad index throws here, where MPAndroidChart logs it and drops the entry; the bounds are
     * not updated until notifyDataChanged.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * The entries of all sets together.
     */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets)
            count += set.getEntryCount();
        return count;
    }

    /**
     * Works out the bounds of all entries again; all four are 0 while there are none.
     */
    public void notifyDataChanged() {
        boolean first = true;
        xMin = xMax = yMin = yMax = 0;
        for (LineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (first || entry.getX() < xMin)
                    xMin = entry.getX();
                if (first || entry.getX() > xMax)
                    xMax = entry.getX();
                if (first || entry.getY() < yMin)
                    yMin = entry.getY();
                if (first || entry.getY() > yMax)
                    yMax = entry.getY();
                first = false;
            }
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
