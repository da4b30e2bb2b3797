/*
 * Holds one module attach configuration as a flat bean that Gson maps to and from JSON by the key
 * names in @SerializedName, with two nested config objects for the feed and round variants. Each
 * property has a chaining setter that returns this, a void setter and a getter, so callers may
 * build an instance in one expression or fill it step by step in any order. equals, hashCode and
 * toString all cover the same fifteen fields. The three overrides at the end give the parent type
 * this class's name, the name of ModuleAttachConfigRespTO and a layout id of 0.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ModuleAttachConfigTO
 */

public class ModuleAttachConfigTO extends EvsaRelAndroidTO implements Serializable {

  /**
   * Every field starts as null, so a key missing from the JSON or a property never set reads back
   * as null; callers must null-check boxed numbers such as type or attachDate before unboxing
   * them.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("moduleConfigID")
  private String moduleConfigID = null;

  @SerializedName("type")
  private Integer type = null;

  @SerializedName("attachType")
  private Integer attachType = null;

  @SerializedName("attachConfigImage")
  private String attachConfigImage = null;

  @SerializedName("attachConfigDesc")
  private String attachConfigDesc = null;

  @SerializedName("attachId")
  private String attachId = null;

  @SerializedName("resultTable")
  private String resultTable = null;

  @SerializedName("attachDate")
  private Long attachDate = null;

  @SerializedName("attachUserId")
  private String attachUserId = null;

  @SerializedName("attachUserName")
  private String attachUserName = null;

  /**
   * The nested configs are held by reference and are independent of each other; nothing here stops
   * both from being set at once or checks either against attachType.
   */
  @SerializedName("feedAttachConfig")
  private FeedAttachConfigTO feedAttachConfig = null;

  @SerializedName("roundAttachConfig")
  private RoundAttachConfigTO roundAttachConfig = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("delayedCheckoutPeriod")
  private Integer delayedCheckoutPeriod = null;

  /**
   * The chaining setter assigns and returns this, so calls can be strung together, as in new
   * ModuleAttachConfigTO().id(a).type(1); it has the same effect as setId but works inside an
   * expression, and every property below follows the same pattern.
   */
  public ModuleAttachConfigTO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * FeedbackModConfig server object id
   *
   * @return id
   **/
  @ApiModelProperty(example = "null", value = "FeedbackModConfig server object id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ModuleAttachConfigTO moduleConfigID(String moduleConfigID) {
    this.moduleConfigID = moduleConfigID;
    return this;
  }

  /**
   * module config id
   *
   * @return moduleConfigID
   **/
  @ApiModelProperty(example = "null", value = "module config id")
  public String getModuleConfigID() {
    return moduleConfigID;
  }

  public void setModuleConfigID(String moduleConfigID) {
    this.moduleConfigID = moduleConfigID;
  }

  public ModuleAttachConfigTO type(Integer type) {
    this.type = type;
    return this;
  }

  /**
   * module type
   *
   * @return type
   **/
  @ApiModelProperty(example = "null", value = "module type")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public ModuleAttachConfigTO attachType(Integer attachType) {
    this.attachType = attachType;
    return this;
  }

  /**
   * module attach type
   *
   * @return attachType
   **/
  @ApiModelProperty(example = "null", value = "module attach type")
  public Integer getAttachType() {
    return attachType;
  }

  public void setAttachType(Integer attachType) {
    this.attachType = attachType;
  }

  public ModuleAttachConfigTO attachConfigImage(String attachConfigImage) {
    this.attachConfigImage = attachConfigImage;
    return this;
  }

  /**
   * attach config image
   *
   * @return attachConfigImage
   **/
  @ApiModelProperty(example = "null", value = "attach config image")
  public String getAttachConfigImage() {
    return attachConfigImage;
  }

  public void setAttachConfigImage(String attachConfigImage) {
    this.attachConfigImage = attachConfigImage;
  }

  public ModuleAttachConfigTO attachConfigDesc(String attachConfigDesc) {
    this.attachConfigDesc = attachConfigDesc;
    return this;
  }

  /**
   * attach config description
   *
   * @return attachConfigDesc
   **/
  @ApiModelProperty(example = "null", value = "attach config description")
  public String getAttachConfigDesc() {
    return attachConfigDesc;
  }

  public void setAttachConfigDesc(String attachConfigDesc) {
    this.attachConfigDesc = attachConfigDesc;
  }

