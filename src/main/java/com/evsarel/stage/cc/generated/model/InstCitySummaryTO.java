/*
 * Holds one city's progress counts for a campaign, and Gson reads and writes it as JSON under the
 * keys given in each @SerializedName. Every field can be set through a fluent method that returns
 * this, so calls can be chained, or through a plain void setter, and its getter returns the stored
 * value, which is null until something sets it. equals and hashCode compare and hash all nine
 * fields, and toString prints them one per line. The last three overrides give the parent type
 * EvsaRelAndroidTO this class's name, InstCitySummaryRespTO as the paired response class, and a
 * layout id of zero.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * This is model class for InstCitySummaryTO.
 */
public class InstCitySummaryTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * Identifies the campaign these counts belong to; paired with city, it tells one summary row
     * from another in equals.
     */
    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("city")
    private String city = null;

    /**
     * The counts are boxed Integer rather than int, so a key missing from the JSON stays null
     * instead of turning into zero; code that unboxes them into arithmetic must check for null
     * first or it throws NullPointerException.
     */
    @SerializedName("targetCount")
    private Integer targetCount = null;

    @SerializedName("scheduledCount")
    private Integer scheduledCount = null;

    @SerializedName("inprogressCount")
    private Integer inprogressCount = null;

    @SerializedName("reachCount")
    private Integer reachCount = null;

    @SerializedName("instAccepted")
    private Integer instAccepted = null;

    @SerializedName("instRejected")
    private Integer instRejected = null;

    @SerializedName("instNotInterested")
    private Integer instNotInterested = null;


    /**
     * Stores the value and returns this, so a summary can be built in one expression such as new
     * InstCitySummaryTO().campaignId("c1").city("x").targetCount(5); the other fluent methods
     * below follow the same pattern.
     */
    public InstCitySummaryTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * campaign id
     *
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "campaign id")
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Same effect as campaignId(String) but returns nothing, which suits code that expects
     * bean-style setters.
     */
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }


    public InstCitySummaryTO city(String city) {
        this.city = city;
        return this;
    }

    /**
     * city
     *
     * @return city
     **/
    @ApiModelProperty(example = "null", value = "city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public InstCitySummaryTO targetCount(Integer targetCount) {
        this.targetCount = targetCount;
        return this;
    }

    /**
     * target schools count
     *
     * @return targetCount
     **/
    @ApiModelProperty(example = "null", value = "target schools count")
    public Integer getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(Integer targetCount) {
        this.targetCount = targetCount;
    }


    public InstCitySummaryTO scheduledCount(Integer scheduledCount) {
        this.scheduledCount = scheduledCount;
        return this;
    }

    /**
     * scheduled schools count
     *
     * @return scheduledCount
     **/
    @ApiModelProperty(example = "null", value = "scheduled schools count")
    public Integer getScheduledCount() {
        return scheduledCount;
    }

    public void setScheduledCount(Integer scheduledCount) {
        this.scheduledCount = scheduledCount;
    }


    public InstCitySummaryTO inprogressCount(Integer inprogressCount) {
        this.inprogressCount = inprogressCount;
        return this;
    }

    /**
     * in-progress schools count
     *
     * @return inprogressCount
     **/
    @ApiModelProperty(example = "null", value = "in-progress schools count")
    public Integer getInprogressCount() {
        return inprogressCount;
    }

    public void setInprogressCount(Integer inprogressCount) {
        this.inprogressCount = inprogressCount;
    }


    public InstCitySummaryTO reachCount(Integer reachCount) {
        this.reachCount = reachCount;
        return this;
    }

    /**
     * target schools count
     *
     * @return reachCount
     **/
    @ApiModelProperty(example = "null", value = "target schools count")
    public Integer getReachCount() {
        return reachCount;
    }

    public void setReachCount(Integer reachCount) {
        this.reachCount = reachCount;
    }

    /**
     * The three inst* counts are set and read independently; nothing here checks that they add up
     * to any other count.
     */
    public InstCitySummaryTO instAccepted(Integer instAccepted) {
        this.instAccepted = instAccepted;
        return this;
    }

    /**
     * Institutions in Confirmed State
     *
     * @return instAccepted
     **/
    @ApiModelProperty(example = "null", value = "Institutions in Confirmed State")
    public Integer getInstAccepted() {
        return instAccepted;
    }

    public void setInstAccepted(Integer instAccepted) {
        this.instAccepted = instAccepted;
    }


    public InstCitySummaryTO instRejected(Integer instRejected) {
        this.instRejected = instRejected;
        return this;
    }

    /**
     * Institutions in Rejected State
     *
     * @return instRejected
     **/
    @ApiModelProperty(example = "null", value = "Institutions in Rejected State")
    public Integer getInstRejected() {
        return instRejected;
    }

    public void setInstRejected(Integer instRejected) {
        this.instRejected = instRejected;
    }


    public InstCitySummaryTO instNotInterested(Integer instNotInterested) {
        this.instNotInterested = instNotInterested;
        return this;
    }

    /**
     * Institutions in Not Interested State
     *
     * @return instNotInterested
     **/
    @ApiModelProperty(example = "null", value = "Institutions in Not Interested State")
    public Integer getInstNotInterested() {
        return instNotInterested;
    }

    public void setInstNotInterested(Integer instNotInterested) {
        this.instNotInterested = instNotInterested;
    }


    /**
     * Two summaries are equal only if they are exactly the same class, not a subclass, and all
     * nine fields match, with two nulls counting as equal; so a summary with targetCount 5 is not
     * equal to one whose targetCount is null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstCitySummaryTO instCitySummary = (InstCitySummaryTO) o;
        return Objects.equals(this.campaignId, instCitySummary.campaignId) &&
                Objects.equals(this.city, instCitySummary.city) &&
                Objects.equals(this.targetCount, instCitySummary.targetCount) &&
                Objects.equals(this.scheduledCount, instCitySummary.scheduledCount) &&
                Objects.equals(this.inprogressCount, instCitySummary.inprogressCount) &&
                Objects.equals(this.reachCount, instCitySummary.reachCount) &&
                Objects.equals(this.instAccepted, instCitySummary.instAccepted) &&
                Objects.equals(this.instRejected, instCitySummary.instRejected) &&
                Objects.equals(this.instNotInterested, instCitySummary.instNotInterested);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal summaries give equal hash
        // codes; changing a field after the object is put in a HashSet or used as a HashMap key
        // changes its hash, and the collection will no longer find it.
        return Objects.hash(campaignId, city, targetCount, scheduledCount, inprogressCount, reachCount, instAccepted, instRejected, instNotInterested);
    }


    @Override
    public String toString() {

        // Builds a block with each field on its own line, indented four spaces, and the word null
        // for any unset field, e.g. "    targetCount: null".
        String sb = "class InstCitySummaryTO {\n" +
                "    campaignId: " + toIndentedString(campaignId) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    targetCount: " + toIndentedString(targetCount) + "\n" +
                "    scheduledCount: " + toIndentedString(scheduledCount) + "\n" +
                "    inprogressCount: " + toIndentedString(inprogressCount) + "\n" +
                "    reachCount: " + toIndentedString(reachCount) + "\n" +
                "    instAccepted: " + toIndentedString(instAccepted) + "\n" +
                "    instRejected: " + toIndentedString(instRejected) + "\n" +
                "    instNotInterested: " + toIndentedString(instNotInterested) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break inside a value, so a multi-line value stays
        // lined up under its field name: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public String getToName() {
        // Returns the fully qualified class name,
        // com.evsarel.stage.cc.generated.model.InstCitySummaryTO.
        return InstCitySummaryTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names InstCitySummaryRespTO as the response class that goes with this model; the class
        // is referenced by name only, so renaming or moving it changes this string.
        return InstCitySummaryRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Returns zero whatever the state of the object.
        return 0;
    }
}
