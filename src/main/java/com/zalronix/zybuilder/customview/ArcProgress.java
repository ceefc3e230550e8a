/*
 * Draws a 270° gauge: a light grey track and, over it, an arc in the primary colour whose sweep is
 * progress out of max. Setting max or progress redraws the view; progress is clamped to max when
 * drawn.
 */
package com.zalronix.zybuilder.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalronix.zybuilder.R;

/**
 * A 270° arc open at the bottom: a grey track, filled in the primary colour by progress out of max.
 */
public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 10 dp stroke: at density 3 that is 30 px.
        paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulling the oval in by half the stroke keeps the stroke inside the view's bounds instead
        // of clipped at the edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        // Angles run clockwise from three o'clock: starting at 135° and sweeping 270° ends at 45°,
        // leaving the 90° gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        // Skipping max ≤ 0 avoids dividing by zero; the track alone is drawn.
        if (max > 0 && progress > 0) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // Progress 50 of 100 sweeps 135°, and progress 150 of 100 is clamped to the full 270°.
            canvas.drawArc(oval, 135, 270f * Math.min(progress, max) / max, false, paint);
        }
    }
}
