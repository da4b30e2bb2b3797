/*
 * Carries one feedback module result: ids for the result, its module post config, campaign, event,
 * round and schedule; an attach type; a level key and value; a city name; and nested location,
 * media, participant, testimonial and form objects. Gson maps each field to its @SerializedName
 * key. Every field has a getter, a setter and a same-named fluent setter returning this. equals,
 * hashCode and toString walk the same fifteen fields and defer to the nested objects' own methods.
 * The three EvsaRelAndroidTO overrides pair this item type with FeedbackModResultRespTO, whose
 * list holds it, and report a layout id of 0.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * FeedbackModResultTO
 **/
public class FeedbackModResultTO extends EvsaRelAndroidTO implements Serializable {

  /**
   * Fixing the value keeps the Java serialization version id the same across recompiles; changing
   * it makes previously serialized instances fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null and stays null until set; no setter checks its argument, so null can
   * always be stored back.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("modulePostConfigId")
  private String modulePostConfigId = null;


  /**
   * Boxed Integer, so an unset attach type is null and unboxing it to an int throws
   * NullPointerException.
   */
  @SerializedName("attachType")
  private Integer attachType = null;

  @SerializedName("levelKey")
  private String levelKey = null;

  @SerializedName("levelValue")
  private String levelValue = null;

  /**
   * The five nested objects are held by reference and the getters return that same instance, so
   * changing a returned object changes this result and its equals and hashCode outcome.
   */
  @SerializedName("location")
  private FeedbackModResultLocationTO location = null;

  @SerializedName("media")
  private FeedbackModResultMediaTO media = null;

  @SerializedName("participant")
  private FeedbackModResultParticipantTO participant = null;

  @SerializedName("testimonial")
  private FeedbackModResultTestimonialTO testimonial = null;

  @SerializedName("formData")
  private FeedbackModResultFormTO formData = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("eventId")
  private String eventId = null;

  @SerializedName("roundId")
  private String roundId = null;

  @SerializedName("cityName")
  private String cityName = null;

  @SerializedName("scheduleId")
  private String scheduleId = null;

  /**
   * FeedbackModConfig server object id
   *
   * @return id
   **/
  @ApiModelProperty(value = "FeedbackModConfig server object id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Like every fluent setter here, this assigns the field and returns this, so new
   * FeedbackModResultTO().id(a).cityName(b) fills two fields in one expression.
   */
  public FeedbackModResultTO id(String id) {
    this.id = id;
    return this;
  }

  /**
   * module post config id
   *
   * @return modulePostConfigId
   **/
  @ApiModelProperty(value = "module post config id")
  public String getModulePostConfigId() {
    return modulePostConfigId;
  }

  public void setModulePostConfigId(String modulePostConfigId) {
    this.modulePostConfigId = modulePostConfigId;
  }

  public FeedbackModResultTO modulePostConfigId(String modulePostConfigId) {
    this.modulePostConfigId = modulePostConfigId;
    return this;
  }

  /**
   * module attach type
   *
   * @return attachType
   **/
  @ApiModelProperty(value = "module attach type")
  public Integer getAttachType() {
    return attachType;
  }

  public void setAttachType(Integer attachType) {
    this.attachType = attachType;
  }

  public FeedbackModResultTO attachType(Integer attachType) {
    this.attachType = attachType;
    return this;
  }

  /**
   * level key
   *
   * @return levelKey
   **/
  @ApiModelProperty(value = "level key")
  public String getLevelKey() {
    return levelKey;
  }

  public void setLevelKey(String levelKey) {
    this.levelKey = levelKey;
  }

  public FeedbackModResultTO levelKey(String levelKey) {
    this.levelKey = levelKey;
    return this;
  }

  /**
   * level value
   *
   * @return levelValue
   **/
  @ApiModelProperty(value = "level value")
  public String getLevelValue() {
    return levelValue;
  }

  public void setLevelValue(String levelValue) {
    this.levelValue = levelValue;
  }

  public FeedbackModResultTO levelValue(String levelValue) {
    this.levelValue = levelValue;
    return this;
  }

  /**
   * the location
   *
   * @return location
   **/
  @ApiModelProperty(value = "")
  public FeedbackModResultLocationTO getLocation() {
    return location;
  }

  public void setLocation(FeedbackModResultLocationTO location) {
    this.location = location;
  }

  public FeedbackModResultTO location(FeedbackModResultLocationTO location) {
    this.location = location;
    return this;
  }

  /**
   * the media
   *
   * @return media
   **/
  @ApiModelProperty(value = "")
  public FeedbackModResultMediaTO getMedia() {
    return media;
  }

  public void setMedia(FeedbackModResultMediaTO media) {
    this.media = media;
  }

  public FeedbackModResultTO media(FeedbackModResultMediaTO media) {
    this.media = media;
    return this;
  }

  /**
   * the participant
   *
   * @return participant
   **/
  @ApiModelProperty(value = "")
  public FeedbackModResultParticipantTO getParticipant() {
    return participant;
  }

  public void setParticipant(FeedbackModResultParticipantTO participant) {
    this.participant = participant;
  }

  public FeedbackModResultTO participant(FeedbackModResultParticipantTO participant) {
    this.participant = participant;
    return this;
  }

  /**
   * the testimonial data
   *
   * @return testimonial
   **/
  @ApiModelProperty(value = "")
  public FeedbackModResultTestimonialTO getTestimonial() {
    return testimonial;
  }

  public void setTestimonial(FeedbackModResultTestimonialTO testimonial) {
    this.testimonial = testimonial;
  }

  public FeedbackModResultTO testimonial(FeedbackModResultTestimonialTO testimonial) {
    this.testimonial = testimonial;
    return this;
  }

  /**
   * the form data
   *
   * @return formData
   **/
  @ApiModelProperty(value = "")
  public FeedbackModResultFormTO getFormData() {
    return formData;
  }

  public void setFormData(FeedbackModResultFormTO formData) {
    this.formData = formData;
  }

  public FeedbackModResultTO formData(FeedbackModResultFormTO formData) {
    this.formData = formData;
    return this;
  }

  /**
   * Get campaignId
   *
   * @return campaignId
   **/
  @ApiModelProperty(value = "campaignId" +
      "")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public FeedbackModResultTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * Get eventId
   *
   * @return eventId
   **/
  @ApiModelProperty(value = "eventId" +
      "")
  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public FeedbackModResultTO eventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * Get roundId
   *
   * @return roundId
   **/
  @ApiModelProperty(value = "roundId" +
      "")
  public String getRoundId() {
    return roundId;
  }

  public void setRoundId(String roundId) {
    this.roundId = roundId;
  }

  public FeedbackModResultTO roundId(String roundId) {
    this.roundId = roundId;
    return this;
  }

  /**
   * city name
   *
   * @return cityName
   **/
  @ApiModelProperty(value = "city name")
  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public FeedbackModResultTO cityName(String cityName) {
    this.cityName = cityName;
    return this;
  }

  /**
   * Get scheduleId
   *
   * @return scheduleId
   **/
  @ApiModelProperty(value = "scheduleId" +
      "")
  public String getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }

