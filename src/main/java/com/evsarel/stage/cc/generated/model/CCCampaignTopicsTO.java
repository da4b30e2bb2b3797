/*
 * Carries one campaign, event and round triple for a CC user as a Gson-mapped transfer object,
 * with each field read from and written to the JSON key of the same name and left null when that
 * key is absent. The getToName and getRespToName overrides give the framework the class names of
 * this request and of its CCCampaignTopicsRespTO reply.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * One topic of a CC user: the event and round of a campaign the CC works in.
 */
public class CCCampaignTopicsTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("roundId")
    private String roundId = null;

    @SerializedName("ccUserId")
    private String ccUserId = null;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getCcUserId() {
        return ccUserId;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }

    @Override
    public String toString() {
        return "class CCCampaignTopicsTO { campaignId: " + campaignId + ", eventId: " + eventId + ", roundId: " + roundId + ", ccUserId: " + ccUserId + " }";
    }

    @Override
    public String getToName() {
        // Returns the fixed name of this class, so a subclass would still report
        // CCCampaignTopicsTO.
        return CCCampaignTopicsTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return CCCampaignTopicsRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // No layout resource is named for this type; the value is 0.
        return 0;
    }
}
