/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which is not served on
 * this host. It keeps the data, axes, legend and description it is given, and draws with plain
 * Canvas calls: the plot with its background and border, the y labels of each axis, the visible
 * part of each line (at most the visible x range, starting at the x moved to), the x labels, the
 * legend and the description. It takes no touches.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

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

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ValueFormatter valueFormatter = new ValueFormatter();
    private Description description = new Description();
    private LineData data;
    /**
     * Starts true, so the grey plot background shows until it is turned off; MPAndroidChart starts
     * with it off.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private float xChartMin;
    private float xChartMax;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float requestedLowestX;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF plot = new RectF();
    private float density;

    /**
     * This is the only constructor here; MPAndroidChart's LineChart also has one taking just a
     * Context and one taking a default style too.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        // A null data throws here, where MPAndroidChart clears the chart and draws its no-data
        // text.
        this.data = data;
        data.notifyDataChanged();
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Takes the x range from the data's bounds, as last worked out by its notifyDataChanged.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            xChartMin = data.getXMin();
            xChartMax = data.getXMax();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        invalidate();
    }

    public void moveViewToX(float x) {
        this.requestedLowestX = x;
        invalidate();
    }

    /**
     * The x at the plot's left edge: the one moved to, kept so that the visible range stays
     * within the data.
     */
    public float getLowestVisibleX() {
        float highestStart = Math.max(xChartMin, xChartMax - visibleRange());
        return Math.max(xChartMin, Math.min(requestedLowestX, highestStart));
    }

    private float visibleRange() {
        float range = Math.min(visibleXRangeMaximum, xChartMax - xChartMin);
        return range > 0 ? range : 1;
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    // An axis range that was never set follows the data.
    private float minOf(YAxis axis) {
        if (!Float.isNaN(axis.getAxisMinimum()))
            return axis.getAxisMinimum();
        // Both axes follow the bounds of all sets together, with no padding, where MPAndroidChart
        // takes only the sets plotted on that axis and adds room above and below.
        return data == null ? 0 : data.getYMin();
    }

    private float maxOf(YAxis axis) {
        if (!Float.isNaN(axis.getAxisMaximum()))
            return axis.getAxisMaximum();
        return data == null ? 1 : data.getYMax();
    }

    private float xToPixel(float x) {
        return plot.left + (x - getLowestVisibleX()) / visibleRange() * plot.width();
    }

    private float yToPixel(YAxis axis, float y) {
        float min = minOf(axis);
        float span = maxOf(axis) > min ? maxOf(axis) - min : 1;
        return plot.bottom - (y - min) / span * plot.height();
    }

    /**
     * Forced: exactly the label count, evenly from min to max. Otherwise: every multiple of a
     * round step (about a label count's share of the range) between min and max.
     */
    private float[] yLabelValues(YAxis axis) {
        float min = minOf(axis);
        float max = maxOf(axis);
        int count = Math.max(2, axis.getLabelCount());
        if (axis.isForceLabelsEnabled() || max <= min) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++)
                values[i] = min + (max - min) * i / (count - 1);
            return values;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        float step = (float) (Math.ceil(raw / magnitude) * magnitude);
        int first = (int) Math.ceil(min / step);
        int last = (int) Math.floor(max / step);
        float[] values = new float[Math.max(0, last - first + 1)];
        for (int i = 0; i < values.length; i++)
            values[i] = (first + i) * step;
        return values;
    }

    private float labelWidth(YAxis axis, float[] values) {
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (float value : values) {
            String text = axis.getValueFormatter().getFormattedValue(value);
            if (text != null)
                width = Math.max(width, paint.measureText(text));
        }
        return width;
    }

    private float centeredBaseline(float centerY) {
        return centerY - (paint.descent() + paint.ascent()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        density = getResources().getDisplayMetrics().density;
        float gap = 4 * density;
        List<LineDataSet> sets = data == null ? new ArrayList<LineDataSet>() : data.getDataSets();

        // Room above and below the plot: the legend (unless drawn inside) and the x labels.
        float top = gap;
        float bottom = getHeight() - gap;
        float legendLine = legend.getTextSize() * density * 1.5f;
        float legendHeight = legendLine
                * (legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? sets.size() : 1);
        boolean legendOnTop =
                legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float legendTop = legendOnTop ? top : bottom - legendHeight;
        if (!legend.isDrawInsideEnabled()) {
            if (legendOnTop)
                top += legendHeight + gap;
            else
                bottom -= legendHeight + gap;
        }
        float xLabelHeight = xAxis.getTextSize() * density + gap;
        boolean xLabelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xLabelsBelow)
            bottom -= xLabelHeight;
        else
            top += xLabelHeight;

        // Room beside the plot: each axis's labels.
        float[] leftValues = yLabelValues(axisLeft);
        float[] rightValues = yLabelValues(axisRight);
        plot.set(gap + labelWidth(axisLeft, leftValues) + gap, top,
                getWidth() - gap - labelWidth(axisRight, rightValues) - gap, bottom);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.GRAY);
            canvas.drawRect(plot, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        drawYLabels(canvas, axisLeft, leftValues, plot.left - gap, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, rightValues, plot.right + gap, Paint.Align.LEFT);

        if (data != null) {
            canvas.save();
            canvas.clipRect(plot);
            for (LineDataSet set : sets)
                drawDataSet(canvas, set, gap);
            canvas.restore();
            drawXLabels(canvas, xLabelsBelow ? plot.bottom + xLabelHeight : plot.top - gap);
        }
        drawLegend(canvas, sets, legendTop, legendLine, gap);

        if (description != null && description.getText() != null
                && description.getText().length() > 0) {
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), plot.right - gap, plot.bottom - gap, paint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x,
                             Paint.Align align) {
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        paint.setColor(axis.getTextColor());
        for (float value : values) {
            String text = axis.getValueFormatter().getFormattedValue(value);
            if (text != null)
                canvas.drawText(text, x, centeredBaseline(yToPixel(axis, value)), paint);
        }
    }

    private void drawXLabels(Canvas canvas, float baseline) {
        float lowest = getLowestVisibleX();
        float range = visibleRange();
        float step = range / Math.max(1, xAxis.getLabelCount());
        float granularity = xAxis.getGranularity();
        if (granularity > 0)
            step = (float) Math.ceil(step / granularity) * granularity;
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.getTextColor());
        for (float x = (float) Math.ceil(lowest / step) * step; x <= lowest + range; x += step) {
            String text = xAxis.getValueFormatter().getFormattedValue(x);
            if (text != null)
                canvas.drawText(text, xToPixel(x), baseline, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float gap) {
        int count = set.getEntryCount();
        if (count == 0)
            return;
        YAxis axis = axisOf(set);
        path.reset();
        float firstX = 0;
        float previousX = 0;
        float previousY = 0;
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = xToPixel(entry.getX());
            float y = yToPixel(axis, entry.getY());
            if (i == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points sit at the midpoint x, not at MPAndroidChart's slopes
                // weighted by the set's cubic intensity.
                float middleX = (previousX + x) / 2;
                path.cubicTo(middleX, previousY, middleX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previousX = x;
            previousY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(previousX, plot.bottom);
            fill.lineTo(firstX, plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            // The alpha is always 85, MPAndroidChart's default, where the library applies the
            // set's own fill alpha.
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        // A circle on each entry, and its value above it.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * density);
        float radius = set.getCircleRadius() * density;
        // Every entry gets a solid circle and a value, formatted by the chart's own default
        // formatter; MPAndroidChart uses each set's formatter, draws circles with a hole by
        // default, and stops drawing values once the visible entries reach the chart's maximum
        // count.
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = xToPixel(entry.getX());
            float y = yToPixel(axis, entry.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            String text = valueFormatter.getFormattedValue(entry.getY());
            paint.setColor(set.getValueTextColor());
            canvas.drawText(text, x, y - radius - gap, paint);
        }
    }

    private void drawLegend(Canvas canvas, List<LineDataSet> sets, float top, float line,
                            float gap) {
        boolean across = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float formSize = legend.getTextSize() * density * 0.8f;
        float entrySpace = legend.getXEntrySpace() * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);

        float width = 0;
        for (LineDataSet set : sets) {
            float entryWidth = formSize + gap + paint.measureText(labelOf(set));
            width = across ? width + (width > 0 ? entrySpace : 0) + entryWidth
                    : Math.max(width, entryWidth);
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT
                ? gap : getWidth() - gap - width;
        float y = top;
        for (LineDataSet set : sets) {
            float centerY = y + line / 2;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE)
                canvas.drawCircle(x + formSize / 2, centerY, formSize / 2, paint);
            else
                canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2,
                        paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labelOf(set), x + formSize + gap, centeredBaseline(centerY), paint);
            if (across)
                x += formSize + gap + paint.measureText(labelOf(set)) + entrySpace;
            else
                y += line;
        }
    }

    private static String labelOf(LineDataSet set) {
        return set.getLabel() == null ? "" : set.getLabel();
    }
}
