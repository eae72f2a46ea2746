// Stand-in helper for Baidu's location and search SDKs: the position and address that this machine's yx.location settings give.
package com.baidu.location;

import java.util.Locale;

public final class LocationSetting {

    private LocationSetting() {
    }

    /** yx.location = "lat,lng", default 30.2741,120.1551. */
    public static double[] position() {
        String value = System.getProperty("yx.location", "30.2741,120.1551");
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** yx.location.&lt;key&gt;, e.g. province, city, district, town, street, address, citycode, adcode. */
    public static String get(String key, String def) {
        return System.getProperty("yx.location." + key, def);
    }

    public static String province() {
        return get("province", "浙江省");
    }

    public static String city() {
        return get("city", "杭州市");
    }

    public static String district() {
        return get("district", "西湖区");
    }

    public static String town() {
        return get("town", "北山街道");
    }

    public static String street() {
        return get("street", "北山街");
    }

    public static int cityCode() {
        return Integer.parseInt(get("citycode", "179"));
    }

    public static int adcode() {
        return Integer.parseInt(get("adcode", "330106"));
    }

    /** The full address of the reported position. */
    public static String address() {
        return get("address", province() + city() + district() + street());
    }

    /** An address for any point: the set area and street, then the point itself. */
    public static String addressOf(double lat, double lng) {
        return province() + city() + district() + street()
                + String.format(Locale.US, "(%.6f,%.6f)", lat, lng);
    }
}
