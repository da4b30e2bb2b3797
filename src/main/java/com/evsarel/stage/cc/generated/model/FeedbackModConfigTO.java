/*
 * Holds the settings of one feedback configuration as a plain transfer object whose fields Gson
 * maps to and from the JSON keys named in each @SerializedName. Each of the 18 instance fields
 * starts null and is written either through a chaining method that returns this or through a void
 * setter, and is read through a getter. equals, hashCode and toString each walk the same 18 fields
 * in declaration order, so a new field has to be added to all three to keep them in step. The last
 * three methods override members inherited through EvsaRelAndroidTO and report this class's name,
 * the name of FeedbackModConfigRespTO, and a layout id of 0.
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
 * FeedbackModConfigTO
 */
public class FeedbackModConfigTO extends EvsaRelAndroidTO implements Serializable {

  /**
   * Fixed explicitly so Java serialization does not derive the identifier from the class shape;
   * adding a field keeps it at 1, and older serialized instances still read, with the new field
   * left null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every key here matches its field name exactly, so renaming a Java field leaves the JSON key
   * unchanged; editing the annotation string instead changes what Gson reads and writes.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The is... flags are Integer rather than boolean, so they stay null when the JSON omits them;
   * unboxing such a null into an int throws NullPointerException.
   */
  @SerializedName("isCheckin")
  private Integer isCheckin = null;

  @SerializedName("isCheckout")
  private Integer isCheckout = null;

  @SerializedName("mediaPhotosCount")
  private Integer mediaPhotosCount = null;

  @SerializedName("mediaVideosCount")
  private Integer mediaVideosCount = null;

  @SerializedName("mediaFeedbackRules")
  private String mediaFeedbackRules = null;

  @SerializedName("isStudentParticipant")
  private Integer isStudentParticipant = null;

  @SerializedName("isTeacherParticipant")
  private Integer isTeacherParticipant = null;

  @SerializedName("isParentParticipant")
  private Integer isParentParticipant = null;

  @SerializedName("isStudentClasswise")
  private Integer isStudentClasswise = null;

  /**
   * Starts null, not empty, so an instance built without classwiseKeys returns a null list from
   * the getter until addClasswiseKeysItem or a setter supplies one.
   */
  @SerializedName("classwiseKeys")
  private List<String> classwiseKeys = null;

  @SerializedName("testimonialVideoCount")
  private Integer testimonialVideoCount = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("delayedCheckoutPeriod")
  private Integer delayedCheckoutPeriod = null;

  @SerializedName("roundId")
  private String roundId = null;

  @SerializedName("externalFormUrl")
  private String externalFormUrl = null;

  @SerializedName("externalAllowedFormCount")
  private Integer externalAllowedFormCount = null;

  /**
   * ccCode is the only Long field; every other numeric field is Integer, so values above
   * 2147483647 fit only here.
   */
  @SerializedName("ccCode")
  private Long ccCode = null;
  /**
   * Chaining form of setId: it stores the value and returns this, so new
   * FeedbackModConfigTO().id(x).isCheckin(1) builds an instance in one expression; every field has
   * such a method beside its void setter.
   */
  public FeedbackModConfigTO id(String id) {
    this.id = id;
    return this;
  }

   /**
   * FeedbackModConfig server object id
   * @return id
  **/
  @ApiModelProperty(value = "FeedbackModConfig server object id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FeedbackModConfigTO isCheckin(Integer isCheckin) {
    this.isCheckin = isCheckin;
    return this;
  }

   /**
   * whether to collect checkin data
   * @return isCheckin
  **/
  @ApiModelProperty(value = "whether to collect checkin data")
  public Integer getIsCheckin() {
    return isCheckin;
  }

  public void setIsCheckin(Integer isCheckin) {
    this.isCheckin = isCheckin;
  }

  public FeedbackModConfigTO isCheckout(Integer isCheckout) {
    this.isCheckout = isCheckout;
    return this;
  }

   /**
   * whether to collect checkout data
   * @return isCheckout
  **/
  @ApiModelProperty(value = "whether to collect checkout data")
  public Integer getIsCheckout() {
    return isCheckout;
  }

  public void setIsCheckout(Integer isCheckout) {
    this.isCheckout = isCheckout;
  }

  public FeedbackModConfigTO mediaPhotosCount(Integer mediaPhotosCount) {
    this.mediaPhotosCount = mediaPhotosCount;
    return this;
  }

