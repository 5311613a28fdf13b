/*
 * A View that draws 60 dots and the app name, all driven by one progress value from 0 to 1.
 * startAnim runs a 1.5-second ValueAnimator that writes progress and invalidates. onDraw then
 * moves each dot in a straight line from its random start toward the centre while fading the text
 * in. Start points are stored as fractions of the size, so they stay valid whatever size the view
 * gets.
 */
package com.fenlanor.workout.loseweightm.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlanor.workout.loseweightm.R;

import java.util.Random;

/**
 * The splash animation: dots fly in from scattered places to the middle, then the app's name
 * fades in. The listener is told once, when the animation ends.
 */
public class ParticleView extends View {
    private static final int PARTICLES = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These hold fractions from 0 to 1 of the width and height, scaled in onDraw, so they can be
     * picked in the constructor before the view is measured.
     */
    private final float[] startX = new float[PARTICLES];
    private final float[] startY = new float[PARTICLES];
    private final String text;
    private float progress;
    private ParticleAnimListener listener;

    public interface ParticleAnimListener {
        void onAnimationEnd();
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = context.getString(R.string.app_name);
        setBackgroundColor(Color.parseColor("#1DC092"));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        Random random = new Random();
        for (int i = 0; i < PARTICLES; i++) {
            startX[i] = random.nextFloat();
            startY[i] = random.nextFloat();
        }
    }

    public void setOnParticleAnimListener(ParticleAnimListener listener) {
        this.listener = listener;
    }

    public void startAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // Each frame is drawn afresh from progress alone; no dot position is kept between
                // frames.
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setAlpha(255);
        for (int i = 0; i < PARTICLES; i++) {
            float x = startX[i] * getWidth();
            float y = startY[i] * getHeight();
            // Linear interpolation: in a 1000-pixel-wide view, a dot starting at x 100 sits at 100
            // + (500 - 100) x 0.5 = 300 halfway through, and reaches the centre when progress is
            // 1.
            canvas.drawCircle(x + (centerX - x) * progress, y + (centerY - y) * progress, 4, paint);
        }
        paint.setTextSize(getWidth() / 10f);
        paint.setAlpha((int) (255 * progress));
        // ascent() is negative, so subtracting half of it moves the baseline down and roughly
        // centres the text vertically on centerY.
        canvas.drawText(text, centerX, centerY - paint.ascent() / 2, paint);
    }
}
