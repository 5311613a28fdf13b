/*
 * Shows a countdown as a ring that fills clockwise from the top, with the remaining seconds in its
 * centre, and speaks 3, 2 and 1 through a VoicePlayer. setDuration creates or restarts a
 * ValueAnimator that steps currentValue from 0 to maxValue. Every step invalidates the view, and
 * onDraw reads currentValue to draw both the arc and the number. Reaching maxValue calls the
 * OnFinishListener. onMeasure always makes the view square, which onDraw relies on when it uses
 * half the width as both centre coordinates.
 */
package com.fenlanor.workout.loseweightm.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.VoicePlayer;

public class CountProgressBar extends View {
    /**
     * 画最外层的大圆环的画笔
     */
    private Paint circlePaint;

    /**
     * 画倒计时数字的画笔
     */
    private Paint textPaint;

    /**
     * 圆环颜色
     */
    private int firstColor;

    /**
     * 圆环进度颜色
     */
    private int secondColor;

    /**
     * 圆环宽度
     */
    private int circleWidth;

    /**
     * 圆心处的字体颜色
     */
    private int centerTextColor = Color.BLUE;

    /**
     * 字体大小
     */
    private int centerTextSize;
    /**
     * 圆环进度角度
     */
    private float alphaAngle;

    /**
     * 当前进度
     */
    private int currentValue;

    /**
     * End value of the animator and denominator for both the arc angle and the seconds shown.
     */
    private int maxValue = 200;
    /**播放总计时**/
    private int duration;
    /**
     * 动画
     */
    private ValueAnimator animator;

    private OnFinishListener listener;

    /**
     * Read from XML only; when true, the progress arc is painted with a diagonal gradient through
     * colorArray instead of secondColor.
     */
    private boolean isShowGradient = false;

    private int[] colorArray = {Color.parseColor("#2773FF"), Color.parseColor("#27C0D2"), Color.parseColor("#40C66E")};
    private Context context;

    private VoicePlayer voicePlayer;
    private String lastSpoken = "";

    public CountProgressBar(Context context) {
        this(context, null);
    }

