/*
 * Holds one participant record that can be filled from JSON through the Gson field names, from a
 * database row through fromCursor, or through setters and the all-arguments constructor. The
 * tenant URI is not a field here: it lives in the EvsaRelAndroidTO parent, and every read or write
 * of it goes through getTenantUri and setTenantUri. equals, hashCode and toString all cover the
 * same thirteen local fields plus the tenant URI, so a new field has to be added to all three, to
 * updateNullFields and, if it is stored, to fromCursor. updateNullFields merges a second instance
 * into this one without overwriting values already set.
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
 * ParticipantTO
 */
public class ParticipantTO extends EvsaRelAndroidTO implements Serializable {

  /**
   * Numeric key that fromCursor never sets, so an instance built from a cursor row keeps it null
   * until setPkId or updateNullFields fills it.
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

  @SerializedName("isShortlisted")
  private Integer isShortlisted = null;

  /**
   * The JSON key is userSection while the field and its accessors are named section, so incoming
   * JSON must use userSection for Gson to fill this field.
   */
  @SerializedName("userSection")
  private String section = null;

  /**
   * Fixed version tag for Java serialization; changing it makes previously serialized instances
   * fail to deserialize into this class.
   */
  private static final long serialVersionUID = 10L;
  public ParticipantTO() {
  }

  /**
   * Mind the argument order: tenantUri is the thirteenth argument, between isShortlisted and
   * section, and it is handed to the parent instead of being stored in this class.
   */
  public ParticipantTO(Long pkId, String id, String campaignId, String eventId, String institutionId, String institutionName, String institutionBranch, String stageUserId, String city, String userName, String userClass, Integer isShortlisted, String tenantUri, String section) {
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
    this.isShortlisted = isShortlisted;
    super.setTenantUri(tenantUri);
    this.section = section;
  }

  /**
   * Fluent setter that returns this same instance so calls can be chained, as in new
   * ParticipantTO().isShortlisted(1); it is the only field in this class with a fluent form.
   */
  public ParticipantTO isShortlisted(Integer isShortlisted) {
    this.isShortlisted = isShortlisted;
    return this;
  }

   /**
   * shortlisted user
   * @return isShortlisted
  **/
  @ApiModelProperty(example = "null", value = "shortlisted user")
  public Integer getIsShortlisted() {
    return isShortlisted;
  }

  public void setIsShortlisted(Integer isShortlisted) {
    this.isShortlisted = isShortlisted;
  }

   /**
   * primary key id
   * @return pkId
  **/
  @ApiModelProperty(value = "primary key id")
  public Long getPkId() {
    return pkId;
  }

