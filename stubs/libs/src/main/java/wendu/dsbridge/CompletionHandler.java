// Stand-in for DSBridge (not served on Maven Central): answers an asynchronous JS call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
