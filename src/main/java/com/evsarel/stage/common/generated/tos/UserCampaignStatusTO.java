/*
 * Holds one user's status for a campaign or event key as seven nullable Gson fields: user id, key
 * id, recorded and present state, change time, key type and tags. Gson fills them by the JSON
 * names in the annotations, and every field also has a chainable setter returning this plus a bean
 * getter and setter. equals, hashCode and toString each cover all seven fields. As an
 * EvsaRelAndroidTO it reports layout 0, its own qualified name, and UserCampaignStatusRespTO as
 * the response type whose list holds these items.
 */
package com.evsarel.stage.common.generated.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class UserCampaignStatusTO extends EvsaRelAndroidTO implements Serializable {
  @SerializedName("stageUserId")
  private String stageUserId = null;

  @SerializedName("keyId")
  private String keyId = null;

  /**
   * state and presentState are separate Integers; nothing here relates one to the other or limits
   * their values.
   */
  @SerializedName("state")
  private Integer state = null;

  @SerializedName("presentState")
  private Integer presentState = null;

  /**
   * Long, unlike the Integer fields, so it can hold values beyond the int range.
   */
  @SerializedName("stateChange")
  private Long stateChange = null;

  /**
   * Only an Integer; no code here restricts it to the 0 and 1 meanings in its documentation.
   */
  @SerializedName("keyType")
  private Integer keyType = null;

  @SerializedName("tags")
  private String tags = null;

  /**
   * Each fluent setter returns this, so new UserCampaignStatusTO().keyId(k).keyType(1) sets two
   * fields in one expression.
   */
  public UserCampaignStatusTO stageUserId(String stageUserId) {
    this.stageUserId = stageUserId;
    return this;
  }

   /**
   * stage user id
   * @return stageUserId
  **/
  @ApiModelProperty(example = "null", value = "stage user id")
  public String getStageUserId() {
    return stageUserId;
  }

  public void setStageUserId(String stageUserId) {
    this.stageUserId = stageUserId;
  }

  public UserCampaignStatusTO keyId(String keyId) {
    this.keyId = keyId;
    return this;
  }

   /**
   * keyId
   * @return keyId
  **/
  @ApiModelProperty(example = "null", value = "keyId")
  public String getKeyId() {
    return keyId;
  }

  public void setKeyId(String keyId) {
    this.keyId = keyId;
  }

  public UserCampaignStatusTO state(Integer state) {
    this.state = state;
    return this;
  }

   /**
   * campaign participating state
   * @return state
  **/
  @ApiModelProperty(example = "null", value = "campaign participating state")
  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public UserCampaignStatusTO presentState(Integer presentState) {
    this.presentState = presentState;
    return this;
  }

   /**
   * present campaign participating state
   * @return presentState
  **/
  @ApiModelProperty(example = "null", value = "present campaign participating state")
  public Integer getPresentState() {
    return presentState;
  }

  public void setPresentState(Integer presentState) {
    this.presentState = presentState;
  }

  public UserCampaignStatusTO stateChange(Long stateChange) {
    this.stateChange = stateChange;
    return this;
  }

   /**
   * stage change time
   * @return stateChange
  **/
  @ApiModelProperty(example = "null", value = "stage change time")
  public Long getStateChange() {
    return stateChange;
  }

  public void setStateChange(Long stateChange) {
    this.stateChange = stateChange;
  }

  public UserCampaignStatusTO keyType(Integer keyType) {
    this.keyType = keyType;
    return this;
  }

   /**
   * keyType 0 for campaign and 1 for event
   * @return keyType
  **/
  @ApiModelProperty(example = "null", value = "keyType 0 for campaign and 1 for event")
  public Integer getKeyType() {
    return keyType;
  }

  public void setKeyType(Integer keyType) {
    this.keyType = keyType;
  }

  public UserCampaignStatusTO tags(String tags) {
    this.tags = tags;
    return this;
  }

   /**
   * Campaign or Event state of an user in question.
   * @return tags
  **/
  @ApiModelProperty(example = "null", value = "Campaign or Event state of an user in question.")
  public String getTags() {
    return tags;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserCampaignStatusTO userCampaignStatusTO = (UserCampaignStatusTO) o;
    // All seven fields must match, with Objects.equals treating two nulls as equal; the chain
    // stops at the first mismatch.
    return Objects.equals(this.stageUserId, userCampaignStatusTO.stageUserId) &&
        Objects.equals(this.keyId, userCampaignStatusTO.keyId) &&
        Objects.equals(this.state, userCampaignStatusTO.state) &&
        Objects.equals(this.presentState, userCampaignStatusTO.presentState) &&
        Objects.equals(this.stateChange, userCampaignStatusTO.stateChange) &&
        Objects.equals(this.keyType, userCampaignStatusTO.keyType) &&
        Objects.equals(this.tags, userCampaignStatusTO.tags);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(stageUserId, keyId, state, presentState, stateChange, keyType, tags);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserCampaignStatusTO {\n");

    // Fields print one per line in declaration order, each value passed through toIndentedString.
    sb.append("    stageUserId: ").append(toIndentedString(stageUserId)).append("\n");
    sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    presentState: ").append(toIndentedString(presentState)).append("\n");
    sb.append("    stateChange: ").append(toIndentedString(stateChange)).append("\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each embedded newline, so a multi-line value stays inside the block's
    // indentation.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    return UserCampaignStatusTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Links this item type to the wrapper that carries a list of them alongside an errorCode.
    return UserCampaignStatusRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Constant 0, the same value StageStateTO returns.
    return 0;
  }
}
