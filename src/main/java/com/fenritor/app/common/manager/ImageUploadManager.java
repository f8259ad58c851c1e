/*
 * Uploads content Uris one at a time through the UploadApi that CommonHttpService provides. Each
 * file is read whole into memory and sent as the multipart part named file, and each accepted
 * answer becomes a PicUrl pairing the Uri text with the server's value as JSON text. The PicUrls
 * arrive in input order as one list on the main thread through the CallBack. toJsonString turns
 * such a list into the JSON array text used as attachments.
 */
package com.fenritor.app.common.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.member.net.URLs;
import com.fenritor.app.library.upload.model.PicUrl;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传：逐张上传到文件服务，每张得到一个PicUrl(originUrl为本地Uri，uploaded为服务器返回的文件信息json)
 */
public class ImageUploadManager {

    /**
     * The answer's value is kept as a JsonElement, so its JSON text can be stored as is.
     */
    public interface UploadApi {
        @Multipart
        @POST(URLs.URL_UPLOAD)
        Flowable<BaseResponse<JsonElement>> upload(@Part MultipartBody.Part file);
    }

    public void upload(List<Uri> uris, CallBack<List<PicUrl>> callBack) {
        // A null or empty list gets an empty result at once, on the caller's thread, with no
        // request.
        if (uris == null || uris.isEmpty()) {
            callBack.call(new ArrayList<>());
            return;
        }
        UploadApi api = CommonHttpService.getInstance().getServiceApi(UploadApi.class);
        // concatMap waits for each upload before the next, so the result keeps input order. The
        // first error ends the chain and onFaild receives it, with no partial list.
        Flowable.fromIterable(uris)
                .concatMap(uri -> api.upload(toPart(uri)).map(response -> {
                    if (!response.isState()) {
                        // A response with state false ends the chain here as a
                        // FenritorHttpException carrying that response.
                        throw new FenritorHttpException(response);
                    }
                    PicUrl picUrl = new PicUrl();
                    picUrl.setOriginUrl(uri.toString());
                    // A missing value leaves uploaded null, and toJsonString later skips that
                    // entry.
                    picUrl.setUploaded(response.getValue() == null ? null : response.getValue().toString());
                    return picUrl;
                }))
                .toList()
                .toFlowable()
                .compose(RxSchedulers.inIoMain())
                .subscribe(callBack::call, callBack::onFaild);
    }

    /**
     * Runs inside concatMap on the IO scheduler. A null stream or a read error throws an
     * IOException, which ends the chain and reaches onFaild.
     */
    private MultipartBody.Part toPart(Uri uri) throws IOException {
        Context context = CommonApplication.getInstance();
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("can not open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            bytes = out.toByteArray();
        }
        // The Uri's last path segment names the part, with image.jpg when that segment is empty.
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "image.jpg";
        }
        return MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse("image/*"), bytes));
    }

    /**
     * 上传结果转成json数组字符串，提交工单、反馈时作为附件
     */
    public String toJsonString(List<PicUrl> picUrls) {
        // Each stored text is parsed back into JSON, so the array holds objects rather than quoted
        // strings. With two PicUrls, one of them holding null uploaded, the result has one
        // element.
        JSONArray array = new JSONArray();
        if (picUrls != null) {
            for (PicUrl picUrl : picUrls) {
                if (picUrl != null && !TextUtils.isEmpty(picUrl.getUploaded())) {
                    array.add(JSON.parse(picUrl.getUploaded()));
                }
            }
        }
        return array.toJSONString();
    }
}
