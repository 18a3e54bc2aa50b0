/*
 * Shared date patterns fixed to the English locale, so digits and layout don't follow the device
 * locale, plus printf patterns for two and six decimals.
 */
package cn.edu.gartadex.cm.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Formats {
	public static final SimpleDateFormat SDF_YYYYMMDD = new SimpleDateFormat("yyyyMMdd",
			Locale.ENGLISH);
	public static final SimpleDateFormat SDF_YYYYMMDD_HHMMSS = new SimpleDateFormat(
			"yyyyMMdd_HHmmss", Locale.ENGLISH);

	public static final String FLOAT_2F = "%.2f";
	public static final String FLOAT_6F = "%.6f";
}
