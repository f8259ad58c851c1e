// Stand-in for UMeng share (not served on Maven Central): an image to share (resource, bitmap, bytes, file or URL).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UMImage extends BaseMediaObject {

    private final Context context;
    private Bitmap bitmap;
    private byte[] bytes;
    private int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        this.context = context;
        this.bytes = bytes;
    }

    /** A web address or a local file path. */
    public UMImage(Context context, String url) {
        super(url);
        this.context = context;
    }

    public boolean isUrlMedia() {
        return mText != null && (mText.startsWith("http://") || mText.startsWith("https://"));
    }

    /**
     * A content Uri for the image (written to the cache folder when it is in memory), shared
     * through the app's FileProvider "PACKAGE.fileprovider"; null for a web image.
     */
    public Uri asContentUri() throws IOException {
        if (isUrlMedia()) {
            return null;
        }
        File file;
        if (mText != null) {
            file = new File(mText);
        } else {
            File dir = new File(context.getCacheDir(), "umeng_share");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                if (bytes != null) {
                    out.write(bytes);
                } else {
                    Bitmap b = bitmap != null ? bitmap
                            : BitmapFactory.decodeResource(context.getResources(), resId);
                    if (b == null) {
                        throw new IOException("no image");
                    }
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
