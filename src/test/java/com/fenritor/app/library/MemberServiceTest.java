/*
 * Runs the member service's house calls as the signed-in resident through Calls, which blocks
 * until the CallBack answers. houses builds the same paged request the screens send. ids turns the
 * result into house ids with a star after the default, so a whole list is compared in one
 * assertion: 4001* and 4003 means 4001 is the default and is listed first. The test that changes
 * the default resets it to 4001 in a finally block, so the other tests still find 4001 as the
 * default.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.DefaultHouseRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.uc.user.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The resident's houses through the member service: the list, the default house and changing it. */
@RunWith(RobolectricTestRunner.class)
public class MemberServiceTest {

    /**
     * Looked up under the key member from the ServiceManager when the test object is created.
     */
    private final MemberService member = service("member");

    /** As the screens ask: the member's houses, a page of them (CreateRepairViewModel.getDefaultHouse asks for one). */
    private List<HouseModel> houses(String memberId, String pageSize) {
        MyHouseRequest request = new MyHouseRequest();
        request.setMemberId(memberId);
        request.setPage("1");
        request.setPageSize(pageSize);
        // The explicit CallBack type lets value infer PageResult<HouseModel> for the lambda.
        PageResult<HouseModel> page = value((CallBack<PageResult<HouseModel>> cb) -> member.getHouseIdsByUserId(request, cb));
        return page.getRows();
    }

    private static List<String> ids(List<HouseModel> houses) {
        List<String> ids = new ArrayList<>();
        for (HouseModel h : houses) {
            // isDefault is compared with the string 1. Any other value, null included, adds no
            // star.
            ids.add(h.getHouseId() + ("1".equals(h.isDefault()) ? "*" : ""));
        }
        return ids;
    }

    private Boolean setDefault(String houseId, String memberId) {
        DefaultHouseRequest request = new DefaultHouseRequest();
        request.setHouseId(houseId);
        request.setMemberId(memberId);
        return value(cb -> member.setDefaultHouse(request, cb));
    }

    @Test
    public void theResidentsHousesListTheDefaultFirst() {
        UserModel user = signInResident();

        List<HouseModel> houses = houses(user.getUserId(), "10");

        assertEquals(List.of("4001*", "4003"), ids(houses));
        assertEquals("1单元101", houses.get(0).getHouseName());
    }

    @Test
    public void settingTheDefaultHouseMakesItTheOneTheScreensGet() {
        UserModel user = signInResident();
        try {
            assertEquals(Boolean.TRUE, setDefault("4003", user.getUserId()));

            // A page size of 1 returns only the default house, which after the change is 4003.
            assertEquals(List.of("4003*"), ids(houses(user.getUserId(), "1")));
        } finally {
            // Restores 4001 even when an assertion above failed.
            setDefault("4001", user.getUserId());
        }
    }

    @Test
    public void aHouseTheUserHasNotBoundCannotBeTheDefault() {
        UserModel user = signInResident();
        DefaultHouseRequest request = new DefaultHouseRequest();
        // The resident has not bound 4002, so the server must refuse it.
        request.setHouseId("4002");
        request.setMemberId(user.getUserId());

        // ThrowableParser.onFailed turns the error into the toast checked next. The list
        // afterwards shows that the default did not change.
        ThrowableParser.onFailed(Calls.failure((CallBack<Boolean> cb) -> member.setDefaultHouse(request, cb)));

        assertEquals("未绑定该房屋", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("4001*", "4003"), ids(houses(user.getUserId(), "10")));
    }
}
