package cn.edu.gartadex.cm.common.geo;

import android.location.Location;

public class Directions {
	private static final double ZERO = 1e-7;

	/**
	 * 返回两点间的距离，单位：米
	 * @param startLatitude
	 * @param startLongitude
	 * @param endLatitude
	 * @param endLongitude
	 * @return
	 */
	public static float dist(double startLatitude, double startLongitude,
			double endLatitude, double endLongitude) {
		// Android fills results[0] with the distance in meters; the second slot receives the
		// initial bearing, which is discarded here.
		float[] results = new float[2];
		Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude,
				results);

		return results[0];
	}

	/**
	 * 概要:返回两点的方向角度
	 * <p>
	 * 若两点经度相同：点1纬度大于点2返回270，小于返回90，两点重合返回-1
	 * 
	 * @param lat1
	 *            点1纬度
	 * @param lng1
	 *            点1经度
	 * @param lat2
	 *            点2纬度
	 * @param lng2
	 *            点2经度
	 * @return
	 */
	static public double GetJiaoDu(double lat1, double lng1, double lat2,
			double lng2) {
		// Pi radians in degrees, so that x / 180 * Math.PI converts degrees to radians, e.g. 90
		// becomes pi/2.
		int PI_DEGREES = 180;
		double w1 = lat1 / PI_DEGREES * Math.PI;
		double j1 = lng1 / PI_DEGREES * Math.PI;
		double w2 = lat2 / PI_DEGREES * Math.PI;
		double j2 = lng2 / PI_DEGREES * Math.PI;

		if (Math.abs(j1 - j2) < ZERO) {
			if (w1 > w2)
				return 270;
			else if (w1 < w2)
				return 90;
			else
				return -1; //两个坐标位置完全一样
		} else {
			double ret = 4 * Math.pow(Math.sin((w1 - w2) / 2), 2)
					- Math.pow(Math.sin((j1 - j2) / 2)
							* (Math.cos(w1) - Math.cos(w2)), 2);
			ret = Math.sqrt(ret);
			double temp = (Math.sin(Math.abs(j1 - j2) / 2)
					* (Math.cos(w1) + Math.cos(w2)));
			ret /= temp;
			// For latitudes within -90..90, both ret and temp are non-negative, so atan yields
			// 0..90 degrees. The branches below move it into the quadrant set by which point lies
			// further east and north.
			ret = Math.atan(ret) / Math.PI * PI_DEGREES;
			if (j1 > j2) {
				if (w1 > w2) {
					ret = 180 + ret;
				} else {
					ret = 180 - ret;
				}
			} else {
				if (w1 > w2) {
					ret = 360 - ret;
				}
			}
			return ret;
		}
	}
}
