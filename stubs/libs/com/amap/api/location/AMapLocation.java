// Stand-in for the AMap location SDK's AMapLocation: a location (errorCode 0) or a failure (errorCode
// and errorInfo), with the address fields of its place.
package com.amap.api.location;

import android.location.Location;

/**
 * Only this package sets the fields; error gives latitude and longitude 0, with locationDetail as
 * errorInfo, " #", then the code, e.g. "missing location permission #12".
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String cityCode = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider) {
        super(provider);
    }

    static AMapLocation error(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        location.locationDetail = errorInfo + " #" + errorCode;
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }
}
