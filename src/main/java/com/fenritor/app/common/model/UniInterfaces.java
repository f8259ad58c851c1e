/*
 * Declares the navigateTo entry point through which uni-app pages ask the app to jump.
 */
package com.fenritor.app.common.model;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: Uni接口
 */
public interface UniInterfaces {
    void navigateTo(JSONObject options);
}
