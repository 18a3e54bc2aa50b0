/*
 * Installs ExceptionHandler as the default uncaught-exception handler. It writes a report file for
 * each exception into its directory and passes uncaught exceptions on to the handler that was the
 * default before it. Exceptions reported through caughtException get a report but are not passed
 * on. The test puts a collecting handler in place first, so anything passed on is caught, and
 * restores the original handler at the end.
 */
package cn.edu.gartadex.cm.common.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportsAndForwardsOnlyUncaught() throws Exception {
		final List<Throwable> forwarded = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		// This lambda becomes the earlier default that ExceptionHandler passes uncaught exceptions
		// to.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded.add(e));
		try {
			Context app = RuntimeEnvironment.getApplication();
			File dir = new File(tmp.getRoot(), "crash");
			// The empty braces create an anonymous subclass, with reports going to the crash
			// folder.
			ExceptionHandler handler = new ExceptionHandler(app, dir.getPath(), null) {};
			ExceptionHandler.registerHandler(handler);
			ExceptionHandler.registerHandler(new ExceptionHandler(app, tmp.getRoot().getPath(), null) {});
			// The second registration, with a different folder, did not replace the first handler.
			assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

			Thread thread = new Thread(() -> {
				throw new IllegalStateException("boom");
			});
			thread.start();
			// join waits until the thread's exception has gone through the handler before the
			// checks below.
			thread.join();
			assertEquals(1, forwarded.size());
			assertEquals("boom", forwarded.get(0).getMessage());

			int logs = ShadowLog.getLogsForTag("UNHANDLED_EXCEPTION").size();
			handler.setDebug(false);
			// The log count was taken first, so this shows the caught exception is neither passed
			// on nor logged while debug is off.
			ExceptionHandler.caughtException(new NullPointerException("caught"));
			assertEquals(1, forwarded.size());
			assertEquals(logs, ShadowLog.getLogsForTag("UNHANDLED_EXCEPTION").size());

			File[] reports = dir.listFiles();
			// The crash folder holds two reports, one for the uncaught exception and one for the
			// caught one.
			assertEquals(2, reports.length);
			String all = Files.toString(reports[0], UTF_8) + Files.toString(reports[1], UTF_8);
			assertTrue(all.contains("message=boom]"));
			assertTrue(all.contains("message=caught]"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
	}
}
