/*
 * Single callback the host implements, receiving a context, an int share type and a map of named
 * content to share.
 */
package net.brilator.greatwall.tools.listener;

import android.content.Context;

import java.util.Map;

/**
 * 第三方分享，由宿主应用设置（AppManager.setShareListener）；分享图片以 "prineroImage" 传入
 */
public interface ShareListener {
	void prineroShare(Context context, int shareType, Map<String, Object> elementContentMap);
}
