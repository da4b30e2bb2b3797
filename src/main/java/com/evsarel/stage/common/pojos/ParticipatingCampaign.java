/*
 * Links one stage user id to one campaign id, with pkId as the local row key. It extends
 * EvsaRelAndroidTO, reports a null response type name and layout 0, and is filled either through
 * the full constructor or through setters.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * A campaign the stage user in use takes part in (table PARTICIPATING_CAMPAIGN).
 */
public class ParticipatingCampaign extends EvsaRelAndroidTO implements Serializable {
    /**
     * The explicit serial id keeps serialized instances compatible across builds. Changing it
     * makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = 24L;
    private Long pkId = null;
    private String stageUserId = null;
    private String campaignId = null;

    public ParticipatingCampaign() {
    }

    public ParticipatingCampaign(Long pkId, String stageUserId, String campaignId) {
        this.pkId = pkId;
        this.stageUserId = stageUserId;
        this.campaignId = campaignId;
    }

    @Override
    public String getToName() {
        return ParticipatingCampaign.class.getName();
    }

    /**
     * Null, because no response type is paired with this TO.
     */
    @Override
    public String getRespToName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getStageUserId() {
        return stageUserId;
    }

    public void setStageUserId(String stageUserId) {
        this.stageUserId = stageUserId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Prints each field on its own indented line, e.g. "pkId: null" while no key has been set.
     */
    @Override
    public String toString() {
        return "class ParticipatingCampaign {\n    pkId: " + pkId + "\n    stageUserId: " + stageUserId
                + "\n    campaignId: " + campaignId + "\n}";
    }
}
