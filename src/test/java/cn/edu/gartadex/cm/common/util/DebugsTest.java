/*
 * Checks that Debugs writes to android Log under a tag set by setLogTag, only when that tag is
 * loggable and logging is enabled. Each message is prefixed with the thread name and the calling
 * method.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class DebugsTest {

	@Test
	public void logsWithLocationOnlyWhenEnabledAndLoggable() {
		Debugs.setLogTag("DebugsTest");
		// The tag is not loggable yet, so this call writes nothing and logEnabled reports false.
		Debugs.d("not loggable");
		assertFalse(Debugs.logEnabled());

		ShadowLog.setLoggable("DebugsTest", Log.DEBUG);
		Debugs.v("v");
		Debugs.d("d");
		Debugs.w("w");
		Debugs.e("e");
		Debugs.e("t", new Exception());
		List<LogItem> logs = ShadowLog.getLogsForTag("DebugsTest");
		// Five entries, one for each call after setLoggable: v, d, w, e, and e with a throwable.
		assertEquals(5, logs.size());
		assertEquals(Log.VERBOSE, logs.get(0).type);
		assertTrue(logs.get(1).msg.startsWith("[ " + Thread.currentThread().getName() + ": "));
		// The location prefix ends with the calling method's name, followed by a fixed separator
		// before the text.
		assertTrue(logs.get(1).msg.endsWith("() ] _____ d"));
		assertEquals(Log.WARN, logs.get(2).type);
		assertEquals(Log.ERROR, logs.get(3).type);
		// The throwable form logs its message as given, with no location prefix.
		assertEquals("t", logs.get(4).msg);

		Debugs.enable(false);
		Debugs.e("disabled");
		// Logging is switched back on because enable changes static state that later tests share.
		Debugs.enable(true);
		assertEquals(5, ShadowLog.getLogsForTag("DebugsTest").size());
	}
}
