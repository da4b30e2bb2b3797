/*
 * Describes a winner configuration record with an id, a winner count, a list of winner data
 * strings, a campaign id and a round id, mapped to JSON by Gson and extending EvsaRelAndroidTO.
 * Fields are written through chained methods or setters and read through getters, with no checks
 * between them. The three overrides at the end report this class, its response wrapper
 * WinnerModConfigRespTO and a fixed layout id to the base type.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so unlike StageUserTO nothing calls setToId when an instance is
 * made.
 */
public class WinnerModConfigTO extends EvsaRelAndroidTO implements Serializable {
    @SerializedName("id")
        private String id = null;
    @SerializedName("winnerCount")
        private Integer winnerCount = null;
    /**
     * Starts empty so addWinnerDataItem can append at once; winnerCount is kept separately, and
     * nothing here makes the list size match it.
     */
    @SerializedName("winnerData")
        private List<String> winnerData = new ArrayList<String>();
    @SerializedName("campaignId")
        private String campaignId = null;
    @SerializedName("roundId")
        private String roundId = null;

    public WinnerModConfigTO id(String id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(value = "WinnerModConfig server object id", example = "null")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WinnerModConfigTO winnerCount(Integer winnerCount) {
        this.winnerCount = winnerCount;
        return this;
    }

    @ApiModelProperty(value = "winner count", example = "null")
    public Integer getWinnerCount() {
        return winnerCount;
    }

    public void setWinnerCount(Integer winnerCount) {
        this.winnerCount = winnerCount;
    }

    public WinnerModConfigTO winnerData(List<String> winnerData) {
        this.winnerData = winnerData;
        return this;
    }

    /**
     * Appends to the end of the current list, so repeated calls keep insertion order and allow
     * duplicates; a list set to null makes this throw NullPointerException.
     */
    public WinnerModConfigTO addWinnerDataItem(String winnerDataItem) {
        (this.winnerData).add(winnerDataItem);
        return this;
    }

    @ApiModelProperty(value = "", example = "null")
    public List<String> getWinnerData() {
        return winnerData;
    }

    public void setWinnerData(List<String> winnerData) {
        this.winnerData = winnerData;
    }

    public WinnerModConfigTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    @ApiModelProperty(value = "campaignId", example = "null")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public WinnerModConfigTO roundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    @ApiModelProperty(value = "roundId", example = "null")
    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        com.evsarel.stage.cc.generated.model.WinnerModConfigTO winnerModConfigTO = (com.evsarel.stage.cc.generated.model.WinnerModConfigTO) o;
        // All five fields must match; winnerCount is compared as Integer objects through
        // Objects.equals, so two boxes holding 3 match even when they are different objects.
        return ((((java.util.Objects.equals(this.id, winnerModConfigTO.id)) && java.util.Objects.equals(this.winnerCount, winnerModConfigTO.winnerCount)) && java.util.Objects.equals(this.winnerData, winnerModConfigTO.winnerData)) && java.util.Objects.equals(this.campaignId, winnerModConfigTO.campaignId)) && java.util.Objects.equals(this.roundId, winnerModConfigTO.roundId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, winnerCount, winnerData, campaignId, roundId);
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class WinnerModConfigTO {\n");
        // Lines are written in field order, each as four spaces, name, colon and value, so five
        // lines sit between the header and the closing brace.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    winnerCount: ").append(toIndentedString(winnerCount)).append("\n");
        sb.append("    winnerData: ").append(toIndentedString(winnerData)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the fully qualified name com.evsarel.stage.cc.generated.model.WinnerModConfigTO,
        // not the simple name.
        return WinnerModConfigTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names WinnerModConfigRespTO as the wrapper type that pairs with this item.
        return WinnerModConfigRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Returns the fixed value 0 where StageUserTO returns 7.
        return 0;
    }
}
