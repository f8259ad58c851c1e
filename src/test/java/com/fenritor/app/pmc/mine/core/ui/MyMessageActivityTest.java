/*
 * Checks the message screen, opened through its route, with the resident signed in before each
 * test. open() navigates, builds the started intent into an activity and waits until the paged
 * adapter holds four messages, so every test starts from the full list. messages() copies the
 * PagedListAdapter's current list into a new one. Tests then read subjects, open one message's
 * detail, follow a linked message to the home tab, and mark all messages read.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My messages from the mine tab: the list, a message's detail, read all. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    /**
     * Fails at once when nothing was started, so callers can use the intent without a null check.
     */
    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    private MyMessageActivity open() {
        // Going through the route rather than building the class directly also checks that the
        // path resolves to this screen.
        ARouter.getInstance().build("/mine/MyMessageActivity").navigation();
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class, next()).setup().get();
        // Host.ANSWER is the shared time limit for a server reply; assertTrue turns a timeout into
        // a clear failure here instead of a size mismatch later.
        assertTrue(Host.waitFor(() -> messages(a).size() == 4, Host.ANSWER));
        return a;
    }

    private static List<MessagesResponse> messages(MyMessageActivity a) {
        RecyclerView rv = a.findViewById(R.id.my_message_rv);
        List<MessagesResponse> out = new ArrayList<>();
        // Before the first load there is no adapter, and the current list may be null; both read
        // as empty so wait conditions can simply be tried again.
        if (rv.getAdapter() == null) return out;
        // Copied so that callers get a snapshot rather than the live paged list.
        List<MessagesResponse> list = ((androidx.paging.PagedListAdapter<MessagesResponse, ?>) rv.getAdapter()).getCurrentList();
        if (list != null) out.addAll(list);
        return out;
    }

    @Test
    public void listsTheResidentsMessagesNewestFirst() {
        List<MessagesResponse> list = messages(open());
        assertEquals(4, list.size());
        // Index 0 is the newest message, so checking it and index 2 pins the order.
        assertEquals("系统维护通知", list.get(0).getSubject());
        assertEquals("报修工单已受理", list.get(2).getSubject());
    }

    @Test
    public void tappingAMessageOpensItsDetail() {
        MyMessageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.my_message_rv);
        Rows.layout(rv);
        // Position 1 is the second message, whose id must travel to the detail screen as the "id"
        // extra.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent detail = next();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("log02", detail.getStringExtra("id"));
        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        TextView content = d.findViewById(R.id.notice_detail_content_tv);
        // The detail text is filled once the message loads, so it is awaited before comparing.
        Host.waitFor(() -> content.getText().length() > 0, Host.ANSWER);
        assertEquals("您的2024年第二季度物业费账单已生成。", content.getText().toString());
        // The message's subject shows in the state view of the detail screen.
        assertEquals("物业费账单提醒", ((TextView) d.findViewById(R.id.notice_detail_state_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLinkedMessageShowsItsLinkAndJumpsToItsTarget() {
        MyMessageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.my_message_rv);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(3) != null, Host.ANSWER);
        Host.tap(rv.findViewHolderForAdapterPosition(3).itemView);

        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, next()).setup().get();
        TextView link = d.findViewById(R.id.tv_link);
        // The link's words come with the loaded detail, so they are awaited.
        assertTrue(Host.waitFor(() -> "去看看".equals(link.getText().toString()), Host.ANSWER));
        Host.tap(link);
        Intent tab = next();
        assertEquals("com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity", tab.getComponent().getClassName());
        // pageIndex 1 is the tab the link asks for; -1 is only the default that would show the
        // extra missing.
        assertEquals(1, tab.getIntExtra("pageIndex", -1));
    }

    @Test
    public void readAllMarksEveryMessageRead() {
        MyMessageActivity a = open();
        // The title's right-hand button opens a dialog whose mark-read entry sends the request.
        a.findViewById(com.fenritor.app.common.R.id.tv_right_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.message_read_mark_tv).performClick();

        Host.waitFor(() -> {
            List<MessagesResponse> list = messages(a);
            // isRead is a string flag, "1" meaning read; the size check stops an empty or
            // half-loaded list from passing, because allMatch is true for an empty stream.
            return list.size() == 4 && list.stream().allMatch(m -> "1".equals(m.isRead()));
        }, 10000);
        assertTrue(messages(a).stream().allMatch(m -> "1".equals(m.isRead())));
    }
}
