/*
 * Holds one shortlisted participant record as a data object. Gson fills it from JSON keys,
 * fromCursor builds it from an Android database row, and updateNullFields merges it with another
 * copy. Each own field is a nullable value with a getter, a setter and a fluent method that
 * returns this, so calls can be chained. The tenant URI is not a field here: the superclass stores
 * it, and this class reaches it only through the superclass accessors. Equality, hashing and the
 * text form all cover the same twelve own values plus the tenant URI. updateNullFields fills gaps
 * from a second instance without overwriting anything already set.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.ParticipantTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * SParticipantTO.
 * Represents a short listed participant for an institution.
 */
public class SParticipantTO extends EvsaRelAndroidTO  implements Serializable {
  /**
   * Each SerializedName gives the JSON key Gson reads and writes for its field; the field can be
   * renamed freely as long as the key string stays the same.
   */
  @SerializedName("pkId")
  private Long pkId = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("eventId")
  private String eventId = null;

  @SerializedName("institutionId")
  private String institutionId = null;

  @SerializedName("institutionName")
  private String institutionName = null;

  @SerializedName("institutionBranch")
  private String institutionBranch = null;

  @SerializedName("stageUserId")
  private String stageUserId = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("userName")
  private String userName = null;

  @SerializedName("userClass")
  private String userClass = null;

  @SerializedName("section")
  private String section = null;

  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 11L;


  /**
   * Leaves every field null; fromCursor starts from this constructor, and Gson can use it when
   * building instances from JSON.
   */
  public SParticipantTO() {
  }

  /**
   * Takes tenantUri as the twelfth argument, before section, so callers must follow this parameter
   * order rather than the field declaration order.
   */
  public SParticipantTO(Long pkId, String id, String campaignId, String eventId, String institutionId, String institutionName, String institutionBranch, String stageUserId, String city, String userName, String userClass, String tenantUri, String section) {
    this.pkId = pkId;
    this.id = id;
    this.campaignId = campaignId;
    this.eventId = eventId;
    this.institutionId = institutionId;
    this.institutionName = institutionName;
    this.institutionBranch = institutionBranch;
    this.stageUserId = stageUserId;
    this.city = city;
    this.userName = userName;
    this.userClass = userClass;
    // The tenant URI is stored by the superclass, so it is passed to the superclass setter instead
    // of being assigned to a field here.
    super.setTenantUri(tenantUri);
    this.section = section;
  }

  /**
   * Fluent setters like this one assign the same field as the matching plain setter but return
   * this, so an instance can be built in one chained expression, e.g. new
   * SParticipantTO().pkId(1L).id("a").
   */
  public SParticipantTO pkId(Long pkId) {
    this.pkId = pkId;
    return this;
  }

   /**
   * primary key id
   * @return pkId
  **/
  @ApiModelProperty(example = "null", value = "primary key id")
  public Long getPkId() {
    return pkId;
  }

  public void setPkId(Long pkId) {
    this.pkId = pkId;
  }

  public SParticipantTO id(String id) {
    this.id = id;
    return this;
  }

   /**
   * section
   * @return section
  **/
  @ApiModelProperty(example = "null", value = "section")
  public String getSection() {
    return section;
  }

  public void setSection(String section) {
    this.section = section;
  }

   /**
   * sparticipant id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "sparticipant id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public SParticipantTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

   /**
   * campaign id for the shortlisted participant
   * @return campaignId
  **/
  @ApiModelProperty(example = "null", value = "campaign id for the shortlisted participant")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public SParticipantTO eventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

   /**
   * event id for the shortlisted participant
   * @return eventId
  **/
  @ApiModelProperty(example = "null", value = "event id for the shortlisted participant")
  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public SParticipantTO institutionId(String institutionId) {
    this.institutionId = institutionId;
    return this;
  }

   /**
   * institution id
   * @return institutionId
  **/
  @ApiModelProperty(example = "null", value = "institution id")
  public String getInstitutionId() {
    return institutionId;
  }

  public void setInstitutionId(String institutionId) {
    this.institutionId = institutionId;
  }

  public SParticipantTO institutionName(String institutionName) {
    this.institutionName = institutionName;
    return this;
  }

   /**
   * institution name
   * @return institutionName
  **/
  @ApiModelProperty(example = "null", value = "institution name")
  public String getInstitutionName() {
    return institutionName;
  }

  public void setInstitutionName(String institutionName) {
    this.institutionName = institutionName;
  }

  public SParticipantTO institutionBranch(String institutionBranch) {
    this.institutionBranch = institutionBranch;
    return this;
  }

   /**
   * institution branch
   * @return institutionBranch
  **/
  @ApiModelProperty(example = "null", value = "institution branch")
  public String getInstitutionBranch() {
    return institutionBranch;
  }

  public void setInstitutionBranch(String institutionBranch) {
    this.institutionBranch = institutionBranch;
  }

