package cn.edu.gartadex.cm.common.util;

public class Maths {
	
	/**
	 * base round
	 * @param d
	 * @param len
	 * @return
	 */
	public static double round(double d, int len) {
		// Only a negative len is rejected; len 0 rounds to a whole number.
		if(len < 0) {
			throw new IllegalArgumentException("len <= 0");
		}
		
		// NaN becomes 0.0 instead of propagating.
		if (Double.isNaN(d)) {
			return 0.0d;
		}
		
		double scale = Math.pow(10d, len);
		
		// Math.round rounds halves up, so -1.5 gives -1.0. Products beyond the long range, or
		// infinities, clamp to Long.MAX_VALUE or Long.MIN_VALUE.
		long i = Math.round(d * scale);
		return i / scale;
	}

	/**
	 * 保留六位小数
	 * @param d
	 * @return
	 */
	public static double round6(double d) {
		if (Double.isNaN(d)) {
			return 0.0d;
		}
		
		long i = Math.round(d * 1000000d);
		
		return i / 1000000d;
	}

	/**
	 * 保留两位小数
	 * @param d
	 * @return
	 */
	public static double round2(double d) {
		if (Double.isNaN(d)) {
			return 0.0d;
		}

		long i = Math.round(d * 100d);
		return i / 100d;
	}

	/**
	 * 求和
	 * @param arr
	 * @return
	 */
	public static long sum(long[] arr) {
		if (arr == null) {
			return 0;
		}

		long sum = 0;
		for (int i = 0; i < arr.length; i++) {
			sum += arr[i];
		}

		return sum;
	}

	/**
	 * 求和
	 * @param arr
	 * @return
	 */
	public static int sum(int[] arr) {
		if (arr == null) {
			return 0;
		}

		int sum = 0;
		for (int i = 0; i < arr.length; i++) {
			// The sum wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
			sum += arr[i];
		}

		return sum;
	}
}
