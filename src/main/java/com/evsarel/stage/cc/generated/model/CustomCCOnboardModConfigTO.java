/*
 * Holds one custom coordinator onboarding configuration: its id, a list of customCCData strings,
 * and the campaign and round it belongs to. The item and its wrapper
 * CustomCCOnboardModConfigRespTO are linked through getToName and getRespToName, and the wrapper
 * carries a list of these items. Fields are set through setters or chained fluent methods. equals,
 * hashCode and toString each cover all four fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomCCOnboardModConfigTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("id")
    private String id = null;

    /**
     * Starts empty so addCustomCCDataItem can append straight away. Once the list is set to null,
     * appending throws NullPointerException.
     */
    @SerializedName("customCCData")
    private List<String> customCCData = new ArrayList<String>();

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("roundId")
    private String roundId = null;

    public CustomCCOnboardModConfigTO id(String id) {
        this.id = id;
        return this;
    }

    /**
     * CustomCCOnboardModConfig object id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "CustomCCOnboardModConfig object id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the passed list itself, so the caller and this object share one list.
     */
    public CustomCCOnboardModConfigTO customCCData(List<String> customCCData) {
        this.customCCData = customCCData;
        return this;
    }

    /**
     * Appends at the end and keeps duplicates: adding "x" twice leaves two entries.
     */
    public CustomCCOnboardModConfigTO addCustomCCDataItem(String customCCDataItem) {
        this.customCCData.add(customCCDataItem);
        return this;
    }

    /**
     * Get customCCData
     *
     * @return customCCData
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<String> getCustomCCData() {
        return customCCData;
    }

    public void setCustomCCData(List<String> customCCData) {
        this.customCCData = customCCData;
    }

    public CustomCCOnboardModConfigTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * campaignId
     *
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "campaignId")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public CustomCCOnboardModConfigTO roundId(String roundId) {
        this.roundId = roundId;
        return this;
    }

    /**
     * roundId
     *
     * @return roundId
     **/
    @ApiModelProperty(example = "null", value = "roundId")
    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality keeps subclass instances from ever being equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomCCOnboardModConfigTO customCCOnboardModConfigTO = (CustomCCOnboardModConfigTO) o;
        // customCCData is compared with List.equals, which checks order: ["a","b"] and ["b","a"]
        // are not equal.
        return Objects.equals(this.id, customCCOnboardModConfigTO.id) &&
                Objects.equals(this.customCCData, customCCOnboardModConfigTO.customCCData) &&
                Objects.equals(this.campaignId, customCCOnboardModConfigTO.campaignId) &&
                Objects.equals(this.roundId, customCCOnboardModConfigTO.roundId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, with the list hashed element by
        // element in order.
        return Objects.hash(id, customCCData, campaignId, roundId);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CustomCCOnboardModConfigTO {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    customCCData: ").append(toIndentedString(customCCData)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // "p\nq" becomes "p\n    q", so the lines of a multi-line value stay indented under their
        // field name.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the full class name of this item type.
        return CustomCCOnboardModConfigTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Points to the wrapper class whose response list holds this type.
        return CustomCCOnboardModConfigRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Always 0; this class declares no view-type variant of getLayoutId.
        return 0;
    }
}
