// Stand-in for Baidu's track service: one point of a track.
package com.baidu.trace.model;

public class TraceLocation {
    private double latitude;
    private double longitude;
    private double direction;
    private double speed;
    private String time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
