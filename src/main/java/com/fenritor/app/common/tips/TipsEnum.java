package com.fenritor.app.common.tips;

/**
 * 提示语
 */
public enum TipsEnum {
    NAME_EMPTY_TIP("请输入姓名"),
    PHONE_EMPTY_TIP("请输入联系电话"),
    WGGJ_PHONE_EMPTY_TIP("暂无网格管家电话"),
    CAR_LOAD_FAIL("车辆信息加载失败"),
    CARPARK_LOAD_FAIL("车位信息加载失败");

    private final String msg;

    TipsEnum(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
