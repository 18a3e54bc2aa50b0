/*
 * Checks Vectors. asSet builds sets that drop duplicates and keep null. The in and indexOf
 * overloads search ints, chars in a string, object arrays and lists, using equals or an optional
 * comparator. indexOf gives -1 when there is no match.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class VectorsTest {

    @Test
    public void buildsSets() {
        // The duplicate "a" collapses, and the null element is kept.
        assertEquals(new HashSet<String>(Arrays.asList("a", null, "b")), Vectors.asSet("a", null, "b", "a"));
        // A null rest-array adds nothing beyond the first value.
        assertEquals(Collections.singleton("a"), Vectors.asSet("a", (String[]) null));
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")), Vectors.asSet(new String[] { "a", "b", "a" }));
        // A null array gives an empty set rather than throwing.
        assertTrue(Vectors.asSet((String[]) null).isEmpty());
    }

    @Test
    public void findsMembers() {
        // The fixed-arity overloads for two, three and four candidates are each tested with a hit
        // and a miss.
        assertTrue(Vectors.in(2, 1, 2) && !Vectors.in(3, 1, 2));
        assertTrue(Vectors.in(3, 1, 2, 3) && !Vectors.in(4, 1, 2, 3));
        assertTrue(Vectors.in(4, 1, 2, 3, 4) && !Vectors.in(5, 1, 2, 3, 4));
        assertTrue(Vectors.in('b', "abc") && !Vectors.in('d', "abc"));
        assertEquals(1, Vectors.indexOf(2, new int[] { 1, 2 }));
        assertFalse(Vectors.in(3, new int[] { 1, 2 }));

        // nullsFirst wraps the case-insensitive order so that comparing against the null element
        // does not throw.
        Comparator<String> ignoreCase = Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER);
        String[] array = { "a", null, "B" };
        // A null search value finds the null element by position.
        assertEquals(1, Vectors.indexOf((String) null, array));
        assertEquals(2, Vectors.indexOf("B", array));
        // Without a comparator "b" does not match "B", because equals is case-sensitive.
        assertFalse(Vectors.in("b", array));
        assertTrue(Vectors.in("b", array, ignoreCase));
        assertEquals(-1, Vectors.indexOf("c", array, ignoreCase));

        List<String> list = Arrays.asList("a", null, "B");
        assertTrue(Vectors.in("a", list) && !Vectors.in("b", list));
        // A null comparator falls back to equality, so null and "B" are found at their exact
        // positions.
        assertEquals(1, Vectors.indexOf(null, list, null));
        assertEquals(2, Vectors.indexOf("B", list, null));
        assertTrue(Vectors.in("b", list, ignoreCase));
        assertEquals(-1, Vectors.indexOf("c", list, ignoreCase));
    }
}
