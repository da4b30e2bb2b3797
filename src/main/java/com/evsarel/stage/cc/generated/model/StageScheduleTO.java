/*
 * Describes one scheduled stage: its identifiers, venue, timing, state, the institutions taking
 * part and the coordinators. The values are Gson-mapped fields with getters, setters and chained
 * fluent setters. The two list fields start as empty ArrayLists and have add...Item helpers that
 * append in place; every other field starts null. Equality, hashing and toString all cover the
 * same seventeen fields. getRespToName ties this type to ScheduleRespTO, whose response list holds
 * instances of this class.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A stage schedule with its venue, timing, state, institutions and coordinators.
 */
public class StageScheduleTO extends EvsaRelAndroidTO implements Serializable {
  /**
   * Each SerializedName fixes the JSON key for its field; every key here matches its field name,
   * so a field can be renamed only if the annotation string is kept unchanged.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("eventId")
  private String eventId = null;

  @SerializedName("roundId")
  private String roundId = null;

  @SerializedName("topicCity")
  private String topicCity = null;

  /**
   * Starts empty rather than null, so addInstitutionDataItem works on a fresh instance; setting it
   * to null makes that method throw a NullPointerException.
   */
  @SerializedName("institutionData")
  private List<CampaignInstGoalTO> institutionData = new ArrayList<>();

  /**
   * A boxed Long, like checkintime and checkouttime, so an absent time is null rather than zero;
   * any code that unboxes it must check for null first.
   */
  @SerializedName("when")
  private Long when = null;

  @SerializedName("where")
  private String where = null;

  @SerializedName("whereName")
  private String whereName = null;

  /**
   * Kept as a single string; nothing in this class splits or parses it into numbers.
   */
  @SerializedName("latlong")
  private String latlong = null;

  @SerializedName("checkintime")
  private Long checkintime = null;

  @SerializedName("checkouttime")
  private Long checkouttime = null;

  /**
   * A boxed Integer, so null means no state was set or received, which is distinct from every
   * numeric state.
   */
  @SerializedName("state")
  private Integer state = null;

  /**
   * Follows the same rules as institutionData: empty at construction and appended in place by
   * addEcdataItem.
   */
  @SerializedName("ecdata")
  private List<CoordinatorTO> ecdata = new ArrayList<>();

  @SerializedName("abortReason")
  private String abortReason = null;

  @SerializedName("ccName")
  private String ccName = null;

  @SerializedName("ccMobileNum")
  private String ccMobileNum = null;

  /**
   * schedule obj id in mongo db
   *
   * @return id
   */
  @ApiModelProperty(example = "null", value = "schedule obj id in mongo db")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Each fluent method assigns the same field as its setter and returns this, e.g. new
   * StageScheduleTO().id("s1").state(2) sets both values in one expression.
   */
  public StageScheduleTO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * campaign id
   *
   * @return campaignId
   */
  @ApiModelProperty(example = "null", value = "campaign id")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public StageScheduleTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * event id
   *
   * @return eventId
   */
  @ApiModelProperty(example = "null", value = "event id")
  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public StageScheduleTO eventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * round id
   *
   * @return roundId
   */
  @ApiModelProperty(example = "null", value = "round id")
  public String getRoundId() {
    return roundId;
  }

  public void setRoundId(String roundId) {
    this.roundId = roundId;
  }

  public StageScheduleTO roundId(String roundId) {
    this.roundId = roundId;
    return this;
  }

  /**
   * topic city
   *
   * @return topicCity
   */
  @ApiModelProperty(example = "null", value = "topic city")
  public String getTopicCity() {
    return topicCity;
  }

  public void setTopicCity(String topicCity) {
    this.topicCity = topicCity;
  }

  public StageScheduleTO topicCity(String topicCity) {
    this.topicCity = topicCity;
    return this;
  }

  /**
   * list of instutions for a schedule
   *
   * @return institutionData
   */
  @ApiModelProperty(example = "null", value = "list of instutions for a schedule")
  public List<CampaignInstGoalTO> getInstitutionData() {
    return institutionData;
  }

