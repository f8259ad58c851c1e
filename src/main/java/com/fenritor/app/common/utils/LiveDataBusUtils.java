/*
 * Page-to-page notifications sent through LiveEventBus under fixed string keys, so receivers must
 * observe the same constants declared here. Area and house selections carry their model, the house
 * refresh carries a Boolean, and the empty-list event carries whatever object the caller passes.
 */
package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 事件总线上的页面间通知
 */
public class LiveDataBusUtils {
    public static final String SELECT_AREA_RESULT = "SELECT_AREA_RESULT";
    public static final String FRESH_HOUSE = "FRESH_HOUSE";
    public static final String NULL_DATA = "NULL_DATA";
    public static final String SELECT_HOUSE = "SELECT_HOUSE";
    public static final String SELECT_DEFAULT_HOUSE = "SELECT_DEFAULT_HOUSE";

    /**
     * 选中的小区
     */
    public static void postSelectAreaResult(DivideModel model) {
        LiveEventBus.get(SELECT_AREA_RESULT, DivideModel.class).post(model);
    }

    /**
     * 房屋有变化，刷新房屋列表
     */
    public static void freshHouse() {
        // The value is always true and only signals that a refresh is due.
        LiveEventBus.get(FRESH_HOUSE).post(true);
    }

    /**
     * 列表没有数据
     */
    public static void postNullData(Object data) {
        // This key is untyped, so observers receive the caller's object as it is.
        LiveEventBus.get(NULL_DATA).post(data);
    }

    /**
     * 选中的认证房屋
     */
    public static void postSelectHouse(HouseModel model) {
        LiveEventBus.get(SELECT_HOUSE, HouseModel.class).post(model);
    }

    /**
     * 默认房屋
     */
    public static void postDefaultHouse(HouseModel model) {
        LiveEventBus.get(SELECT_DEFAULT_HOUSE, HouseModel.class).post(model);
    }
}
