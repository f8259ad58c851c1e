package net.brilator.greatwall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinero.post.Host;

import net.brilator.greatwall.BrilatorMainActivity;
import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.bean.ParkingCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Monthly parking fee: the park cards of the start screen's community and phone, a card of the
 * community's list, its fee standard from the stand-in server, an order, and its payment handed to
 * Alipay (the Alipay stand-in answers cancelled, so the screen stays).
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingCardPayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theParkButtonListsThePhonesCardsAndACardOpensItsMonthlyFee() {
        Host.server();
        BrilatorMainActivity main = Robolectric.buildActivity(BrilatorMainActivity.class).setup().get();
        main.findViewById(R.id.tv_park).performClick();
        // The list screen is built from the exact intent the park button started, popped here.
        ParkCardActivity cards = Robolectric.buildActivity(ParkCardActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = cards.findViewById(R.id.lv_park_card);
        Host.waitFor(() -> list.getAdapter().getCount() == 2, 10000);
        assertEquals("浙B20001", ((ParkingCardInfo) list.getAdapter().getItem(0)).plateNumber);
        // getView with a null row inflates a fresh row, so the second card's validity text is read
        // as the list would show it.
        assertEquals("已过期", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_validity)).getText().toString());

        // Position 0 and id 0 select the first card, whose pay page the next started intent opens.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ParkingCardPayActivity page = Robolectric.buildActivity(ParkingCardPayActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        TextView validity = page.findViewById(R.id.tv_validity);
        Host.waitFor(() -> validity.getText().length() > 0, 10000);
        assertEquals("浙B20001", ((TextView) page.findViewById(R.id.tv_car_number)).getText().toString());
        assertEquals("2099-12-31", validity.getText().toString());

        // id 3 is half a year: the picked standard reads as the list shows it
        TextView type = page.findViewById(R.id.tv_type);
        Host.tap(type);
        Dialog standards = ShadowDialog.getLatestDialog();
        ListView units = standards.findViewById(R.id.lv_choice);
        // Passes the row view, position 1 and id 1 of the choice list. The picked row's text then
        // shows in tv_type.
        units.performItemClick(units.getAdapter().getView(1, null, units), 1, 1);
        assertEquals("半年（2800元）", type.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void payingAMonthlyCardEndsCancelledAndStays() {
        Host.server();
        Robolectric.buildActivity(LoadingActivity.class, new Intent(app, LoadingActivity.class)
                .putExtra("userTelephone", "13800000001").putExtra("commId", "2001")).setup();
        // Pops the loading screen's start, so that the later Host.nextStarted() reads the card
        // list's start and not this one.
        Shadows.shadowOf(app).getNextStartedActivity();
        ParkingCardInfo card = new ParkingCardInfo();
        card.commId = "2001";
        card.plateNumber = "浙A12345";
        Group group = new Group();
        group.commId = "2001";
        group.mCardInfos = new ArrayList<>();
        group.mCardInfos.add(card);

        // The list gets one hand-made card of community 2001 through the community extra, instead
        // of the server's cards.
        ParkCardActivity cards = Robolectric.buildActivity(ParkCardActivity.class,
                new Intent(app, ParkCardActivity.class).putExtra("community", group)).setup().get();
        ListView list = cards.findViewById(R.id.lv_park_card);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = Host.nextStarted();
        assertNotNull(next);
        ParkingCardPayActivity page = Robolectric.buildActivity(ParkingCardPayActivity.class, next).setup().get();
        TextView validity = page.findViewById(R.id.tv_validity);
        Host.waitFor(() -> validity.getText().length() > 0, 10000);
        assertEquals("浙A12345", ((TextView) page.findViewById(R.id.tv_car_number)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_number)).getText().toString());

        // at 1080x1920 the pay button lies below the rows: the resident scrolls down to it
        View pay = page.findViewById(R.id.btn_pay);
        ((ScrollView) page.findViewById(R.id.tv_car_number).getParent().getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        Host.tap(pay);

        // 6001 is Alipay's result code for a payment the user cancelled. The toast is awaited for
        // up to 10000.
        Host.waitFor(() -> "支付已取消（6001）".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("支付已取消（6001）", ShadowToast.getTextOfLatestToast());
        // The first PayTask log line holds the order string, which must carry this subject and the
        // monthly body.
        assertTrue(ShadowLog.getLogsForTag("PayTask").get(0).msg.contains("&subject=\"停车缴费\"&body=\"monthly\""));
        // A cancelled payment leaves the pay page open.
        assertFalse(page.isFinishing());
    }
}
