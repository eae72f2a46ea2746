// Stand-in for chrisbanes PhotoView: an ImageView fitted to its box that zooms by pinch (up to a maximum) and pans while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private Matrix base;
    private Matrix user;
    private float scale = 1f;
    protected float maxScale = 3f;
    protected boolean zoomable = true;
    private ScaleGestureDetector scaler;
    private GestureDetector mover;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = new Matrix();
        user = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale == 1f) {
                    user.reset();
                }
                apply();
                return true;
            }
        });
        // Handles no double tap or fling: the library steps through its medium and maximum scales
        // on double tap and keeps a fling moving.
        mover = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // Pans freely here, so the image can be dragged out of view; the library holds
                    // the zoomed image within the view's edges.
                    user.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }
        });
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        scaler.onTouchEvent(event);
        mover.onTouchEvent(event);
        return true;
    }

    /** Whole image centred in the view, zoom reset. */
    private void fit() {
        if (base == null) {
            return;
        }
        Drawable d = getDrawable();
        base.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        user.reset();
        scale = 1f;
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(user);
        setImageMatrix(m);
    }
}
