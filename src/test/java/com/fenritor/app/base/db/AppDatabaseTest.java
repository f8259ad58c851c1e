/*
 * Checks that the user service, fetched from ARouter by its "/user/service" path, writes houses
 * and a module menu into its local cache and hands them back through LiveData. Houses are keyed by
 * user id, and the menu by user id and org id. Each test saves first, then polls with Host.waitFor
 * for up to ten seconds, subscribing again on each poll, until the observed value arrives.
 */
package com.fenritor.app.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Room cache ("pmc-db") behind the user service: house rows and the home's module menu, written and read back. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Resolved once per test instance; the cast depends on that route resolving to an
     * IUserModuleService, which CommonApplicationTest checks.
     */
    private final IUserModuleService users = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();

    @Test
    public void housesAreCachedPerUser() {
        HouseModel house = new HouseModel();
        house.setHouseId("4001");
        house.setHouseCode("QY-1-1-101");
        users.saveHouses("u-cache", Collections.singletonList(house));

        // A one-slot array lets the lambda, which may only capture effectively final locals, store
        // the observed list.
        List<?>[] rows = new List<?>[1];
        assertTrue(Host.waitFor(() -> {
            // A new observer is added on every poll because the write may land after the first
            // read. The wait ends only once a non-empty list arrives, so an empty cached list
            // keeps polling until the timeout.
            users.getHouses("u-cache").observeForever(v -> rows[0] = v);
            return rows[0] != null && !rows[0].isEmpty();
        }, 10000));
        assertEquals("QY-1-1-101", ((HouseModel) rows[0].get(0)).getHouseCode());
    }

    @Test
    public void theModuleMenuIsCachedPerUserAndOrg() {
        AppAuthMenuDetailVO entry = new AppAuthMenuDetailVO();
        entry.setModuleCode("repair");
        AppMenuModel menu = new AppMenuModel();
        menu.setUserId("u-cache");
        menu.setOrgId("3001");
        menu.setAppAuthMenuDetailVO(new ArrayList<>(Collections.singletonList(entry)));
        users.saveModule(menu);

        AppMenuModel[] read = new AppMenuModel[1];
        assertTrue(Host.waitFor(() -> {
            users.getAppMenuModule("u-cache", "3001").observeForever(v -> read[0] = v);
            // Any non-null menu ends the wait; the module code check then confirms that the saved
            // entry list came back with its content.
            return read[0] != null;
        }, 10000));
        assertEquals("repair", read[0].getAppAuthMenuDetailVO().get(0).getModuleCode());
    }
}
