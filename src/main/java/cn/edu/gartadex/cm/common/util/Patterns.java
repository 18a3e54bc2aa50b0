/*
 * Whitelist patterns for identifier strings. nonPatternToEmpty keeps a string only if all of it
 * matches; for example, "ab-12" passes DEVICE_ID, while "ab 12" becomes empty.
 */
package cn.edu.gartadex.cm.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 原字符串可能存在伪造篡改，需要校验
 * 
 */
public class Patterns {
	/**
	 * The star quantifier lets an empty string match.
	 */
	public static final Pattern DEVICE_ID = Pattern.compile("[0-9a-zA-Z+-]*");
	public static final Pattern SUBSCRIBER_ID = DEVICE_ID;
	public static final Pattern PHONE_NUMBER = DEVICE_ID;
	public static final Pattern MAC = Pattern.compile("[A-Z0-9]{12}");

	/**
	 * 如果非法，或者为null，（过滤非法字符在伪造），返回空字符串
	 * 
	 * @param str
	 * @param p
	 * @return
	 */
	static public String nonPatternToEmpty(String str, Pattern p) {
		if (str == null) {
			return "";
		}

		Matcher m = p.matcher(str);
		if (!m.matches()) {
			return "";
		}

		return str;
	}
}
