package com.fenritor.app.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtil {

    /**
     * Draws the current time in the lower right corner of the image file and writes it back as
     * JPEG. A file that is no image is left as it is.
     */
    public static void AddTimeWatermark(String path) {
        if (path == null) {
            return;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        paint.setTextSize(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 30f);
        float margin = paint.getTextSize() / 2;
        new Canvas(bitmap).drawText(time, bitmap.getWidth() - paint.measureText(time) - margin,
                bitmap.getHeight() - margin, paint);
        File tmp = new File(path + ".tmp");
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        if (!written || !tmp.renameTo(new File(path))) {
            tmp.delete();
        }
    }

    /**
     * The bitmap again as JPEG, with the quality lowered until it fits in maxKb.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        byte[] bytes = compressBitmap2(bitmap, maxKb);
        if (bytes == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * JPEG bytes of the bitmap, with the quality lowered until they fit in maxKb.
     */
    public static byte[] compressBitmap2(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
