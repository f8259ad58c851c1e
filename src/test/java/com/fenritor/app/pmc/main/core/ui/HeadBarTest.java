/*
 * Builds three screens that share the head bar, namely the city picker, butler service with type 2
 * and service progress. For each screen it checks the bar's title and that tapping the back arrow
 * finishes it. The titles array matches the screens array by index.
 */
package com.fenritor.app.pmc.main.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.act.ServiceProgressActivity;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's own screens find their head bar: it shows the title and its back arrow closes them. */
@RunWith(RobolectricTestRunner.class)
public class HeadBarTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCityPickerButlerServiceAndServiceProgressShowTheirTitleAndGoBack() {
        Host.server();
        Activity[] screens = {
                Robolectric.buildActivity(SelectCityActivity.class).setup().get(),
                Robolectric.buildActivity(ButlerServiceActivity.class,
                        new Intent(app, ButlerServiceActivity.class).putExtra("butlerservice_type", 2)).setup().get(),
                Robolectric.buildActivity(ServiceProgressActivity.class).setup().get()};
        // The service progress title is read from its string resource rather than written as a
        // literal.
        String[] titles = {"选择城市", "管家服务", app.getString(R.string.service_progress)};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = screens[i];
            View head = screen.findViewById(R.id.head_bar);
            assertEquals(titles[i], ((TextView) head.findViewById(R.id.tv_title)).getText().toString());
            // The tap goes to the back_icon inside this screen's head_bar, not to any other view
            // with that id.
            Host.tap(head.findViewById(R.id.back_icon));
            // The title serves as the failure message, naming the screen that did not close.
            assertTrue(titles[i], screen.isFinishing());
        }
    }
}
