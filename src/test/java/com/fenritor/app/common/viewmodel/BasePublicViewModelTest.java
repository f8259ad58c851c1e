/*
 * Calls BasePublicViewModel against the server after signing in and waits for its LiveData to
 * deliver. Each result is captured by an observeForever lambda into an array slot. Host.waitFor,
 * with a limit of 10000, waits until the slot is filled, so a missing answer fails assertTrue
 * instead of hanging.
 */
package com.fenritor.app.common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.model.BaseTypeSelectPopModle;
import com.fenritor.app.common.model.PhoneModel;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The shared view model: dictionary lists and the staff-phone check, from the server. */
@RunWith(RobolectricTestRunner.class)
public class BasePublicViewModelTest {

    @Test
    public void aDictionaryComesFromTheServer() {
        AppTests.signIn();
        Object[] box = new Object[1];
        new BasePublicViewModel().getDictionaryData("appoint_time_period").observeForever(v -> box[0] = v);

        assertTrue(Host.waitFor(() -> box[0] != null, 10000));
        @SuppressWarnings("unchecked")
        List<BaseTypeSelectPopModle> groups = (List<BaseTypeSelectPopModle>) box[0];
        // The result is a list of groups whose first key name is the dictionary asked for, with
        // items in the server's order.
        assertEquals("appoint_time_period", groups.get(0).getKeyName());
        assertEquals("08:00-10:00", groups.get(0).getBaseTypeSelectPopModleList().get(0).getName());
    }

    @Test
    public void aStaffPhoneIsRecognised() {
        AppTests.signIn();
        PhoneModel[] staff = new PhoneModel[1];
        PhoneModel[] resident = new PhoneModel[1];
        BasePublicViewModel vm = new BasePublicViewModel();
        // Both checks run on one view model, and the wait needs both answers. The isInternalPhone
        // flag must be 1 for the staff number and 0 for the resident.
        vm.checkPhone("13900000001").observeForever(v -> staff[0] = v);
        vm.checkPhone(AppTests.RESIDENT).observeForever(v -> resident[0] = v);

        assertTrue(Host.waitFor(() -> staff[0] != null && resident[0] != null, 10000));
        assertEquals(1, staff[0].getIsInternalPhone());
        assertEquals(0, resident[0].getIsInternalPhone());
    }
}
