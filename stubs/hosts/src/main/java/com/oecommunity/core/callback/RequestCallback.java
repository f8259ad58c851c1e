// Stand-in for the OE community SDK (not served on Maven Central): answer of an SDK request.
package com.oecommunity.core.callback;

public interface RequestCallback<T> {
    void onResult(Result<T> result);
}
