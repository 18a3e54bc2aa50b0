/*
 * Checks that Manifests reads string, int and boolean meta-data of the context's own package. It
 * returns the caller's default when the app has no meta-data, when the key is missing, or when the
 * package is not installed.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestsTest {

	@Test
	public void readsMetaDataOrDefault() {
		Context app = RuntimeEnvironment.getApplication();
		// The app has no meta-data bundle yet, so the default comes back.
		assertEquals("def", Manifests.getMetaDataString(app, "s", "def"));

		Bundle metaData = new Bundle();
		metaData.putString("s", "v");
		metaData.putInt("i", 7);
		metaData.putBoolean("b", true);
		// Robolectric's package info is edited in place. The calls below see the new bundle, so
		// the lookup happens on each call and is not kept from the first call.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = metaData;
		assertEquals("v", Manifests.getMetaDataString(app, "s", "def"));
		assertEquals(7, Manifests.getMetaDataInt(app, "i", 1));
		assertTrue(Manifests.getMetaDataBoolean(app, "b", false));
		assertEquals("def", Manifests.getMetaDataString(app, "x", "def"));
		assertEquals(1, Manifests.getMetaDataInt(app, "x", 1));
		// A default of true comes back for a missing key, so false is not assumed.
		assertTrue(Manifests.getMetaDataBoolean(app, "x", true));

		// The wrapper reports a package that is not installed, so the lookup falls back to the
		// default instead of throwing.
		Context other = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "no.such.app";
			}
		};
		assertEquals(1, Manifests.getMetaDataInt(other, "i", 1));
	}
}