   /**
   * count of photos to be uploaded by CC
   * @return mediaPhotosCount
  **/
  @ApiModelProperty(value = "count of photos to be uploaded by CC")
  public Integer getMediaPhotosCount() {
    return mediaPhotosCount;
  }

  public void setMediaPhotosCount(Integer mediaPhotosCount) {
    this.mediaPhotosCount = mediaPhotosCount;
  }

  public FeedbackModConfigTO mediaVideosCount(Integer mediaVideosCount) {
    this.mediaVideosCount = mediaVideosCount;
    return this;
  }

   /**
   * count of videos to be uploaded by CC
   * @return mediaVideosCount
  **/
  @ApiModelProperty(value = "count of videos to be uploaded by CC")
  public Integer getMediaVideosCount() {
    return mediaVideosCount;
  }

  public void setMediaVideosCount(Integer mediaVideosCount) {
    this.mediaVideosCount = mediaVideosCount;
  }

  public FeedbackModConfigTO mediaFeedbackRules(String mediaFeedbackRules) {
    this.mediaFeedbackRules = mediaFeedbackRules;
    return this;
  }

   /**
   * rules for media feedback
   * @return mediaFeedbackRules
  **/
  @ApiModelProperty(value = "rules for media feedback")
  public String getMediaFeedbackRules() {
    return mediaFeedbackRules;
  }

  public void setMediaFeedbackRules(String mediaFeedbackRules) {
    this.mediaFeedbackRules = mediaFeedbackRules;
  }

  public FeedbackModConfigTO isStudentParticipant(Integer isStudentParticipant) {
    this.isStudentParticipant = isStudentParticipant;
    return this;
  }

   /**
   * whether to collect student participant details
   * @return isStudentParticipant
  **/
  @ApiModelProperty(value = "whether to collect student participant details")
  public Integer getIsStudentParticipant() {
    return isStudentParticipant;
  }

  public void setIsStudentParticipant(Integer isStudentParticipant) {
    this.isStudentParticipant = isStudentParticipant;
  }

  public FeedbackModConfigTO isTeacherParticipant(Integer isTeacherParticipant) {
    this.isTeacherParticipant = isTeacherParticipant;
    return this;
  }

   /**
   * whether to collect teacher participant details
   * @return isTeacherParticipant
  **/
  @ApiModelProperty(value = "whether to collect teacher participant details")
  public Integer getIsTeacherParticipant() {
    return isTeacherParticipant;
  }

  public void setIsTeacherParticipant(Integer isTeacherParticipant) {
    this.isTeacherParticipant = isTeacherParticipant;
  }

  public FeedbackModConfigTO isParentParticipant(Integer isParentParticipant) {
    this.isParentParticipant = isParentParticipant;
    return this;
  }

   /**
   * whether to collect parent participant details
   * @return isParentParticipant
  **/
  @ApiModelProperty(value = "whether to collect parent participant details")
  public Integer getIsParentParticipant() {
    return isParentParticipant;
  }

  public void setIsParentParticipant(Integer isParentParticipant) {
    this.isParentParticipant = isParentParticipant;
  }

  public FeedbackModConfigTO isStudentClasswise(Integer isStudentClasswise) {
    this.isStudentClasswise = isStudentClasswise;
    return this;
  }

   /**
   * whether to collect student details classwise
   * @return isStudentClasswise
  **/
  @ApiModelProperty(value = "whether to collect student details classwise")
  public Integer getIsStudentClasswise() {
    return isStudentClasswise;
  }

  public void setIsStudentClasswise(Integer isStudentClasswise) {
    this.isStudentClasswise = isStudentClasswise;
  }

  /**
   * Stores the caller's list by reference with no copy, so later changes to that list, including
   * appends through addClasswiseKeysItem, appear in both places and change equals and hashCode.
   */
  public FeedbackModConfigTO classwiseKeys(List<String> classwiseKeys) {
    this.classwiseKeys = classwiseKeys;
    return this;
  }

  public FeedbackModConfigTO addClasswiseKeysItem(String classwiseKeysItem) {
    // Lazy creation: on a fresh instance, addClasswiseKeysItem of A makes a new ArrayList holding
    // [A]; later calls append in call order and keep duplicates.
    if (this.classwiseKeys == null) {
      this.classwiseKeys = new ArrayList<String>();
    }
    this.classwiseKeys.add(classwiseKeysItem);
    return this;
  }

