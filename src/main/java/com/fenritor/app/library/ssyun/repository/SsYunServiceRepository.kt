/*
 * Wraps SsYunServiceApi so that each SsYunService method makes one server call and reports the
 * outcome through a CallBack. Most methods build a relative path by appending the caller's
 * appParams to a fixed endpoint and pass that string to the matching serviceApi method;
 * addShoppingCart sends a request object instead. Every call is composed with
 * RxSchedulers.inIoMain, and then the response's resultCode is compared with the shared code
 * field. On a match, resultValue goes to callBack.call. Otherwise the response goes to
 * callBack.onFaild wrapped in SsYunHttpException, and stream errors reach onFaild unchanged.
 */
package com.fenritor.app.library.ssyun.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.base.http.SsYunBaseResponse
import com.fenritor.app.library.core.api.SsYunService
import com.fenritor.app.library.core.net.SsYunHttpException
import com.fenritor.app.library.core.net.SsYunHttpService
import com.fenritor.app.library.ssyun.model.PublicActivityModel
import com.fenritor.app.library.ssyun.model.QuestionListModel
import com.fenritor.app.library.ssyun.model.RecommendProductModel
import com.fenritor.app.library.ssyun.model.ShopProductModel
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel
import com.fenritor.app.library.ssyun.model.ShopServiceModel
import com.fenritor.app.library.ssyun.net.SsYunServiceApi
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest

/**
 * Each method returns at once without a value, and its result arrives later through the CallBack
 * it was given. The only state is serviceApi and code, which all methods share.
 */
class SsYunServiceRepository :SsYunService{
    /**
     * Every method reaches this through safe calls. If it is null the whole chain is skipped, so
     * neither call nor onFaild is ever invoked for that request.
     */
    var serviceApi: SsYunServiceApi? = null
    // result code the server sends on success
    var code = "1"
    /**
     * Asks the SsYunHttpService singleton for an SsYunServiceApi implementation once, when the
     * repository is built; every later request reuses it.
     */
    init {
        serviceApi = SsYunHttpService.getInstance().getServiceApi(SsYunServiceApi::class.java)
    }

    override fun getServiceShop(appParams:String, callBack: CallBack<Any>) {
        // The path is plain concatenation: appParams "abc" gives
        // "/api/Shop/getServiceShop?appParam=abc". The caller must therefore pass a value that is
        // already usable inside a query string.
        var api= "/api/Shop/getServiceShop?appParam="+appParams
        serviceApi?.getServiceShop(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                // Server-side rejections arrive as SsYunHttpException built from the whole
                // response. Transport or parsing errors reach the second subscribe lambda and are
                // passed to onFaild as thrown.
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * This follows the same flow as getServiceShop. Only the endpoint and the list type handed to
     * call differ.
     */
    override fun getShopServiceClassify(appParams:String, callBack: CallBack<List<ShopServiceClassifyModel>>) {
        var api= "/api/shop/getShopServiceClassifyList?appParam="+appParams
        serviceApi?.getShopServiceClassify(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The service list for the shop is delivered as List<ShopServiceModel>, with the same success
     * and failure branches as above.
     */
    override fun getShopServiceList(appParams:String, callBack: CallBack<List<ShopServiceModel>>) {
        var api= "/api/shop/getShopServiceList?appParam="+appParams
        serviceApi?.getShopServiceList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The result list is typed as QuestionListModel, and getQuestionList below shares that type.
     */
    override fun getUserQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        var api= "/Api/AppUserSecurity/getUserQuestionList?appParam="+appParams
        serviceApi?.getUserQuestionList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The endpoint comes only from the path string, so this reuses serviceApi.getUserQuestionList
     * while passing the getQuestionList path.
     */
    override fun getQuestionList(appParams: String, callBack: CallBack<List<QuestionListModel>>) {
        var api= "/Api/AppUserSecurity/getQuestionList?appParam="+appParams
        serviceApi?.getUserQuestionList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    override fun setUserSecurity(appParams: String, callBack: CallBack<Any>) {
        var api= " /Api/AppUserSecurity/setUserSecurity?appParam="+appParams
        serviceApi?.setUserSecurity(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The method name and the endpoint differ here, because the path used is securityVerify.
     */
    override fun setVerifySecurity(appParams: String, callBack: CallBack<Any>) {
        var api= "/api/AppUserSecurity/securityVerify?appParam="+appParams
        serviceApi?.setVerifySecurity(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The untyped resultValue is handed to call as Any, so the caller must cast it to whatever the
     * getProductShop endpoint returns.
     */
    override fun getShowProductId(appParams: String, callBack: CallBack<Any>) {
        var api= "/api/Shop/getProductShop?appParam="+appParams
        serviceApi?.getShowProductId(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The response is delivered as List<RecommendProductModel>.
     */
    override fun getShopRecommendList(appParams: String, callBack: CallBack<List<RecommendProductModel>>) {
        var api = "/Api/Shop/RecommandProducts?appParam="+appParams
        serviceApi?.getShopRecommendList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * No path or appParams string is built here. The request object is passed straight to
     * serviceApi, while the result check stays the same.
     */
    override fun addShoppingCart(addShoppingCartRequest:AddShoppingCartRequest, callBack: CallBack<Any>) {
        serviceApi?.addShoppingCart(addShoppingCartRequest)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The server's total is passed to call as an Int. This method reads the ProductShoppingCart
     * total, and getFullConfigurationAmount below reads the GrouponShoppingCart one.
     */
    override fun getExtremelyFastAmount(appParams: String, callBack: CallBack<Int>) {
        var api = "/api/ProductShoppingCart/getTotalNum?appParam="+appParams
        serviceApi?.getExtremelyFastAmount(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    override fun getFullConfigurationAmount(appParams: String, callBack: CallBack<Int>) {
        var api = "/api/GrouponShoppingCart/getTotalNum?appParam="+appParams
        serviceApi?.getFullConfigurationAmount(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * The Groupon recommendations reuse ShopProductModel for their items.
     */
    override fun getShopGopRecommendList(appParams: String, callBack: CallBack<List<ShopProductModel>>) {
        var api = "/Api/GrouponShop/RecommandGrouponList?appParam="+appParams
        serviceApi?.getShopGopRecommendList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }

    /**
     * Unlike the list methods, the callback here receives a single PublicActivityModel.
     */
    override fun getPublicActivityList(appParams: String, callBack: CallBack<PublicActivityModel>) {
        var api = "/api/WxNewActivity/GetPublicActivityList?appParam="+appParams
        serviceApi?.getPublicActivityList(api)?.compose(RxSchedulers.inIoMain())?.subscribe({ result ->
            if(result.resultCode== code){
                callBack.call(result.resultValue)
            }else{
                callBack.onFaild(SsYunHttpException(result))
            }
        },{ e -> callBack.onFaild(e)})
    }


}
