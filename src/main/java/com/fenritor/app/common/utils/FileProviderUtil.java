/*
 * Builds the FileProvider authority from the package name and turns a picked image Uri into a
 * local file path. getUploadImagePath tries three sources in order: the Uri's own path for file or
 * scheme-less Uris, then the media store's data column, and finally a copy into the cache
 * directory. A failed query or copy is logged and gives null.
 */
package com.fenritor.app.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenritor.app.common.application.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FileProvider的authority，以及把选中图片的Uri换成本地文件路径
 */
public class FileProviderUtil {

    public static String getFileProviderName() {
        // Callers pass this as the provider authority, and it has to equal the authority the
        // provider is registered under.
        return CommonApplication.getInstance().getPackageName() + ".fileprovider";
    }

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到时复制到缓存目录
     */
    public static String getUploadImagePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Context context = CommonApplication.getInstance();
        String path = queryDataColumn(context, uri);
        // The column can be missing or null, or can name a file that does not exist. The path is
        // used only if the file exists; otherwise the content is copied.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor is allowed here and is simply
        // skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex returns -1 when the provider does not expose the column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtil.log("FileProviderUtil", e.toString());
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // A millisecond timestamp names each copy, so picks made at different times get separate
        // files. The .jpg suffix is fixed whatever the content type.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null. By this point FileOutputStream has already created
            // the file, and it stays empty.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.log("FileProviderUtil", e.toString());
            return null;
        }
    }
}
