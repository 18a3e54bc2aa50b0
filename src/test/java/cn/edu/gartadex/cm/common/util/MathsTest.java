/*
 * Checks Maths rounding to a given number of decimal places, with NaN giving 0 and negative places
 * rejected, and the int and long sums, where a null array sums to 0.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MathsTest {

	@Test
	public void roundsAndSums() {
		assertEquals(1.235, Maths.round(1.23456, 3), 0);
		// -1.5 rounds to -1.0, so halves go toward positive infinity, not away from zero.
		assertEquals(-1.0, Maths.round(-1.5, 0), 0);
		assertEquals(0.0, Maths.round(Double.NaN, 2), 0);
		assertThrows(IllegalArgumentException.class, () -> Maths.round(1, -1));
		assertEquals(3.14, Maths.round2(3.14159), 0);
		assertEquals(0.0, Maths.round2(Double.NaN), 0);
		// round6 keeps six places of pi, giving 3.141593.
		assertEquals(3.141593, Maths.round6(Math.PI), 0);
		assertEquals(0.0, Maths.round6(Double.NaN), 0);

		assertEquals(6, Maths.sum(new int[] { 1, 2, 3 }));
		assertEquals(0, Maths.sum((int[]) null));
		assertEquals(6L, Maths.sum(new long[] { 1, 2, 3 }));
		assertEquals(0L, Maths.sum((long[]) null));
	}
}
