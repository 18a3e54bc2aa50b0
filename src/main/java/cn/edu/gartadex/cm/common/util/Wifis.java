/*
 * Turns Wi-Fi MAC strings into numbers and reads this device's MAC from the system WifiManager.
 * When the service, the connection info or the address is missing, it falls back to a caller
 * default or an empty string.
 */
package cn.edu.gartadex.cm.common.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class Wifis {

    /**
     * 将wifi返回Mac字符串格式化成long类型
     */
    public static long wifiMacToLong(String macString) {
        if (macString == null || "".equals(macString)) {
            return 0L;
        }
        // Colons are stripped before hex parsing, so "00:1A:2B:3C:4D:5E" becomes "001A2B3C4D5E",
        // which is 0x1A2B3C4D5E. Null, empty and malformed input all give 0.
        macString = macString.replaceAll(":", "");
        try {
            return Long.valueOf(macString, 16);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String getDeviceMac(Context context, String defDeviceMac) {
        WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mgr == null) {
            return defDeviceMac;
        }

        WifiInfo wifi = mgr.getConnectionInfo();
        // A null WifiInfo and a null address both resolve to defDeviceMac.
        String result = (wifi == null) ? defDeviceMac : wifi.getMacAddress();
        return ((result == null) ? defDeviceMac : result);
    }

    /** 
     * @return mac地址，为空时返回""
     */
    public static String getDeviceMac(Context context) {
        WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mgr == null) {
            return "";
        }

        WifiInfo wifi = mgr.getConnectionInfo();
        String result = (wifi == null) ? "" : wifi.getMacAddress();
        return Strings.nullToEmpty(result);
    }
}
