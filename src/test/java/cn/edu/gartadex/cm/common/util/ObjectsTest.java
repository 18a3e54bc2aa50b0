/*
 * Checks that Objects.len gives the size of byte, int and object arrays and of collections, with
 * null counting as 0, and that notNull tests for null.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

public class ObjectsTest {

	@Test
	public void lengthsOfNullAreZero() {
		// The casts choose among the len overloads, since a bare null would fit several of them.
		assertEquals(0, Objects.len((byte[]) null));
		assertEquals(2, Objects.len(new byte[2]));
		assertEquals(0, Objects.len((int[]) null));
		assertEquals(3, Objects.len(new int[3]));
		assertEquals(0, Objects.len((String[]) null));
		assertEquals(4, Objects.len(new String[4]));
		assertEquals(0, Objects.len((Collection<String>) null));
		assertEquals(1, Objects.len(Collections.singleton("a")));
		// An empty string is still not null.
		assertTrue(Objects.notNull(""));
		assertFalse(Objects.notNull(null));
	}
}
