/*
 * Locates the external storage root and app directories under it. Storage counts as usable only
 * when its state is exactly MEDIA_MOUNTED, so read-only media count as unmounted.
 */
package cn.edu.gartadex.cm.common.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SDCards {

	/**
	 * 获取SD卡路径，未挂载时返回null
	 * @return
	 */
	public static File getSdcard() {
		if (isSdcardMouted()) {
			return Environment.getExternalStorageDirectory();
		} else {
			return null;
		}
	}

	/**
	 * 获取有效的sdcard路经
	 * @return
	 * @throws IOException
	 */
	public static File getMountedSdcard() throws IOException {
		if (isSdcardMouted()) {
			return Environment.getExternalStorageDirectory();
		}

		throw new IOException("sdcard not mounted");
	}

	/**
	 * 获取sdcard路径下的指定目录，如果不存在，创建
	 * @param appDir
	 * @return
	 */
	public static File getSdcardDir(String appDir) throws IOException {
		// Nested paths are created with mkdirs. An existing file at the path throws instead of
		// being replaced, and so does a failed creation.
		File dir = new File(getMountedSdcard(), appDir);

		if (dir.exists() && dir.isDirectory()) {
			return dir;
		} else {
			if (dir.exists() && dir.isFile()) {
				throw new IOException(appDir + " is a file");
			}

			if (dir.mkdirs()) {
				return dir;
			} else {
				throw new IOException("can not make dir " + appDir);
			}
		}
	}

	/**
	 * 判断SD卡挂载正常的？
	 * @return
	 */
	public static boolean isSdcardMouted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
