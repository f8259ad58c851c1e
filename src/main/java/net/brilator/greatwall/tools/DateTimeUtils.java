/*
 * Static date helpers. They format and parse dates, mostly as yyyy-MM-dd with the Chinese locale,
 * shift a date by days, months or years, and name the current part of the day. Each call makes its
 * own SimpleDateFormat, so no formatter is shared between threads.
 */
package net.brilator.greatwall.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeUtils {
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/** yyyy-MM-dd */
	public static String calendarToDateStr(Calendar calendar) {
		return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(calendar.getTime());
	}

	/** 按格式解析，失败返回 null */
	public static Date StringToDate(String dateStr, String format) {
		if (TextUtils.isEmpty(dateStr)) {
			return null;
		}
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
			// causing a null result.
			return new SimpleDateFormat(format, Locale.CHINA).parse(dateStr);
		} catch (ParseException e) {
			return null;
		}
	}

	/** yyyy-MM-dd，null 返回 "" */
	public static String Date2String(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
	}

	/** yyyyMMdd 或 yyyy-MM-dd（可带时间）转为 yyyy年MM月dd日，无法解析时原样返回 */
	public static String StringToYearMD(String dateStr) {
		// Every non-digit is dropped first, so input with a time keeps extra digits, of which only
		// the first eight are used. A null input throws NullPointerException here.
		String digits = dateStr.replaceAll("[^0-9]", "");
		if (digits.length() < 8) {
			return dateStr;
		}
		// Fewer than eight digits returns the input unchanged.
		return digits.substring(0, 4) + "年" + digits.substring(4, 6) + "月" + digits.substring(6, 8) + "日";
	}

	/**
	 * 从 yyyy-MM-dd 日期起加 amount 个单位（"day"、"month"、"year"），返回 yyyy-MM-dd；
	 * 日期为空或无法解析时从今天算起
	 */
	public static String GetSysDate(String dateStr, String unit, int amount) {
		Calendar calendar = Calendar.getInstance();
		Date date = StringToDate(dateStr, DATE_FORMAT);
		// A null, empty or unparsable date leaves the calendar at the current moment, so the shift
		// counts from today.
		if (date != null) {
			calendar.setTime(date);
		}
		// Any other unit string adds nothing, and the start date is returned reformatted.
		if ("day".equals(unit)) {
			calendar.add(Calendar.DAY_OF_MONTH, amount);
		} else if ("month".equals(unit)) {
			// Calendar.add clamps the day when the target month is shorter, so adding one month to
			// the 31st lands on that month's last day.
			calendar.add(Calendar.MONTH, amount);
		} else if ("year".equals(unit)) {
			calendar.add(Calendar.YEAR, amount);
		}
		return calendarToDateStr(calendar);
	}

	/** 当前时段：凌晨、早上、上午、中午、下午、晚上 */
	public static String getCurrentTimeExplain() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Each bound excludes its own hour: 5 gives 凌晨, 6 gives 早上, 13 gives 中午, and 18 onward
		// gives 晚上.
		if (hour < 6) {
			return "凌晨";
		} else if (hour < 9) {
			return "早上";
		} else if (hour < 12) {
			return "上午";
		} else if (hour < 14) {
			return "中午";
		} else if (hour < 18) {
			return "下午";
		}
		return "晚上";
	}
}
