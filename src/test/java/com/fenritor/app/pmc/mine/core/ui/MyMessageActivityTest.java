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

    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    private MyMessageActivity open() {
        ARouter.getInstance().build("/mine/MyMessageActivity").navigation();
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class, next()).setup().get();
        assertTrue(Host.waitFor(() -> messages(a).size() == 3, Host.ANSWER));
        return a;
    }

    private static List<MessagesResponse> messages(MyMessageActivity a) {
        RecyclerView rv = a.findViewById(R.id.my_message_rv);
        List<MessagesResponse> out = new ArrayList<>();
        if (rv.getAdapter() == null) return out;
        List<MessagesResponse> list = ((androidx.paging.PagedListAdapter<MessagesResponse, ?>) rv.getAdapter()).getCurrentList();
        if (list != null) out.addAll(list);
        return out;
    }

    @Test
    public void listsTheResidentsMessagesNewestFirst() {
        List<MessagesResponse> list = messages(open());
        assertEquals(3, list.size());
        assertEquals("系统维护通知", list.get(0).getSubject());
        assertEquals("报修工单已受理", list.get(2).getSubject());
    }

    @Test
    public void tappingAMessageOpensItsDetail() {
        MyMessageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.my_message_rv);
        Rows.layout(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent detail = next();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("log02", detail.getStringExtra("id"));
        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        TextView content = d.findViewById(R.id.notice_detail_content_tv);
        Host.waitFor(() -> content.getText().length() > 0, Host.ANSWER);
        assertEquals("您的2024年第二季度物业费账单已生成。", content.getText().toString());
        assertEquals("物业费账单提醒", ((TextView) d.findViewById(R.id.notice_detail_state_tv)).getText().toString());
    }

    @Test
    public void readAllMarksEveryMessageRead() {
        MyMessageActivity a = open();
        a.findViewById(com.fenritor.app.common.R.id.tv_right_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.message_read_mark_tv).performClick();

        Host.waitFor(() -> {
            List<MessagesResponse> list = messages(a);
            return list.size() == 3 && list.stream().allMatch(m -> "1".equals(m.isRead()));
        }, 10000);
        assertTrue(messages(a).stream().allMatch(m -> "1".equals(m.isRead())));
    }
}
