/*
 * Records one stage user's participation state for one event id, keyed locally by pkId. The full
 * constructor sets all four fields, and the empty one leaves them null for setters to fill.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * Participation state of a stage user in one event (table USER_EVENT_STATUS); the state is a
 * CommonConstants.STAGE_PARTICIPANT_STATES ordinal.
 */
public class UserEventStatus extends EvsaRelAndroidTO implements Serializable {
    /**
     * Explicit serial id. Altering it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 25L;
    private Long pkId = null;
    private String stageUserId = null;
    private String eventId = null;
    /**
     * A boxed Integer, so null is possible as well as the ordinals. Unboxing a null state into a
     * plain int throws NullPointerException.
     */
    private Integer state = null;

    public UserEventStatus() {
    }

    public UserEventStatus(Long pkId, String stageUserId, String eventId, Integer state) {
        this.pkId = pkId;
        this.stageUserId = stageUserId;
        this.eventId = eventId;
        this.state = state;
    }

    @Override
    public String getToName() {
        return UserEventStatus.class.getName();
    }

    /**
     * Null, as no response type is paired with this TO.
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

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
