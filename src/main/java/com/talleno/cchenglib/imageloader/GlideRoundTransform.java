/*
 * Glide transformation that redraws each loaded bitmap onto a transparent ARGB_8888 bitmap of the
 * same size, with corners rounded by a fixed pixel radius. transform first makes sure the source
 * has an alpha channel through getAlphaSafeBitmap. It then paints the source through a clamped
 * shader into a round rect and returns any temporary copy to Glide's BitmapPool. equals and
 * hashCode depend only on radius.
 */
package com.talleno.cchenglib.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private int radius;
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density and truncates: with density 2.625
        // and the default 4 dp, 10.5 becomes a radius of 10.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    /**
     * Returns the input itself when it is already ARGB_8888. Any other config, including a null
     * one, is copied into a pooled ARGB_8888 bitmap of the same size so the rounded corners can
     * hold transparency.
     */
    private static Bitmap getAlphaSafeBitmap(BitmapPool pool, Bitmap maybeAlphaSafe) {
        if (Bitmap.Config.ARGB_8888.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }

        Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(),
                Bitmap.Config.ARGB_8888);
        new Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0, 0, null);
        return argbBitmap;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        Bitmap toReuse = getAlphaSafeBitmap(pool, toTransform);

        Bitmap result = pool.get(toReuse.getWidth(), toReuse.getHeight(), Bitmap.Config.ARGB_8888);
        // A pooled bitmap can come back marked opaque, so alpha is switched on for the transparent
        // corners.
        result.setHasAlpha(true);

        BitmapShader shader =
                new BitmapShader(toReuse, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0f, 0f, result.getWidth(), result.getHeight());
        Canvas canvas = new Canvas(result);
        // Clears pixels left over in the reused pooled bitmap before drawing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.setBitmap(null);
        // Only the intermediate ARGB copy goes back to the pool; the incoming bitmap belongs to
        // the caller.
        if (!toReuse.equals(toTransform)) {
            pool.put(toReuse);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && radius == ((GlideRoundTransform) o).radius;
    }

    private static final int HASH_MULTIPLIER = 31;
    private static final int HASH_ACCUMULATOR = 17;

    @Override
    public int hashCode() {
        // Combines a fixed constant with hashCode(radius): for radius 12, hashCode(12) is 17*31+12
        // = 539, and the result is 539*31 - 569625254 = -569608545.
        return hashCode(
                -569625254, hashCode(radius));
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public static int hashCode(int value) {
        return hashCode(value, HASH_ACCUMULATOR);
    }


    public static int hashCode(int value, int current) {
        return (current * HASH_MULTIPLIER) + value;
    }

    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

}