  /**
   * Stores the given list itself, not a copy, so later changes by the caller show up here, and
   * addInstitutionDataItem changes the caller's list.
   */
  public void setInstitutionData(List<CampaignInstGoalTO> institutionData) {
    this.institutionData = institutionData;
  }

  public StageScheduleTO institutionData(List<CampaignInstGoalTO> institutionData) {
    this.institutionData = institutionData;
    return this;
  }

  /**
   * Appends to the list currently held, keeping the existing elements and their order, and returns
   * this for chaining.
   */
  public StageScheduleTO addInstitutionDataItem(CampaignInstGoalTO institutionDataItem) {
    this.institutionData.add(institutionDataItem);
    return this;
  }

  /**
   * schedule date and time
   *
   * @return when
   */
  @ApiModelProperty(example = "null", value = "schedule date and time")
  public Long getWhen() {
    return when;
  }

  public void setWhen(Long when) {
    this.when = when;
  }

  public StageScheduleTO when(Long when) {
    this.when = when;
    return this;
  }

  /**
   * schedule venue address
   *
   * @return where
   */
  @ApiModelProperty(example = "null", value = "schedule venue address")
  public String getWhere() {
    return where;
  }

  public void setWhere(String where) {
    this.where = where;
  }

  public StageScheduleTO where(String where) {
    this.where = where;
    return this;
  }

  /**
   * schedule venue name
   *
   * @return whereName
   */
  @ApiModelProperty(example = "null", value = "schedule venue name")
  public String getWhereName() {
    return whereName;
  }

  public void setWhereName(String whereName) {
    this.whereName = whereName;
  }

  public StageScheduleTO whereName(String whereName) {
    this.whereName = whereName;
    return this;
  }

  /**
   * comma separated lat and long
   *
   * @return latlong
   */
  @ApiModelProperty(example = "null", value = "comma separated lat and long")
  public String getLatlong() {
    return latlong;
  }

  public void setLatlong(String latlong) {
    this.latlong = latlong;
  }

  public StageScheduleTO latlong(String latlong) {
    this.latlong = latlong;
    return this;
  }

  /**
   * checkin time of schedule
   *
   * @return checkintime
   */
  @ApiModelProperty(example = "null", value = "checkin time of schedule")
  public Long getCheckintime() {
    return checkintime;
  }

  public void setCheckintime(Long checkintime) {
    this.checkintime = checkintime;
  }

  public StageScheduleTO checkintime(Long checkintime) {
    this.checkintime = checkintime;
    return this;
  }

  /**
   * checkout time of schedule
   *
   * @return checkouttime
   */
  @ApiModelProperty(example = "null", value = "checkout time of schedule")
  public Long getCheckouttime() {
    return checkouttime;
  }

  public void setCheckouttime(Long checkouttime) {
    this.checkouttime = checkouttime;
  }

  public StageScheduleTO checkouttime(Long checkouttime) {
    this.checkouttime = checkouttime;
    return this;
  }

  /**
   * state of schedule
   *
   * @return state
   */
  @ApiModelProperty(example = "null", value = "state of schedule")
  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public StageScheduleTO state(Integer state) {
    this.state = state;
    return this;
  }

  /**
   * list of coordinators for a schedule
   *
   * @return ecdata
   */
  @ApiModelProperty(example = "null", value = "list of coordinators for a schedule")
  public List<CoordinatorTO> getEcdata() {
    return ecdata;
  }

  /**
   * Shares the caller's list exactly as setInstitutionData does, so addEcdataItem then changes
   * that same list object.
   */
  public void setEcdata(List<CoordinatorTO> ecdata) {
    this.ecdata = ecdata;
  }

  public StageScheduleTO ecdata(List<CoordinatorTO> ecdata) {
    this.ecdata = ecdata;
    return this;
  }

  public StageScheduleTO addEcdataItem(CoordinatorTO ecdataItem) {
    this.ecdata.add(ecdataItem);
    return this;
  }

  /**
   * Used when an abort of a schedule is done
   *
   * @return abortReason
   */
  @ApiModelProperty(example = "null", value = "Used when an abort of a schedule is done")
  public String getAbortReason() {
    return abortReason;
  }

