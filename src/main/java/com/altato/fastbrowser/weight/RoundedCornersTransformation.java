/*
 * Glide bitmap transformation that redraws an image into an ARGB_8888 bitmap of the same size with
 * rounded corners. The corner radius is fixed at construction from dp using the system display
 * density; transform ignores the requested output size and passes the source to roundBitmap.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * This instance's corner radius in pixels.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        super();
        // Uses the system resources' density, so at density 2.0 the default 4 dp gives an 8 px
        // radius.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        Bitmap result = null;
        // A null source yields null without touching the pool.
        if (source == null) {
            return result;
        }
        // 从缓存池中取bitmap
        result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Source and result share width and height, so the clamped shader maps the source 1:1 and
        // only the area inside the rounded rectangle is painted.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius,
                paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {

    }
}
