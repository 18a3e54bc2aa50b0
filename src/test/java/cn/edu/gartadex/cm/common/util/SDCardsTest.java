/*
 * Checks SDCards against the external storage state. When storage is unmounted, getSdcard returns
 * null and the methods that need a mounted card throw IOException. When it is mounted,
 * getSdcardDir creates nested folders under the root and returns them.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDCardsTest {

	@Test
	public void pathsOnlyWhenMounted() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertFalse(SDCards.isSdcardMouted());
		// Unmounted storage gives null here, but an IOException from the two calls below.
		assertNull(SDCards.getSdcard());
		assertThrows(IOException.class, SDCards::getMountedSdcard);
		assertThrows(IOException.class, () -> SDCards.getSdcardDir("app"));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File root = SDCards.getMountedSdcard();
		assertEquals(root, SDCards.getSdcard());
		File dir = SDCards.getSdcardDir("app/logs");
		assertTrue(dir.isDirectory());
		assertEquals(new File(root, "app/logs"), dir);
		// A second call for a folder that already exists returns the same path.
		assertEquals(dir, SDCards.getSdcardDir("app/logs"));

		Files.write(new byte[1], new File(root, "app/file"));
		// A path that exists as a regular file cannot serve as a folder, so this throws.
		assertThrows(IOException.class, () -> SDCards.getSdcardDir("app/file"));
	}
}
