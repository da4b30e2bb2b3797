/*
 * Holds a latitude and longitude pair as boxed Doubles mapped by Gson, so each may be null when
 * unset; unlike the other types here it extends no framework base class.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Latitude and longitude of a gallery artifact.
 */
public class LocationTO implements Serializable {

    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // An unset coordinate prints as null.
        return "class LocationTO { latitude: " + latitude + ", longitude: " + longitude + " }";
    }
}
