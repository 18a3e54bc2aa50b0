/*
 * Crash reporter meant to be installed as the process-wide default uncaught-exception handler. It
 * logs each throwable, optionally writes a report file into a local directory, then hands uncaught
 * ones to the default handler that existed when it was built. registerHandler remembers the
 * installed instance so caughtException can route caught throwables through the same path.
 * Subclasses adjust behaviour by overriding needHandle, getReport or handle.
 */
package cn.edu.gartadex.cm.common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

public abstract class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "UNHANDLED_EXCEPTION";
	final protected Context mContext;
	final protected String mLocalPath;
	final protected String mUrl;
	final protected Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
	private boolean mDebug;

	private static ExceptionHandler sInstance = null;

	private void d(String msg) {
		if (mDebug) {
			Log.d(TAG, msg);
		}
	}

	private void d(String msg, Throwable th) {
		if (mDebug) {
			Log.e(TAG, msg, th);
		}
	}

	/**
	 * The previous default handler is captured here, so the instance should be built before
	 * registerHandler replaces it. The application context is kept rather than the one passed in.
	 */
	public ExceptionHandler(Context context, String localPath, String url) {
		mContext = context.getApplicationContext();
		mLocalPath = localPath;
		mUrl = url;
		mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		mDebug = true;
	}

	@Override
	final public void uncaughtException(Thread t, Throwable e) {
		handleException(t, e, true);
	}

	final public boolean isDebug() {
		return mDebug;
	}

	final public ExceptionHandler setDebug(boolean debug) {
		mDebug = debug;
		return this;
	}

	final protected void handleException(final Thread t, Throwable e, boolean uncaught) {
		StringBuilder sb = new StringBuilder();
		sb.append("got an excpetion: [class=").append(e.getClass()).append(",is_uncaught=")
				.append(uncaught).append("]");

		this.d(sb.toString(), e);

		if (this.needHandle(e)) {
			this.handle(t, e);
		} else {
			this.d("skip exception [class=" + e.getClass() + "]");
		}

		// Only uncaught throwables are forwarded, so the earlier handler still finishes its usual
		// crash handling; throwables passed through caughtException stop here.
		if (uncaught) {
			d("give exception [class=" + e.getClass() + "] to default exception handler");
			mDefaultExceptionHandler.uncaughtException(t, e);
		}
	}

	public void handle(Thread t, Throwable ex) {
		if (isDebug()) {
			ex.printStackTrace();
		}

		PrintStream ps = null;
		String error = this.getReport(t, ex);

		try {
			// The file name joins the current millisecond time, the exception's simple class name
			// and a random number below 1000000, so two reports in the same millisecond rarely
			// collide.
			File to = new File(getLocalPath(), System.currentTimeMillis() + "_"
					+ ex.getClass().getSimpleName() + "_" + (int) (Math.random() * 1000000));
			ps = new PrintStream(to);
			ps.append(error).append("\n");
			ex.printStackTrace(ps);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			Files.closeQuietly(ps);
		}
	}

	public File getLocalPath() {
		File file = new File(mLocalPath);
		if (!file.exists()) {
			// mkdir creates only the last path level, and its result is ignored.
			file.mkdir();
		}
		return file;
	}

	protected boolean needHandle(Throwable e) {
		return true;
	}

	protected String getReport(Thread t, Throwable ex) {
		StringBuilder sb = new StringBuilder();
		sb.append("got an excpetion: [class=").append(ex.getClass()).append(",message=")
				.append(ex.getMessage()).append("]");

		return sb.toString();
	}

	public static void registerHandler(ExceptionHandler exceptionHandler) {
		Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
		if (currentHandler != null) {
			Log.d(TAG, "current handler class=" + currentHandler.getClass().getName());
		}

		// Once any ExceptionHandler is the default, later calls are ignored, so sInstance keeps
		// the first registered one.
		if (!(currentHandler instanceof ExceptionHandler)) {
			sInstance = exceptionHandler;
			Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
		}
	}

	public static void caughtException(Throwable ex) {
		if (sInstance != null) {
			sInstance.handleException(Thread.currentThread(), ex, false);
		}
	}
}
