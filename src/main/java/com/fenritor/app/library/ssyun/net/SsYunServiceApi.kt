/*
 * Declares Retrofit endpoints for shop, shopping-cart and security-question calls, each returning
 * an RxJava Flowable of an SsYunBaseResponse wrapper. Every method except addShoppingCart is a GET
 * whose whole relative path and query arrive through @Url, so the caller builds the address. The
 * matching URLs constants end in "?appParam=", ready for a value to be appended. addShoppingCart
 * alone fixes its path with URLs.ADD_SHOPPINGCART and sends its AddShoppingCartRequest as the
 * request body through the configured converter.
 */
package com.fenritor.app.library.ssyun.net

import com.fenritor.app.base.http.SsYunBaseResponse
import com.fenritor.app.library.ssyun.model.PublicActivityModel
import com.fenritor.app.library.ssyun.model.QuestionListModel
import com.fenritor.app.library.ssyun.model.RecommendProductModel
import com.fenritor.app.library.ssyun.model.ShopProductModel
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel
import com.fenritor.app.library.ssyun.model.ShopServiceModel
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SsYunServiceApi {

    /************************    商城缴费相关接口 start  *************************/
    /**
     * 公共活动列表
     */
    @GET
    fun getPublicActivityList(@Url url:String): Flowable<SsYunBaseResponse<PublicActivityModel>>

    /**
     * 热门商品
     */
    @GET
    fun getShopRecommendList(@Url url:String): Flowable<SsYunBaseResponse<List<RecommendProductModel>>>

    /**
     *  全面配置推广接口
     */
    @GET
    fun getShopGopRecommendList(@Url url:String): Flowable<SsYunBaseResponse<List<ShopProductModel>>>

    /**
     * 服务商截
     */
    @GET
    fun getServiceShop(@Url url:String): Flowable<SsYunBaseResponse<Any>>

    /**
     * 购物车（闪电速购）数量
     */
    @GET
    fun getExtremelyFastAmount(@Url url:String): Flowable<SsYunBaseResponse<Int>>

    /**
     * 购物车（全面配置）数量
     */
    @GET
    fun getFullConfigurationAmount(@Url url:String): Flowable<SsYunBaseResponse<Int>>

    /**
     *  商品ID和数量
     */
    @GET
    fun getShowProductId(@Url url:String): Flowable<SsYunBaseResponse<Any>>

    /**
     *  商品ID和数量    /api/GrouponShoppingCart/Add
     */
    @POST(URLs.ADD_SHOPPINGCART)
    fun addShoppingCart(@Body addShoppingCartRequest: AddShoppingCartRequest): Flowable<SsYunBaseResponse<Any>>

    /**
     * 服务商截
     */
    @GET
    fun getShopServiceClassify(@Url url:String): Flowable<SsYunBaseResponse<List<ShopServiceClassifyModel>>>

    /**
     * 根据分类获取服务商截
     */
    @GET
    fun getShopServiceList(@Url url:String): Flowable<SsYunBaseResponse<List<ShopServiceModel>>>


    /************************    商城缴费相关接口end  *************************/

    /************************    安全设置相关接口start  *************************/

    /**
     * 获取用户安全问题列表
     */
    @GET
    fun getUserQuestionList(@Url url:String): Flowable<SsYunBaseResponse<List<QuestionListModel>>>

    /**
     * 设置安全问题
     */
    @GET
    fun setUserSecurity(@Url url:String): Flowable<SsYunBaseResponse<Any>>

    /**
     * 验证
     */
    @GET
    fun setVerifySecurity(@Url url:String): Flowable<SsYunBaseResponse<Any>>

    /************************    安全设置相关接口end  *************************/




}