  public ModuleAttachConfigTO attachId(String attachId) {
    this.attachId = attachId;
    return this;
  }

  /**
   * attach id
   *
   * @return attachId
   **/
  @ApiModelProperty(example = "null", value = "attach id")
  public String getAttachId() {
    return attachId;
  }

  public void setAttachId(String attachId) {
    this.attachId = attachId;
  }

  public ModuleAttachConfigTO resultTable(String resultTable) {
    this.resultTable = resultTable;
    return this;
  }

  /**
   * result table name
   *
   * @return resultTable
   **/
  @ApiModelProperty(example = "null", value = "result table name")
  public String getResultTable() {
    return resultTable;
  }

  public void setResultTable(String resultTable) {
    this.resultTable = resultTable;
  }

  public ModuleAttachConfigTO attachDate(Long attachDate) {
    this.attachDate = attachDate;
    return this;
  }

  /**
   * date on which attach happened
   *
   * @return attachDate
   **/
  @ApiModelProperty(example = "null", value = "date on which attach happened")
  public Long getAttachDate() {
    return attachDate;
  }

  public void setAttachDate(Long attachDate) {
    this.attachDate = attachDate;
  }

  public ModuleAttachConfigTO attachUserId(String attachUserId) {
    this.attachUserId = attachUserId;
    return this;
  }

  /**
   * stage user id of the user who did this attach
   *
   * @return attachUserId
   **/
  @ApiModelProperty(example = "null", value = "stage user id of the user who did this attach")
  public String getAttachUserId() {
    return attachUserId;
  }

  public void setAttachUserId(String attachUserId) {
    this.attachUserId = attachUserId;
  }

  public ModuleAttachConfigTO attachUserName(String attachUserName) {
    this.attachUserName = attachUserName;
    return this;
  }

  /**
   * stage user name of the user who did this attach
   *
   * @return attachUserName
   **/
  @ApiModelProperty(example = "null", value = "stage user name of the user who did this attach")
  public String getAttachUserName() {
    return attachUserName;
  }

  public void setAttachUserName(String attachUserName) {
    this.attachUserName = attachUserName;
  }

  /**
   * Stores the given object itself, not a copy, so later changes made to it show through this
   * instance and through its equals and hashCode.
   */
  public ModuleAttachConfigTO feedAttachConfig(FeedAttachConfigTO feedAttachConfig) {
    this.feedAttachConfig = feedAttachConfig;
    return this;
  }

  /**
   * Get feedAttachConfig
   *
   * @return feedAttachConfig
   **/
  @ApiModelProperty(example = "null", value = "")
  public FeedAttachConfigTO getFeedAttachConfig() {
    return feedAttachConfig;
  }

  public void setFeedAttachConfig(FeedAttachConfigTO feedAttachConfig) {
    this.feedAttachConfig = feedAttachConfig;
  }

  public ModuleAttachConfigTO roundAttachConfig(RoundAttachConfigTO roundAttachConfig) {
    this.roundAttachConfig = roundAttachConfig;
    return this;
  }

  /**
   * Get roundAttachConfig
   *
   * @return roundAttachConfig
   **/
  @ApiModelProperty(example = "null", value = "")
  public RoundAttachConfigTO getRoundAttachConfig() {
    return roundAttachConfig;
  }

  public void setRoundAttachConfig(RoundAttachConfigTO roundAttachConfig) {
    this.roundAttachConfig = roundAttachConfig;
  }

  public ModuleAttachConfigTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * campaignId
   *
   * @return campaignId
   **/
  @ApiModelProperty(example = "null", value = "campaignId")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public ModuleAttachConfigTO delayedCheckoutPeriod(Integer delayedCheckoutPeriod) {
    this.delayedCheckoutPeriod = delayedCheckoutPeriod;
    return this;
  }

  /**
   * delayed checkout period
   *
   * @return delayedCheckoutPeriod
   **/
  @ApiModelProperty(example = "null", value = "delayed checkout period")
  public Integer getDelayedCheckoutPeriod() {
    return delayedCheckoutPeriod;
  }