    public CountProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        voicePlayer = new VoicePlayer(this.context, AppUtils.getCurrentLocale(this.context));
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.countProgressBar,
                defStyleAttr, 0);
        int indexCount = attributes.getIndexCount();
        // Only attributes present in the XML are visited, so an attribute left out keeps the
        // field's initial value: circleWidth stays 0 rather than dip2px(6), and centerTextColor
        // stays blue.
        for (int i = 0; i < indexCount; i++) {
            int attr = attributes.getIndex(i);
            switch (attr) {
                case R.styleable.countProgressBar_count_firstColor:
                    //获得圆环默认颜色
                    firstColor = attributes.getColor(attr, Color.LTGRAY);
                    break;
                case R.styleable.countProgressBar_count_secondColor:
                    //获得圆环进度颜色
                    secondColor = attributes.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.countProgressBar_count_centerTextColor:
                    //获得字体颜色
                    centerTextColor = attributes.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.countProgressBar_count_centerTextSize:
                    //获得字体默认大小
                    centerTextSize = attributes.getDimensionPixelSize(attr, (int) dip2px(40));
                    break;
                case R.styleable.countProgressBar_count_circleWidth:
                    //获得圆环宽度
                    circleWidth = attributes.getDimensionPixelSize(attr, (int) dip2px(6));
                    break;
                case R.styleable.countProgressBar_count_isShowGradient:
                    isShowGradient = attributes.getBoolean(attr, false);
                    break;
            }
        }
        attributes.recycle();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }


    private void drawCircle(Canvas canvas, int centerX, int radius) {
        // The shader is cleared first so the background ring in firstColor is never painted with
        // the gradient set for the previous arc.
        circlePaint.setShader(null);
        circlePaint.setColor(firstColor);
        circlePaint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(centerX, centerX, radius, circlePaint);//默认的灰色圆圈

        RectF rectF = new RectF(centerX - radius, centerX - radius,
                centerX + radius, centerX + radius);
        if (isShowGradient) {
            LinearGradient gradient = new LinearGradient(circleWidth, circleWidth, getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR);
            circlePaint.setShader(gradient);
        }
        //渲染圆环阴影
        circlePaint.setShadowLayer(10, 10, 10, Color.BLUE);

        circlePaint.setColor(secondColor);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // currentValue 50 of 200 gives 50 * 360 / 200 = 90 degrees, a quarter ring.
        alphaAngle = currentValue * 360f / maxValue;
        // Start angle -90 is twelve o'clock and a positive sweep runs clockwise; useCenter false
        // draws only the stroke.
        canvas.drawArc(rectF, -90, alphaAngle, false, circlePaint);

    }

    private void drawText(Canvas canvas, int centerX) {
        // Integer arithmetic turns remaining progress into seconds: duration 31000 gives 31, so
        // currentValue 0 shows 200 * 31 / 200 = 31 and currentValue 100 shows 3100 / 200 = 15.
        int num = (maxValue - currentValue) * (duration / 1000) / maxValue;
        String text = "0";
        // At the very end "0" is drawn at the base size and nothing is spoken; other frames draw
        // num one third larger, e.g. 120 px becomes 160 px.
        if (maxValue == currentValue) {
            text = "0";
            textPaint.setTextSize(centerTextSize);
        } else {
            text = num + "";
            // lastSpoken remembers the last spoken number, so each of 3, 2 and 1 is spoken once
            // even though onDraw runs on every animation frame. After stopTTS they are not spoken.
            if("3".equals(text) && !lastSpoken.equals(text) && voicePlayer != null){
                voicePlayer.speak(text);
                lastSpoken = text;
            }
            if("2".equals(text) && !lastSpoken.equals(text) && voicePlayer != null){
                voicePlayer.speak(text);
                lastSpoken = text;
            }
            if("1".equals(text) && !lastSpoken.equals(text) && voicePlayer != null){
                voicePlayer.speak(text);
                lastSpoken = text;
            }
            textPaint.setTextSize(centerTextSize + centerTextSize / 3);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(centerTextColor);
        textPaint.setStrokeWidth(0);

        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Puts the text's vertical middle on the centre line: with top -40 and bottom 10, the
        // baseline is centerX + 50 / 2 - 10 = centerX + 15.
        int baseline = centerX + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        canvas.drawText(text, centerX, baseline, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2; //获取圆心的x坐标

        // Pulls the radius in by half the stroke so the ring stays inside the view: width 600 and
        // circleWidth 18 give centre 300 and radius 291.
        int radius = centerX - circleWidth / 2; //半径

        drawCircle(canvas, centerX, radius);
        drawText(canvas, centerX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is the smallest of the offered width, offered height and both screen
        // dimensions, ignoring spec modes: offers of 1080 by 600 on a 1080 by 2340 screen give a
        // 600 by 600 view.
        int viewWidth = getResources().getDisplayMetrics().widthPixels;
        int viewHeight = getResources().getDisplayMetrics().heightPixels;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int realWidth = Math.min(viewWidth, width);
        int realHeight = Math.min(viewHeight, height);
        int resultWidth = Math.min(realWidth, realHeight);
        setMeasuredDimension(resultWidth, resultWidth);
    }

    /**
     * Both pause and resume do nothing until setDuration has created the animator.
     */
    public void pauseAnimator() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeAnimator() {
        if (animator != null) {
            animator.resume();
        }

    }

    public void setCircleWidth(int circleWidth) {
        // The argument is in dp and is stored in whole pixels: 6 dp at density 2.75 gives 16.5,
        // stored as 16.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    public void setColorArray(int[] colorArray) {
        // These colours only show when isShowGradient is set; LinearGradient spreads them evenly
        // because no positions are passed.
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置动画播放时长
     *
     * @param durationMs 动画时长（毫秒）
     */
    public void setDuration(int durationMs, OnFinishListener finishListener) {
        this.listener = finishListener;
        // This duration only feeds the number drawText shows, and it is one second longer than the
        // animation, which runs durationMs.
        duration = 1000 + durationMs;
        // The animator and its update listener are made once; later calls cancel and restart it
        // with the new length, and the update listener reads the listener field, so the newest
        // finishListener is called.
        if (animator != null) {
            animator.cancel();
        } else {
            animator = ValueAnimator.ofInt(0, maxValue);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    currentValue = (int) animation.getAnimatedValue();
                    invalidate();
                    if (maxValue == currentValue) {
                        if (listener != null)
                            listener.onFinish();
                    }
                }
            });
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.setDuration(durationMs);
        animator.start();
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        // drawCircle sets the paint colour again on every draw, so the stored field is what the
        // next frame uses.
        circlePaint.setColor(this.firstColor);
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(this.secondColor);
        invalidate();
    }

    /**
     * start restarts a ValueAnimator from 0, unlike resumeAnimator, which continues a paused run.
     */
    public void startAnimator() {
        if (animator != null) {
            animator.start();
        }
    }

    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public static float dip2px(float dpValue) {
        // Adding 0.5 rounds to nearest once a caller casts to int: 6 dp at density 2.75 gives
        // 17.0, so 17; system display metrics are used, not the view's.
        return (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    public static int px2dip(int pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Releases the voice player and clears the reference. Nothing in this class creates a new one,
     * so a countdown still drawn afterwards stays silent.
     */
    public void stopTTS(){
        if (voicePlayer != null && voicePlayer.isSpeaking()) {
            voicePlayer.stop();
        }
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        voicePlayer = null;
    }
}
