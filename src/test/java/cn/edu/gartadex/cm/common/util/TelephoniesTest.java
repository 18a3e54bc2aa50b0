/*
 * Checks Telephonies against Robolectric's telephony manager. It covers whether a SIM is present,
 * how many operators are listed, the phone type, the device id with a fallback, and splitting the
 * operator code into MCC and MNC digits. The shadow fields are created anew for each test
 * instance, and each test sets the values it depends on.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class TelephoniesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager mgr = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    /**
     * The shadow is the handle for setting what the telephony manager reports in each test.
     */
    private final ShadowTelephonyManager shadow = shadowOf(mgr);

    @Test
    public void simPresenceCountAndPhoneType() {
        shadow.setNetworkOperator("46000");
        shadow.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(Telephonies.isSimExists(app));
        // With the SIM absent the count is 0, even though an operator code is set.
        assertEquals(0, Telephonies.getSimNum(app));

        shadow.setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(Telephonies.isSimExists(app));
        assertEquals(1, Telephonies.getSimNum(app));
        shadow.setNetworkOperator("46000,46001");
        // Two comma-separated operator codes count as two SIMs.
        assertEquals(2, Telephonies.getSimNum(app));
        shadow.setNetworkOperator("");
        // An empty operator string gives 0, even with the SIM ready.
        assertEquals(0, Telephonies.getSimNum(app));

        shadow.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals(TelephonyManager.PHONE_TYPE_CDMA, Telephonies.getPhoneType(app));
    }

    @Test
    public void deviceIdOrDefault() {
        // The permission is granted so that reading the device id goes through to the manager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadow.setDeviceId(null);
        assertEquals("def", Telephonies.getDeviceId(app, "def"));
        // The one-argument form falls back to an empty string.
        assertEquals("", Telephonies.getDeviceId(app));

        shadow.setDeviceId("860000000000001");
        assertEquals("860000000000001", Telephonies.getDeviceId(app, "def"));
        assertEquals("860000000000001", Telephonies.getDeviceId(app));
    }

    @Test
    public void mccMnc() {
        int[] codes = new int[2];
        shadow.setNetworkOperator("31026");
        assertTrue(Telephonies.getMccMnc(mgr, codes));
        // "31026" splits into the first three digits, 310, and the rest, 26.
        assertArrayEquals(new int[] { 310, 26 }, codes);
        // The output array needs room for two values; the plain form throws, while the Safely form
        // returns false.
        assertThrows(IllegalArgumentException.class, () -> Telephonies.getMccMnc(mgr, new int[1]));
        assertFalse(Telephonies.getMccMncSafely(app, new int[1]));

        shadow.setNetworkOperator("4600");
        // Four characters return false rather than being split, so at least five are required.
        assertFalse(Telephonies.getMccMnc(mgr, codes));
        shadow.setNetworkOperator("460AB");
        // A non-numeric MNC lets NumberFormatException escape from getMccMnc, while
        // getMccMncSafely turns it into false.
        assertThrows(NumberFormatException.class, () -> Telephonies.getMccMnc(mgr, codes));
        assertFalse(Telephonies.getMccMncSafely(app, codes));
        shadow.setNetworkOperator("46001");
        assertTrue(Telephonies.getMccMncSafely(app, codes));
        // "46001" gives 460 and 1, because parsing as an int drops the leading zeros.
        assertArrayEquals(new int[] { 460, 1 }, codes);
    }
}
