/*
 * Checks that each Check guard passes on valid input and otherwise throws its own exception type,
 * with the optional message argument becoming the exception message.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CheckTest {

	@Test
	public void failedChecksThrowWithMessage() {
		Check.checkTrue(true);
		Check.checkNotNull("");
		// A value equal to the lower bound passes.
		Check.checkBetween(0, 0, 5);
		assertThrows(AssertionError.class, () -> Check.checkTrue(false));
		assertEquals("b", assertThrows(AssertionError.class, () -> Check.checkTrue(false, "b")).getMessage());
		assertThrows(NullPointerException.class, () -> Check.checkNotNull(null));
		assertEquals("o", assertThrows(NullPointerException.class, () -> Check.checkNotNull(null, "o")).getMessage());
		// Values below the lower bound fail, and so does 5 with bounds 0 and 5, so the upper bound
		// is exclusive.
		assertThrows(IndexOutOfBoundsException.class, () -> Check.checkBetween(-1, 0, 5));
		assertEquals("i", assertThrows(IndexOutOfBoundsException.class,
				() -> Check.checkBetween(5, "i", 0, 5)).getMessage());
	}
}
