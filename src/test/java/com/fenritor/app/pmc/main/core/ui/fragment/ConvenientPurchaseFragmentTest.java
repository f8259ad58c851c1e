/*
 * Opens the shop tab as a signed-in resident and inspects it through the fragment's private
 * binding, read by reflection with HomeViewModelFragmentTest.field. One test waits for both
 * product lists and their section titles, taps the first product's add icon, and expects the cart
 * badge to rise by one. The other test taps the single banner and then the single city-wide tab,
 * and expects each to start a screen with pageIndex 1. The cart and title helpers read the badge
 * and a section header.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.databinding.FragmentConvenientPurchaseBinding;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop tab: its two sections' titles, the community shop's products, the city-wide list, add to cart and the cart count. */
@RunWith(RobolectricTestRunner.class)
public class ConvenientPurchaseFragmentTest {

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    /**
     * A hidden badge counts as zero. A visible badge must hold a plain integer, or parseInt throws
     * and the test fails.
     */
    private static int cart(FragmentConvenientPurchaseBinding b) {
        return b.convenientGwcTv.getVisibility() == View.VISIBLE ? Integer.parseInt(b.convenientGwcTv.getText().toString()) : 0;
    }

    /**
     * Asserts that the section is on screen before reading its title, so a hidden section fails
     * here instead of yielding a title nobody sees.
     */
    private static String title(View section) {
        assertTrue(section.isShown());
        return ((TextView) section.findViewById(com.fenritor.app.common.R.id.item_view_title_tv)).getText().toString();
    }

    @Test
    public void productsAreListedAndAddingOneRaisesTheCartCount() {
        Session.signInResident();
        ConvenientPurchaseFragment shop = (ConvenientPurchaseFragment) Session.openTab(2);
        FragmentConvenientPurchaseBinding b = HomeViewModelFragmentTest.field(shop, "binding");
        // The speed list is expected to hold exactly two products from the server.
        assertTrue(Host.waitFor(() -> b.convenientPurchaseSpeedRv.getAdapter().getItemCount() == 2, 10000));
        assertEquals(View.VISIBLE, b.convenientPurchaseSpeedRv.getVisibility());
        assertEquals("闪电速购", title(b.convenientPurchaseSpeedView));
        assertTrue(Host.waitFor(() -> b.convenientPurchaseCityWideView.isShown(), Host.ANSWER));
        assertEquals("全面配置", title(b.convenientPurchaseCityWideView));
        RecyclerView list = b.convenientPurchaseListRv;
        boolean ok = Host.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0, 10000);
        // The failure message carries the item count and the child count, to show which of the two
        // conditions was missing.
        assertTrue(list.getAdapter().getItemCount() + " " + list.getChildCount(), ok);
        // the cart count asked for as the tab opened has come
        assertTrue(Host.waitFor(() -> !shop.isReRequest, Host.ANSWER));
        // The baseline is read only after the count requested at tab opening has arrived.
        // Otherwise that late answer could itself raise the badge and be taken for the add.
        int before = cart(b);

        // Scrolls the outer scroll view to the list's top, so the first row's add icon is on
        // screen when it is tapped.
        b.convenientPurchaseNsv.scrollTo(0, list.getTop());
        Host.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cp_list_item_add_iv));
        assertTrue(Host.waitFor(() -> cart(b) == before + 1, 10000));
    }

    @Test
    public void theBannerAndACityWideTabJumpToTheirTargets() {
        Session.signInResident();
        ConvenientPurchaseFragment shop = (ConvenientPurchaseFragment) Session.openTab(2);
        FragmentConvenientPurchaseBinding b = HomeViewModelFragmentTest.field(shop, "binding");
        // The banner helper requires exactly one banner page. The screen it starts must carry
        // pageIndex 1, and -1 is read if the extra is missing.
        assertEquals(1, HomeViewModelFragmentTest.tapTheOnlyBanner(b.convenientPurchaseGv).getIntExtra("pageIndex", -1));

        assertTrue(Host.waitFor(() -> b.serviceCityWideTl.getTabCount() == 1, Host.ANSWER));
        // Brings the city-wide section into view before its only tab is tapped.
        b.convenientPurchaseNsv.scrollTo(0, b.convenientPurchaseCityWideView.getTop());
        Host.tap(b.serviceCityWideTl.getTabAt(0).view);
        assertEquals(1, Host.nextStarted().getIntExtra("pageIndex", -1));
    }
}
