/*
 * Holds one result entry that Gson reads from and writes to JSON, with each field bound to the
 * JSON key of the same name by @SerializedName. Every field can be set in two ways: a chaining
 * method named after the field, which assigns it and returns this, or a plain setter; each field
 * also has a getter. equals and hashCode cover all twenty fields, and toString prints them as an
 * indented block. The three overrides at the end give the shared base type this class's name, the
 * name of WinnerModResultRespTO, and a layout id of 0. State lives only in the instance fields, so
 * the methods can be called in any order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable as well as extending the shared TO base, so instances can go through
 * Java serialization as well as through Gson JSON.
 */
public class WinnerModResultTO extends EvsaRelAndroidTO implements Serializable  {
    /**
     * Every field starts as null and uses a boxed or reference type, so a key missing from the
     * JSON stays null rather than turning into 0 or an empty string.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("modulePostConfigId")
    private String modulePostConfigId = null;

    @SerializedName("attachType")
    private Integer attachType = null;

    @SerializedName("levelKey")
    private String levelKey = null;

    @SerializedName("levelValue")
    private String levelValue = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("mobileNum")
    private String mobileNum = null;

    /**
     * rank and score are boxed Integer, so null (no value) is kept apart from a real 0; unboxing
     * them into an int while null throws NullPointerException.
     */
    @SerializedName("rank")
    private Integer rank = null;

    @SerializedName("score")
    private Integer score = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("institutionName")
    private String institutionName = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    /**
     * A nested object that Gson fills from the "roundTransition" JSON object; equals, hashCode and
     * toString of this class rely on ParticipantTransitionTO's own versions of them.
     */
    @SerializedName("roundTransition")
    private ParticipantTransitionTO roundTransition = null;

    @SerializedName("mailId")
    private String mailId = null;

    /**
     * Boxed Long, so a missing "date" stays null; no unit or conversion is applied anywhere in
     * this class.
     */
    @SerializedName("date")
    private Long date = null;

    @SerializedName("parentName")
    private String parentName = null;

    @SerializedName("eventId")
    private String eventId = null;

    /**
     * Holds the raw integer only; nothing in this class checks its range or turns it into named
     * states.
     */
    @SerializedName("moveState")
    private Integer moveState = null;

    /**
     * Although it is only set on the device, this field still takes part in equals and hashCode,
     * so two copies of the same server record differ once only one of them has a scheduleId.
     */
    @SerializedName("scheduleId")
    private String scheduleId = null;

    /**
     * Chaining form of setId: it assigns the field and returns this, so calls can be joined, e.g.
     * new WinnerModResultTO().id(a).rank(1).score(90) sets all three fields on one object.
     */
    public WinnerModResultTO id(String id) {
        this.id = id;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "WinnerModConfig server object id")
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public WinnerModResultTO modulePostConfigId(String modulePostConfigId) {
        this.modulePostConfigId = modulePostConfigId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "module post config id")
    public String getModulePostConfigId() {
        return modulePostConfigId;
    }
    public void setModulePostConfigId(String modulePostConfigId) {
        this.modulePostConfigId = modulePostConfigId;
    }

    public WinnerModResultTO attachType(Integer attachType) {
        this.attachType = attachType;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "module attach type")
    public Integer getAttachType() {
        return attachType;
    }
    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public WinnerModResultTO levelKey(String levelKey) {
        this.levelKey = levelKey;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "level key")
    public String getLevelKey() {
        return levelKey;
    }
    public void setLevelKey(String levelKey) {
        this.levelKey = levelKey;
    }