  public FeedbackModResultTO scheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
    return this;
  }

  /**
   * to standard java toString
   *
   * @return toString
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackModResultTO {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    modulePostConfigId: ").append(toIndentedString(modulePostConfigId)).append("\n");
    sb.append("    attachType: ").append(toIndentedString(attachType)).append("\n");
    sb.append("    levelKey: ").append(toIndentedString(levelKey)).append("\n");
    sb.append("    levelValue: ").append(toIndentedString(levelValue)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    media: ").append(toIndentedString(media)).append("\n");
    // Nested objects print through their own toString, and toIndentedString shifts their extra
    // lines four spaces right so they sit under this label.
    sb.append("    participant: ").append(toIndentedString(participant)).append("\n");
    sb.append("    testimonial: ").append(toIndentedString(testimonial)).append("\n");
    sb.append("    formData: ").append(toIndentedString(formData)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
    sb.append("    cityName: ").append(toIndentedString(cityName)).append("\n");
    sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * to standard java equals
   *
   * @param o object to compare
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals an instance of this class, even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultTO to = (FeedbackModResultTO) o;
    // Compares all fifteen fields declared here, and each nested object through its own equals. No
    // fields from EvsaRelAndroidTO take part.
    return Objects.equals(this.id, to.id) &&
        Objects.equals(this.modulePostConfigId, to.modulePostConfigId) &&
        Objects.equals(this.attachType, to.attachType) &&
        Objects.equals(this.levelKey, to.levelKey) &&
        Objects.equals(this.levelValue, to.levelValue) &&
        Objects.equals(this.location, to.location) &&
        Objects.equals(this.media, to.media) &&
        Objects.equals(this.participant, to.participant) &&
        Objects.equals(this.testimonial, to.testimonial) &&
        Objects.equals(this.formData, to.formData) &&
        Objects.equals(this.campaignId, to.campaignId) &&
        Objects.equals(this.eventId, to.eventId) &&
        Objects.equals(this.roundId, to.roundId) &&
        Objects.equals(this.cityName, to.cityName) &&
        Objects.equals(this.scheduleId, to.scheduleId);
  }

  /**
   * to incorporate stricter semantics of the Object.hashCode
   */
  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal objects hash alike; nested objects
    // contribute their own hashCode, so mutating a nested participant or testimonial after storing
    // this in a hash-based collection changes its hash.
    return Objects.hash(id, modulePostConfigId, attachType, levelKey, levelValue, location, media, participant, testimonial, formData, campaignId, eventId, roundId, cityName, scheduleId);
  }

  /**
   * to standard java
   *
   * @param o object to convert to string
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing as class X {\n    a: 1\n} becomes class X {\n        a:
    // 1\n    }, so its body sits one level deeper than this object's own fields.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // Returns the fully qualified name of this class as a String, as required by the
    // EvsaRelAndroidTO override.
    return FeedbackModResultTO.class.getName();
  }

  @Override
  public String getRespToName() {
    // Names FeedbackModResultRespTO, the class whose response list holds items of this type.
    return FeedbackModResultRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // Returns the constant 0 for every instance, whatever its fields hold.
    return 0;
  }

}
