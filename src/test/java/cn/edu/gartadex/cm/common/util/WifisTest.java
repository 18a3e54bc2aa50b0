/*
 * Checks Wifis. wifiMacToLong packs a colon-separated MAC into a long, giving 0 for empty, null or
 * malformed input. getDeviceMac reads the MAC from the Wi-Fi manager's connection info and returns
 * the default when that MAC is null.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifisTest {

    @Test
    public void macToLong() {
        // Each of the six octets fills one byte, in order, and lowercase hex is accepted, giving
        // 0x001122AABBCC.
        assertEquals(0x001122AABBCCL, Wifis.wifiMacToLong("00:11:22:aa:bb:cc"));
        assertEquals(0L, Wifis.wifiMacToLong(""));
        assertEquals(0L, Wifis.wifiMacToLong(null));
        // An octet that is not hex gives 0 rather than throwing.
        assertEquals(0L, Wifis.wifiMacToLong("00:11:22:zz:bb:cc"));
    }

    @Test
    public void deviceMacOrDefault() {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(null);
        // The manager now reports this info object.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("def", Wifis.getDeviceMac(app, "def"));
        // The one-argument form falls back to an empty string.
        assertEquals("", Wifis.getDeviceMac(app));

        // The MAC is changed on the same info object, and the calls below see it, so it is read on
        // every call.
        shadowOf(info).setMacAddress("00:11:22:aa:bb:cc");
        assertEquals("00:11:22:aa:bb:cc", Wifis.getDeviceMac(app, "def"));
        assertEquals("00:11:22:aa:bb:cc", Wifis.getDeviceMac(app));
    }
}
