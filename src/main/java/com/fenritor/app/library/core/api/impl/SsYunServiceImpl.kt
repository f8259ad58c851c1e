/*
 * Implements SsYunService as a thin pass-through. Every override hands its arguments straight to
 * the SsYunServiceImplProxy held in proxy and returns nothing, so any result or error reaches the
 * caller only through the CallBack it supplied. Most methods take a single appParams string; the
 * exception is addShoppingCart, which takes an AddShoppingCartRequest instead. The class keeps no
 * state beyond the proxy reference and enforces no call order.
 */
package com.fenritor.app.library.core.api.impl

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.SsYunService
import com.fenritor.app.library.core.api.proxy.SsYunServiceImplProxy
import com.fenritor.app.library.ssyun.model.PublicActivityModel
import com.fenritor.app.library.ssyun.model.QuestionListModel
import com.fenritor.app.library.ssyun.model.RecommendProductModel
import com.fenritor.app.library.ssyun.model.ShopProductModel
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel
import com.fenritor.app.library.ssyun.model.ShopServiceModel
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest

class SsYunServiceImpl :SsYunService{

    /**
     * Created once for each SsYunServiceImpl instance. Because it is a public var it can be
     * swapped after construction, and every later call then goes to the new proxy.
     */
    var proxy: SsYunServiceImplProxy = SsYunServiceImplProxy()

    /**
     * The callback is typed CallBack<Any>, so this signature does not fix the result type; it is
     * whatever the proxy delivers.
     */
    override fun getServiceShop(appParams: String, callBack: CallBack<Any>) {
        proxy.getServiceShop(appParams,callBack)
    }

    override fun getShopServiceClassify(
        appParams: String,
        callBack: CallBack<List<ShopServiceClassifyModel>>
    ) {
        proxy.getShopServiceClassify(appParams, callBack)
    }

    override fun getShopServiceList(appParams: String, callBack: CallBack<List<ShopServiceModel>>) {
        proxy.getShopServiceList(appParams,callBack)
    }

    override fun getUserQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        proxy.getUserQuestionList(appParams, callBack)
    }

    override fun getQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        proxy.getQuestionList(appParams, callBack)
    }

    override fun setUserSecurity(appParams: String, callBack: CallBack<Any>) {
        proxy.setUserSecurity(appParams,callBack)
    }

    override fun setVerifySecurity(appParams: String, callBack: CallBack<Any>) {
        proxy.setVerifySecurity(appParams,callBack)
    }

    override fun getShowProductId(appParams: String, callBack: CallBack<Any>) {
        proxy.getShowProductId(appParams, callBack)
    }

    override fun getShopRecommendList(
        appParams: String,
        callBack: CallBack<List<RecommendProductModel>>
    ) {
        proxy.getShopRecommendList(appParams, callBack)
    }

    override fun getShopGopRecommendList(
        appParams: String,
        callBack: CallBack<List<ShopProductModel>>
    ) {
        proxy.getShopGopRecommendList(appParams, callBack)
    }

    override fun addShoppingCart(addShoppingCartRequest: AddShoppingCartRequest, callBack: CallBack<Any>) {
        proxy.addShoppingCart(addShoppingCartRequest, callBack)
    }

    /**
     * Both amount queries deliver an Int through the callback rather than returning it, since
     * every method here returns Unit.
     */
    override fun getExtremelyFastAmount(appParams: String, callBack: CallBack<Int>) {
        proxy.getExtremelyFastAmount(appParams, callBack)
    }

    override fun getFullConfigurationAmount(appParams: String, callBack: CallBack<Int>) {
        proxy.getFullConfigurationAmount(appParams, callBack)
    }

    override fun getPublicActivityList(
        appParams: String,
        callBack: CallBack<PublicActivityModel>
    ) {
        proxy.getPublicActivityList(appParams,callBack)
    }

}