   /**
   * Get classwiseKeys
   * @return classwiseKeys
  **/
  @ApiModelProperty(value = "")
  public List<String> getClasswiseKeys() {
    // Returns the stored list itself, possibly null, so edits through it change this object.
    return classwiseKeys;
  }

  public void setClasswiseKeys(List<String> classwiseKeys) {
    this.classwiseKeys = classwiseKeys;
  }

  public FeedbackModConfigTO testimonialVideoCount(Integer testimonialVideoCount) {
    this.testimonialVideoCount = testimonialVideoCount;
    return this;
  }

   /**
   * testimonial video count
   * @return testimonialVideoCount
  **/
  @ApiModelProperty(value = "testimonial video count")
  public Integer getTestimonialVideoCount() {
    return testimonialVideoCount;
  }

  public void setTestimonialVideoCount(Integer testimonialVideoCount) {
    this.testimonialVideoCount = testimonialVideoCount;
  }

  public FeedbackModConfigTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

   /**
   * campaignId
   * @return campaignId
  **/
  @ApiModelProperty(value = "campaignId")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public FeedbackModConfigTO delayedCheckoutPeriod(Integer delayedCheckoutPeriod) {
    this.delayedCheckoutPeriod = delayedCheckoutPeriod;
    return this;
  }

   /**
   * delayed checkout period
   * @return delayedCheckoutPeriod
  **/
  @ApiModelProperty(value = "delayed checkout period")
  public Integer getDelayedCheckoutPeriod() {
    return delayedCheckoutPeriod;
  }

  public void setDelayedCheckoutPeriod(Integer delayedCheckoutPeriod) {
    this.delayedCheckoutPeriod = delayedCheckoutPeriod;
  }

  public FeedbackModConfigTO roundId(String roundId) {
    this.roundId = roundId;
    return this;
  }

   /**
   * roundId
   * @return roundId
  **/
  @ApiModelProperty(value = "roundId")
  public String getRoundId() {
    return roundId;
  }

  public void setRoundId(String roundId) {
    this.roundId = roundId;
  }

  public FeedbackModConfigTO externalFormUrl(String externalFormUrl) {
    this.externalFormUrl = externalFormUrl;
    return this;
  }

   /**
   * External feedback form such as Google Sheets URL
   * @return externalFormUrl
  **/
  @ApiModelProperty(value = "External feedback form such as Google Sheets URL")
  public String getExternalFormUrl() {
    return externalFormUrl;
  }

  public void setExternalFormUrl(String externalFormUrl) {
    this.externalFormUrl = externalFormUrl;
  }

  public FeedbackModConfigTO externalAllowedFormCount(Integer externalAllowedFormCount) {
    this.externalAllowedFormCount = externalAllowedFormCount;
    return this;
  }

   /**
   * Number of people who are allowed to fill the externalFormUrl per schedule
   * @return externalAllowedFormCount
  **/
  @ApiModelProperty(value = "Number of people who are allowed to fill the externalFormUrl per schedule")
  public Integer getExternalAllowedFormCount() {
    return externalAllowedFormCount;
  }

  public void setExternalAllowedFormCount(Integer externalAllowedFormCount) {
    this.externalAllowedFormCount = externalAllowedFormCount;
  }

  public FeedbackModConfigTO ccCode(Long ccCode) {
    this.ccCode = ccCode;
    return this;
  }

   /**
   * unique code for this cc in this tenant
   * @return ccCode
  **/
  @ApiModelProperty(value = "unique code for this cc in this tenant")
  public Long getCcCode() {
    return ccCode;
  }

