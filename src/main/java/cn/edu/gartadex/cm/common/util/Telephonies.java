/*
 * Reads SIM, phone-type, device-id and network-operator details from the system TelephonyManager.
 * Each static method fetches the service from the given Context itself, so the methods share no
 * state. A null manager or a null result falls back to a default or an empty value, and
 * getMccMncSafely wraps the throwing getMccMnc so that any failure becomes false.
 */
package cn.edu.gartadex.cm.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class Telephonies {
    /**
     * 是否插入SIM卡
     */
    public static boolean isSimExists(Context context) {
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts, so an absent, locked or otherwise unready SIM gives false.
        return (mgr != null) && (mgr.getSimState() == TelephonyManager.SIM_STATE_READY);
    }

    /**
     * 获取手机SIM卡数量
     */
    public static int getSimNum(Context context) {
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // isSimExists fetches the service a second time, and a SIM that is not ready yields 0
        // before the operator string is read.
        if (mgr == null || !isSimExists(context)) {
            return 0;
        }
        String mccMncs = mgr.getNetworkOperator();
        int simNum = 0;
        // The count is the number of comma-separated operator codes: "46000,46001" splits into 2,
        // a single "46000" gives 1, and an empty or null string leaves 0.
        if (!TextUtils.isEmpty(mccMncs)) {
            if (mccMncs.contains(",")) {
                String[] mccMncss = mccMncs.split(",");
                simNum = mccMncss.length;
            } else {
                simNum = 1;
            }
        }
        return simNum;
    }

    /**
     * 获取手机网络类型 {@link TelephonyManager#getPhoneType() }
     */
    public static int getPhoneType(Context context) {
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr == null) {
            return TelephonyManager.PHONE_TYPE_NONE;
        }
        return mgr.getPhoneType();
    }

    /**
     * 获取DeviceId
     */
    public static String getDeviceId(Context context, String defDeviceId) {
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr == null) {
            return defDeviceId;
        }
        // A null id from the service falls back to the caller's default, the same as a missing
        // manager does.
        String deviceId = mgr.getDeviceId();
        if (deviceId == null) {
            return defDeviceId;
        }
        return deviceId;
    }

    /**
     * 获取DeviceId，为空时返回""
     */
    public static String getDeviceId(Context context) {
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr == null) {
            return "";
        }
        return Strings.nullToEmpty(mgr.getDeviceId());
    }

    /**
     * [0]mcc [1]mnc
     * 
     * @throws IllegalArgumentException
     *             mccMnc.length < 2
     * @throws NumberFormatException
     *             NetworkOperator返回的不是数字
     */
    public static boolean getMccMnc(TelephonyManager telephonyManager,
        int[] mccMnc) {
        if (mccMnc.length < 2) {
            throw new IllegalArgumentException("mccMnc length < 2");
        }

        String codes = telephonyManager.getNetworkOperator();

        // Fewer than five characters cannot hold a three-digit MCC plus a two-digit MNC, so this
        // case returns false instead of throwing.
        if (codes == null || codes.length() < 5) {
            return false;
        }

        try {
            // For "46001" this gives mcc 460 and mnc 1, and characters after the fifth are not
            // read. If the MNC parse fails, mccMnc[0] has already been written.
            mccMnc[0] = Integer.parseInt(codes.substring(0, 3));
            mccMnc[1] = Integer.parseInt(codes.substring(3, 5));
            return true;
        } catch (IndexOutOfBoundsException ex) {
            throw ex;
        } catch (NumberFormatException ex) {
            throw ex;
        }
    }

    public static boolean getMccMncSafely(Context context, int[] mccMnc) {
        boolean result = false;
        try {
            // Any exception, whether from the array length check, non-numeric codes or a null
            // service, is turned into false.
            result = Telephonies.getMccMnc(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)),
                mccMnc);
        } catch (Exception ex) {
            result = false;
        }
        return result;
    }

}
