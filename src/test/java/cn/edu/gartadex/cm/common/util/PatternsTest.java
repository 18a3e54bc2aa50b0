/*
 * Checks that Patterns.nonPatternToEmpty returns its input unchanged when it matches the given
 * pattern, and an empty string when it does not match or is null.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PatternsTest {

	@Test
	public void illegalOrNullBecomesEmpty() {
		assertEquals("86-1380+A", Patterns.nonPatternToEmpty("86-1380+A", Patterns.DEVICE_ID));
		// The quote and semicolon do not match the subscriber pattern, so the whole value becomes
		// empty.
		assertEquals("", Patterns.nonPatternToEmpty("4600'; --", Patterns.SUBSCRIBER_ID));
		assertEquals("", Patterns.nonPatternToEmpty(null, Patterns.PHONE_NUMBER));
		assertEquals("001122AABBCC", Patterns.nonPatternToEmpty("001122AABBCC", Patterns.MAC));
		// The MAC pattern takes the twelve hex digits only in the form without separators, so the
		// colon form is rejected.
		assertEquals("", Patterns.nonPatternToEmpty("00:11:22:AA:BB:CC", Patterns.MAC));
	}
}
