/*
 * Stand-in for the confetti particle emitter (confetti.ConfettiBuilder), which cannot be had on
 * this host. setPosition starts it: copies of one drawable are let go from a point over the
 * activity, fly at a random speed and angle, are pulled by the acceleration, and the layer that
 * holds them is removed from the window when the last one has lived its time.
 */
package confetti;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class ConfettiBuilder {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;          // ms each particle is shown
    private float minSpeed;                 // px per ms
    private float maxSpeed;
    private int minAngle;                   // degrees, 0 is right, 90 is down
    private int maxAngle;
    private int radius;                     // px around the start point where particles appear
    private float acceleration;             // px per ms per ms
    private int accelerationAngle;
    private final Random random = new Random();

    public ConfettiBuilder(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    public ConfettiBuilder setSpeed(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ConfettiBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public ConfettiBuilder setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    /**
     * Lets go perSecond particles a second from (x, y) in window pixels for emitMillis, at most
     * maxParticles in all.
     */
    public void setPosition(int x, int y, int perSecond, long emitMillis) {
        final ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        final int count = (int) Math.min(maxParticles, perSecond * emitMillis / 1000);
        final ImageView[] pieces = new ImageView[count];
        final float[] start = new float[count];
        final float[] startX = new float[count];
        final float[] speedX = new float[count];
        final float[] speedY = new float[count];
        final float accelX = (float) (acceleration * Math.cos(Math.toRadians(accelerationAngle)));
        final float accelY = (float) (acceleration * Math.sin(Math.toRadians(accelerationAngle)));
        for (int i = 0; i < count; i++) {
            pieces[i] = new ImageView(activity);
            pieces[i].setImageResource(drawableRes);
            pieces[i].setVisibility(View.INVISIBLE);
            layer.addView(pieces[i], new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            start[i] = i * 1000f / perSecond;
            startX[i] = x + (random.nextFloat() * 2 - 1) * radius;
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            double angle = Math.toRadians(minAngle + random.nextFloat() * (maxAngle - minAngle));
            speedX[i] = (float) (speed * Math.cos(angle));
            speedY[i] = (float) (speed * Math.sin(angle));
        }
        window.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator fall = ValueAnimator.ofFloat(0, emitMillis + timeToLive);
        fall.setDuration(emitMillis + timeToLive);
        fall.setInterpolator(new LinearInterpolator());
        fall.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float now = (Float) animation.getAnimatedValue();
                for (int i = 0; i < count; i++) {
                    float age = now - start[i];
                    if (age < 0 || age > timeToLive) {
                        pieces[i].setVisibility(View.INVISIBLE);
                        continue;
                    }
                    pieces[i].setVisibility(View.VISIBLE);
                    pieces[i].setTranslationX(startX[i] + speedX[i] * age + accelX * age * age / 2);
                    pieces[i].setTranslationY(y + speedY[i] * age + accelY * age * age / 2);
                }
            }
        });
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                window.removeView(layer);
            }
        });
        fall.start();
    }
}
