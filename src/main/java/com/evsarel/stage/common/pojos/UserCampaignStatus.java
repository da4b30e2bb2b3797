/*
 * Holds one user's state for one campaign as a serializable transfer object: a database key, the
 * user and campaign identifiers and an integer state, all nullable and null until set.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * Neither of its constructors calls setToId.
 */
public class UserCampaignStatus extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 23L;
    private Long pkId = null;
    private String stageUserId = null;
    private String campaignId = null;
    private Integer state = null;
    public UserCampaignStatus() {
    }

    /**
     * Assigns the arguments as given, with no checks; nulls are kept.
     */
    public UserCampaignStatus(Long pkId, String stageUserId, String campaignId, Integer state) {
        this.pkId = pkId;
        this.stageUserId = stageUserId;
        this.campaignId = campaignId;
        this.state = state;
    }

    /**
     * Returns the fully qualified class name.
     */
    @Override
    public String getToName() {
        return UserCampaignStatus.class.getName();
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

    public Integer getState() {
        return state;
    }
    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Always returns 0 for this type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Always null for this type.
     */
    @Override
    public String getRespToName() {
        return null;
    }
}
