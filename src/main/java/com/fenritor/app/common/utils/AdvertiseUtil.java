/*
 * Checks whether an advertisement image on disk can be decoded as a bitmap, and writes a bitmap to
 * disk as a JPEG. The two FileExists overloads differ in taking a directory plus a name or a full
 * path, and the second also turns any exception into false.
 */
package com.fenritor.app.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AdvertiseUtil {//判断广告图片是否存在及保存广告图片的工具方法
    public static final String advertiseName = "advertiseName.png";

    public static boolean FileExists(String filePath, String fileName) {
        File mFile = new File(filePath, fileName);
        if (!mFile.exists()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(mFile.toString(), options);
        options.inJustDecodeBounds = true;
        // BitmapFactory leaves outWidth at -1 when the file cannot be decoded, so a file that
        // exists but is not a readable image counts as absent.
        if (options.outWidth == -1) {
            return false;
        }
        return true;
    }

    public static boolean FileExists(String filePath) {
        try {
            File mFile = new File(filePath);
            if (!mFile.exists()) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            BitmapFactory.decodeFile(mFile.toString(), options);
            options.inJustDecodeBounds = true;
            if (options.outWidth == -1) {
                return false;
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public static void saveSourcePhoto(Bitmap bitmap, String filePath, String fileName) {
        File mFile = new File(filePath, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Quality is 80 of 100, and the format is JPEG whatever extension fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no signal that the file was not
            // written.
            Log.e(e.getMessage(), e.toString());
        } finally {
            // 回收图片并关闭输出流
            try {
                if (bitmap != null) {
                    // The bitmap is recycled on success too, so the caller must not draw or reuse
                    // it after this call.
                    bitmap.recycle();
                }
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(e.getMessage(), e.toString());
            }
        }
    }
}
