/*
 * Describes one team: its id, campaign id, city, a main user id and a list of CoordinatorTO
 * members, each mapped to a JSON key by Gson. The scalar fields start null and teamData starts as
 * an empty list, so members can be appended with addTeamDataItem without setting a list first.
 * Each field has a setter and a chainable same-named method that returns this. equals, hashCode
 * and toString use all five fields, and getRespToName pairs this class with CCTeamRespTO, whose
 * response list holds CCTeamTO values.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CCTeamTO extends EvsaRelAndroidTO implements Serializable {
  @SerializedName("id")
  private String id = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("city")
  private String city = null;

  /**
   * The JSON key must match "mainCCStageUserId" exactly, including its capitals, or Gson leaves
   * the field null.
   */
  @SerializedName("mainCCStageUserId")
  private String mainCCStageUserId = null;

  /**
   * The list starts empty rather than null so addTeamDataItem can be called on a fresh instance.
   */
  @SerializedName("teamData")
  private List<CoordinatorTO> teamData = new ArrayList<CoordinatorTO>();

  /**
   * team id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "team id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CCTeamTO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * campaign id
   * @return campaignId
  **/
  @ApiModelProperty(example = "null", value = "campaign id")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public CCTeamTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * city
   * @return city
  **/
  @ApiModelProperty(example = "null", value = "city")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public CCTeamTO city(String city) {
    this.city = city;
    return this;
  }

  /**
   * main cc stage user Id
   * @return mainCCStageUserId
  **/
  @ApiModelProperty(example = "null", value = "main cc stage user Id")
  public String getMainCCStageUserId() {
    return mainCCStageUserId;
  }

  public void setMainCCStageUserId(String mainCCStageUserId) {
    this.mainCCStageUserId = mainCCStageUserId;
  }

  public CCTeamTO mainCCStageUserId(String mainCCStageUserId) {
    this.mainCCStageUserId = mainCCStageUserId;
    return this;
  }

  /**
   * Get teamData
   * @return teamData
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<CoordinatorTO> getTeamData() {
    return teamData;
  }

  public void setTeamData(List<CoordinatorTO> teamData) {
    // Stores the given list itself rather than a copy; passing null makes a later addTeamDataItem
    // throw NullPointerException.
    this.teamData = teamData;
  }

  public CCTeamTO teamData(List<CoordinatorTO> teamData) {
    this.teamData = teamData;
    return this;
  }

  /**
   * Appends to the currently held list and returns this, e.g. new
   * CCTeamTO().id("t1").addTeamDataItem(c1).addTeamDataItem(c2) gives teamData [c1, c2].
   */
  public CCTeamTO addTeamDataItem(CoordinatorTO teamDataItem) {
    this.teamData.add(teamDataItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance with the same field values is never
    // equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CCTeamTO ccTeamTO = (CCTeamTO) o;
    // The four strings are compared before the list; for teamData, Objects.equals calls
    // List.equals, which checks size, order and each CoordinatorTO's equals.
    return Objects.equals(this.id, ccTeamTO.id) &&
        Objects.equals(this.campaignId, ccTeamTO.campaignId) &&
        Objects.equals(this.city, ccTeamTO.city) &&
        Objects.equals(this.mainCCStageUserId, ccTeamTO.mainCCStageUserId) &&
        Objects.equals(this.teamData, ccTeamTO.teamData);
  }

  @Override
  public int hashCode() {
    // This must hash the same five fields that equals compares; adding a field to one without the
    // other breaks hash-based collections.
    return Objects.hash(id, campaignId, city, mainCCStageUserId, teamData);
  }


  @Override
  public String toString() {

    String sb = "class CCTeamTO {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    campaignId: " + toIndentedString(campaignId) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    mainCCStageUserId: " + toIndentedString(mainCCStageUserId) + "\n" +
        "    teamData: " + toIndentedString(teamData) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    return CCTeamTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Names CCTeamRespTO, the response class whose list holds CCTeamTO values.
    return CCTeamRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Always returns 0 for this class.
    return 0;
  }

}