    public WinnerModResultTO levelValue(String levelValue) {
        this.levelValue = levelValue;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "level value")
    public String getLevelValue() {
        return levelValue;
    }
    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public WinnerModResultTO name(String name) {
        this.name = name;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "name")
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public WinnerModResultTO mobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "mobile number")
    public String getMobileNum() {
        return mobileNum;
    }
    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    /**
     * Stores the value unchanged; nothing here checks that rank agrees with score or with any
     * other entry.
     */
    public WinnerModResultTO rank(Integer rank) {
        this.rank = rank;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "rank")
    public Integer getRank() {
        return rank;
    }
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public WinnerModResultTO score(Integer score) {
        this.score = score;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "score")
    public Integer getScore() {
        return score;
    }
    public void setScore(Integer score) {
        this.score = score;
    }

    public WinnerModResultTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "campaignId")
    public String getCampaignId() {
        return campaignId;
    }
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public WinnerModResultTO institutionName(String institutionName) {
        this.institutionName = institutionName;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "institution name")
    public String getInstitutionName() {
        return institutionName;
    }
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public WinnerModResultTO city(String city) {
        this.city = city;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "city")
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    public WinnerModResultTO institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "institution id")
    public String getInstitutionId() {
        return institutionId;
    }
    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    /**
     * Stores the reference itself, not a copy, so later changes made to the passed
     * ParticipantTransitionTO show through this object.
     */
    public WinnerModResultTO roundTransition(ParticipantTransitionTO roundTransition) {
        this.roundTransition = roundTransition;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "")
    public ParticipantTransitionTO getRoundTransition() {
        return roundTransition;
    }
    public void setRoundTransition(ParticipantTransitionTO roundTransition) {
        this.roundTransition = roundTransition;
    }

    public WinnerModResultTO mailId(String mailId) {
        this.mailId = mailId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "mail id")
    public String getMailId() {
        return mailId;
    }
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * Like every chaining method, it overwrites the previous value, and passing null clears the
     * field.
     */
    public WinnerModResultTO date(Long date) {
        this.date = date;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "date")
    public Long getDate() {
        return date;
    }
    public void setDate(Long date) {
        this.date = date;
    }

    public WinnerModResultTO parentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "parent name")
    public String getParentName() {
        return parentName;
    }
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public WinnerModResultTO eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "event id")
    public String getEventId() {
        return eventId;
    }
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public WinnerModResultTO moveState(Integer moveState) {
        this.moveState = moveState;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "move state")
    public Integer getMoveState() {
        return moveState;
    }
    public void setMoveState(Integer moveState) {
        this.moveState = moveState;
    }

    /**
     * Used to attach the local schedule id while building an instance, e.g. result.scheduleId(s)
     * after the JSON has been parsed.
     */
    public WinnerModResultTO scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    
    @ApiModelProperty(example = "null", value = "schedule id being used locally, not populated by server")
    public String getScheduleId() {
        return scheduleId;
    }
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }


    /**
     * Value equality across all twenty fields, with null matching only null (through
     * Objects.equals); the getClass check means an instance of a subclass is never equal to a
     * plain WinnerModResultTO, even with identical fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Shortcut for the same reference, which skips the twenty field comparisons.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WinnerModResultTO winnerModResultTO = (WinnerModResultTO) o;
        // The && chain stops at the first field that differs, so listing cheap fields first only
        // affects speed, not the result.
        return Objects.equals(this.id, winnerModResultTO.id) &&
                Objects.equals(this.modulePostConfigId, winnerModResultTO.modulePostConfigId) &&
                Objects.equals(this.attachType, winnerModResultTO.attachType) &&
                Objects.equals(this.levelKey, winnerModResultTO.levelKey) &&
                Objects.equals(this.levelValue, winnerModResultTO.levelValue) &&
                Objects.equals(this.name, winnerModResultTO.name) &&
                Objects.equals(this.mobileNum, winnerModResultTO.mobileNum) &&
                Objects.equals(this.rank, winnerModResultTO.rank) &&
                Objects.equals(this.score, winnerModResultTO.score) &&
                Objects.equals(this.campaignId, winnerModResultTO.campaignId) &&
                Objects.equals(this.institutionName, winnerModResultTO.institutionName) &&
                Objects.equals(this.city, winnerModResultTO.city) &&
                Objects.equals(this.institutionId, winnerModResultTO.institutionId) &&
                Objects.equals(this.roundTransition, winnerModResultTO.roundTransition) &&
                Objects.equals(this.mailId, winnerModResultTO.mailId) &&
                Objects.equals(this.date, winnerModResultTO.date) &&
                Objects.equals(this.parentName, winnerModResultTO.parentName) &&
                Objects.equals(this.eventId, winnerModResultTO.eventId) &&
                Objects.equals(this.moveState, winnerModResultTO.moveState) &&
                Objects.equals(this.scheduleId, winnerModResultTO.scheduleId);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects always get equal hash
     * codes; if a field is added to one method and not the other, the object breaks as a HashMap
     * key or HashSet member.
     */
    @Override
    public int hashCode() {
        // The hash depends on the field values, so changing a field after the object is stored in
        // a hash-based collection leaves it under its old hash, and lookups may then miss it.
        return Objects.hash(id, modulePostConfigId, attachType, levelKey, levelValue, name, mobileNum, rank, score, campaignId, institutionName, city, institutionId, roundTransition, mailId, date, parentName, eventId, moveState, scheduleId);
    }


    /**
     * Builds a readable multi-line dump with one "name: value" line per field, in declaration
     * order, wrapped in "class WinnerModResultTO { ... }".
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WinnerModResultTO {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    modulePostConfigId: ").append(toIndentedString(modulePostConfigId)).append("\n");
        sb.append("    attachType: ").append(toIndentedString(attachType)).append("\n");
        sb.append("    levelKey: ").append(toIndentedString(levelKey)).append("\n");
        sb.append("    levelValue: ").append(toIndentedString(levelValue)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    mobileNum: ").append(toIndentedString(mobileNum)).append("\n");
        sb.append("    rank: ").append(toIndentedString(rank)).append("\n");
        sb.append("    score: ").append(toIndentedString(score)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
        // For a nested object whose own toString covers several lines, toIndentedString adds four
        // spaces to each of its inner lines so they line up under this field.
        sb.append("    roundTransition: ").append(toIndentedString(roundTransition)).append("\n");
        sb.append("    mailId: ").append(toIndentedString(mailId)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    parentName: ").append(toIndentedString(parentName)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    moveState: ").append(toIndentedString(moveState)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

  
    /**
     * Turns any field into text for toString: null becomes the word "null", and every line break
     * in the value is followed by four spaces. For example, "class P {\n    a: 1\n}" becomes
     * "class P {\n        a: 1\n    }", so the nested block sits one level deeper.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the fully qualified name of this class for the base type; it is built from the class
     * literal, so it stays correct if the class is renamed or moved.
     */
    @Override
    public String getToName() {
        return WinnerModResultTO.class.getName();
    }

    /**
     * Links this TO to its response type by giving the fully qualified name of
     * WinnerModResultRespTO.
     */
    @Override
    public String getRespToName() {
        return WinnerModResultRespTO.class.getName();
    }

    /**
     * Always returns 0 for every instance; the value does not depend on any field.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

}
