/*
 * Checks the geo helpers in Directions: dist gives the distance in metres between two coordinate
 * pairs, and GetJiaoDu gives an angle in degrees, or -1 when both points are the same.
 */
package cn.edu.gartadex.cm.common.geo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {

	@Test
	public void distInMetres() {
		// 纬度相差一度约 111 公里
		assertEquals(110_900, Directions.dist(30, 120, 31, 120), 500);
		assertEquals(0f, Directions.dist(30, 120, 30, 120), 0f);
	}

	@Test
	public void angleByQuadrant() {
		// A rise in only the first coordinate gives 90 and the reverse gives 270, so the angle
		// turns counter-clockwise from the second-coordinate axis.
		assertEquals(90, Directions.GetJiaoDu(30, 120, 31, 120), 0);
		assertEquals(270, Directions.GetJiaoDu(31, 120, 30, 120), 0);
		assertEquals(-1, Directions.GetJiaoDu(30, 120, 30, 120), 0);
		// The diagonal steps land in each quadrant, at 45, 135, 225 and 315; the 0.1 tolerance
		// absorbs floating-point error.
		assertEquals(45, Directions.GetJiaoDu(0, 0, 1, 1), 0.1);
		assertEquals(135, Directions.GetJiaoDu(0, 1, 1, 0), 0.1);
		assertEquals(225, Directions.GetJiaoDu(1, 1, 0, 0), 0.1);
		assertEquals(315, Directions.GetJiaoDu(1, 0, 0, 1), 0.1);
	}
}
