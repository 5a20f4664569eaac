// Stand-in for the CirclesLoadingView library (not served): three circles that pulse in turn
// while something loads.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class CirclesLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclesLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1B, 0x5E, 0x20));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lit = (int) (SystemClock.uptimeMillis() / 300 % 3);
        float r = Math.min(getWidth() / 6f, getHeight() / 2f);
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == lit ? 255 : 90);
            canvas.drawCircle(r + i * 2 * r, getHeight() / 2f, r * 0.8f, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(300);
        }
    }
}
