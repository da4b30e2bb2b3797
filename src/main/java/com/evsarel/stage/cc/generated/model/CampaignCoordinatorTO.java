/*
 * Groups CoordinatorTO entries under a campaign id and city, together with a topic city name, all
 * mapped to JSON keys by Gson. The ecdata list starts empty so entries can be appended with
 * addEcdataItem on a fresh instance, while setEcdata and ecdata(...) replace it with the caller's
 * list. Every field has a setter and a chainable same-named method returning this. equals,
 * hashCode and toString cover all four fields, and getRespToName pairs this class with
 * CampaignCoordinatorRespTO, whose response list holds these objects.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CampaignCoordinatorTO extends EvsaRelAndroidTO implements Serializable {
  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("city")
  private String city = null;

  /**
   * The JSON key is lowercase "ecdata", matching the Java field name exactly.
   */
  @SerializedName("ecdata")
  private List<CoordinatorTO> ecdata = new ArrayList<CoordinatorTO>();

  @SerializedName("topicCityName")
  private String topicCityName = null;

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

  public CampaignCoordinatorTO campaignId(String campaignId) {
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

  public CampaignCoordinatorTO city(String city) {
    this.city = city;
    return this;
  }

  /**
   * participating event list of child
   * @return ecdata
  **/
  @ApiModelProperty(example = "null", value = "participating event list of child")
  public List<CoordinatorTO> getEcdata() {
    return ecdata;
  }

  /**
   * Stores the given list reference; setting null makes addEcdataItem throw NullPointerException.
   */
  public void setEcdata(List<CoordinatorTO> ecdata) {
    this.ecdata = ecdata;
  }

  public CampaignCoordinatorTO ecdata(List<CoordinatorTO> ecdata) {
    this.ecdata = ecdata;
    return this;
  }

  /**
   * Appends one entry and returns this, e.g. two calls on a new instance leave ecdata holding both
   * entries in call order.
   */
  public CampaignCoordinatorTO addEcdataItem(CoordinatorTO ecdataItem) {
    this.ecdata.add(ecdataItem);
    return this;
  }

  /**
   * Introduced to handle space in cityName. Blank will be replace by _
   * @return topicCityName
  **/
  @ApiModelProperty(example = "null", value = "Introduced to handle space in cityName. Blank will be replace by _")
  public String getTopicCityName() {
    return topicCityName;
  }

  /**
   * No space-to-underscore replacement happens here; the string is stored exactly as passed, e.g.
   * "New York" stays "New York".
   */
  public void setTopicCityName(String topicCityName) {
    this.topicCityName = topicCityName;
  }

  public CampaignCoordinatorTO topicCityName(String topicCityName) {
    this.topicCityName = topicCityName;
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
    CampaignCoordinatorTO campaignCoordinatorTO = (CampaignCoordinatorTO) o;
    // topicCityName and city are compared separately, so two objects whose city values are the
    // same but whose topic names differ are not equal.
    return Objects.equals(this.campaignId, campaignCoordinatorTO.campaignId) &&
        Objects.equals(this.city, campaignCoordinatorTO.city) &&
        Objects.equals(this.ecdata, campaignCoordinatorTO.ecdata) &&
        Objects.equals(this.topicCityName, campaignCoordinatorTO.topicCityName);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order.
    return Objects.hash(campaignId, city, ecdata, topicCityName);
  }


  @Override
  public String toString() {

    String sb = "class CampaignCoordinatorTO {\n" +
        "    campaignId: " + toIndentedString(campaignId) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    ecdata: " + toIndentedString(ecdata) + "\n" +
        "    topicCityName: " + toIndentedString(topicCityName) + "\n" +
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
    return CampaignCoordinatorTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Names CampaignCoordinatorRespTO, the response class whose list holds CampaignCoordinatorTO
    // values.
    return CampaignCoordinatorRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Always returns 0 for this class.
    return 0;
  }

}