  public void setCcCode(Long ccCode) {
    this.ccCode = ccCode;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance is never equal to a
   * FeedbackModConfigTO. Compares all 18 fields of this class, classwiseKeys element by element in
   * order, and consults no state held by EvsaRelAndroidTO.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut taken before the field-by-field walk.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModConfigTO feedbackModConfigTO = (FeedbackModConfigTO) o;
    // Objects.equals counts two nulls as equal and a null against a value as unequal, so two
    // instances with only the same id set are equal.
    return Objects.equals(this.id, feedbackModConfigTO.id) &&
        Objects.equals(this.isCheckin, feedbackModConfigTO.isCheckin) &&
        Objects.equals(this.isCheckout, feedbackModConfigTO.isCheckout) &&
        Objects.equals(this.mediaPhotosCount, feedbackModConfigTO.mediaPhotosCount) &&
        Objects.equals(this.mediaVideosCount, feedbackModConfigTO.mediaVideosCount) &&
        Objects.equals(this.mediaFeedbackRules, feedbackModConfigTO.mediaFeedbackRules) &&
        Objects.equals(this.isStudentParticipant, feedbackModConfigTO.isStudentParticipant) &&
        Objects.equals(this.isTeacherParticipant, feedbackModConfigTO.isTeacherParticipant) &&
        Objects.equals(this.isParentParticipant, feedbackModConfigTO.isParentParticipant) &&
        Objects.equals(this.isStudentClasswise, feedbackModConfigTO.isStudentClasswise) &&
        Objects.equals(this.classwiseKeys, feedbackModConfigTO.classwiseKeys) &&
        Objects.equals(this.testimonialVideoCount, feedbackModConfigTO.testimonialVideoCount) &&
        Objects.equals(this.campaignId, feedbackModConfigTO.campaignId) &&
        Objects.equals(this.delayedCheckoutPeriod, feedbackModConfigTO.delayedCheckoutPeriod) &&
        Objects.equals(this.roundId, feedbackModConfigTO.roundId) &&
        Objects.equals(this.externalFormUrl, feedbackModConfigTO.externalFormUrl) &&
        Objects.equals(this.externalAllowedFormCount, feedbackModConfigTO.externalAllowedFormCount) &&
        Objects.equals(this.ccCode, feedbackModConfigTO.ccCode);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields in this order as 31 * h + fieldHash, starting from 1, with
    // null counting as 0; it covers the same fields as equals so equal instances hash equally, and
    // both lists must change together.
    return Objects.hash(id, isCheckin, isCheckout, mediaPhotosCount, mediaVideosCount, mediaFeedbackRules, isStudentParticipant, isTeacherParticipant, isParentParticipant, isStudentClasswise, classwiseKeys, testimonialVideoCount, campaignId, delayedCheckoutPeriod, roundId, externalFormUrl, externalAllowedFormCount, ccCode);
  }

  @Override
  public String toString() {
    // One field per line in declaration order; a classwiseKeys list holding A and B prints as the
    // line classwiseKeys: [A, B] under four spaces of indent.
    return "class FeedbackModConfigTO {\n" +
            "    id: " + toIndentedString(id) + "\n" +
            "    isCheckin: " + toIndentedString(isCheckin) + "\n" +
            "    isCheckout: " + toIndentedString(isCheckout) + "\n" +
            "    mediaPhotosCount: " + toIndentedString(mediaPhotosCount) + "\n" +
            "    mediaVideosCount: " + toIndentedString(mediaVideosCount) + "\n" +
            "    mediaFeedbackRules: " + toIndentedString(mediaFeedbackRules) + "\n" +
            "    isStudentParticipant: " + toIndentedString(isStudentParticipant) + "\n" +
            "    isTeacherParticipant: " + toIndentedString(isTeacherParticipant) + "\n" +
            "    isParentParticipant: " + toIndentedString(isParentParticipant) + "\n" +
            "    isStudentClasswise: " + toIndentedString(isStudentClasswise) + "\n" +
            "    classwiseKeys: " + toIndentedString(classwiseKeys) + "\n" +
            "    testimonialVideoCount: " + toIndentedString(testimonialVideoCount) + "\n" +
            "    campaignId: " + toIndentedString(campaignId) + "\n" +
            "    delayedCheckoutPeriod: " + toIndentedString(delayedCheckoutPeriod) + "\n" +
            "    roundId: " + toIndentedString(roundId) + "\n" +
            "    externalFormUrl: " + toIndentedString(externalFormUrl) + "\n" +
            "    externalAllowedFormCount: " + toIndentedString(externalAllowedFormCount) + "\n" +
            "    ccCode: " + toIndentedString(ccCode) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value gain four spaces, since the first line already follows its
    // label: a then b on two lines becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Built from the class literal, so it yields
   * com.evsarel.stage.cc.generated.model.FeedbackModConfigTO and follows a rename or move of the
   * class.
   */
  @Override
  public String getToName() {
    return FeedbackModConfigTO.class.getName();
  }

  /**
   * Names FeedbackModConfigRespTO from the same package through a class literal rather than a
   * string, so renaming that class without updating this line fails at compile time.
   */
  @Override
  public String getRespToName() {
    return FeedbackModConfigRespTO.class.getName();
  }

  /**
   * Constant 0; no field of this object affects it.
   */
  @Override
  public int getLayoutId() {
    return 0;
  }
}
