/*
 * Checks the IUserModuleService that ARouter returns for /user/service, which other modules use to
 * read the session. Each test starts from Screens.reset, which clears the UserServiceManager
 * singleton, the activity list and the HTTP token, and ends with Screens.closeAll. Two tests log
 * the resident in through the real login screen, reset again to mimic a restart, and only then
 * read the service. Whatever they check must therefore come from state that the reset leaves
 * alone.
 */
package com.fenritor.app.pmc.user.api;

import static com.fenritor.app.pmc.user.Screens.PASSWORD;
import static com.fenritor.app.pmc.user.Screens.RESIDENT;
import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "/user/service" as the other modules look it up: the session that the login left, also after a restart. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceImplTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static IUserModuleService service() {
        return (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    }

    /**
     * Logs in as the fixed resident, ticking the agreement before pressing login, and requires the
     * home screen to start next rather than area selection.
     */
    private static void residentLogsIn() {
        Activity login = Screens.start(LoginViewModelActivity.class);
        type(login, R.id.login_phone, RESIDENT);
        type(login, R.id.login_psd_edit, PASSWORD);
        click(login, R.id.login_is_agree_iv);
        click(login, R.id.login_btn);
        assertEquals(HomeTabViewModelActivity.class.getName(), Screens.nextScreen());
    }

    @Test
    public void itAnswersTheSignedInResident() {
        residentLogsIn();
        // The reset drops the in-memory singleton and the token, so every value read below must be
        // rebuilt from what the login stored.
        Screens.reset();
        IUserModuleService user = service();

        assertEquals("10001", user.getUserId());
        assertEquals(RESIDENT, user.getCurUser().getAccount());
        assertEquals("张住户", user.getUserName());
        assertEquals(RESIDENT, user.getUserPhone());
        assertFalse(user.getToken().isEmpty());
        assertEquals(user.getCurUser().getToken(), user.getToken());
        assertEquals(2, user.getHouses().size());
        HouseModel home = user.getDefaultHouse();
        assertNotNull(home);
        // Either of the resident's two houses may be the default, so both ids are accepted. The
        // divide checks then tie the service's divide to that house.
        assertTrue("4001".equals(home.getHouseId()) || "4003".equals(home.getHouseId()));
        assertEquals(home.getDivideId(), user.getDivide().getDivideId());
        assertEquals(home.getDivideName(), user.getDivide().getDivName());
    }

    @Test
    public void itKeepsTheChosenCity() {
        residentLogsIn();
        CityModel city = new CityModel();
        city.setId("330100");
        city.setCityName("杭州市");
        // The city is read back after a reset, so the saved choice must outlive the in-memory
        // session.
        service().saveCity(city);
        Screens.reset();

        assertEquals("杭州市", service().getCity().getCityName());
    }

    @Test
    public void nobodySignedInHasNoUserOrToken() {
        IUserModuleService user = service();

        // With no login since the reset, the id and token read as empty strings, and the default
        // house is an object with a null id rather than null itself.
        assertEquals("", user.getUserId());
        assertEquals("", user.getToken());
        assertEquals(null, user.getDefaultHouse().getHouseId());
    }
}
