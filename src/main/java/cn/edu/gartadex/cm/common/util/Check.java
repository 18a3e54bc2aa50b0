/*
 * Guard helpers that throw on a failed precondition: AssertionError for a false condition,
 * NullPointerException for null, and IndexOutOfBoundsException for an index outside a range. Each
 * overload with a message passes it to the exception.
 */
package cn.edu.gartadex.cm.common.util;

/**
 * Thread safe
 * 
 */
public class Check {
	
	public static void checkTrue(boolean b) {
		if(!b) {
			throw new AssertionError();
		}
	}
	
	public static void checkTrue(boolean b, String message) {
		if(!b) {
			throw new AssertionError(message);
		}
	}
	
	public static void checkNotNull(Object obj) {
		if(obj == null) {
			throw new NullPointerException();
		}
	}
	
	public static void checkNotNull(Object obj, String message) {
		if(obj == null) {
			throw new NullPointerException(message);
		}
	}
	
	/**
	 * The range is half-open: with start 0 and end 3, indices 0, 1 and 2 pass and 3 throws.
	 */
	public static void checkBetween(int i, int inclusiveStart, int exclusiveEnd) {
		if(i >= inclusiveStart && i < exclusiveEnd) {
			return;
		} else {
			throw new IndexOutOfBoundsException();
		}
	}
	
	public static void checkBetween(int i, String message, int inclusiveStart, int exclusiveEnd) {
		if(i >= inclusiveStart && i < exclusiveEnd) {
			return;
		} else {
			throw new IndexOutOfBoundsException(message);
		}
	}
}
