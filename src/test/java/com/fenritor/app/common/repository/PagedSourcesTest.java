/*
 * Signs the seeded resident in before each test, then calls loadInitial on two data sources
 * directly, as the paging library would, and waits for the first page. FirstPage collects whatever
 * the source hands back. The house source must also set the list-state binding to FILLDATA. The
 * message source must post false on the LiveEventBus channel named from the activity name plus its
 * tag, telling the list that it is not empty.
 */
package com.fenritor.app.common.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.repository.house.MyHouseDataSource;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.library.uc.user.repository.MessageDataSource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The paged lists' first page from the server: my houses (with the list state) and my messages. */
@RunWith(RobolectricTestRunner.class)
public class PagedSourcesTest {

    @Before
    public void signIn() {
        AppTests.signIn();
    }

    /** What the paging library gets back from loadInitial. */
    static class FirstPage<T> extends PositionalDataSource.LoadInitialCallback<T> {
        final List<T> rows = new ArrayList<>();
        /**
         * The value -1 marks that no result has arrived yet, and the tests wait until it is zero
         * or more.
         */
        int total = -1;

        @Override
        public void onResult(@NonNull List<T> data, int position, int totalCount) {
            rows.addAll(data);
            total = totalCount;
        }

        @Override
        public void onResult(@NonNull List<T> data, int position) {
            // The two-argument form reports the row count as the total, so three rows give a total
            // of 3.
            onResult(data, position, data.size());
        }
    }

    @Test
    public void myHousesLoadTheResidentsHousesAndFillTheList() {
        LayoutListPageStateBinding pageState = LayoutListPageStateBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        MyHouseRequest request = new MyHouseRequest();
        request.setMemberId("10001");
        FirstPage<HouseModel> page = new FirstPage<>();

        new MyHouseDataSource(request, pageState)
                .loadInitial(new PositionalDataSource.LoadInitialParams(0, 10, 10, false), page);

        assertTrue(Host.waitFor(() -> page.total >= 0, 10000));
        assertTrue(page.total > 0);
        assertEquals("QY-1-1-101", page.rows.get(0).getHouseCode());
        // getPageState returns an Integer, so the expected int is boxed before equals compares
        // them.
        assertEquals(Integer.valueOf(PageUIState.FILLDATA.getState()), pageState.getPageState());
    }

    @Test
    public void myMessagesLoadAndTellTheListItIsNotEmpty() {
        Boolean[] empty = new Boolean[1];
        // The key must match the channel the message source posts on: the activity name plus the
        // tag passed to the source, here "all".
        LiveEventBus.get("MyMessageActivity" + "all").observeForever(v -> empty[0] = (Boolean) v);
        FirstPage<MessagesResponse> page = new FirstPage<>();

        new MessageDataSource(new MessagesListRequest(), "all")
                .loadInitial(new PositionalDataSource.LoadInitialParams(0, 10, 10, false), page);

        // Both signals are awaited because the bus post and the page callback may arrive in either
        // order.
        assertTrue(Host.waitFor(() -> page.total >= 0 && empty[0] != null, 10000));
        assertTrue(page.total > 0);
        assertEquals(Boolean.FALSE, empty[0]);
    }
}
