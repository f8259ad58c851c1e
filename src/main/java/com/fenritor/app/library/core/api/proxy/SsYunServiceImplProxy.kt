/*
 * Implements SsYunService by passing each call, with its appParams string or request object and
 * its callback, straight to one SsYunServiceRepository held in the field instance. The proxy adds
 * no logic of its own. Results and failures reach the caller only through whatever the repository
 * delivers to the CallBack, and each callback's type argument fixes what that call yields.
 */
package com.fenritor.app.library.core.api.proxy

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.SsYunService
import com.fenritor.app.library.ssyun.model.PublicActivityModel
import com.fenritor.app.library.ssyun.model.QuestionListModel
import com.fenritor.app.library.ssyun.model.RecommendProductModel
import com.fenritor.app.library.ssyun.model.ShopProductModel
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel
import com.fenritor.app.library.ssyun.model.ShopServiceModel
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest
import com.fenritor.app.library.ssyun.repository.SsYunServiceRepository

/**云上小区
 */

class SsYunServiceImplProxy : SsYunService {
     /**
      * Created once per proxy and reused for every call. Because it is a public var, it can be
      * replaced, and all later calls then go to the new repository.
      */
     var  instance : SsYunServiceRepository = SsYunServiceRepository()

    override fun getServiceShop(appParams: String, callBack: CallBack<Any>) {
        instance.getServiceShop(appParams, callBack)
    }

    override fun getShopServiceClassify(appParams: String, callBack: CallBack<List<ShopServiceClassifyModel>>) {
        instance.getShopServiceClassify(appParams, callBack)
    }

    override fun getShopServiceList(appParams: String, callBack: CallBack<List<ShopServiceModel>>) {
        instance.getShopServiceList(appParams, callBack)
    }

    override fun getUserQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        instance.getUserQuestionList(appParams, callBack)
    }

    override fun getQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        instance.getQuestionList(appParams, callBack)
    }

    override fun setUserSecurity(appParams: String, callBack: CallBack<Any>) {
        instance.setUserSecurity(appParams, callBack)
    }

    override fun setVerifySecurity(appParams: String, callBack: CallBack<Any>) {
        instance.setVerifySecurity(appParams, callBack)
    }

    override fun getShowProductId(appParams: String, callBack: CallBack<Any>) {
        instance.getShowProductId(appParams, callBack)
    }

    override fun getShopRecommendList(appParams: String, callBack: CallBack<List<RecommendProductModel>>) {
        instance.getShopRecommendList(appParams, callBack)
    }

    override fun getShopGopRecommendList(appParams: String, callBack: CallBack<List<ShopProductModel>>) {
        instance.getShopGopRecommendList(appParams, callBack)
    }

    /**
     * Unlike the other methods, this takes a typed AddShoppingCartRequest instead of the appParams
     * string, and forwards it as given.
     */
    override fun addShoppingCart(addshoppingCartRequest: AddShoppingCartRequest, callBack: CallBack<Any>) {
        instance.addShoppingCart(addshoppingCartRequest, callBack)
    }

    /**
     * The amount comes back typed as Int through the callback, as it does for
     * getFullConfigurationAmount below.
     */
    override fun getExtremelyFastAmount(appParams: String, callBack: CallBack<Int>) {
        instance.getExtremelyFastAmount(appParams, callBack)
    }

    override fun getFullConfigurationAmount(appParams: String, callBack: CallBack<Int>) {
        instance.getFullConfigurationAmount(appParams, callBack)
    }

    /**
     * Yields a single PublicActivityModel rather than a list, although the method's name says
     * list.
     */
    override fun getPublicActivityList(appParams: String, callBack: CallBack<PublicActivityModel>) {
        instance.getPublicActivityList(appParams, callBack)
    }

}
