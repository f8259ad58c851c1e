/*
 * Collects the relative endpoint paths for the shop, cart and security-question APIs as string
 * constants. Most end in "?appParam=", so they are prefixes: a caller appends the parameter value
 * and passes the result to an @Url GET method in SsYunServiceApi. ADD_SHOPPINGCART has no query
 * part because it is the fixed path of a POST whose data travels in the body.
 */
package com.fenritor.app.library.ssyun.net

/**
 * Holds no state of its own; every member sits in the companion object and is read as URLs.NAME
 * without an instance.
 */
class URLs {

    companion object {

        /************************    商城缴费相关接口参数 start  *************************/

        /**
         * 公共活动列表
         */
        const val GET_PUBLIC_ACTIVITY_LIST = "/api/WxNewActivity/GetPublicActivityList?appParam="

        /**
         * 热门商品
         */
        const val GET_SHOP_RECOMMEND_LIST = "/Api/Shop/RecommandProducts?appParam="

        /**
         *  全面配置推广接口
         */
        const val GET_SHOW_RECOMMEND_GROUP_LIST = "/Api/GrouponShop/RecommandGrouponList?appParam="

        /**
         * 服务商截
         */
        const val GET_SERVICE_SHOP = "/api/Shop/getServiceShop?appParam="

        /**
         * 闪电速购中我的购物车数量
         */
        const val GET_EXTREMELY_FAST_AMOUNT = "/api/ProductShoppingCart/getTotalNum?appParam="

        /**
         * 全面配置中的我的购物车数量
         */
        const val GET_FULL_CONFIGURATION_AMOUNT = "/api/GrouponShoppingCart/getTotalNum?appParam="

        /**
         * 获取商品ID和名称
         */
        const val GET_SHOW_PRODUCT_ID = "/api/Shop/getProductShop?appParam="

        /**
         * 添加商品到全面配置中的我的购物车
         */
        const val ADD_SHOPPINGCART = "/api/GrouponShoppingCart/Add"

        /**
         * 获取服务商店服务类型列表
         */
        const val GET_SHOP_SERVICE_CLASSIFY_LIST = "/api/shop/getShopServiceClassifyList?appParam="

        /**
         * 获取服务商店服务商查询列表
         */
        const val GET_SHOP_SERVICE_LIST = "/api/shop/getShopServiceList?appParam="

        /************************    商城缴费相关接口参数 end  *************************/

        /************************    安全设置相关接口参数 start  *************************/

        /**
         * 获取安全问题列表
         */
        const val GET_QUESTION_LIST = "/Api/AppUserSecurity/getQuestionList?appParam="

        /**
         * 获取已设定安全问题列表
         */
        const val GET_USER_QUESTION_LIST = "/Api/AppUserSecurity/getUserQuestionList?appParam="

        /**
         * 设置安全问题
         */
        const val GET_USER_SECURITY_LIST = " /Api/AppUserSecurity/setUserSecurity?appParam="

        /**
         * 验证安全问题
         */
        const val GET_USER_SECURITY_Verify = "/api/AppUserSecurity/securityVerify?appParam="

        /************************    安全设置相关接口参数 end  *************************/

    }

}
