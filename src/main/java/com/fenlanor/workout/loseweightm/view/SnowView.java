/*
 * Keeps flake positions and speeds in three parallel arrays and moves them with a Runnable posted
 * every 30 ms. Each run steps every flake down by its speed, restarts any that passed the bottom
 * at the top in a new column, redraws, and posts itself again while the view is attached.
 */
package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Snow falling behind the ad card: startSnowAnim(n) lets n flakes per 100 pixels of width fall
 * until the view leaves the window.
 */
public class SnowView extends View {
    private static final long FRAME_MS = 30;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * These stay empty until startSnowAnim runs, so onDraw and frame loop over nothing before
     * then.
     */
    private float[] x = new float[0];
    private float[] y = new float[0];
    private float[] speed = new float[0];

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < y.length; i++) {
                y[i] += speed[i];
                if (y[i] > getHeight()) {
                    y[i] = 0;
                    x[i] = random.nextFloat() * getWidth();
                }
            }
            invalidate();
            // Once the view is detached the chain stops; onDetachedFromWindow also removes any run
            // still queued.
            if (isAttachedToWindow()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startSnowAnim(final int density) {
        // Posted, so the view has its size when the count and positions are worked out.
        post(new Runnable() {
            @Override
            public void run() {
                // The division comes first: width 250 and density 3 give 250 / 100 x 3 = 6. A
                // width under 100 gives 0, which max raises to 1.
                int count = Math.max(1, getWidth() / 100 * density);
                x = new float[count];
                y = new float[count];
                speed = new float[count];
                for (int i = 0; i < count; i++) {
                    x[i] = random.nextFloat() * getWidth();
                    y[i] = random.nextFloat() * getHeight();
                    speed[i] = 2 + random.nextFloat() * 4;
                }
                // Removing a queued frame first keeps a second call from running two chains at
                // once.
                removeCallbacks(frame);
                post(frame);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < x.length; i++) {
            canvas.drawCircle(x[i], y[i], 3, paint);
        }
    }
}
