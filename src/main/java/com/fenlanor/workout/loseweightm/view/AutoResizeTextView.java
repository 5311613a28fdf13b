/*
 * On each layout it measures the current text with a copy of the view's paint. It steps the size
 * down one pixel at a time from the size it had when created, until the text fits or 8sp is
 * reached.
 */
package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text size, down to 8sp, until the text fits its width.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private final float maxSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from the layout attributes is the ceiling; every pass restarts from it, so
        // shorter text grows back.
        maxSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        // A copy is measured so that the trial sizes never touch the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        while (size > minSize && paint.measureText(getText().toString()) > width) {
            size -= 1;
            paint.setTextSize(size);
        }
        // setTextSize is called only on a change, because it asks for a new layout and this method
        // would run again.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