  public void setAbortReason(String abortReason) {
    this.abortReason = abortReason;
  }

  public StageScheduleTO abortReason(String abortReason) {
    this.abortReason = abortReason;
    return this;
  }

  /**
   * name of CC
   *
   * @return ccName
   */
  @ApiModelProperty(example = "null", value = "name of CC")
  public String getCcName() {
    return ccName;
  }

  public void setCcName(String ccName) {
    this.ccName = ccName;
  }

  public StageScheduleTO ccName(String ccName) {
    this.ccName = ccName;
    return this;
  }

  /**
   * CC mobile
   *
   * @return ccMobileNum
   */
  @ApiModelProperty(example = "null", value = "CC mobile")
  public String getCcMobileNum() {
    return ccMobileNum;
  }

  public void setCcMobileNum(String ccMobileNum) {
    this.ccMobileNum = ccMobileNum;
  }

  public StageScheduleTO ccMobileNum(String ccMobileNum) {
    this.ccMobileNum = ccMobileNum;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StageScheduleTO scheduleTO = (StageScheduleTO) o;
    return Objects.equals(this.id, scheduleTO.id)
        && Objects.equals(this.campaignId, scheduleTO.campaignId)
        && Objects.equals(this.eventId, scheduleTO.eventId)
        && Objects.equals(this.roundId, scheduleTO.roundId)
        && Objects.equals(this.topicCity, scheduleTO.topicCity)
        && Objects.equals(this.institutionData, scheduleTO.institutionData)
        && Objects.equals(this.when, scheduleTO.when)
        && Objects.equals(this.where, scheduleTO.where)
        && Objects.equals(this.whereName, scheduleTO.whereName)
        && Objects.equals(this.latlong, scheduleTO.latlong)
        && Objects.equals(this.checkintime, scheduleTO.checkintime)
        && Objects.equals(this.checkouttime, scheduleTO.checkouttime)
        && Objects.equals(this.state, scheduleTO.state)
        && Objects.equals(this.ecdata, scheduleTO.ecdata)
        && Objects.equals(this.abortReason, scheduleTO.abortReason)
        && Objects.equals(this.ccName, scheduleTO.ccName)
        && Objects.equals(this.ccMobileNum, scheduleTO.ccMobileNum);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen values that equals compares, so equal schedules get equal hash
    // codes; list hashes depend on element order as well, matching the ordered list comparison.
    return Objects.hash(
        id,
        campaignId,
        eventId,
        roundId,
        topicCity,
        institutionData,
        when,
        where,
        whereName,
        latlong,
        checkintime,
        checkouttime,
        state,
        ecdata,
        abortReason,
        ccName,
        ccMobileNum);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StageScheduleTO {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
    sb.append("    topicCity: ").append(toIndentedString(topicCity)).append("\n");
    sb.append("    institutionData: ").append(toIndentedString(institutionData)).append("\n");
    sb.append("    when: ").append(toIndentedString(when)).append("\n");
    sb.append("    where: ").append(toIndentedString(where)).append("\n");
    sb.append("    whereName: ").append(toIndentedString(whereName)).append("\n");
    sb.append("    latlong: ").append(toIndentedString(latlong)).append("\n");
    sb.append("    checkintime: ").append(toIndentedString(checkintime)).append("\n");
    sb.append("    checkouttime: ").append(toIndentedString(checkouttime)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    ecdata: ").append(toIndentedString(ecdata)).append("\n");
    sb.append("    abortReason: ").append(toIndentedString(abortReason)).append("\n");
    sb.append("    ccName: ").append(toIndentedString(ccName)).append("\n");
    sb.append("    ccMobileNum: ").append(toIndentedString(ccMobileNum)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word "null" instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // The fully qualified name of this class; getRespToName pairs it with ScheduleRespTO, the
    // reply type whose list carries instances of this class.
    return StageScheduleTO.class.getName();
  }

  @Override
  public String getRespToName() {
    return ScheduleRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    return 0;
  }
}
