/*
 * Turns JSON text into PicUrlModel objects with a single reused Gson. Null input gives null rather
 * than an error.
 */
package com.fenritor.app.common.model.convert;

import com.fenritor.app.common.model.PicUrlModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 图片json字符串与PicUrlModel之间的转换
 */
public class PicUrlModelConvert {
    private final Gson gson = new Gson();

    public List<PicUrlModel> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so the list holds
        // PicUrlModel objects and not generic maps.
        Type listType = new TypeToken<List<PicUrlModel>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    public PicUrlModel stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, PicUrlModel.class);
    }
}
