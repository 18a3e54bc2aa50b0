/*
 * Checks the Conditions predicates: choose picks one of two values, the comparison helpers test
 * strict and non-strict order at the boundary, nullOrEmpty has overloads for collections and
 * several array types, and the any/all helpers reduce a varargs list of values or Booleans.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

public class ConditionsTest {

	@Test
	public void choosesAndCompares() {
		// choose returns its second argument when the flag is true and its third when it is false,
		// whatever the value type.
		assertEquals(1, Conditions.choose(true, 1, 2));
		assertEquals("b", Conditions.choose(false, "a", "b"));
		assertTrue(Conditions.eq(1, 1) && !Conditions.eq(1, 2));
		assertTrue(Conditions.notEq(1, 2) && !Conditions.notEq(1, 1));
		// Each pair also tests equal operands, which separates the strict gt/lt from the inclusive
		// ge/le.
		assertTrue(Conditions.gt(2, 1) && !Conditions.gt(1, 1));
		assertTrue(Conditions.lt(1, 2) && !Conditions.lt(1, 1));
		assertTrue(Conditions.ge(1, 1) && !Conditions.ge(0, 1));
		assertTrue(Conditions.le(1, 1) && !Conditions.le(2, 1));
	}

	@Test
	public void nullEmptyAnyAll() {
		// The cast is needed to pick the Collection overload, because null alone would match the
		// array overloads too.
		assertTrue(Conditions.nullOrEmpty((Collection<String>) null));
		assertTrue(Conditions.nullOrEmpty(Collections.emptyList()));
		assertFalse(Conditions.nullOrEmpty(Collections.singleton(1)));
		// An array of length one holding a null element is still not empty, because only the
		// length is checked.
		assertTrue(Conditions.nullOrEmpty(new String[0]) && !Conditions.nullOrEmpty(new String[1]));
		assertTrue(Conditions.nullOrEmpty((byte[]) null) && !Conditions.nullOrEmpty(new byte[1]));
		assertTrue(Conditions.nullOrEmpty((int[]) null) && !Conditions.nullOrEmpty(new int[1]));
		assertTrue(Conditions.isNull(null) && !Conditions.notNull(null));

		// Both the two-argument form and the longer varargs form are tested, and a single null is
		// enough to make anyNull true.
		assertTrue(Conditions.anyNull(1, null));
		assertTrue(Conditions.anyNull(1, 2, 3, null));
		assertFalse(Conditions.anyNull(1, 2, 3));
		assertTrue(Conditions.allNull(null, null, (Object) null));
		// One non-null value among nulls makes allNull false, in both the three- and the
		// two-argument form.
		assertFalse(Conditions.allNull(null, null, 1));
		assertFalse(Conditions.allNull(null, 1));

		// null 元素：any/allTrue 视为非 true，any/allFalse 视为 false
		assertTrue(Conditions.anyTrue(false, false, null, true));
		assertFalse(Conditions.anyTrue(false, false, (Boolean) null));
		assertFalse(Conditions.allTrue(true, true, (Boolean) null));
		assertTrue(Conditions.allTrue(true, true, true));
		assertTrue(Conditions.anyFalse(true, true, (Boolean) null));
		assertFalse(Conditions.anyFalse(true, true, true));
		assertTrue(Conditions.allFalse(false, false, (Boolean) null));
		assertFalse(Conditions.allFalse(false, false, true));
		// With mixed values allFalse is false, even though one element is false.
		assertFalse(Conditions.allFalse(true, false));
	}
}
