/*
 * Gives the paging library a new MessageDataSource on each create() call. Every source shares the
 * request object and the type string passed to this constructor.
 */
package com.fenritor.app.library.uc.user.repository;

import androidx.paging.DataSource;

import com.fenritor.app.library.uc.user.net.request.MessagesListRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;

public class MessageDataSourceFactory extends DataSource.Factory<Integer, MessagesResponse> {

    MessagesListRequest request;
    String type;

    public MessageDataSourceFactory(MessagesListRequest query,String type ) {
        this.request = query;
        this.type=type;
    }

    @Override
    public DataSource<Integer, MessagesResponse> create() {
        // The request is shared, so page fields set by one source stay on it when the next source
        // is made.
        return new MessageDataSource(request,type);
    }
}
