// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a published community notice.
package com.taichuan.smartentry.entity;

public class AfficheReleaseView {
    private String title;
    private String content;
    private String releaseTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
