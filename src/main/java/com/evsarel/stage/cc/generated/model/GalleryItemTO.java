/*
 * Holds one gallery item as five nullable String fields that Gson reads and writes under their
 * @SerializedName keys. Instances are filled through chaining methods or setters, and they are
 * compared, hashed and printed over exactly those five fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * GalleryItem
 */

public class GalleryItemTO implements Serializable {
    /**
     * Plain JSON value holder. Unlike GalleryArtifactTO it has no EvsaRelAndroidTO base, so it
     * reports no type names or layout id. No serialVersionUID is declared, so its serialized form
     * is tied to the exact field set.
     */
    @SerializedName("galleryId")
    private String galleryId = null;

    /**
     * Kept as a String with no parsing or format check, so whatever text the JSON carries is
     * stored as-is and compared character by character in equals.
     */
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime = null;

    @SerializedName("innerObjectId")
    private String innerObjectId = null;

    @SerializedName("artifactUrl")
    private String artifactUrl = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Returns this so several fields can be set in one expression, e.g. new
     * GalleryItemTO().galleryId("g").description("d").
     */
    public GalleryItemTO galleryId(String galleryId) {
        this.galleryId = galleryId;
        return this;
    }

    /**
     * gallery id
     * @return galleryId
    **/
    @ApiModelProperty(example = "null", value = "gallery id")
    public String getGalleryId() {
        return galleryId;
    }

    /**
     * Void bean setter for the same field; null clears it.
     */
    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public GalleryItemTO lastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    /**
     * last update time
     * @return lastUpdateTime
    **/
    @ApiModelProperty(example = "null", value = "last update time")
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public GalleryItemTO innerObjectId(String innerObjectId) {
        this.innerObjectId = innerObjectId;
        return this;
    }

    /**
     * inner object id
     * @return innerObjectId
    **/
    @ApiModelProperty(example = "null", value = "inner object id")
    public String getInnerObjectId() {
        return innerObjectId;
    }

    public void setInnerObjectId(String innerObjectId) {
        this.innerObjectId = innerObjectId;
    }

    public GalleryItemTO artifactUrl(String artifactUrl) {
        this.artifactUrl = artifactUrl;
        return this;
    }

    /**
     * artifact Url
     * @return artifactUrl
    **/
    @ApiModelProperty(example = "null", value = "artifact Url")
    public String getArtifactUrl() {
        return artifactUrl;
    }

    public void setArtifactUrl(String artifactUrl) {
        this.artifactUrl = artifactUrl;
    }

    public GalleryItemTO description(String description) {
        this.description = description;
        return this;
    }

    /**
     * description of artifact
     * @return description
    **/
    @ApiModelProperty(example = "null", value = "description of artifact")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Two items are equal only when all five strings match exactly, case included, or are both
     * null. The getClass test also makes a subclass instance unequal to a GalleryItemTO.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the classes matched exactly above.
        GalleryItemTO galleryItem = (GalleryItemTO) o;
        return Objects.equals(this.galleryId, galleryItem.galleryId) &&
                Objects.equals(this.lastUpdateTime, galleryItem.lastUpdateTime) &&
                Objects.equals(this.innerObjectId, galleryItem.innerObjectId) &&
                Objects.equals(this.artifactUrl, galleryItem.artifactUrl) &&
                Objects.equals(this.description, galleryItem.description);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, and an all-null item hashes to 31^5 = 28629151. The
        // value changes whenever a field is set, so an item mutated while held as a HashMap key or
        // in a HashSet can no longer be found there.
        return Objects.hash(galleryId, lastUpdateTime, innerObjectId, artifactUrl, description);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Output opens with "class GalleryItemTO {", has one indented "name: value" line per field
        // and closes with "}".
        sb.append("class GalleryItemTO {\n");

        sb.append("    galleryId: ").append(toIndentedString(galleryId)).append("\n");
        sb.append("    lastUpdateTime: ").append(toIndentedString(lastUpdateTime)).append("\n");
        sb.append("    innerObjectId: ").append(toIndentedString(innerObjectId)).append("\n");
        sb.append("    artifactUrl: ").append(toIndentedString(artifactUrl)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // A description of "line1\nline2" prints as "line1\n    line2", which keeps the
        // continuation under its field.
        return o.toString().replace("\n", "\n    ");
    }
}
