// Stand-in for Baidu's location SDK: the address part of a fix.
package com.baidu.location;

public class Address {
    public final String country;
    public final String province;
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String address;

    Address(String country, String province, String city, String district, String town, String street, String address) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
