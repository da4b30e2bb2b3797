/*
 * Holds one gallery artifact as a Gson-mapped value object. It carries ids that tie it to a
 * campaign, event, round, institution and schedule, plus creator details, the artifact URL, text,
 * a nested LocationTO and a media type. Every field starts as null and is filled through the
 * chaining methods, which return this, or through the void setters, and getters hand back the
 * stored reference unchanged. equals, hashCode and toString all walk the same 21 declared fields,
 * so a field added here must be added to each of them. The three overrides at the end report this
 * class's name, the name of GalleryArtifactRespTO and a layout id of 0 to the EvsaRelAndroidTO
 * base.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * GalleryArtifactTO
 */

public class GalleryArtifactTO extends EvsaRelAndroidTO implements Serializable{

    /**
     * Fixed at 1 so Java serialization still accepts streams written before fields were added or
     * removed. Without it the JVM computes an id from the class shape, and any field change would
     * make older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("pkId")
    private Long pkId = null;

    /**
     * This String identifier is separate from the numeric pkId and both take part in equals, so
     * two objects with the same id but different pkId are not equal.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("roundId")
    private String roundId = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("resultTable")
    private String resultTable = null;

    @SerializedName("className")
    private String className = null;

    /**
     * Boxed so a missing creation value stays null rather than 0; no conversion is applied on get
     * or set.
     */
    @SerializedName("createdOn")
    private Long createdOn = null;

    @SerializedName("createdBy")
    private String createdBy = null;

    @SerializedName("artifactUrl")
    private String artifactUrl = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Nested object that Gson reads and writes as a JSON object under "location"; equals, hashCode
     * and toString defer to LocationTO's own methods for it.
     */
    @SerializedName("location")
    private LocationTO location = null;

    @SerializedName("creatorId")
    private String creatorId = null;

    @SerializedName("creatorTPic")
    private String creatorTPic = null;

    /**
     * Integer rather than int, so an absent "mediaType" stays null; this class attaches no meaning
     * to particular numbers.
     */
    @SerializedName("mediaType")
    private Integer mediaType = null;

    @SerializedName("scheduleId")
    private String scheduleId = null;

    @SerializedName("institutionName")
    private String institutionName = null;

    @SerializedName("institutionBranch")
    private String institutionBranch = null;

    @SerializedName("artifactAddress")
    private String artifactAddress = null;

    /**
     * Chaining form of setPkId: it stores the same field and returns this. For example, new
     * GalleryArtifactTO().pkId(7L).id("a1") sets both fields in one expression, and every fluent
     * method below follows this shape.
     */
    public GalleryArtifactTO pkId(Long pkId) {
        this.pkId = pkId;
        return this;
    }

    /**
     * primary key id
     * @return pkId
    **/
    @ApiModelProperty(example = "null", value = "primary key id")
    public Long getPkId() {
        return pkId;
    }

    /**
     * Bean-style setter that writes the same field as pkId(Long) but returns nothing, so it cannot
     * be chained; null is accepted and clears the value.
     */
    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public GalleryArtifactTO id(String id) {
        this.id = id;
        return this;
    }

