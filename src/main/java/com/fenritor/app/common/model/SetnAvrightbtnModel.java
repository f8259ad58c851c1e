package com.fenritor.app.common.model;

/**
 * H5设置右上角按钮：text为按钮文字，route为点击后交给PlatformJumpUtil的跳转参数
 */
public class SetnAvrightbtnModel {
    public String text;
    public Object route;
}
