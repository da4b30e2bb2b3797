/*
 * Carries one gallery configuration record as a Gson-mapped object with five nullable fields:
 * numeric and string identifiers, a campaign id, a city and a result-table value. It is the
 * element type of GalleryConfigRespTO's response list, and getRespToName points back to that class
 * by name. Values are set through chaining methods or setters, and equals, hashCode and toString
 * all use the same five fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * GalleryConfigTO
 */

public class GalleryConfigTO extends EvsaRelAndroidTO implements Serializable {
    @SerializedName("pkId")
    private Long pkId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("resultTable")
    private String resultTable = null;

    /**
     * Returns this so calls chain, e.g. new GalleryConfigTO().pkId(1L).city("x").
     */
    public GalleryConfigTO pkId(Long pkId) {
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

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public GalleryConfigTO id(String id) {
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

    public GalleryConfigTO campaignId(String campaignId) {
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

    public GalleryConfigTO city(String city) {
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

    public GalleryConfigTO resultTable(String resultTable) {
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


    /**
     * Compares all five declared fields; state from EvsaRelAndroidTO is not compared. The getClass
     * check rules out subclasses, even with equal values.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because getClass matched exactly above.
        GalleryConfigTO galleryConfigTO = (GalleryConfigTO) o;
        return Objects.equals(this.pkId, galleryConfigTO.pkId) &&
                Objects.equals(this.id, galleryConfigTO.id) &&
                Objects.equals(this.campaignId, galleryConfigTO.campaignId) &&
                Objects.equals(this.city, galleryConfigTO.city) &&
                Objects.equals(this.resultTable, galleryConfigTO.resultTable);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order. An all-null instance hashes to
        // 31^5 = 28629151, since each null adds 0 and each step multiplies by 31.
        return Objects.hash(pkId, id, campaignId, city, resultTable);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Output has the form "class GalleryConfigTO {", then one line per field such as "
        // pkId: 1", then "}", with unset fields shown as null.
        sb.append("class GalleryConfigTO {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    resultTable: ").append(toIndentedString(resultTable)).append("\n");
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
        // Leaves single-line values as they are and indents any following lines by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Fully qualified name of this class; it changes if the class or its package is renamed.
        return GalleryConfigTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names GalleryConfigRespTO, the class whose response list holds GalleryConfigTO items.
        return GalleryConfigRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Always 0 for this type.
        return 0;
    }
}
