/*
 * Draws its image clipped to a circle when the drawable is a BitmapDrawable, and otherwise falls
 * back to normal image view drawing. onMeasure stores the measured size and the radius. onDraw
 * then builds a bitmap shader scaled to cover that size and paints one filled circle with it. A
 * measure pass must therefore set the size fields before any draw.
 */
package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private Paint paint=new Paint();
    private float width,height,radius;
    private Matrix matrix;

    public CircleImageView(Context context) {
        this(context,null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        matrix=new Matrix();
    }

    private BitmapShader initBitmapShader(BitmapDrawable drawable){
        BitmapShader bitmapShader;
        Bitmap bitmap=drawable.getBitmap();

        bitmapShader=new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Taking the larger ratio makes the bitmap cover both sides: a 200x100 view with a 400x400
        // bitmap gives max(0.5, 0.25) = 0.5, a 200x200 image cropped by the circle of radius 50 at
        // (100, 50).
        float scale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());

        // setScale replaces the whole matrix, so the shared Matrix carries nothing over from the
        // previous draw; no translation is added, so the scaled image is anchored at the top-left
        // corner.
        matrix.setScale(scale,scale);

        bitmapShader.setLocalMatrix(matrix);

        return bitmapShader;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable=this.getDrawable();
        if (drawable==null){
            super.onDraw(canvas);
            return;
        }
        if (drawable instanceof BitmapDrawable){
            paint.setShader(initBitmapShader((BitmapDrawable) drawable));
            canvas.drawCircle(width/2,height/2,radius,paint);
        }else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width=getMeasuredWidth();
        height=getMeasuredHeight();
        radius = Math.min(width, height) / 2;
    }
}
