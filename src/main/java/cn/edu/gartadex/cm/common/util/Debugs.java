/*
 * Static logging wrapper over android.util.Log that writes under one shared, replaceable tag. It
 * logs only while the DEBUG switch is on and the platform reports that tag loggable at DEBUG
 * level. The single-argument calls prefix the thread name and a caller's file, line and method.
 */
package cn.edu.gartadex.cm.common.util;

import android.util.Log;

public final class Debugs {

	public static final boolean DETAIL = true;
	public static String LOG_TAG = "tinyUtils";
	public static boolean DEBUG = true;

	private Debugs() {
	}

	/**
	 * Both gates must pass, and changing the tag through setLogTag also changes which tag
	 * isLoggable checks.
	 */
	public static boolean logEnabled() {
		if (!DEBUG) {
			return false;
		}
		return Log.isLoggable(LOG_TAG, Log.DEBUG);
	}

	public static void enable(boolean enable) {
		DEBUG = enable;
	}

	public static void v(String msg) {
		if (logEnabled()) {
			if (DETAIL) {
				msg = buildMsg(msg);
			}
			Log.v(LOG_TAG, msg);
		}
	}

	public static void e(String msg) {
		if (logEnabled()) {
			if (DETAIL) {
				msg = buildMsg(msg);
			}

			Log.e(LOG_TAG, msg);
		}
	}

	/**
	 * The overloads taking a Throwable skip buildMsg, so they carry no thread or caller prefix.
	 */
	public static void e(String msg, Throwable e) {
		if (logEnabled()) {
			Log.e(LOG_TAG, msg, e);
		}
	}

	public static void w(String msg) {
		if (logEnabled()) {
			if (DETAIL) {
				msg = buildMsg(msg);
			}

			Log.w(LOG_TAG, msg);
		}
	}

	public static void w(String msg, Throwable e) {
		if (logEnabled()) {
			Log.w(LOG_TAG, msg, e);
		}
	}

	public static void d(String msg) {
		if (logEnabled()) {
			if (DETAIL) {
				msg = buildMsg(msg);
			}

			Log.d(LOG_TAG, msg);
		}
	}

	public static void setLogTag(String tag) {
		LOG_TAG = tag;
	}

	private static String buildMsg(String msg) {
		StringBuilder buffer = new StringBuilder();
		// A fixed stack depth is read, so the reported frame depends on how many calls sit between
		// this line and the logging site; adding a wrapper method shifts it.
		final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
		buffer.append("[ ");
		buffer.append(Thread.currentThread().getName());
		buffer.append(": ");
		buffer.append(stackTraceElement.getFileName());
		buffer.append(": ");
		buffer.append(stackTraceElement.getLineNumber());
		buffer.append(": ");
		buffer.append(stackTraceElement.getMethodName());
		buffer.append("() ] _____ ");
		buffer.append(msg);

		return buffer.toString();
	}
}
