/*
 * Null-tolerant length helpers that report 0 for a null array or collection, plus a non-null test.
 */
package cn.edu.gartadex.cm.common.util;

import java.util.Collection;

public class Objects {
	public static int len(byte[] bytes) {
		if(bytes == null) {
			return 0;
		} else {
			return bytes.length;
		}
	}
	
	public static int len(int[] arr) {
		if(arr == null) {
			return 0;
		} else {
			return arr.length;
		}
	}
	
	public static <T> int len(T[] arr) {
		if(arr == null) {
			return 0;
		} else {
			return arr.length;
		}
	}
	
	public static <T> int len(Collection<T> col) {
		if(col == null) {
			return 0;
		} else {
			return col.size();
		}
	}
	
	public static boolean notNull(Object object) {
		return object != null;
	}
}
