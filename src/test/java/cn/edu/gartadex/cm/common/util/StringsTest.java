/*
 * Checks the Strings helpers that accept null: nullToEmpty turns null into "" and anything else
 * into its string form, and nullOrEmpty is true only for null or "".
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsTest {

    @Test
    public void nullSafeStrings() {
        assertEquals("", Strings.nullToEmpty(null));
        // nullToEmpty takes any object, so the integer 5 becomes "5".
        assertEquals("5", Strings.nullToEmpty(5));
        assertTrue(Strings.nullOrEmpty(null));
        assertTrue(Strings.nullOrEmpty(""));
        // A single space counts as content, so no trimming is done.
        assertFalse(Strings.nullOrEmpty(" "));
    }
}
