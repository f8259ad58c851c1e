/*
 * Sends content to WeChat in two ways. Most methods build a Umeng share object (a mini-program
 * card, web link, image or text) with a thumbnail and hand it to a ShareAction aimed at WeChat
 * chat, some also listing moments. Most of them report the outcome through toasts, and
 * ShareListenerImp is the callback for the single-platform shares. shareMiniProgramObj uses the
 * WeChat SDK directly: it builds the mini-program request first, then a Glide load fills in the
 * thumbnail, falling back through further images and finally the bundled logo. The load callback
 * is what sends the request. No state is shared between calls.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.jsBridge.model.ShareUrlModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareUtil {

    /**
     * thumImgUrl is used as the UMMin link, not as an image. The cover is always the app icon, and
     * the mini-program id is fixed rather than taken from the caller.
     */
    public static void shareWXMini(final Activity act, String title, String desc, String thumImgUrl, String path){
        // 兼容低版本的网页链接
        UMMin umMin = new UMMin(thumImgUrl);
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(act, R.mipmap.ico_app));
        // 小程序页面路径 这里是分享的页面路径
        umMin.setPath(path);
        // 小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // 第三方标题
        umMin.setTitle(title);
        // 第三方描述
        umMin.setDescription(desc);

        // Each outcome shows a long toast for success, cancel, or failure with the error message;
        // onStart does nothing.
        new ShareAction(act)
                .withMedia(umMin)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // A null error message is concatenated as the text "null".
                        Toast.makeText(act, "分享失败"+throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享取消", Toast.LENGTH_LONG).show();
                    }
                }).share();
    }


    /**
     * Shares a web link with the app icon as its thumbnail; open() shows the share board for
     * WeChat chat and moments, with the same toasts as shareWXMini.
     */
    public static void share(final Activity act, String title, String desc, String url){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(act, R.mipmap.ico_app));  //缩略图
        web.setDescription(desc);//描述

        new ShareAction(act)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(act, "分享失败"+throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享取消", Toast.LENGTH_LONG).show();
                    }
                }).open();
    }

    /**
     * 分享图片
     * @param act
     */
    public static void share(final Activity act, Bitmap data) {
        // No callback is set, so this bitmap share gives no toast for success, failure or cancel.
        UMImage image = new UMImage(act, data);//bitmap文件

        new ShareAction(act)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }
    /**
     * 分享链接和图片
     * @param act
     */
    public static void share(final Activity act, Bitmap data, String title, String desc, String url){
        // Same as the link share above, except that the thumbnail is the caller's bitmap instead
        // of the app icon.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(act, data));  //缩略图
        web.setDescription(desc);//描述

        new ShareAction(act)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(act, "分享失败"+throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(act, "分享取消", Toast.LENGTH_LONG).show();
                    }
                }).open();
    }

    /**
     * Shared callback for the single-platform shares below. It keeps the activity only to show
     * toasts, and stays silent on start and success.
     */
    private static class ShareListenerImp implements UMShareListener {

        Activity mAct;

        public ShareListenerImp(Activity act) {
            this.mAct = act;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mAct, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mAct, "分享取消", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The same bytes serve as both image and thumbnail, and setPlatform targets WeChat chat alone.
     */
    public static void shareImageNet(final Activity act, byte[] data){
        UMImage image = new UMImage(act, data);
        image.setThumb(new UMImage(act, data));  //缩略图
        new ShareAction(act)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }

    /**
     * 分享链接
     * @param act
     * @param model
     */
    public static void shareUrl(final Activity act, ShareUrlModel model){

        //构建分享对象
        UMWeb web = new UMWeb(model.getWebpageUrl());
        web.setTitle(model.getTitle());//标题
        // The thumbnail is the bundled logo, not an image taken from the model.
        web.setThumb(new UMImage(act, R.mipmap.logo));
        web.setDescription(model.getDescription());//描述



        new ShareAction(act)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();


    }


    /**
     * 分享文字
     * @param act
     * @param title
     */
    public static void shareText(final Activity act, String title){

        // Text-only share aimed at WeChat chat, reporting only failure and cancel.
        new ShareAction(act)
                .withText(title)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }

    /**
     * 分享文字和路径多媒体
     * @param act
     * @param imagePath
     * @param content
     */
    public static void shareTextAndImage(Activity act, String imagePath, String content) {
        // imagePath serves as both image and thumbnail, and the text is sent together with it.
        UMImage image = new UMImage(act, imagePath);//网络图片
        //缩略图
        image.setThumb(new UMImage(act, imagePath));
        new ShareAction(act)
                .withText(content)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }


    /**
     * 分享小程序
     * @param act
     * @param model
     */
    public static void shareWXApplet(final Activity act, ShareUrlModel model){
        // Unlike in shareWXMini, the mini-program id and page path come from the model, and the
        // model's webpage URL becomes the UMMin link.
        UMMin umMin = new UMMin(model.getWebpageUrl());
        umMin.setThumb(new UMImage(act, R.mipmap.logo));
        umMin.setTitle(model.getTitle());
        umMin.setDescription(model.getDescription());
        umMin.setPath(model.getPath());
        umMin.setUserName(model.getUserName());

        new ShareAction(act)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }
    /**
     * Bypasses Umeng: it builds a mini-program message with the WeChat SDK and sends it to a chat
     * from a Glide callback, once the thumbnail is settled.
     */
    public static void shareMiniProgramObj(Context context, ShareUrlModel model) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", false);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = model.getWebpageUrl(); // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = model.getUserName();     // 小程序原始id
        miniProgram.path = model.getPath();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title =  model.getTitle();                    // 小程序消息title
        // The description is fixed text; model.getDescription() is not used here.
        msg.description ="欢迎使用一应驿站";               // 小程序消息desc

        // An empty thumbnail keeps the message complete if the catch below sends it before any
        // image loads.
        msg.thumbData = new byte[0];//设置小程序消息的缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Yields "miniProgram" followed by the current milliseconds, so shares made in different
        // milliseconds get distinct transactions.
        req.transaction = buildTransaction("miniProgram");  //构建transaction 事务ID
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //发送到会话
        try {
            // The image list, tried from index 0, takes priority over the single thumbData URL;
            // each loader sends the request itself.
            if (model.getImages() != null && model.getImages().size() > 0) {
                shapeThumbDataHandle(context, model.getImages(), req, api, msg, 0);
            } else {
                shapeThumbDataHandle(context, model.getThumbData(), req, api, msg);
            }
        } catch (Exception e) {
            // If starting a load throws, the request goes out at once with the empty thumbnail.
            api.sendReq(req);
        }
    }
    private static String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Loads one thumbnail URL and sends the request once, from either the success callback or the
     * failure callback.
     */
    private static void shapeThumbDataHandle(Context context, String url, SendMessageToWX.Req req, IWXAPI api, WXMediaMessage msg) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // compressBitmap2 with limit 128 produces the bytes; a null result falls back to
                // an empty thumbnail, so the send still happens.
                byte[] bytes = BitmapUtil.compressBitmap2(resource, 128);
                if (bytes == null) {
                    msg.thumbData = new byte[0];
                } else {
                    msg.thumbData = bytes;
                }
                api.sendReq(req);
            }

            // Nothing refers to the bitmap after onResourceReady has compressed it into bytes, so
            // clearing needs no work.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure, the bundled logo is decoded and compressed the same way, so the
                // message still carries a thumbnail.
                Bitmap defaultBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                byte[] bytes = BitmapUtil.compressBitmap2(defaultBmp, 128);
                if (bytes == null) {
                    msg.thumbData = new byte[0];
                } else {
                    msg.thumbData = bytes;
                }
                api.sendReq(req);
            }
        });
    }


    /**
     * Tries URLs one at a time: each failure starts a fresh load for index + 1, so only one
     * request is sent per call. index must be below the list size; the caller starts at 0 with a
     * non-empty list.
     */
    private static void shapeThumbDataHandle(Context context, List<String> urlList, SendMessageToWX.Req req, IWXAPI api, WXMediaMessage msg, int index) {
        Glide.with(context).asBitmap().load(urlList.get(index)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                byte[] bytes = BitmapUtil.compressBitmap2(resource, 128);
                if (bytes == null) {
                    msg.thumbData = new byte[0];
                } else {
                    msg.thumbData = bytes;
                }
                api.sendReq(req);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // 当前图片加载失败时尝试下一张，全部失败则使用默认logo
                if (urlList.size() - 1 > index) {
                    shapeThumbDataHandle(context, urlList, req, api, msg, index + 1);
                } else {
                    Bitmap defaultBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                    byte[] bytes = BitmapUtil.compressBitmap2(defaultBmp, 128);
                    if (bytes == null) {
                        msg.thumbData = new byte[0];
                    } else {
                        msg.thumbData = bytes;
                    }
                    api.sendReq(req);
                }
            }
        });
    }
}