    /**
     * GalleryConfig mongo object id
     * @return id
    **/
    @ApiModelProperty(example = "null", value = "GalleryConfig mongo object id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GalleryArtifactTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * campaignId
     * @return campaignId
    **/
    @ApiModelProperty(example = "null", value = "campaignId")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public GalleryArtifactTO eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    /**
     * eventId
     * @return eventId
    **/
    @ApiModelProperty(example = "null", value = "eventId")
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public GalleryArtifactTO roundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    /**
     * roundId
     * @return roundId
    **/
    @ApiModelProperty(example = "null", value = "roundId")
    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public GalleryArtifactTO institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    /**
     * institutionId
     * @return institutionId
    **/
    @ApiModelProperty(example = "null", value = "institutionId")
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public GalleryArtifactTO city(String city) {
        this.city = city;
        return this;
    }

    /**
     * city
     * @return city
    **/
    @ApiModelProperty(example = "null", value = "city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public GalleryArtifactTO resultTable(String resultTable) {
        this.resultTable = resultTable;
        return this;
    }

    /**
     * result table
     * @return resultTable
    **/
    @ApiModelProperty(example = "null", value = "city")
    public String getResultTable() {
        return resultTable;
    }

    public void setResultTable(String resultTable) {
        this.resultTable = resultTable;
    }

    public GalleryArtifactTO className(String className) {
        this.className = className;
        return this;
    }

    /**
     * class name
     * @return className
    **/
    @ApiModelProperty(example = "null", value = "class name")
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public GalleryArtifactTO createdOn(Long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    /**
     * gallery artifact creation date
     * @return createdOn
    **/
    @ApiModelProperty(example = "null", value = "gallery artifact creation date")
    public Long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public GalleryArtifactTO createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    /**
     * user name of creator
     * @return createdBy
    **/
    @ApiModelProperty(example = "null", value = "user name of creator")
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public GalleryArtifactTO artifactUrl(String artifactUrl) {
        this.artifactUrl = artifactUrl;
        return this;
    }

    /**
     * url of the artifact to be uploaded
     * @return artifactUrl
    **/
    @ApiModelProperty(example = "null", value = "url of the artifact to be uploaded")
    public String getArtifactUrl() {
        return artifactUrl;
    }

    public void setArtifactUrl(String artifactUrl) {
        this.artifactUrl = artifactUrl;
    }

    public GalleryArtifactTO description(String description) {
        this.description = description;
        return this;
    }

    /**
     * description about artifact
     * @return description
    **/
    @ApiModelProperty(example = "null", value = "description about artifact")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given LocationTO by reference, so later changes to that object show through
     * getLocation and change this artifact's equals and hashCode results.
     */
    public GalleryArtifactTO location(LocationTO location) {
        this.location = location;
        return this;
    }

    /**
     * Get location
     * @return location
    **/
    @ApiModelProperty(example = "null", value = "")
    public LocationTO getLocation() {
        return location;
    }

    public void setLocation(LocationTO location) {
        this.location = location;
    }

    public GalleryArtifactTO creatorId(String creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    /**
     * stage user id of creator
     * @return creatorId
    **/
    @ApiModelProperty(example = "null", value = "stage user id of creator")
    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public GalleryArtifactTO creatorTPic(String creatorTPic) {
        this.creatorTPic = creatorTPic;
        return this;
    }

    /**
     * profile pic of creator
     * @return creatorTPic
    **/
    @ApiModelProperty(example = "null", value = "profile pic of creator")
    public String getCreatorTPic() {
        return creatorTPic;
    }

    public void setCreatorTPic(String creatorTPic) {
        this.creatorTPic = creatorTPic;
    }

    public GalleryArtifactTO mediaType(Integer mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * media type
     * @return mediaType
    **/
    @ApiModelProperty(example = "null", value = "media type")
    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public GalleryArtifactTO scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * schedule id
     * @return scheduleId
    **/
    @ApiModelProperty(example = "null", value = "schedule id")
    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public GalleryArtifactTO institutionName(String institutionName) {
        this.institutionName = institutionName;
        return this;
    }

    /**
     * Institution Name
     * @return institutionName
    **/
    @ApiModelProperty(example = "null", value = "Institution Name")
    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public GalleryArtifactTO institutionBranch(String institutionBranch) {
        this.institutionBranch = institutionBranch;
        return this;
    }

    /**
     * Institution Branch
     * @return institutionBranch
    **/
    @ApiModelProperty(example = "null", value = "Institution Branch")
    public String getInstitutionBranch() {
        return institutionBranch;
    }

    public void setInstitutionBranch(String institutionBranch) {
        this.institutionBranch = institutionBranch;
    }

    public GalleryArtifactTO artifactAddress(String artifactAddress) {
        this.artifactAddress = artifactAddress;
        return this;
    }

    /**
     * Artifact Address
     * @return artifactAddress
    **/
    @ApiModelProperty(example = "null", value = "Artifact Address")
    public String getArtifactAddress() {
        return artifactAddress;
    }

    public void setArtifactAddress(String artifactAddress) {
        this.artifactAddress = artifactAddress;
    }


    /**
     * Value equality over all 21 fields declared here; state inherited from EvsaRelAndroidTO takes
     * no part. The getClass comparison means a subclass instance is never equal to a
     * GalleryArtifactTO, even with identical field values.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The same-reference shortcut skips all 21 field comparisons.
        if (this == o) {
            return true;
        }
        // A null argument yields false here instead of a NullPointerException further down.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the exact classes matched just above.
        GalleryArtifactTO galleryArtifactTO = (GalleryArtifactTO) o;
        // The && chain stops at the first differing field; Objects.equals treats two nulls as
        // equal and null against non-null as unequal.
        return Objects.equals(this.pkId, galleryArtifactTO.pkId) &&
                Objects.equals(this.id, galleryArtifactTO.id) &&
                Objects.equals(this.campaignId, galleryArtifactTO.campaignId) &&
                Objects.equals(this.eventId, galleryArtifactTO.eventId) &&
                Objects.equals(this.roundId, galleryArtifactTO.roundId) &&
                Objects.equals(this.institutionId, galleryArtifactTO.institutionId) &&
                Objects.equals(this.city, galleryArtifactTO.city) &&
                Objects.equals(this.resultTable, galleryArtifactTO.resultTable) &&
                Objects.equals(this.className, galleryArtifactTO.className) &&
                Objects.equals(this.createdOn, galleryArtifactTO.createdOn) &&
                Objects.equals(this.createdBy, galleryArtifactTO.createdBy) &&
                Objects.equals(this.artifactUrl, galleryArtifactTO.artifactUrl) &&
                Objects.equals(this.description, galleryArtifactTO.description) &&
                Objects.equals(this.location, galleryArtifactTO.location) &&
                Objects.equals(this.creatorId, galleryArtifactTO.creatorId) &&
                Objects.equals(this.creatorTPic, galleryArtifactTO.creatorTPic) &&
                Objects.equals(this.mediaType, galleryArtifactTO.mediaType) &&
                Objects.equals(this.scheduleId, galleryArtifactTO.scheduleId) &&
                Objects.equals(this.institutionName, galleryArtifactTO.institutionName) &&
                Objects.equals(this.institutionBranch, galleryArtifactTO.institutionBranch) &&
                Objects.equals(this.artifactAddress, galleryArtifactTO.artifactAddress);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal objects always get equal hashes.
        // Objects.hash folds them left to right as h = 31*h + fieldHash starting from 1, with null
        // counting as 0, so reordering the arguments changes hash values but not equality. Because
        // fields stay mutable, an instance stored as a HashMap key or in a HashSet can no longer
        // be found once a field is set after insertion.
        return Objects.hash(pkId, id, campaignId, eventId, roundId, institutionId,
                city, resultTable, className, createdOn, createdBy,
                artifactUrl, description, location, creatorId, creatorTPic,
                mediaType, scheduleId, institutionName, institutionBranch, artifactAddress);
    }

    @Override
    public java.lang.String toString() {
        // Builds a multi-line dump wrapped in "class GalleryArtifactTO {" and "}", with one "name:
        // value" line per field; a pkId of 7 prints as the line "    pkId: 7".
        StringBuilder sb = new StringBuilder();
        sb.append("class GalleryArtifactTO {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    resultTable: ").append(toIndentedString(resultTable)).append("\n");
        sb.append("    className: ").append(toIndentedString(className)).append("\n");
        sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
        sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
        sb.append("    artifactUrl: ").append(toIndentedString(artifactUrl)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        // location is the only non-scalar field and its text may span lines; toIndentedString
        // shifts any extra lines by four spaces so they sit under this field.
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    creatorId: ").append(toIndentedString(creatorId)).append("\n");
        sb.append("    creatorTPic: ").append(toIndentedString(creatorTPic)).append("\n");
        sb.append("    mediaType: ").append(toIndentedString(mediaType)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
        sb.append("    institutionBranch: ").append(toIndentedString(institutionBranch)).append("\n");
        sb.append("    artifactAddress: ").append(toIndentedString(artifactAddress)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Unset fields print as the text "null" instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so "a\nb" becomes "a\n    b". Values without
        // newlines come back unchanged, but a description that contains line breaks is indented as
        // well.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the fully qualified name of this class,
        // "com.evsarel.stage.cc.generated.model.GalleryArtifactTO"; moving or renaming the class
        // changes the string.
        return GalleryArtifactTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Links this type to GalleryArtifactRespTO only through a Class.getName string, so
        // renaming or moving that class changes what this returns.
        return GalleryArtifactRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Always 0 for this type.
        return 0;
    }
}
