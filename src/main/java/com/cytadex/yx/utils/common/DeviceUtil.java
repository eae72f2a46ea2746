/*
 * Reads device identifiers through the Context given at construction: the IMEI with an Android ID
 * fallback, a build-derived pseudo ID, the Android ID, and the Wi-Fi and Bluetooth MAC addresses.
 * getUniqueID joins the pseudo ID and both MAC addresses and turns the result into one uppercase
 * MD5 hex string.
 */
package com.cytadex.yx.utils.common;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取设备信息
 */
public class DeviceUtil {

    private Context mContext;

    public DeviceUtil(Context context) {
        this.mContext = context;
    }

    // 7、获取当前的唯一标识。由 PesudoUniqueID、WLAN MAC、蓝牙 MAC 拼接后进行 md5。
    public String getUniqueID() {
        // String concatenation turns a null address into the text "null", so a missing MAC still
        // adds a fixed part to the hashed input.
        String uniqueId = getPesudoUniqueID()
                + getWLANMACAddress() + getBTMACAddress();
        MessageDigest mm;
        try {
            mm = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mm = null;
        }
        mm.update(uniqueId.getBytes(), 0, uniqueId.length());
        byte p_md5Data[] = mm.digest();
        String m_szUniqueID = new String();
        for (int i = 0; i < p_md5Data.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255. A byte of 10 gives "a", which is
            // padded to "0a" and later uppercased to "0A". Each of MD5's 16 bytes therefore adds
            // exactly two characters, 32 in all.
            int b = (0xFF & p_md5Data[i]);
            // if it is a single digit, make sure it have 0 in front (proper padding)
            if (b <= 0xF)
                m_szUniqueID += "0";
            // add number to string
            m_szUniqueID += Integer.toHexString(b);
        }   // hex
        m_szUniqueID = m_szUniqueID.toUpperCase();
        return m_szUniqueID;
    }

    //1、获取 IMEI
    public String getIMEI() {
        TelephonyManager tm = (TelephonyManager) mContext.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        String imei = "";

        // 使用动态权限进行处理 Marshmallow 6.0系统读取设备信息所要申请的权限。
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without READ_PHONE_STATE the empty string is returned at once, and the Android ID
            // fallback below is not tried.
            return imei;
        }

        try {
            // An exception here leaves imei empty, so the fallback below still runs.
            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 若获取不到，请获取AndroidID
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.System.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        return imei;
    }

    // 2、获取 PesudouniqueID
    public String getPesudoUniqueID() {
        // Each of the 13 Build fields adds one digit, its length modulo 10, after the prefix 35,
        // giving 15 digits in all; a 12-character field adds 2. Devices whose fields have equal
        // lengths produce the same value.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        return m_szDevIDShort;
    }

    // 3、获取AndroidID
    public String getAndroidID() {
        String m_szAndroidID = Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return m_szAndroidID;
    }

    // 5、获取 WLAN MAC Address
    public String getWLANMACAddress() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        return wm.getConnectionInfo().getMacAddress();
    }

    // 6、获取 Bluetooth MAC Address
    public String getBTMACAddress() {
        BluetoothAdapter m_BluetoothAdapter = null; // Local Bluetooth adapter
        m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returns an empty string when the device has no Bluetooth adapter.
        return m_BluetoothAdapter == null ? "" : m_BluetoothAdapter.getAddress();
    }

}