  public void setPkId(Long pkId) {
    this.pkId = pkId;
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
   * participant id
   * @return id
  **/
  @ApiModelProperty(value = "participant id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

   /**
   * campaign id for the participant
   * @return campaignId
  **/
  @ApiModelProperty(value = "campaign id for the participant")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

   /**
   * event id for the participant
   * @return eventId
  **/
  @ApiModelProperty(value = "event id for the participant")
  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

   /**
   * institution id
   * @return institutionId
  **/
  @ApiModelProperty(value = "institution id")
  public String getInstitutionId() {
    return institutionId;
  }

  public void setInstitutionId(String institutionId) {
    this.institutionId = institutionId;
  }

   /**
   * institution name
   * @return institutionName
  **/
  @ApiModelProperty(value = "institution name")
  public String getInstitutionName() {
    return institutionName;
  }

  public void setInstitutionName(String institutionName) {
    this.institutionName = institutionName;
  }

   /**
   * institution branch
   * @return institutionBranch
  **/
  @ApiModelProperty(value = "institution branch")
  public String getInstitutionBranch() {
    return institutionBranch;
  }

  public void setInstitutionBranch(String institutionBranch) {
    this.institutionBranch = institutionBranch;
  }

   /**
   * stage user id
   * @return stageUserId
  **/
  @ApiModelProperty(value = "stage user id")
  public String getStageUserId() {
    return stageUserId;
  }

  public void setStageUserId(String stageUserId) {
    this.stageUserId = stageUserId;
  }

   /**
   * city
   * @return city
  **/
  @ApiModelProperty(value = "city")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

   /**
   * user name
   * @return userName
  **/
  @ApiModelProperty(value = "user name")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

   /**
   * user class
   * @return userClass
  **/
  @ApiModelProperty(value = "user class")
  public String getUserClass() {
    return userClass;
  }

  public void setUserClass(String userClass) {
    this.userClass = userClass;
  }

  /**
   * tenant uri
   *
   * @return tenantUri
   **/
  @Override
  @ApiModelProperty(value = "tenant uri")
  public String getTenantUri() {
    // Reads the value held by the parent class; the override adds only the API model annotation.
    return super.getTenantUri();
  }

  @Override
  public void setTenantUri(String tenantUri) {
    // Stores into the parent; updateNullFields and fromCursor both write the tenant URI through
    // this method, and the constructor calls the parent setter directly, so all three end in the
    // same place.
    super.setTenantUri(tenantUri);
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means a subclass instance is never equal to
    // a ParticipantTO, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipantTO participantTO = (ParticipantTO) o;
    // Null-safe comparison of every field, where null on both sides counts as a match; the tenant
    // URI is read through getTenantUri because it is stored in the parent.
    return Objects.equals(this.pkId, participantTO.pkId) &&
        Objects.equals(this.id, participantTO.id) &&
        Objects.equals(this.campaignId, participantTO.campaignId) &&
        Objects.equals(this.eventId, participantTO.eventId) &&
        Objects.equals(this.institutionId, participantTO.institutionId) &&
        Objects.equals(this.institutionName, participantTO.institutionName) &&
        Objects.equals(this.institutionBranch, participantTO.institutionBranch) &&
        Objects.equals(this.stageUserId, participantTO.stageUserId) &&
        Objects.equals(this.city, participantTO.city) &&
        Objects.equals(this.userName, participantTO.userName) &&
        Objects.equals(this.userClass, participantTO.userClass) &&
        Objects.equals(this.section, participantTO.section) &&
        Objects.equals(this.isShortlisted, participantTO.isShortlisted) &&
        Objects.equals(getTenantUri(), participantTO.getTenantUri());
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen values that equals compares, so equal instances always produce
    // equal hash codes; the listing order differs from equals but only affects the resulting
    // number.
    return Objects.hash(pkId, id, campaignId, eventId, institutionId, institutionName, institutionBranch, stageUserId, city, userName, userClass, section, getTenantUri(), isShortlisted);
  }


  @Override
  public String toString() {
    // Builds a multi-line description with one labelled line per field, each value passed through
    // toIndentedString so that nested multi-line values stay aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipantTO {\n");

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
    sb.append("    section: ").append(toIndentedString(section)).append("\n");
    sb.append("    isShortlisted: ").append(toIndentedString(isShortlisted)).append("\n");
    sb.append("    tenantUri: ").append(toIndentedString(getTenantUri())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each line break inside the value is followed by four spaces: a value that prints as a,
    // newline, b becomes a, newline, four spaces, b, which lines the continuation up under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    // Returns the fully qualified name "com.evsarel.stage.cc.generated.model.ParticipantTO".
    // Moving or renaming the class changes the returned value.
    return ParticipantTO.class.getName();
  }

  /**
   * Returns the fully qualified name of ParticipantRespTO, the response class paired with this
   * transfer object.
   */
  @Override
  public String getRespToName() {
    return ParticipantRespTO.class.getName();
  }

  @Override
  public Integer getToId() {
    // Constant that is the same for every instance, whatever the field values.
    return 622;
  }

  @Override
  public int getLayoutId() {
    // Also a constant that does not depend on any field.
    return 6;
  }

  /**
   * Copies a field from participantTO only where this instance holds null, and keeps values
   * already set here even when they differ. For example, with userName A and city null here, and
   * userName B and city X in the argument, the result has userName A and city X. A null argument
   * throws NullPointerException only once some field here is null, because that is when its first
   * getter is called; if every field here is set, the argument is never read.
   */
  public void updateNullFields(ParticipantTO participantTO) {
    if (null == getPkId()) {
      setPkId(participantTO.getPkId());
    }
    if (null == getId()) {
      setId(participantTO.getId());
    }
    if (null == getUserName()) {
      setUserName(participantTO.getUserName());
    }
    if (null == getUserClass()) {
      setUserClass(participantTO.getUserClass());
    }
    if (null == getCampaignId()) {
      setCampaignId(participantTO.getCampaignId());
    }
    if (null == getEventId()) {
      setEventId(participantTO.getEventId());
    }
    if (null == getInstitutionId()) {
      setInstitutionId(participantTO.getInstitutionId());
    }
    if (null == getInstitutionName()) {
      setInstitutionName(participantTO.getInstitutionName());
    }
    if (null == getInstitutionBranch()) {
      setInstitutionBranch(participantTO.getInstitutionBranch());
    }
    if (null == getStageUserId()) {
      setStageUserId(participantTO.getStageUserId());
    }
    if (null == getCity()) {
      setCity(participantTO.getCity());
    }
    if (null == getIsShortlisted())
      setIsShortlisted(participantTO.getIsShortlisted());
    // Goes through the overridden accessors, so the merged tenant URI ends up in the parent, just
    // as the constructor's does.
    if (null == getTenantUri())
      setTenantUri(participantTO.getTenantUri());
    if (null == getSection())
      setSection(participantTO.getSection());
  }

  /**
   * Reads the row the cursor currently points at, so the cursor must already be positioned on a
   * row; this method never moves it. Columns are found by the names held in
   * ParticipantTODao.Properties, and pkId is not read, so it stays null.
   */
  public static ParticipantTO fromCursor(Cursor cursor){
    ParticipantTO participantTO = new ParticipantTO();
    participantTO.setId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.Id.columnName)));
    participantTO.setCampaignId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.CampaignId.columnName)));
    participantTO.setEventId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.EventId.columnName)));
    participantTO.setUserName(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.UserName.columnName)));
    participantTO.setUserClass(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.UserClass.columnName)));
    participantTO.setCity(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.City.columnName)));
    participantTO.setInstitutionId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionId.columnName)));
    participantTO.setInstitutionName(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionName.columnName)));
    participantTO.setInstitutionBranch(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.InstitutionBranch.columnName)));
    participantTO.setStageUserId(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.StageUserId.columnName)));
    // getInt returns a primitive int that is boxed here, so isShortlisted is never null after this
    // call, even though the field itself allows null.
    participantTO.setIsShortlisted(cursor.getInt(cursor.getColumnIndex(ParticipantTODao.Properties.IsShortlisted.columnName)));
    participantTO.setTenantUri(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.TenantUri.columnName)));
    participantTO.setSection(cursor.getString(cursor.getColumnIndex(ParticipantTODao.Properties.Section.columnName)));
    return participantTO;
  }
}
