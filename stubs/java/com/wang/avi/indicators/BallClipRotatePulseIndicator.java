/*
 * Stand-in for AVLoadingIndicatorView's BallClipRotatePulseIndicator (com.wang.avi, not served):
 * a ball inside a ring, drawn still.
 */
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wang.avi.Indicator;

public class BallClipRotatePulseIndicator extends Indicator {

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r / 3f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 8f);
        // This draws a full ring, where the library draws two rotating arcs around the ball.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * 0.8f, paint);
    }
}