  public void setDelayedCheckoutPeriod(Integer delayedCheckoutPeriod) {
    this.delayedCheckoutPeriod = delayedCheckoutPeriod;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and all fifteen
   * fields match by Objects.equals, which treats two nulls as equal; fields held by the parent
   * type are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof keeps equals symmetric, because a subclass
    // instance is never equal to an instance of this class in either direction.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleAttachConfigTO moduleAttachConfig = (ModuleAttachConfigTO) o;
    // The nested feed and round configs are compared through their own equals, so equality here
    // goes only as deep as those types make it; the && chain stops at the first field that
    // differs.
    return Objects.equals(this.id, moduleAttachConfig.id) &&
        Objects.equals(this.moduleConfigID, moduleAttachConfig.moduleConfigID) &&
        Objects.equals(this.type, moduleAttachConfig.type) &&
        Objects.equals(this.attachType, moduleAttachConfig.attachType) &&
        Objects.equals(this.attachConfigImage, moduleAttachConfig.attachConfigImage) &&
        Objects.equals(this.attachConfigDesc, moduleAttachConfig.attachConfigDesc) &&
        Objects.equals(this.attachId, moduleAttachConfig.attachId) &&
        Objects.equals(this.resultTable, moduleAttachConfig.resultTable) &&
        Objects.equals(this.attachDate, moduleAttachConfig.attachDate) &&
        Objects.equals(this.attachUserId, moduleAttachConfig.attachUserId) &&
        Objects.equals(this.attachUserName, moduleAttachConfig.attachUserName) &&
        Objects.equals(this.feedAttachConfig, moduleAttachConfig.feedAttachConfig) &&
        Objects.equals(this.roundAttachConfig, moduleAttachConfig.roundAttachConfig) &&
        Objects.equals(this.campaignId, moduleAttachConfig.campaignId) &&
        Objects.equals(this.delayedCheckoutPeriod, moduleAttachConfig.delayedCheckoutPeriod);
  }

  /**
   * Hashes the same fields that equals compares, in one fixed order, so equal instances get equal
   * hashes, and a null field contributes 0. If a field changes after the instance is put in a
   * HashSet or used as a HashMap key, its hash changes and the lookup no longer finds it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, moduleConfigID, type, attachType, attachConfigImage, attachConfigDesc, attachId, resultTable, attachDate, attachUserId, attachUserName, feedAttachConfig, roundAttachConfig, campaignId, delayedCheckoutPeriod);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump wrapped in class ModuleAttachConfigTO { ... }, with one indented
    // line per field in declaration order; fields that are null print as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleAttachConfigTO {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    moduleConfigID: ").append(toIndentedString(moduleConfigID)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    attachType: ").append(toIndentedString(attachType)).append("\n");
    sb.append("    attachConfigImage: ").append(toIndentedString(attachConfigImage)).append("\n");
    sb.append("    attachConfigDesc: ").append(toIndentedString(attachConfigDesc)).append("\n");
    sb.append("    attachId: ").append(toIndentedString(attachId)).append("\n");
    sb.append("    resultTable: ").append(toIndentedString(resultTable)).append("\n");
    sb.append("    attachDate: ").append(toIndentedString(attachDate)).append("\n");
    sb.append("    attachUserId: ").append(toIndentedString(attachUserId)).append("\n");
    sb.append("    attachUserName: ").append(toIndentedString(attachUserName)).append("\n");
    // Nested objects may print across several lines, and toIndentedString pushes their inner lines
    // four spaces deeper so they sit under this field's label.
    sb.append("    feedAttachConfig: ").append(toIndentedString(feedAttachConfig)).append("\n");
    sb.append("    roundAttachConfig: ").append(toIndentedString(roundAttachConfig)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    delayedCheckoutPeriod: ").append(toIndentedString(delayedCheckoutPeriod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text null, which avoids calling toString on null.
    if (o == null) {
      return "null";
    }
    // Every line break gains four spaces, so a nested dump class X {\n    a: 1\n} becomes class X
    // {\n        a: 1\n    }. The first line is not indented because the caller has already
    // written the field label in front of it.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns the fully qualified name of this class, as the parent type requires; the value does
   * not depend on any field.
   */
  @Override
  public String getToName() {
    return ModuleAttachConfigTO.class.getName();
  }

  /**
   * Pairs this model with ModuleAttachConfigRespTO by returning that class's fully qualified name.
   */
  @Override
  public String getRespToName() {
    return ModuleAttachConfigRespTO.class.getName();
  }

  /**
   * Always returns 0, whatever the instance's fields hold.
   */
  @Override
  public int getLayoutId() {
    return 0;
  }

}
