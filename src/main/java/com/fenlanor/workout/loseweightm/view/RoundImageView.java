package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a rectangle whose corners are rounded by flag pixels.
 */
public class RoundImageView extends AppCompatImageView {

    float width;
    float height;

    float flag = 20.0f;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {


    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so the image is drawn unclipped.
        if (width >= flag && height > flag) {
            // Edges are inset by flag and each corner is a quadratic curve through the real
            // corner. For a 100x60 view the top edge runs from x=20 to x=80.
            Path path = new Path();
            path.moveTo(flag, 0);
            path.lineTo(width - flag, 0);
            path.quadTo(width, 0, width, flag); // 添加右上解圆角
            path.lineTo(width, height - flag);
            path.quadTo(width, height, width - flag, height);
            path.lineTo(flag, height);

            path.quadTo(0, height, 0, height - flag);
            path.lineTo(0, flag);
            path.quadTo(0, 0, flag, 0);
            // The clip must be set before super.onDraw so the image is drawn inside it.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getWidth();
        height = getHeight();
    }
}
