/*
 * Exercises WorkOrderDetailLayout inside a bare AppCompatActivity. Each test feeds initData an
 * order parsed from JSON by Gson and reads back the texts and visibilities of the views, or drives
 * the dialogs through ShadowDialog. The order_text attribute set at construction names the order
 * kind and reappears in the cancel prompt. The layout reaches the screen only through its
 * listeners: cancel after the confirmation is accepted, and evaluation for star changes and
 * submitted tags.
 */
package com.fenritor.app.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.component.rating.StarBar;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/** The work-order detail (repair, indoor repair, inquiry and complaint screens): state, masking, cancel. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailLayoutTest {

    private WorkOrderDetailLayout detail;

    @Before
    public void showTheDetail() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // order_text is supplied through the attribute set, and the cancel prompt below embeds it.
        detail = new WorkOrderDetailLayout(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.order_text, "报修工单").build());
        screen.setContentView(detail);
    }

    /**
     * Builds an order with the given state_for_c and anonymous flag. The other fields are fixed so
     * that tests can compare them with the views, using the serialized names Gson maps into
     * RepairDetailModel.
     */
    private static RepairDetailModel order(String state, int anonymous) {
        return new Gson().fromJson("{\"state_for_c\":\"" + state + "\",\"state_name_for_c\":\"处理中\",\"anonymous\":" + anonymous
                + ",\"bx_user\":\"张住户\",\"bx_mobile\":\"13800000001\",\"bx_code\":\"BX0001\",\"bx_content\":\"水管漏水\"}",
                RepairDetailModel.class);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void aDealingOrderShowsItsStateAndTheCancelButton() {
        detail.initData(order("dealing", 0));

        // While the order is in the dealing state, detail_go_evaluation_btn acts as the cancel
        // button and is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_go_evaluation_btn).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_state_layout).getVisibility());
        assertEquals("感谢您的报修，我们会尽快处理", text(R.id.detail_state_hint_tv));
        // state_name_for_c is shown as given, without mapping.
        assertEquals("处理中", text(R.id.detail_state_tv));
        assertEquals("张住户", text(R.id.detail_user_name_tv));
        assertEquals("BX0001", text(R.id.detail_complain_order_code));
    }

    @Test
    public void aClosedOrderSaysItIsDoneAndCannotBeCancelled() {
        detail.initData(order("closed", 0));
        assertEquals("维修已完成，感谢您的信任", text(R.id.detail_state_hint_tv));
        // In the closed state the cancel button is GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.detail_go_evaluation_btn).getVisibility());
    }

    @Test
    public void anAnonymousOrderHidesNameAndPhone() {
        detail.initData(order("dealing", 1));
        // anonymous 1 masks both name and phone with six asterisks and sets the anonymous field to
        // the yes text.
        assertEquals("******", text(R.id.detail_user_name_tv));
        assertEquals("******", text(R.id.detail_user_phone_tv));
        assertEquals("是", text(R.id.detail_complain_anonymous_tv));
    }

    @Test
    public void cancellingAsksFirstThenTellsTheScreen() {
        // A one-element array lets the lambda record the call, since captured locals must be
        // effectively final.
        boolean[] cancelled = {false};
        detail.setCancelOnclickListener(() -> cancelled[0] = true);
        detail.initData(order("dealing", 0));

        detail.findViewById(R.id.detail_go_evaluation_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("确定撤销报修工单吗？", ((TextView) confirm.findViewById(R.id.common_alert_msg_tv)).getText().toString());
        // The click only opens the confirmation. The listener must not run until the positive
        // button is pressed.
        assertEquals(false, cancelled[0]);

        confirm.findViewById(R.id.common_alert_positive_btn).performClick();
        // The looper is idled before checking, so a listener call posted to the main thread is
        // counted too.
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
    }

    @Test
    public void aLowRatingOffersTheButlerAndSubmitHandsBackTheChoices() {
        EvaList tag = new EvaList();
        tag.setName("态度好");
        // setEvaItem supplies the tags the evaluation dialog offers. One tag is enough to see it
        // come back on submit.
        detail.setEvaItem(Collections.singletonList(tag));
        int[] mark = {0};
        List<?>[] submitted = new List<?>[1];
        detail.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void submitOnclick(List<EvaList> data, androidx.appcompat.app.AlertDialog dialog) {
                submitted[0] = data;
            }

            @Override
            public void setOnRatingChange(int m) {
                mark[0] = m;
            }
        });

        // evaluateDialog(false) opens the dialog, and ShadowDialog gives the latest dialog to
        // drive.
        detail.evaluateDialog(false);
        Dialog evaluation = ShadowDialog.getLatestDialog();
        StarBar stars = evaluation.findViewById(R.id.evaluate_star_view);
        // A mark of 2 reaches setOnRatingChange and shows the butler group, while 5 hides it. The
        // threshold between them is not fixed here.
        stars.setStarMark(2);
        assertEquals(2, mark[0]);
        assertEquals(View.VISIBLE, evaluation.findViewById(R.id.contact_the_butler_group).getVisibility());
        stars.setStarMark(5);
        assertEquals(View.GONE, evaluation.findViewById(R.id.contact_the_butler_group).getVisibility());

        // Submit hands the tag list to submitOnclick, and the tag set above must be in it by name.
        evaluation.findViewById(R.id.evaluate_submit_btn).performClick();
        assertEquals("态度好", ((EvaList) submitted[0].get(0)).getName());
    }
}
