/*
 * Describes one campaign's goal scope in a city as a list of CampaignInstGoalTO entries, mapped by
 * Gson to the keys "campaignId", "city" and "institutionData". institutionData starts as an empty
 * list so entries can be appended with addInstitutionDataItem straight away, while
 * setInstitutionData and institutionData(...) replace it with the caller's list. equals, hashCode
 * and toString use all three fields, and getRespToName pairs this class with
 * CampaignGoalInstScopeRespTO, whose response list holds these objects.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CampaignGoalInstScopeTO extends EvsaRelAndroidTO implements Serializable {
  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("city")
  private String city = null;

  /**
   * The list starts empty rather than null so callers can iterate or append without a null check.
   */
  @SerializedName("institutionData")
  private List<CampaignInstGoalTO> institutionData = new ArrayList<CampaignInstGoalTO>();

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

  public CampaignGoalInstScopeTO campaignId(String campaignId) {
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

  public CampaignGoalInstScopeTO city(String city) {
    this.city = city;
    return this;
  }

  /**
   * institutionData object
   * @return institutionData
  **/
  @ApiModelProperty(example = "null", value = "institutionData object")
  public List<CampaignInstGoalTO> getInstitutionData() {
    return institutionData;
  }

  public void setInstitutionData(List<CampaignInstGoalTO> institutionData) {
    // Stores the reference it is given; passing null makes later appends throw
    // NullPointerException.
    this.institutionData = institutionData;
  }

  public CampaignGoalInstScopeTO institutionData(List<CampaignInstGoalTO> institutionData) {
    this.institutionData = institutionData;
    return this;
  }

  /**
   * Appends one entry and returns this, e.g. new
   * CampaignGoalInstScopeTO().city("X").addInstitutionDataItem(g) leaves institutionData as [g].
   */
  public CampaignGoalInstScopeTO addInstitutionDataItem(CampaignInstGoalTO institutionDataItem) {
    this.institutionData.add(institutionDataItem);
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
    CampaignGoalInstScopeTO campaignGoalInstScopeTO = (CampaignGoalInstScopeTO) o;
    // institutionData equality is order-sensitive, because List.equals compares elements position
    // by position.
    return Objects.equals(this.campaignId, campaignGoalInstScopeTO.campaignId) &&
        Objects.equals(this.city, campaignGoalInstScopeTO.city) &&
        Objects.equals(this.institutionData, campaignGoalInstScopeTO.institutionData);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so mutating the list changes the hash
    // code.
    return Objects.hash(campaignId, city, institutionData);
  }


  @Override
  public String toString() {

    // Prints the three fields one per line inside a "class CampaignGoalInstScopeTO {" block.
    String sb = "class CampaignGoalInstScopeTO {\n" +
        "    campaignId: " + toIndentedString(campaignId) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    institutionData: " + toIndentedString(institutionData) + "\n" +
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
    // Returns this class's fully qualified name.
    return CampaignGoalInstScopeTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Names CampaignGoalInstScopeRespTO as the paired response class.
    return CampaignGoalInstScopeRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Always returns 0 for this class.
    return 0;
  }

}
