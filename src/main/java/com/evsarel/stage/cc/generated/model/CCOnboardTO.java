/*
 * Holds the fields of one request to onboard or remove a CC team member under a main CC, mapped to
 * JSON by Gson under the same key names. Each field stays null until it is set, and getRespToName
 * ties the request to CCOnboardRespTO, whose response list holds records of this same type.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * Request to onboard or remove a CC team member under a main CC.
 */
public class CCOnboardTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("mainCCStageUserId")
    private String mainCCStageUserId = null;

    @SerializedName("tenantUriOfCampaign")
    private String tenantUriOfCampaign = null;

    /**
     * The JSON key keeps the capital ID spelling, eventCoordinatorID, and so do the getter and
     * setter; renaming the field alone would not change the key, because SerializedName fixes it.
     */
    @SerializedName("eventCoordinatorID")
    private String eventCoordinatorID = null;

    @SerializedName("city")
    private String city = null;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getMainCCStageUserId() {
        return mainCCStageUserId;
    }

    public void setMainCCStageUserId(String mainCCStageUserId) {
        this.mainCCStageUserId = mainCCStageUserId;
    }

    public String getTenantUriOfCampaign() {
        return tenantUriOfCampaign;
    }

    public void setTenantUriOfCampaign(String tenantUriOfCampaign) {
        this.tenantUriOfCampaign = tenantUriOfCampaign;
    }

    public String getEventCoordinatorID() {
        return eventCoordinatorID;
    }

    public void setEventCoordinatorID(String eventCoordinatorID) {
        this.eventCoordinatorID = eventCoordinatorID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // All five fields appear in the text, and an unset one shows as the word null.
        return "class CCOnboardTO { campaignId: " + campaignId + ", mainCCStageUserId: " + mainCCStageUserId + ", tenantUriOfCampaign: " + tenantUriOfCampaign + ", eventCoordinatorID: " + eventCoordinatorID + ", city: " + city + " }";
    }

    @Override
    public String getToName() {
        return CCOnboardTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return CCOnboardRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Returns 0; no layout is given for this type.
        return 0;
    }
}
