/*
 * Drives the shop calls of the ss-yun service with the requests the purchase screens build, each
 * signed as Base64 of its JSON. base() wraps a parameter object with the community, the signed-in
 * user's id and session key, and signed() encodes either that wrapper or a bare request. The
 * sign-in before each test fills user, which base() and cartCount() read, so neither may run
 * before it. One test finds the community's shop id and pages its recommended products; the other
 * adds the first city-wide groupon to the cart and checks that the cart count rose by exactly one.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.ssyun.model.RecommendProductModel;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceRequest;
import com.fenritor.app.library.ssyun.net.request.ShoppingCartNumberRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The shop through the ss-yun service, with the requests that ConvenientPurchaseViewModel builds for the resident's community. */
@RunWith(RobolectricTestRunner.class)
public class SsYunServiceTest {
    /** The city-wide shop that the view models name for the groupon list, the cart and its count. */
    private static final String CITY_SHOP = "5f3e0639-a930-4685-b8c2-d9eb63436ed3";
    /**
     * Community id that base() puts into every wrapped request.
     */
    private static final String COMMUNITY = "ss2001";

    /**
     * Looked up when the test instance is built, before signIn runs.
     */
    private final SsYunService ss = service("ss");
    private UserModel user;

    @Before
    public void signIn() {
        user = signInResident();
    }

    /** Base64 of the whole request's JSON, as the view models sign it. */
    private static String signed(Object request) {
        // fastjson serializes the request through its getters before encoding, so renaming a
        // request field changes what the server receives.
        return Base64Util.encodeBase64(JSONObject.toJSONString(request));
    }

    /**
     * Every wrapped request carries the MDM user id and session key of the current sign-in, so
     * user must already be set.
     */
    private <T> SsYunBaseRequest<T> base(T param) {
        SsYunBaseRequest<T> request = new SsYunBaseRequest<>();
        request.setCommunityId(COMMUNITY);
        request.setUserId(user.getUserAttrs().getMdmUser().getUserId());
        request.setSessionKey(user.getUserAttrs().getMdmUser().getSessionKey());
        request.setParam(param);
        return request;
    }

    private Integer cartCount() {
        ShoppingCartNumberRequest request = new ShoppingCartNumberRequest();
        ShoppingCartNumberRequest.Param param = new ShoppingCartNumberRequest.Param();
        // Same business id and type as the add request in the test below, so the count and the add
        // name the same shop.
        param.setBusinessId(CITY_SHOP);
        param.setBusinessType("1");
        param.setUserId(user.getUserAttrs().getMdmUser().getUserId());
        request.setParam(param);
        // Signed bare, without base(), so this request carries no community or session key, only
        // the user id inside its param.
        return value(cb -> ss.getFullConfigurationAmount(signed(request), cb));
    }

    @Test
    public void theCommunitysProductShopShowsItsProducts() {
        ShopServiceRequest shop = new ShopServiceRequest();
        shop.setCommunityId(COMMUNITY);
        // The shop id comes back as a plain Object and is turned into a string for the next
        // request.
        Object shopId = value(cb -> ss.getShowProductId(signed(base(shop)), cb));

        ShopServiceClassRequest page = new ShopServiceClassRequest();
        page.setShopId(shopId.toString());
        page.setPageNo(1);
        // Page size 49; with two products on the server, one page holds them all.
        page.setPageSize(49);
        List<RecommendProductModel> products = value(cb -> ss.getShopRecommendList(signed(base(page)), cb));

        assertEquals(2, products.size());
        assertEquals("有机大米 5kg", products.get(0).getProductName());
    }

    @Test
    public void addingACityWideProductRaisesTheCartCount() {
        ShopServiceClassRequest page = new ShopServiceClassRequest();
        page.setShopId(CITY_SHOP);
        page.setPageNo(1);
        page.setPageSize(10);
        List<ShopProductModel> products = value(cb -> ss.getShopGopRecommendList(signed(base(page)), cb));
        assertEquals("全屋净水套装", products.get(0).getGrouponName());
        // The count is read before adding so the check holds whatever the cart already held, e.g.
        // 3 before means 4 expected after.
        int before = cartCount();

        AddShoppingCartRequest add = new AddShoppingCartRequest();
        add.setBusinessId(CITY_SHOP);
        add.setBusinessType("1");
        add.setNumber("1");
        add.setGrouponId(products.get(0).getGrouponId());
        add.setUserId(user.getUserAttrs().getMdmUser().getUserId());
        // The add request is passed as an object, not signed like the listing calls; its result is
        // ignored and only the later count is checked.
        value(cb -> ss.addShoppingCart(add, cb));

        assertEquals(Integer.valueOf(before + 1), cartCount());
    }
}
