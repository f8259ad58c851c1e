/*
 * Custom event types, each carrying the type name getTypeName returns; LOGIN is the only constant.
 */
package com.fenritor.app.common.manager;

/**
 * 友盟自定义事件
 */
public enum CustomEventTypeEnum {
    LOGIN("login");

    private final String typeName;

    CustomEventTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
