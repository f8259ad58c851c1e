/*
 * Loads images into ImageViews through Glide. Each method builds one request from a URL, file,
 * path or resource id, with placeholder and error drawables and optional cropping or rounding.
 * URLs without an http prefix are first turned into full addresses by HttpUrlUtil; the head
 * loaders use its getImageServerUrl2 variant. Each request is tied to the view's own Context. The
 * three listener-based loaders show an empty-list icon when loading fails.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * glide图片加载工具类
 */
public class GlideUtil {

    static List<ImageView> list = new ArrayList<>();
    static Map<ImageView, String> map = new HashMap<>();
    static int count = 0;


    /**
     * 加载url
     */
    public static void loadUrl(ImageView imageView, String url, int size) {
        // Resizes to size by size pixels before centre-cropping, so the result is always square.
        // The same image serves as both the loading placeholder and the failure image.
        Glide.with(imageView.getContext())
                .load(url)
                .override(size, size)
                .centerCrop()
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(imageView);
    }

    /**
     * 加载url
     */
    public static void loadUrl(ImageView imageView, String url, int width, int height) {
        // Works like the square variant but takes a separate width and height; e.g. 200 by 100
        // gives a 2:1 centre-cropped image.
        Glide.with(imageView.getContext())
                .load(url)
                .override(width, height)
                .centerCrop()
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(imageView);
    }

    /**
     * 加载url
     */
    public static void loadUrl(final ImageView imageView, String url) {

        Log.e("GlideUtil", "loadUrl---> " + url);
        // When StringUtil.isEmpty reports the url as empty, no request is made and the view keeps
        // whatever it showed before.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // A value with neither prefix, such as a relative path, is rewritten by
        // HttpUrlUtil.getImageServerUrl; full http or https addresses load unchanged.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HttpUrlUtil.getImageServerUrl(url);
        }
        // No size override or crop is set, so sizing follows Glide's defaults for the target view.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Logs the failure with its model and whether it was the first resource,
                        // then sets the empty-list icon on the view directly.
                        Log.d("GlideUtil", "onException: " + e.toString() + "  model:" + model + " isFirstResource: " + isFirstResource);
                        // Returning true keeps Glide from applying the .error() image to the view
                        // after this.
                        imageView.setImageResource(R.mipmap.icon_list_empty);  // 加载失败显示的默认图片
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("GlideUtil", "model:" + model + " isFirstResource: " + isFirstResource);
                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual; this callback only logs.
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 加载url
     */
    public static void loadUrl2(final ImageView imageView, String url, int corners) {
        Log.e("GlideUtil", "loadUrl2---> " + url);
        // startsWith is called before any check, so url must not be null here.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HttpUrlUtil.getImageServerUrl(url);
        }
        // The rounding radius is given in pixels and applied as a bitmap transform. Failure
        // handling below matches loadUrl, ending with the empty-list icon.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(corners));
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("GlideUtil", "onException: " + e.toString() + "  model:" + model + " isFirstResource: " + isFirstResource);
                        imageView.setImageResource(R.mipmap.icon_list_empty);  // 加载失败显示的默认图片
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("GlideUtil", "model:" + model + " isFirstResource: " + isFirstResource);
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 加载url
     */
    public static void loadUrl3(final ImageView imageView, String url) {
        Log.e("GlideUtil", "loadUrl3---> " + url);
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HttpUrlUtil.getImageServerUrl(url);
        }
        // Centre-crops to the view's own size with no fixed override; the prefix rewrite and
        // failure handling match loadUrl2.
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("GlideUtil", "onException: " + e.toString() + "  model:" + model + " isFirstResource: " + isFirstResource);
                        imageView.setImageResource(R.mipmap.icon_list_empty);  // 加载失败显示的默认图片
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("GlideUtil", "model:" + model + " isFirstResource: " + isFirstResource);
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 加载资源图片
     */
    public static void loadUrl(ImageView imageView, int drawbleRes, Transformation<Bitmap> transformation) {
        // Loads a drawable resource id and applies the caller's transformation, such as a
        // CircleCrop or RoundedCorners instance, to the decoded bitmap.
        Glide.with(imageView.getContext())
                .load(drawbleRes)
                .error(R.mipmap.place_holder_img)
                .placeholder(R.mipmap.place_holder_img)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * 加载本地
     */
    public static void loadLocal(ImageView imageView, String path) {
        // Requests a placeholder only while the view has no drawable. Once the view shows an
        // image, later loads set only the error image.
        if (imageView.getDrawable() == null) {
            Glide.with(imageView.getContext())
                    .load(new File(path))
                    .placeholder(R.mipmap.place_holder_img)
                    .error(R.mipmap.place_holder_img)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(new File(path))
                    .error(R.mipmap.place_holder_img)
                    .into(imageView);
        }
    }

    /**
     * 加载本地
     */
    public static void loadLocal(ImageView imageView, int resourceId) {
        Glide.with(imageView.getContext())
                .load(resourceId)
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(imageView);
    }

    /**
     * 加载本地
     */
    public static void loadLocal(ImageView imageView, int resourceId, int corners) {
        // Rounds the corners of the resource bitmap with a radius of corners pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(corners));
        Glide.with(imageView.getContext())
                .load(resourceId)
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .apply(options)
                .into(imageView);
    }

    public static void loadHead(ImageView imageView, String url) {
        // Loads url exactly as given, with no prefix check, and crops it to a circle. default_head
        // shows while loading and on failure.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(com.fenritor.app.common.R.drawable.default_head)
                .error(com.fenritor.app.common.R.drawable.default_head)
                .transform(new CircleCrop())
                .into(imageView);
    }

    public static void loadHead(ImageView imageView, String url, int res) {
        // Relative values go through getImageServerUrl2 rather than getImageServerUrl. Both
        // branches then build the same circular request, with res as both placeholder and error
        // image.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HttpUrlUtil.getImageServerUrl2(url);
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .transform(new CircleCrop())
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .transform(new CircleCrop())
                    .into(imageView);
        }

    }

    public static void loadHead3(ImageView imageView, String url, int res,Context context,int corner) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // corner is a dimension resource id, resolved to pixels through context's resources.
            // CenterCrop runs before RoundedCorners, so rounding applies to the already cropped
            // bitmap; e.g. a 300 by 200 image in a 100 by 100 view is cut to a square first, then
            // its corners are rounded.
            url = HttpUrlUtil.getImageServerUrl2(url);
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .transform(new CenterCrop(),
                            new RoundedCorners(context.getResources().getDimensionPixelSize(corner)))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .transform(new CenterCrop(),
                            new RoundedCorners(context.getResources().getDimensionPixelSize(corner)))
                    .into(imageView);
        }
    }


    public static void loadHead2(ImageView imageView, String url, int res) {
        // URL handling is the same as in loadHead, but there is no transformation, so the image
        // keeps its own shape.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HttpUrlUtil.getImageServerUrl2(url);
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(imageView);
    }

    public static void loadHeadLocal(ImageView imageView, String path) {
        // path is passed as a string for Glide to resolve. No placeholder is set, only
        // default_head on failure, and the result is cropped to a circle.
        Glide.with(imageView.getContext())
                .load(path)
                .error(com.fenritor.app.common.R.drawable.default_head)
                .transform(new CircleCrop())
                .into(imageView);
    }


}
