/*
 * Static helpers that load images into ImageViews with Glide and expand a compact multi-image
 * string into URLs. The string is a prefix, a '#', then comma-separated suffixes, and each URL is
 * the prefix plus one suffix; a string without '#' is used unchanged. loadImage and the
 * loadImageWithNothing overloads pass the string through getUrl, so only the first URL is loaded,
 * while getImageUrls and getImageUrlList return every one. circleCrop and the weakly cached
 * circular placeholder build round bitmaps from a square center crop.
 */
package com.talleno.cchenglib.imageloader;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talleno.cchenglib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageLoadHelper {
    /**
     * Held weakly so the circular placeholder can be garbage-collected; getCirclePlaceholder
     * rebuilds it once it is cleared.
     */
    private static WeakReference<Drawable> sCirclePlaceHolder;

    public ImageLoadHelper() {
    }

    public static void loadImage(Context context, final ImageView view, String url) {
        // A null or empty url shows the default image at once without starting a request;
        // otherwise that same image serves as both placeholder and error drawable.
        if (!TextUtils.isEmpty(url)) {
            String url1 = getUrl(url);
            RequestOptions options = (new RequestOptions())
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image)
                    .fitCenter();
            // The loaded drawable is set on the view by hand, and the failure callback leaves the
            // view untouched.
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                }

                public void onLoadFailed(Drawable errorDrawable) {
                }
            };
            Glide.with(context).load(url1).apply(options).into(simpleTarget);
        } else {
            view.setImageResource(R.mipmap.iv_default_image);
        }

    }

    private static Drawable getCirclePlaceholder(Context context) {
        if (sCirclePlaceHolder == null || sCirclePlaceHolder.get() == null) {
            Resources res = context.getResources();
            // Passing a null pool makes circleCrop allocate a fresh bitmap.
            Bitmap rb = circleCrop(null, ((BitmapDrawable)res.getDrawable(R.mipmap.iv_default_image)).getBitmap());
            BitmapDrawable circleDrawable = new BitmapDrawable(res, rb);
            sCirclePlaceHolder = new WeakReference<>(circleDrawable);
        }

        return sCirclePlaceHolder.get();
    }

    public static void loadImageFromDrawable(Context context, ImageView image, int drawable) {
        Glide.with(context).load(drawable).into(image);
    }

    public static void loadImageWithNothing(Context context, final ImageView imageView, String imageUrl) {
        // With no url nothing is loaded, so the view keeps whatever it showed before.
        if (imageUrl != null && !imageUrl.equals("")) {
            String url = getUrl(imageUrl);
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadImageWithNothing(Context context, final ImageView imageView, List<String> imageUrlList) {
        if (imageUrlList != null && !imageUrlList.isEmpty()) {
            // Only the first entry is loaded, and it is itself expanded by getUrl.
            String imageUrl = getUrl(imageUrlList.get(0));
            Glide.with(context).load(imageUrl).into(imageView);
        }
    }

    private static String getUrl(String imagesUrls) {
        // Example: "img/#a.jpg,b.jpg" splits into "img/" and "a.jpg,b.jpg" and yields "img/a.jpg".
        // Because split drops trailing empty strings, "img/#" has a single part and returns
        // "img/".
        String[] urlHaed = imagesUrls.split("#");
        if (urlHaed.length == 1) {
            return urlHaed[0];
        } else {
            String[] urls = urlHaed[1].split(",");
            return urlHaed[0] + urls[0];
        }
    }

    public static List<String> getImageUrlList(String imagesUrls) {
        // Null and empty input give an empty, mutable list without calling getImageUrls.
        if (TextUtils.isEmpty(imagesUrls)) {
            return new ArrayList<>();
        } else {
            String[] array = getImageUrls(imagesUrls);
            List<String> urls = new ArrayList<>();
            String[] items = array;
            int count = array.length;

            for(int i = 0; i < count; ++i) {
                String s = items[i];
                urls.add(s);
            }

            return urls;
        }
    }

    /**
     * Returns one URL per comma-separated suffix, so "img/#a.jpg,b.jpg" gives "img/a.jpg" and
     * "img/b.jpg". Without a '#', the one-element split array is returned as is, and anything
     * after a second '#' is ignored.
     */
    public static String[] getImageUrls(String imagesUrls) {
        String[] urlHaed = imagesUrls.split("#");
        if (urlHaed.length == 1) {
            return urlHaed;
        } else {
            String[] urls = urlHaed[1].split(",");
            int size = urls.length;
            String[] imageUrls = new String[size];

            for(int i = 0; i < size; ++i) {
                imageUrls[i] = urlHaed[0] + urls[i];
            }

            return imageUrls;
        }
    }

    /**
     * Writes the bytes over the file at fileName and toasts the saved path. It then broadcasts a
     * media-scanner intent for the file so media apps can index it.
     */
    private static void saveImageToPath(Context context, String fileName, byte[] datas) throws Exception {
        File file = new File(fileName);
        if (!file.exists()) {
            file.createNewFile();
        }

        FileOutputStream downLoadImg = new FileOutputStream(fileName);
        downLoadImg.write(datas);
        downLoadImg.close();
        Toast.makeText(context, "图片已成功保存到" + fileName, 0).show();
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(localIntent);
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        } else {
            // Takes the centered square: a 300x200 source gives size 200, x = 50 and y = 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Falls back to a fresh bitmap when there is no pool or the pool returns null.
            Bitmap result = pool != null ? pool.get(size, size, Bitmap.Config.ARGB_8888) : null;
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // Only the circle inscribed in the square is painted, with radius half the side,
            // centred at (r, r).
            float r = (float)size / 2.0F;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }
}
