// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): answer of a talkback request.
package com.talleno.oeastn.callback;

import com.talleno.oeastn.bean.Result;

public interface TalkBackRequestCallback<T> {
    void onResult(Result<T> result);
}
