// Stand-in for xUtils 2 (not served on Maven Central): multipart header style.
package com.lidroid.xutils.http.client.multipart;

public enum HttpMultipartMode {
    /** RFC 822, RFC 2045, RFC 2046 compliant: each part also names its transfer encoding. */
    STRICT,
    /** Only Content-Disposition and Content-Type per part, as browsers send. */
    BROWSER_COMPATIBLE
}
