/*
 * Drives the car screen through Robolectric, with the resident signed in before each test. The
 * helpers read the car list from the RecyclerView adapter's data, so checks look at data rather
 * than drawn rows. The title's right-hand button is pressed before the add and delete controls are
 * used. One test rejects a bad plate, adds a car through the add form, hands the form's intent
 * back as a result so the list reloads, then deletes that car. The other checks the house-parking
 * count and its list.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My cars (nothing in the app navigates to it: started directly): manage, add a car through
 * "/mine/AddCarActivity", delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    @SuppressWarnings("unchecked")
    private static List<CarRequest> cars(MyCarActivity a) {
        // Unchecked cast: the car list's adapter is taken to be an RVBindingAdapter of CarRequest
        // rows, and any other adapter would throw ClassCastException here.
        return ((RVBindingAdapter<?, CarRequest>) ((RecyclerView) a.findViewById(R.id.car_list)).getAdapter()).getDataList();
    }

    /**
     * Returns the index of the row whose car code equals plate, or -1 when none does; callers wait
     * on it both to appear (>= 0) and to vanish (< 0).
     */
    private static int rowOf(MyCarActivity a, String plate) {
        List<CarRequest> list = cars(a);
        for (int i = 0; i < list.size(); i++) if (plate.equals(list.get(i).getCarCode())) return i;
        return -1;
    }

    private static void manage(MyCarActivity a) {
        a.findViewById(com.fenritor.app.common.R.id.tv_right_title).performClick();
    }

    @Test
    public void addingThenDeletingACar() {
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        // Waiting for the car count text means the first load has finished, so the manage press
        // does not race it.
        Host.waitFor(() -> ((TextView) cars.findViewById(R.id.tv_car_num)).getText().length() > 0, 10000);
        manage(cars);
        assertEquals(View.VISIBLE, cars.findViewById(R.id.add_car).getVisibility());
        cars.findViewById(R.id.add_car).performClick();
        // The started intent is kept because receiveResult below must be given this same intent.
        Intent add = Host.nextStarted();
        assertNotNull(add);

        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();
        TextView plateField = form.findViewById(R.id.car_num);
        // A plate this short is rejected with a toast and the form stays open.
        plateField.setText("浙A12");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Builds a fresh plate on each run from microseconds modulo 100000, padded to five digits;
        // for example, nanoTime 123456789000 gives 123456789 µs, then 56789, so the plate is
        // 浙B56789, and reruns against a server that keeps earlier cars are unlikely to collide.
        String plate = "浙B" + String.format("%05d", (System.nanoTime() / 1000) % 100000);
        plateField.setText(plate);
        form.findViewById(R.id.submit).performClick();
        // Submitting is asynchronous, so the form finishing is what shows it was accepted.
        Host.waitFor(form::isFinishing, 10000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Robolectric does not pass results back on its own, so the RESULT_OK for the add intent
        // is delivered by hand to make the list refresh.
        Shadows.shadowOf(cars).receiveResult(add, Activity.RESULT_OK, null);
        Host.waitFor(() -> rowOf(cars, plate) >= 0, 10000);
        // After the refresh the add control is hidden, so manage is pressed again below before
        // deleting.
        assertEquals(View.GONE, cars.findViewById(R.id.add_car).getVisibility());

        manage(cars);
        RecyclerView rv = cars.findViewById(R.id.car_list);
        // Rows.layout lays out the list so that findViewHolderForAdapterPosition gives a holder
        // instead of null.
        Rows.layout(rv);
        // The row is found by plate, not by a fixed position, because other cars may come before
        // it.
        rv.findViewHolderForAdapterPosition(rowOf(cars, plate)).itemView.findViewById(R.id.iv_delete).performClick();
        // Nothing is deleted until the common alert's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.common_alert_positive_btn).performClick();
        Host.waitFor(() -> rowOf(cars, plate) < 0, 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, rowOf(cars, plate));
    }

    @Test
    public void theParkingOfTheResidentsHouseIsListed() {
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        TextView count = cars.findViewById(R.id.tv_house_parking);
        Host.waitFor(() -> count.getText().length() > 0, 10000);
        // The resident's house is expected to have exactly one parking entry, shown as "(1)" and
        // as one adapter row.
        assertEquals("(1)", count.getText().toString());
        assertEquals(1, ((RecyclerView) cars.findViewById(R.id.rv_house_parking)).getAdapter().getItemCount());
    }
}
