/*
 * Carries seven nullable Strings, labelled in their API docs as the check-in and check-out
 * locations with their texts, a mobile number, and a cc user id and name. Each is set through a
 * chaining method or a setter, and nothing here parses or validates it, so whatever the JSON holds
 * is kept as received. equals and hashCode both cover all seven fields, and toString prints them
 * in declaration order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * FeedbackModResultLocationTO
 */
public class FeedbackModResultLocationTO implements Serializable {
  /**
   * Held as a String rather than numeric parts, so any location format in the JSON is kept
   * unchanged and compared as text in equals.
   */
  @SerializedName("checkinLoc")
  private String checkinLoc = null;

  /**
   * Independent of checkinLoc: two instances with the same location but different text are
   * unequal.
   */
  @SerializedName("checkinLocText")
  private String checkinLocText = null;

  @SerializedName("checkoutLoc")
  private String checkoutLoc = null;

  @SerializedName("checkoutLocText")
  private String checkoutLocText = null;

  /**
   * As a String, leading zeros and a leading plus survive a round trip through Gson, which a
   * numeric type would lose.
   */
  @SerializedName("mobileNum")
  private String mobileNum = null;

  /**
   * Gson matches keys case-sensitively, so only ccUserID, with capital ID, fills this field; a
   * JSON key ccUserId would leave it null.
   */
  @SerializedName("ccUserID")
  private String ccUserID = null;

  @SerializedName("ccUserName")
  private String ccUserName = null;
  /**
   * Returns this so several fields can be set in one expression, such as new
   * FeedbackModResultLocationTO().checkinLoc(a).checkoutLoc(b); each field has such a method
   * beside its plain setter.
   */
  public FeedbackModResultLocationTO checkinLoc(String checkinLoc) {
    this.checkinLoc = checkinLoc;
    return this;
  }

   /**
   * checkin location
   * @return checkinLoc
  **/
  @ApiModelProperty(example = "null", value = "checkin location")
  public String getCheckinLoc() {
    return checkinLoc;
  }

  public void setCheckinLoc(String checkinLoc) {
    this.checkinLoc = checkinLoc;
  }

  public FeedbackModResultLocationTO checkinLocText(String checkinLocText) {
    this.checkinLocText = checkinLocText;
    return this;
  }

   /**
   * checkin location text
   * @return checkinLocText
  **/
  @ApiModelProperty(example = "null", value = "checkin location text")
  public String getCheckinLocText() {
    return checkinLocText;
  }

  public void setCheckinLocText(String checkinLocText) {
    this.checkinLocText = checkinLocText;
  }

  public FeedbackModResultLocationTO checkoutLoc(String checkoutLoc) {
    this.checkoutLoc = checkoutLoc;
    return this;
  }

   /**
   * checkout location
   * @return checkoutLoc
  **/
  @ApiModelProperty(example = "null", value = "checkout location")
  public String getCheckoutLoc() {
    return checkoutLoc;
  }

  public void setCheckoutLoc(String checkoutLoc) {
    this.checkoutLoc = checkoutLoc;
  }

  public FeedbackModResultLocationTO checkoutLocText(String checkoutLocText) {
    this.checkoutLocText = checkoutLocText;
    return this;
  }

   /**
   * checkout location text
   * @return checkoutLocText
  **/
  @ApiModelProperty(example = "null", value = "checkout location text")
  public String getCheckoutLocText() {
    return checkoutLocText;
  }

  public void setCheckoutLocText(String checkoutLocText) {
    this.checkoutLocText = checkoutLocText;
  }

  public FeedbackModResultLocationTO mobileNum(String mobileNum) {
    this.mobileNum = mobileNum;
    return this;
  }

   /**
   * mobile number
   * @return mobileNum
  **/
  @ApiModelProperty(example = "null", value = "mobile number")
  public String getMobileNum() {
    return mobileNum;
  }

  public void setMobileNum(String mobileNum) {
    this.mobileNum = mobileNum;
  }

  public FeedbackModResultLocationTO ccUserID(String ccUserID) {
    this.ccUserID = ccUserID;
    return this;
  }

   /**
   * cc user id
   * @return ccUserID
  **/
  @ApiModelProperty(example = "null", value = "cc user id")
  public String getCcUserID() {
    return ccUserID;
  }

  public void setCcUserID(String ccUserID) {
    this.ccUserID = ccUserID;
  }

  public FeedbackModResultLocationTO ccUserName(String ccUserName) {
    this.ccUserName = ccUserName;
    return this;
  }

   /**
   * cc user name
   * @return ccUserName
  **/
  @ApiModelProperty(example = "null", value = "cc user name")
  public String getCcUserName() {
    return ccUserName;
  }

  public void setCcUserName(String ccUserName) {
    this.ccUserName = ccUserName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Exact class match is required, so a subclass instance never equals one of this type.
      return false;
    }
    FeedbackModResultLocationTO feedbackModResultLocation = (FeedbackModResultLocationTO) o;
    // Strings compare by content through Objects.equals, and two nulls count as equal.
    return Objects.equals(this.checkinLoc, feedbackModResultLocation.checkinLoc) &&
        Objects.equals(this.checkinLocText, feedbackModResultLocation.checkinLocText) &&
        Objects.equals(this.checkoutLoc, feedbackModResultLocation.checkoutLoc) &&
        Objects.equals(this.checkoutLocText, feedbackModResultLocation.checkoutLocText) &&
        Objects.equals(this.mobileNum, feedbackModResultLocation.mobileNum) &&
        Objects.equals(this.ccUserID, feedbackModResultLocation.ccUserID) &&
        Objects.equals(this.ccUserName, feedbackModResultLocation.ccUserName);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, in the same order; changing one list without the other
    // breaks the rule that equal objects hash equally.
    return Objects.hash(checkinLoc, checkinLocText, checkoutLoc, checkoutLocText, mobileNum, ccUserID, ccUserName);
  }

  @Override
  public String toString() {
    // Values print as stored, with a null field shown as the text null.
    return "class FeedbackModResultLocationTO {\n" +
            "    checkinLoc: " + toIndentedString(checkinLoc) + "\n" +
            "    checkinLocText: " + toIndentedString(checkinLocText) + "\n" +
            "    checkoutLoc: " + toIndentedString(checkoutLoc) + "\n" +
            "    checkoutLocText: " + toIndentedString(checkoutLocText) + "\n" +
            "    mobileNum: " + toIndentedString(mobileNum) + "\n" +
            "    ccUserID: " + toIndentedString(ccUserID) + "\n" +
            "    ccUserName: " + toIndentedString(ccUserName) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
