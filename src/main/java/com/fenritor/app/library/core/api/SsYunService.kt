/*
 * Declares shop, service-category, product, cart, configuration-count, activity, security and
 * question operations. Each one hands its outcome to a CallBack parameter instead of returning a
 * value. Every method here returns Unit, so a caller can only read a result in its callback. All
 * but one method take a single appParams string and leave its format to the implementation; only
 * addShoppingCart takes a typed AddShoppingCartRequest. Several callbacks are typed CallBack<Any>,
 * so callers of those methods receive an untyped payload they must inspect or cast themselves.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.ssyun.model.PublicActivityModel
import com.fenritor.app.library.ssyun.model.QuestionListModel
import com.fenritor.app.library.ssyun.model.RecommendProductModel
import com.fenritor.app.library.ssyun.model.ShopProductModel
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel
import com.fenritor.app.library.ssyun.model.ShopServiceModel
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest

/**
 * Extends FenritorService, so an implementation must satisfy that contract as well. Nothing
 * declared here shares state between calls or requires them to run in a set order.
 */
interface SsYunService : FenritorService {
    /**
     * 获取服务商列表
     */
    fun getServiceShop(appParams: String, callBack: CallBack<Any>)

    /**
     * 获取服务分类列表
     */
    fun getShopServiceClassify(appParams: String, callBack: CallBack<List<ShopServiceClassifyModel>>)

    /**
     * 获取指定分类下服务列表
     */
    fun getShopServiceList(appParams: String, callBack: CallBack<List<ShopServiceModel>>)

    /**
     * 获取推荐商品
     */
    fun getShopRecommendList(appParams: String, callBack: CallBack<List<RecommendProductModel>>)

    /**
     * 获取商品列表
     */
    fun getShopGopRecommendList(appParams: String, callBack: CallBack<List<ShopProductModel>>)

    /**
     * 获取产品id
     */
    fun getShowProductId(appParams: String, callBack: CallBack<Any>)

    /**
     * 加入购物车
     */
    fun addShoppingCart(addshoppingCartRequest: AddShoppingCartRequest, callBack: CallBack<Any>)

    /**
     * 获取用户完整配置数量
     */
    fun getFullConfigurationAmount(appParams: String, callBack: CallBack<Int>)

    /**
     * 获取用户极速配置数量
     */
    fun getExtremelyFastAmount(appParams: String, callBack: CallBack<Int>)

    /**
     * 获取公共活动列表
     */
    fun getPublicActivityList(appParams: String, callBack: CallBack<PublicActivityModel>)

    /**
     * 设置用户安全认证
     */
    fun setUserSecurity(appParams: String, callBack: CallBack<Any>)

    /**
     * 校验安全认证
     */
    fun setVerifySecurity(appParams: String, callBack: CallBack<Any>)

    /**
     * 获取问题列表
     */
    fun getQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>)

    /**
     * 获取用户问题列表
     */
    fun getUserQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>)
}
