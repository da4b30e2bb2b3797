/*
 * Holds one campaign-scoped record of four nullable values (a campaign id, an integer campaign
 * type, a tenant alias and a user id) that Gson reads from and writes to the JSON keys named in
 * each @SerializedName. Each value can be set with a plain setter or with a same-named method that
 * returns this, so an instance can be built in one chained expression. equals, hashCode and
 * toString all read these same four fields, so they stay consistent with one another. Overrides
 * inherited from EvsaRelAndroidTO report this class's name and pair it with
 * CCScopedCampaignRespTO.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CCScopedCampaignTO extends EvsaRelAndroidTO implements Serializable {
  /**
   * Gson uses the annotation value, not the Java field name, as the JSON key, so renaming the
   * field alone leaves the wire format unchanged.
   */
  @SerializedName("campaignId")
  private String campaignId = null;

  /**
   * A boxed Integer lets a missing JSON key stay null instead of becoming 0, so callers must
   * null-check before unboxing.
   */
  @SerializedName("campaignType")
  private Integer campaignType = null;

  @SerializedName("campaignTenantAlias")
  private String campaignTenantAlias = null;

  @SerializedName("ccUserId")
  private String ccUserId = null;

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

  /**
   * Same assignment as setCampaignId, but it returns this for chaining, e.g. new
   * CCScopedCampaignTO().campaignId("c1").campaignType(2).ccUserId("u9").
   */
  public CCScopedCampaignTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * campaign type enum value
   * @return campaignType
  **/
  @ApiModelProperty(example = "null", value = "campaign type enum value")
  public Integer getCampaignType() {
    return campaignType;
  }

  public void setCampaignType(Integer campaignType) {
    this.campaignType = campaignType;
  }

  public CCScopedCampaignTO campaignType(Integer campaignType) {
    this.campaignType = campaignType;
    return this;
  }

  /**
   * tenant alias of this campaign
   * @return campaignTenantAlias
  **/
  @ApiModelProperty(example = "null", value = "tenant alias of this campaign")
  public String getCampaignTenantAlias() {
    return campaignTenantAlias;
  }

  public void setCampaignTenantAlias(String campaignTenantAlias) {
    this.campaignTenantAlias = campaignTenantAlias;
  }

  public CCScopedCampaignTO campaignTenantAlias(String campaignTenantAlias) {
    this.campaignTenantAlias = campaignTenantAlias;
    return this;
  }

  /**
   * cc user id
   * @return ccUserId
  **/
  @ApiModelProperty(example = "null", value = "cc user id")
  public String getCcUserId() {
    return ccUserId;
  }

  public void setCcUserId(String ccUserId) {
    this.ccUserId = ccUserId;
  }

  public CCScopedCampaignTO ccUserId(String ccUserId) {
    this.ccUserId = ccUserId;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // CCScopedCampaignTO, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CCScopedCampaignTO ccScopedCampaignTO = (CCScopedCampaignTO) o;
    // Only the four fields declared here are compared. Any state held in EvsaRelAndroidTO is
    // ignored.
    return Objects.equals(this.campaignId, ccScopedCampaignTO.campaignId) &&
        Objects.equals(this.campaignType, ccScopedCampaignTO.campaignType) &&
        Objects.equals(this.campaignTenantAlias, ccScopedCampaignTO.campaignTenantAlias) &&
        Objects.equals(this.ccUserId, ccScopedCampaignTO.ccUserId);
  }

  @Override
  public int hashCode() {
    // The hash uses the same four fields that equals compares, so changing a field after the
    // object is stored as a HashMap key or HashSet element makes it unfindable there.
    return Objects.hash(campaignId, campaignType, campaignTenantAlias, ccUserId);
  }


  @Override
  public String toString() {

    // Gives a multi-line block, e.g. campaignId "c1" with the other fields unset prints "class
    // CCScopedCampaignTO {", then "    campaignId: c1", then "    campaignType: null" and the
    // rest, then "}".
    String sb = "class CCScopedCampaignTO {\n" +
        "    campaignId: " + toIndentedString(campaignId) + "\n" +
        "    campaignType: " + toIndentedString(campaignType) + "\n" +
        "    campaignTenantAlias: " + toIndentedString(campaignTenantAlias) + "\n" +
        "    ccUserId: " + toIndentedString(ccUserId) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text null rather than causing a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Each embedded newline gets four extra spaces, so a multi-line value stays aligned under its
    // key inside the block.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // Returns this class's fully qualified name as a plain string.
    return CCScopedCampaignTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Names CCScopedCampaignRespTO as the response class that goes with this one.
    return CCScopedCampaignRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Always returns 0, whatever the field values are.
    return 0;
  }

}
