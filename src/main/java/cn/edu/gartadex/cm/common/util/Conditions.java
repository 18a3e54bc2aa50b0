package cn.edu.gartadex.cm.common.util;

import java.util.Collection;

public class Conditions {
	/**
	 * 条件选择
	 * 
	 * @param firsetChoice
	 * @param secondChoice
	 * @return
	 */
	public static int choose(boolean b, int firsetChoice, int secondChoice) {
		return b ? firsetChoice : secondChoice;
	}

	/**
	 * Both choices are evaluated before the call, unlike an inline ?: expression.
	 */
	public static <T> T choose(boolean b, T firsetChoice, T secondChoice) {
		return b ? firsetChoice : secondChoice;
	}

	/**
	 * 是否不等
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean notEq(int a, int b) {
		return a != b;
	}

	/**
	 * 是否相等
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean eq(int a, int b) {
		return a == b;
	}

	/**
	 * 是否大于
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean gt(int a, int b) {
		return a > b;
	}

	/**
	 * 是否小于
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean lt(int a, int b) {
		return a < b;
	}

	/**
	 * 是否大于等于
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean ge(int a, int b) {
		return a >= b;
	}

	/**
	 * 是否小于等于
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean le(int a, int b) {
		return a <= b;
	}

	/**
	 * 空判断
	 * 
	 * @param col
	 * @return
	 */
	public static <T> boolean nullOrEmpty(Collection<T> col) {
		// Null and empty collections give the same answer.
		return col == null || col.size() == 0;
	}

	/**
	 * 空判断
	 * 
	 * @param arr
	 * @return
	 */
	public static <T> boolean nullOrEmpty(T[] arr) {
		return arr == null || arr.length == 0;
	}

	/**
	 * 空判断
	 * 
	 * @param data
	 * @return
	 */
	public static boolean nullOrEmpty(byte[] data) {
		return data == null || data.length == 0;
	}

	/**
	 * 空判断
	 * 
	 * @param arr
	 * @return
	 */
	public static boolean nullOrEmpty(int[] arr) {
		return arr == null || arr.length == 0;
	}

	/**
	 * 空判断
	 * 
	 * @param object
	 * @return
	 */
	public static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * 空判断
	 * 
	 * @param object
	 * @return
	 */
	public static boolean notNull(Object object) {
		return object != null;
	}

	/**
	 * NULL 判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean anyNull(Object a, Object b) {
		return a == null || b == null;
	}

	/**
	 * NULL 判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean anyNull(Object a, Object b, Object... objs) {
		// The varargs are scanned only when a and b are both non-null. A lone null passed as the
		// third argument arrives as a null array and throws NullPointerException in the loop.
		boolean res = anyNull(a, b);
		if (res) {
			return true;
		}

		for (Object obj : objs) {
			if (obj == null) {
				return true;
			}
		}

		return false;
	}

	/**
	 * null判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean allNull(Object a, Object b) {
		return a == null && b == null;
	}

	/**
	 * null判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean allNull(Object a, Object b, Object... objs) {
		// All three groups must be null; the first non-null value returns false immediately.
		boolean res = allNull(a, b);
		if (!res) {
			return false;
		}

		for (Object obj : objs) {
			if (obj != null) {
				return false;
			}
		}

		return true;
	}

	/**
	 * false判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean anyFalse(boolean a, boolean b) {
		return !a || !b;
	}

	/**
	 * false判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean anyFalse(boolean a, boolean b, Boolean... objs) {
		// A null Boolean element counts as false, so it makes the result true.
		boolean res = anyFalse(a, b);
		if (res) {
			return true;
		}

		for (Boolean obj : objs) {
			if (obj == null || !obj) {
				return true;
			}
		}

		return false;
	}

	/**
	 * true判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean anyTrue(boolean a, boolean b) {
		return a || b;
	}

	/**
	 * true判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean anyTrue(boolean a, boolean b, Boolean... objs) {
		// A null Boolean element counts as not true and is skipped.
		boolean res = anyTrue(a, b);
		if (res) {
			return true;
		}

		for (Boolean obj : objs) {
			if (obj != null && obj) {
				return true;
			}
		}

		return false;
	}

	/**
	 * true判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean allTrue(boolean a, boolean b) {
		return a && b;
	}

	/**
	 * true判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean allTrue(boolean a, boolean b, Boolean... objs) {
		boolean res = allTrue(a, b);
		if (!res) {
			return false;
		}

		// A null Boolean element counts as false, so it fails the check.
		for (Boolean obj : objs) {
			if (obj == null || !obj) {
				return false;
			}
		}

		return true;
	}

	/**
	 * false判断
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean allFalse(boolean a, boolean b) {
		return !a && !b;
	}

	/**
	 * false判断
	 * 
	 * @param a
	 * @param b
	 * @param objs
	 * @return
	 */
	public static boolean allFalse(boolean a, boolean b, Boolean... objs) {
		boolean res = allFalse(a, b);
		if (!res) {
			return false;
		}

		// A null Boolean element counts as false, so allFalse can still hold.
		for (Boolean obj : objs) {
			if (obj != null && obj) {
				return false;
			}
		}

		return true;
	}
}
