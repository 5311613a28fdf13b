package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a rectangle whose corners are rounded by cornerRadius pixels.
 */
public class RoundImageView extends AppCompatImageView {

    float width;
    float height;

    float cornerRadius = 20.0f;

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
        if (width >= cornerRadius && height > cornerRadius) {
            // Edges are inset by cornerRadius and each corner is a quadratic curve through the real
            // corner. For a 100x60 view the top edge runs from x=20 to x=80.
            Path path = new Path();
            path.moveTo(cornerRadius, 0);
            path.lineTo(width - cornerRadius, 0);
            path.quadTo(width, 0, width, cornerRadius); // 添加右上解圆角
            path.lineTo(width, height - cornerRadius);
            path.quadTo(width, height, width - cornerRadius, height);
            path.lineTo(cornerRadius, height);

            path.quadTo(0, height, 0, height - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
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
