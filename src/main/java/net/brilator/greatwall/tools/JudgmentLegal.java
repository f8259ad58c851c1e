/*
 * Small checks: whether a list has any items, and a phone number cleaned of whitespace, hyphens
 * and a leading +86.
 */
package net.brilator.greatwall.tools;

import java.util.List;

/**
 * 合法性判断
 */
public class JudgmentLegal {

	/** 列表非空且有元素 */
	public static boolean isListFull(List<?> list) {
		return list != null && !list.isEmpty();
	}

	/** 去掉电话号码中的空格、横线和国家码 +86，null 返回 "" */
	public static String filterTel(String tel) {
		if (tel == null) {
			return "";
		}
		String result = tel.replaceAll("[\\s-]", "");
		if (result.startsWith("+86")) {
			result = result.substring(3);
		}
		return result;
	}
}
