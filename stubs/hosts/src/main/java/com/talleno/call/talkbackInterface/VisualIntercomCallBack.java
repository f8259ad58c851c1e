// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): call notices for a registered user.
package com.talleno.call.talkbackInterface;

import com.talleno.call.bean.CallNoticeInfo;

public interface VisualIntercomCallBack {
    void notice(CallNoticeInfo callNoticeInfo);
}