  public SParticipantTO stageUserId(String stageUserId) {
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

  public SParticipantTO city(String city) {
    this.city = city;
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

  public SParticipantTO userName(String userName) {
    this.userName = userName;
    return this;
  }

   /**
   * user name
   * @return userName
  **/
  @ApiModelProperty(example = "null", value = "user name")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public SParticipantTO userClass(String userClass) {
    this.userClass = userClass;
    return this;
  }

   /**
   * tenant uri
   * @return tenantUri
  **/
  @Override
  @ApiModelProperty(example = "null", value = "tenant uri")
  public String getTenantUri() {
    // Returns the superclass value unchanged; no field in this class holds the tenant URI.
    return super.getTenantUri();
  }

  @Override
  public void setTenantUri(String tenantUri) {
    super.setTenantUri(tenantUri);
  }

  /**
   * Fluent form for the superclass-held tenant URI, returning this like the other chained setters.
   */
  public SParticipantTO tenantUri(String tenantUri) {
    super.setTenantUri(tenantUri);
    return this;
  }

  /**
   * user class
   * @return userClass
   **/
  @ApiModelProperty(example = "null", value = "user class")
  public String getUserClass() {
    return userClass;
  }

  public void setUserClass(String userClass) {
    this.userClass = userClass;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SParticipantTO participant = (SParticipantTO) o;
    // Objects.equals treats two nulls as equal and avoids a NullPointerException when either
    // side's field is null.
    return Objects.equals(this.pkId, participant.pkId) &&
        Objects.equals(this.id, participant.id) &&
        Objects.equals(this.campaignId, participant.campaignId) &&
        Objects.equals(this.eventId, participant.eventId) &&
        Objects.equals(this.institutionId, participant.institutionId) &&
        Objects.equals(this.institutionName, participant.institutionName) &&
        Objects.equals(this.institutionBranch, participant.institutionBranch) &&
        Objects.equals(this.stageUserId, participant.stageUserId) &&
        Objects.equals(this.city, participant.city) &&
        Objects.equals(this.userName, participant.userName)  &&
        Objects.equals(this.section, participant.section) &&
            java.util.Objects.equals(getTenantUri(), participant.getTenantUri()) &&
        Objects.equals(this.userClass, participant.userClass);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the values that equals compares, so equal instances get equal hash codes;
    // adding a field to one method but not the other breaks use as a key in hash maps and sets.
    return Objects.hash(pkId, id, campaignId, eventId, institutionId, institutionName, institutionBranch, stageUserId, city, userName,section,getTenantUri(), userClass);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SParticipantTO {\n");

    sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
    sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
    sb.append("    institutionBranch: ").append(toIndentedString(institutionBranch)).append("\n");
    sb.append("    stageUserId: ").append(toIndentedString(stageUserId)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    userClass: ").append(toIndentedString(userClass)).append("\n");
    sb.append("    tenantUri: ").append(toIndentedString(getTenantUri())).append("\n");
    sb.append("    section: ").append(toIndentedString(section)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Example: a value whose text is "a\nb" comes back as "a\n    b", so continuation lines of a
    // nested value line up under its field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // The fully qualified class name; together with getRespToName it pairs this type with
    // SParticipantRespTO.
    return SParticipantTO.class.getName();
  }

  @Override
  public String getRespToName() {
    return SParticipantRespTO.class.getName();
  }

  @Override
  public Integer getToId() {
    // A fixed number, the same for every instance and independent of any field value.
    return 629;
  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  /**
   * Merges another instance into this one field by field, copying a value only where this instance
   * holds null, so values already set always win. Example: this has id "a" and city null, and the
   * argument has id "b" and city "X"; afterwards id stays "a" and city becomes "X". The argument
   * is not changed. A null argument throws a NullPointerException as soon as any field here is
   * null, because its getters are then called.
   */
  public void updateNullFields(SParticipantTO sParticipantTO) {
    if(this.pkId==null){
      this.pkId = sParticipantTO.getPkId();
    }
    if(this.id==null){
      this.id = sParticipantTO.getId();
    }
    if(this.userName==null){
      this.userName = sParticipantTO.getUserName();
    }
    if(this.userClass==null){
      this.userClass = sParticipantTO.getUserClass();
    }
    if(this.campaignId==null){
      this.campaignId = sParticipantTO.getCampaignId();
    }
    if(this.eventId==null){
      this.eventId = sParticipantTO.getEventId();
    }
    if(this.institutionId==null){
      this.institutionId = sParticipantTO.getInstitutionId();
    }
    if(this.institutionName==null){
      this.institutionName = sParticipantTO.getInstitutionName();
    }

    if(this.institutionBranch==null){
      this.institutionBranch = sParticipantTO.getInstitutionBranch();
    }

    if(this.stageUserId==null){
      this.stageUserId = sParticipantTO.getStageUserId();
    }
    if(this.city==null){
      this.city = sParticipantTO.getCity();
    }
    // The tenant URI is checked and copied through the accessors because the superclass holds it.
    if(getTenantUri()==null){
      setTenantUri(sParticipantTO.getTenantUri());
    }

    if(this.section==null){
      this.section = sParticipantTO.getSection();
    }

  }

  /**
   * Reads the cursor's current row, so the cursor must already be positioned on a row. Each column
   * is located by the name stored in ParticipantTODao's property metadata, and all twelve values
   * are read as strings. pkId is not read and stays null.
   */
  public static SParticipantTO fromCursor(Cursor cursor){
    SParticipantTO sParticipantTO = new SParticipantTO();

    sParticipantTO.setId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.Id.columnName)));
    sParticipantTO.setCampaignId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.CampaignId.columnName)));
    sParticipantTO.setEventId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.EventId.columnName)));
    sParticipantTO.setUserName(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.UserName.columnName)));
    sParticipantTO.setUserClass(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.UserClass.columnName)));
    sParticipantTO.setCity(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.City.columnName)));
    sParticipantTO.setInstitutionId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionId.columnName)));
    sParticipantTO.setInstitutionName(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionName.columnName)));
    sParticipantTO.setInstitutionBranch(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionBranch.columnName)));
    sParticipantTO.setStageUserId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.StageUserId.columnName)));
    sParticipantTO.setSection(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.Section.columnName)));
    // The overridden setter passes this value straight to the superclass.
    sParticipantTO.setTenantUri(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.TenantUri.columnName)));

    return sParticipantTO;
  }
}
