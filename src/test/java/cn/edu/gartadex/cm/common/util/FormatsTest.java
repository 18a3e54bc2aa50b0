/*
 * Checks the shared Formats constants: two date formatters and two printf patterns for floats.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class FormatsTest {

	@Test
	public void formatsDatesAndFloats() {
		// Single-digit hour, minute and second show that the time pattern pads each to two digits,
		// giving 050709.
		Calendar c = new GregorianCalendar(2026, Calendar.DECEMBER, 6, 5, 7, 9);
		assertEquals("20261206", Formats.SDF_YYYYMMDD.format(c.getTime()));
		assertEquals("20261206_050709", Formats.SDF_YYYYMMDD_HHMMSS.format(c.getTime()));
		// Locale.ENGLISH makes the decimal separator a dot.
		assertEquals("3.14", String.format(Locale.ENGLISH, Formats.FLOAT_2F, Math.PI));
		assertEquals("3.141593", String.format(Locale.ENGLISH, Formats.FLOAT_6F, Math.PI));
	}
}
