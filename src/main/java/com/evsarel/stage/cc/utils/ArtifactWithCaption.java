package com.evsarel.stage.cc.utils;

import java.io.Serializable;

/**
 * A picked image or video (its local path, later its uploaded path) with the caption the user
 * typed and, when known, where it was taken. Persisted jobs hold it, so it is Serializable.
 */
public class ArtifactWithCaption implements Serializable {

    private String artifactUrl = null;
    private String description = null;
    private Double latitude = null;
    private Double longitude = null;

    public String getArtifactUrl() {
        return artifactUrl;
    }

    public void setArtifactUrl(String artifactUrl) {
        this.artifactUrl = artifactUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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
}
