// Stand-in for IndexView's IndexView: a vertical A-Z/# strip that reports the letter touched.
package cn.zhikaizhang.indexview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndexView extends View {

    static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    interface OnIndexTouchListener {
        void onIndexTouched(char letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexTouchListener listener;

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    void setOnIndexTouchListener(OnIndexTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) INDEX.length();
        for (int i = 0; i < INDEX.length(); i++) {
            canvas.drawText(String.valueOf(INDEX.charAt(i)), getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getHeight() > 0) {
                int i = (int) (event.getY() / getHeight() * INDEX.length());
                i = Math.max(0, Math.min(INDEX.length() - 1, i));
                if (listener != null) {
                    listener.onIndexTouched(INDEX.charAt(i));
                }
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
