/*
 * Holds one campaign's scope as a Gson-mapped transfer object: two tenant aliases, the campaign id
 * and type, and the city, institution and class topics. Each field can be written through a
 * chainable method that returns this or through a plain setter, and both forms write the same
 * field. Equality, hashing and toString cover the seven fields declared here. The overrides at the
 * end report this class's name and CampaignTopicsRespTO's name as its paired response type.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ScopedCampaignTO extends EvsaRelAndroidTO implements Serializable {

  @SerializedName("tenantAlias")
  private String tenantAlias = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  /**
   * campaignType is a boxed Integer, so an absent value stays null rather than 0, and equals
   * compares it with Objects.equals, not ==.
   */
  @SerializedName("campaignType")
  private Integer campaignType = null;

  @SerializedName("topicCity")
  private String topicCity = null;

  @SerializedName("topicInstitution")
  private String topicInstitution = null;

  @SerializedName("topicClass")
  private String topicClass = null;

  /**
   * This is kept apart from tenantAlias, and no code here copies one into the other, so each must
   * be set on its own.
   */
  @SerializedName("campaignTenantAlias")
  private String campaignTenantAlias = null;

  /**
   * Chaining builds an object in one expression, e.g. new
   * ScopedCampaignTO().tenantAlias("t").campaignId("c") sets two fields and yields the same
   * instance.
   */
  public ScopedCampaignTO tenantAlias(String tenantAlias) {
    this.tenantAlias = tenantAlias;
    return this;
  }

  /**
   * tenant alias
   *
   * @return tenantAlias
   */
  @ApiModelProperty(example = "null", value = "tenant alias")
  public String getTenantAlias() {
    return tenantAlias;
  }

  public void setTenantAlias(String tenantAlias) {
    this.tenantAlias = tenantAlias;
  }

  public ScopedCampaignTO campaignId(String campaignId) {
    this.campaignId = campaignId;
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

  public ScopedCampaignTO campaignType(Integer campaignType) {
    this.campaignType = campaignType;
    return this;
  }

  /**
   * campaign type
   *
   * @return campaignType
   */
  @ApiModelProperty(example = "null", value = "campaign type")
  public Integer getCampaignType() {
    return campaignType;
  }

  public void setCampaignType(Integer campaignType) {
    this.campaignType = campaignType;
  }

  public ScopedCampaignTO topicCity(String topicCity) {
    this.topicCity = topicCity;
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

  public ScopedCampaignTO topicInstitution(String topicInstitution) {
    this.topicInstitution = topicInstitution;
    return this;
  }

  /**
   * topic institution
   *
   * @return topicInstitution
   */
  @ApiModelProperty(example = "null", value = "topic institution")
  public String getTopicInstitution() {
    return topicInstitution;
  }

  public void setTopicInstitution(String topicInstitution) {
    this.topicInstitution = topicInstitution;
  }

  public ScopedCampaignTO topicClass(String topicClass) {
    this.topicClass = topicClass;
    return this;
  }

  /**
   * topic class
   *
   * @return topicClass
   */
  @ApiModelProperty(example = "null", value = "topic class")
  public String getTopicClass() {
    return topicClass;
  }

  public void setTopicClass(String topicClass) {
    this.topicClass = topicClass;
  }

  public ScopedCampaignTO campaignTenantAlias(String campaignTenantAlias) {
    this.campaignTenantAlias = campaignTenantAlias;
    return this;
  }

  /**
   * tenant alias of this campaign
   *
   * @return campaignTenantAlias
   */
  @ApiModelProperty(example = "null", value = "tenant alias of this campaign")
  public String getCampaignTenantAlias() {
    return campaignTenantAlias;
  }

  public void setCampaignTenantAlias(String campaignTenantAlias) {
    this.campaignTenantAlias = campaignTenantAlias;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is used rather than instanceof, so a subclass instance never equals a
    // ScopedCampaignTO even with the same field values. Fields inherited from EvsaRelAndroidTO are
    // not compared.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScopedCampaignTO to = (ScopedCampaignTO) o;
    // Objects.equals treats two nulls as equal. For example, instances that differ only because
    // topicClass is null in one and set in the other are not equal.
    return Objects.equals(this.tenantAlias, to.tenantAlias)
        && Objects.equals(this.campaignId, to.campaignId)
        && Objects.equals(this.campaignType, to.campaignType)
        && Objects.equals(this.topicCity, to.topicCity)
        && Objects.equals(this.topicInstitution, to.topicInstitution)
        && Objects.equals(this.topicClass, to.topicClass)
        && Objects.equals(this.campaignTenantAlias, to.campaignTenantAlias);
  }

  @Override
  public int hashCode() {
    // These are the same seven fields that equals compares. Changing one after the object is used
    // as a HashMap key or HashSet member changes its hash, and the entry can no longer be found.
    return Objects.hash(tenantAlias, campaignId, campaignType, topicCity, topicInstitution, topicClass, campaignTenantAlias);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScopedCampaignTO {\n");
    sb.append("    tenantAlias: ").append(toIndentedString(tenantAlias)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    campaignType: ").append(toIndentedString(campaignType)).append("\n");
    sb.append("    topicCity: ").append(toIndentedString(topicCity)).append("\n");
    sb.append("    topicInstitution: ").append(toIndentedString(topicInstitution)).append("\n");
    sb.append("    topicClass: ").append(toIndentedString(topicClass)).append("\n");
    sb.append("    campaignTenantAlias: ").append(toIndentedString(campaignTenantAlias)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value yields the text null instead of being dereferenced. For a value whose text is
    // "a\nb", the result is "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // This gives the declared class's name even when called on a subclass instance, unlike
    // getClass().getName().
    return ScopedCampaignTO.class.getName();
  }


  @Override
  public String getRespToName() {
    return CampaignTopicsRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // This returns the constant 0, and no field affects it.
    return 0;
  }
}
