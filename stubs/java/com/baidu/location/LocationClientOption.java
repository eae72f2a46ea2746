// Stand-in for Baidu's location SDK: the settings a LocationClient is given.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {Hight_Accuracy, Battery_Saving, Device_Sensors}

    public enum BDLocationPurpose {SignIn, Sport, Transport}

    public enum FirstLocType {SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC}

    public int timeOut = 12000;
    /**
     * Only coorType is read in this stub; the other settings change nothing, unlike Baidu's SDK.
     */
    String coorType = "gcj02";
    boolean onceLocation;
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean isNeedLocationPoiList;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    BDLocationPurpose purpose;
    FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        isNeedLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        isNeedLocationPoiList = need;
    }

    public void setFirstLocType(FirstLocType type) {
        firstLocType = type;
    }
}
