// Stand-in for Baidu's location SDK: one fix, with the position and address that the yx.location settings give.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private String locTypeDescription;
    private double latitude;
    private double longitude;
    private float radius;
    private float speed;
    private float direction;
    private String time;
    private String coorType;
    private Address address;
    private String locationDescribe;

    private BDLocation() {
    }

    /** A network fix at the yx.location position, stamped now. */
    static BDLocation fromSetting(String coorType) {
        double[] position = LocationSetting.position();
        BDLocation location = new BDLocation();
        // The type is always a network fix with radius 20 and zero speed and direction in this
        // stub, unlike Baidu's SDK, which reports the actual fix.
        location.locType = TypeNetWorkLocation;
        location.locTypeDescription = "NetWork location successful!";
        location.latitude = position[0];
        location.longitude = position[1];
        location.radius = 20f;
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        location.coorType = coorType;
        // Address and description are filled whatever the option's isNeed flags say, unlike
        // Baidu's SDK, which leaves them null unless setIsNeedAddress or setIsNeedLocationDescribe
        // was set true.
        location.address = new Address("中国", LocationSetting.province(), LocationSetting.city(),
                LocationSetting.district(), LocationSetting.town(), LocationSetting.street(), LocationSetting.address());
        location.locationDescribe = "在" + LocationSetting.street() + "附近";
        return location;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public String getTime() {
        return time;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getProvince() {
        return address == null ? null : address.province;
    }

    public String getCity() {
        return address == null ? null : address.city;
    }

    public String getDistrict() {
        return address == null ? null : address.district;
    }

    public String getTown() {
        return address == null ? null : address.town;
    }

    public String getStreet() {
        return address == null ? null : address.street;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    /** No point-of-interest region is known here. */
    public Object getPoiRegion() {
        return null;
    }
}
