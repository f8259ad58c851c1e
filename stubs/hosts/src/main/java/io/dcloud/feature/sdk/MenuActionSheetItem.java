// Stand-in for the uni-app mini-program SDK (not served on Maven Central): a capsule menu entry.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public String title;
    public String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
