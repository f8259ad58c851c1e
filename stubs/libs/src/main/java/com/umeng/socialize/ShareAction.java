// Stand-in for UMeng share (not served on Maven Central): hands the share on to the system ACTION_SEND chooser.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Shares to the chosen platform (WeChat when it is installed), else through the chooser. */
    public void share() {
        // Unlike UMeng, the platform only labels the callbacks: a direct share goes to WeChat
        // whenever it is installed, whatever platform was set.
        send(platform != null ? platform : (displayList != null && displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN), true);
    }

    /** Opens the share panel: the system chooser. */
    public void open() {
        // Shows the system chooser instead of UMeng's share board of displayList's platforms.
        send(displayList != null && displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN, false);
    }

    private void send(SHARE_MEDIA target, boolean direct) {
        if (callback != null) {
            callback.onStart(target);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            StringBuilder body = new StringBuilder();
            append(body, text);
            Uri stream = null;
            if (media != null) {
                append(body, media.getTitle());
                append(body, media.getDescription());
                if (media instanceof UMImage) {
                    UMImage image = (UMImage) media;
                    if (image.isUrlMedia()) {
                        append(body, image.toUrl());
                    } else {
                        stream = image.asContentUri();
                    }
                } else {
                    // UMWeb and UMMin go out as plain URL text, not as UMeng's link card or mini
                    // program.
                    append(body, media.toUrl());
                }
            }
            if (stream != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, stream);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            if (body.length() > 0) {
                intent.putExtra(Intent.EXTRA_TEXT, body.toString());
            }
            if (media != null && !TextUtils.isEmpty(media.getTitle())) {
                intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
            }
            if (direct && isInstalled(WECHAT_PACKAGE)) {
                intent.setPackage(WECHAT_PACKAGE);
                activity.startActivity(intent);
            } else {
                activity.startActivity(Intent.createChooser(intent, null));
            }
            // Fires once the activity is started, not when the share completes as in UMeng;
            // onCancel is never called.
            if (callback != null) {
                callback.onResult(target);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(target, e);
            }
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void append(StringBuilder body, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(part);
        }
    }
}
