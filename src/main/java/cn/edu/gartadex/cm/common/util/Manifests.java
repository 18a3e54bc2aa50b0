/*
 * Reads typed values from the application's manifest meta-data through PackageManager. Each public
 * getter falls back to its default when the package can't be found, the app has no meta-data
 * bundle, or the key is absent.
 */
package cn.edu.gartadex.cm.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

public class Manifests {
	
	public static String getMetaDataString(Context context, String key, String defaultValue) {
		try {
			Object value = Manifests.getMetaData(context, key, String.class);
			return value != null ? (String) value : defaultValue;
		} catch (NameNotFoundException e) {
			return defaultValue;
		}
	}
	
	public static int getMetaDataInt(Context context, String key, int defaultValue) {
		try {
			Object value = Manifests.getMetaData(context, key, int.class);
			return value != null ? (Integer) value : defaultValue;
		} catch (NameNotFoundException e) {
			return defaultValue;
		}
	}
	
	public static boolean getMetaDataBoolean(Context context, String key, boolean defaultValue) {
		try {
			Object value = Manifests.getMetaData(context, key, boolean.class);
			return value != null ? (Boolean) value : defaultValue;
		} catch (NameNotFoundException e) {
			return defaultValue;
		}
	}
	
	/**
	 * 获取meta中的值
	 * @param context 上下文
	 * @param key meta名称
	 * @return value or null
	 */
	private static Object getMetaData(Context context, String key, Class<?> clazz) throws NameNotFoundException {
		final PackageManager pkgManager = context.getPackageManager();
		final String pkgName = context.getPackageName();
		Bundle metaData = null;
		
		try {
			// GET_META_DATA is needed; without it appInfo.metaData is not filled in.
			ApplicationInfo appInfo = pkgManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
			metaData = appInfo.metaData;
		} catch (NameNotFoundException e) {
			throw e;
		}
		
		return Manifests.getValue(metaData, key, clazz);
	}
	
	private static Object getValue(Bundle bundle, String key, Class<?> clazz) {
		if(bundle == null) {
			return null;
		}
		
		// The class argument selects the Bundle getter. A key stored under another type gets
		// Bundle's own fallback, not the caller's default: null for getString, and 0 or false for
		// getInt and getBoolean.
		if(bundle.containsKey(key)) {
			if(clazz == String.class) {
				return bundle.getString(key);
			} else if(clazz == int.class) {
				return bundle.getInt(key);
			} else if(clazz == boolean.class) {
				return bundle.getBoolean(key);
			} else {
				// Any other class yields null, which the callers turn into their default.
				return null;
			}
		} else {
			return null;
		}
	}
}
