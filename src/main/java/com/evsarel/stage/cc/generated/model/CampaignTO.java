/*
 * Carries one campaign record between three forms: JSON, where Gson matches each field to the key
 * named in its @SerializedName; a local database row, read by fromCursor using column names from
 * CampaignTODao.Properties; and the app's EvsaRelAndroidTO base type, which gets a type id, class
 * names and layout ids from the overrides at the end. All 28 fields are boxed and start as null,
 * so null means "no value supplied". updateNullFields relies on this to fill the gaps in one copy
 * from another. Each field has a chaining setter that returns this and a bean-style getter and
 * setter. equals, hashCode and toString each cover all 28 fields.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.CampaignTODao;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * CampaignTO
 */


public class CampaignTO extends EvsaRelAndroidTO implements Serializable {
  /**
   * Java serialization checks this value when reading a stream, so changing it makes instances
   * written before the change fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the annotation's key, not the Java name. The field can
   * be renamed safely as long as the string stays the same, but changing the string stops existing
   * JSON from mapping onto it. The same holds for every field below.
   */
  @SerializedName("pkId")
  private Long pkId = null;

  @SerializedName("id")
  private String id = null;

  /**
   * updateNullFields never copies this field, so a null here stays null after a merge.
   */
  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("title")
  private String title = null;

  /**
   * fromCursor fills this with cursor.getLong, which returns a primitive that is boxed, so an
   * object read from the database never has a null start date.
   */
  @SerializedName("startDate")
  private Long startDate = null;

  @SerializedName("endDate")
  private Long endDate = null;

  @SerializedName("type")
  private Integer type = null;

  @SerializedName("action")
  private Integer action = null;

  @SerializedName("notifyCount")
  private Integer notifyCount = null;

  @SerializedName("feedCount")
  private Integer feedCount = null;

  /**
   * Neither fromCursor nor updateNullFields touches this count; it is set only from JSON, a
   * constructor or a setter.
   */
  @SerializedName("photoCount")
  private Integer photoCount = null;

  @SerializedName("bgImgUrl")
  private String bgImgUrl = null;

  @SerializedName("description")
  private String description = null;

  /**
   * This field and the two icon URL fields after it are not read from the cursor and not merged by
   * updateNullFields.
   */
  @SerializedName("notifyIconUrl")
  private String notifyIconUrl = null;

  @SerializedName("feedsIconUrl")
  private String feedsIconUrl = null;

  @SerializedName("albumIconUrl")
  private String albumIconUrl = null;

  @SerializedName("campaignColorCode")
  private Long campaignColorCode = null;

  @SerializedName("callForAction")
  private Integer callForAction = null;

  /**
   * Like the icon URLs, this comes only from JSON, a constructor or a setter; neither fromCursor
   * nor updateNullFields touches it.
   */
  @SerializedName("terms")
  private String terms = null;

  @SerializedName("visibility")
  private Integer visibility = null;

  @SerializedName("eventListingType")
  private Integer eventListingType = null;

  @SerializedName("ccInstAdd")
  private Integer ccInstAdd = null;

  @SerializedName("approverStr")
  private String approverStr = null;

  @SerializedName("instStatusSupported")
  private String instStatusSupported = null;

  /**
   * This flag and the two after it are Integers, not booleans, and fromCursor reads them through
   * CursorConversionFactory rather than cursor.getInt, unlike the other integer columns.
   */
  @SerializedName("customCoordinator")
  private Integer customCoordinator = null;

  @SerializedName("customInstitution")
  private Integer customInstitution = null;

  @SerializedName("disableInstStatusChange")
  private Integer disableInstStatusChange = null;

  /**
   * The no-argument form lets Gson and fromCursor create an empty instance. setToId runs first so
   * the base type's id is set even though every field is still null.
   */
  public CampaignTO()  {
    // Both constructors pass the same id, so every instance reports it whichever constructor built
    // it.
    setToId(616);
  }
  /**
   * The parameters come in field-declaration order. Because many of them share a type (for example
   * Integer type, action, notifyCount), passing two in the wrong order compiles without error and
   * silently swaps their values.
   */
  public CampaignTO (
      Long pkId,
      String id,
      String campaignId,
      String name,
      String title,
      Long startDate,
      Long endDate,
      Integer type,
      Integer action,
      Integer notifyCount,
      Integer feedCount,
      Integer photoCount,
      String bgImgUrl,
      String description,
      String notifyIconUrl,
      String feedsIconUrl,
      String albumIconUrl,
      Long campaignColorCode,
      Integer callForAction,
      String terms,
      Integer visibility,
      Integer eventListingType,
      Integer ccInstAdd,
      String approverStr,
      String instStatusSupported,
      Integer customCoordinator,
      Integer customInstitution,
      Integer disableInstStatusChange
  ) {
    setToId(616);
    // The values are stored as given. String, Long and Integer are immutable, so later changes by
    // the caller cannot reach this object through them.
    this.pkId = pkId;
    this.id = id;
    this.campaignId = campaignId;
    this.name = name;
    this.title = title;
    this.startDate = startDate;
    this.endDate = endDate;
    this.type = type;
    this.action = action;
    this.notifyCount = notifyCount;
    this.feedCount = feedCount;
    this.photoCount = photoCount;
    this.bgImgUrl = bgImgUrl;
    this.description = description;
    this.notifyIconUrl = notifyIconUrl;
    this.feedsIconUrl = feedsIconUrl;
    this.albumIconUrl = albumIconUrl;
    this.campaignColorCode = campaignColorCode;
    this.callForAction = callForAction;
    this.terms = terms;
    this.visibility = visibility;
    this.eventListingType = eventListingType;
    this.ccInstAdd = ccInstAdd;
    this.approverStr = approverStr;
    this.instStatusSupported = instStatusSupported;
    this.customCoordinator = customCoordinator;
    this.customInstitution = customInstitution;
    this.disableInstStatusChange = disableInstStatusChange;
  }

  /**
   * Each fluent setter assigns its field and returns this so calls can chain; for example, new
   * CampaignTO().id("a").name("b") gives id "a", name "b" and nulls everywhere else.
   */
  public CampaignTO pkId(Long pkId) {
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

  /**
   * The plain setter does the same assignment without returning this, for bean-style callers such
   * as fromCursor.
   */
  public void setPkId(Long pkId) {
    this.pkId = pkId;
  }

  /**
   * id and campaignId are separate fields, and fromCursor reads them from separate columns.
   */
  public CampaignTO id(String id) {
    this.id = id;
    return this;
  }

   /**
   * campaignTO server object id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "campaignTO server object id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CampaignTO campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

   /**
   * camapign id
   * @return campaignId
  **/
  @ApiModelProperty(example = "null", value = "camapign id")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public CampaignTO name(String name) {
    this.name = name;
    return this;
  }

   /**
   * campaign name
   * @return name
  **/
  @ApiModelProperty(example = "null", value = "campaign name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CampaignTO title(String title) {
    this.title = title;
    return this;
  }

   /**
   * campaign title
   * @return title
  **/
  @ApiModelProperty(example = "null", value = "campaign title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * No conversion is done on the stored Long; callers must agree on its unit.
   */
  public CampaignTO startDate(Long startDate) {
    this.startDate = startDate;
    return this;
  }

   /**
   * campaign start date
   * @return startDate
  **/
  @ApiModelProperty(example = "null", value = "campaign start date")
  public Long getStartDate() {
    return startDate;
  }

  public void setStartDate(Long startDate) {
    this.startDate = startDate;
  }

  public CampaignTO endDate(Long endDate) {
    this.endDate = endDate;
    return this;
  }

   /**
   * campaign end date
   * @return endDate
  **/
  @ApiModelProperty(example = "null", value = "campaign end date")
  public Long getEndDate() {
    return endDate;
  }

  public void setEndDate(Long endDate) {
    this.endDate = endDate;
  }

  public CampaignTO type(Integer type) {
    this.type = type;
    return this;
  }

   /**
   * campaign type
   * @return type
  **/
  @ApiModelProperty(example = "null", value = "campaign type")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public CampaignTO action(Integer action) {
    this.action = action;
    return this;
  }

   /**
   * call for action
   * @return action
  **/
  @ApiModelProperty(example = "null", value = "call for action")
  public Integer getAction() {
    return action;
  }

  public void setAction(Integer action) {
    this.action = action;
  }

  public CampaignTO notifyCount(Integer notifyCount) {
    this.notifyCount = notifyCount;
    return this;
  }

   /**
   * campaign unread notify count
   * @return notifyCount
  **/
  @ApiModelProperty(example = "null", value = "campaign unread notify count")
  public Integer getNotifyCount() {
    return notifyCount;
  }

  public void setNotifyCount(Integer notifyCount) {
    this.notifyCount = notifyCount;
  }

  public CampaignTO feedCount(Integer feedCount) {
    this.feedCount = feedCount;
    return this;
  }

   /**
   * campaign unread feed count
   * @return feedCount
  **/
  @ApiModelProperty(example = "null", value = "campaign unread feed count")
  public Integer getFeedCount() {
    return feedCount;
  }

  public void setFeedCount(Integer feedCount) {
    this.feedCount = feedCount;
  }

  public CampaignTO photoCount(Integer photoCount) {
    this.photoCount = photoCount;
    return this;
  }

   /**
   * campaign unread photo count
   * @return photoCount
  **/
  @ApiModelProperty(example = "null", value = "campaign unread photo count")
  public Integer getPhotoCount() {
    return photoCount;
  }

  public void setPhotoCount(Integer photoCount) {
    this.photoCount = photoCount;
  }

  public CampaignTO bgImgUrl(String bgImgUrl) {
    this.bgImgUrl = bgImgUrl;
    return this;
  }

   /**
   * campaign background image
   * @return bgImgUrl
  **/
  @ApiModelProperty(example = "null", value = "campaign background image")
  public String getBgImgUrl() {
    return bgImgUrl;
  }

  public void setBgImgUrl(String bgImgUrl) {
    this.bgImgUrl = bgImgUrl;
  }

  public CampaignTO description(String description) {
    this.description = description;
    return this;
  }

   /**
   * campaign description
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "campaign description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public CampaignTO notifyIconUrl(String notifyIconUrl) {
    this.notifyIconUrl = notifyIconUrl;
    return this;
  }

   /**
   * campaign notify icon url
   * @return notifyIconUrl
  **/
  @ApiModelProperty(example = "null", value = "campaign notify icon url")
  public String getNotifyIconUrl() {
    return notifyIconUrl;
  }

  public void setNotifyIconUrl(String notifyIconUrl) {
    this.notifyIconUrl = notifyIconUrl;
  }

  public CampaignTO feedsIconUrl(String feedsIconUrl) {
    this.feedsIconUrl = feedsIconUrl;
    return this;
  }

   /**
   * campaign feeds icon url
   * @return feedsIconUrl
  **/
  @ApiModelProperty(example = "null", value = "campaign feeds icon url")
  public String getFeedsIconUrl() {
    return feedsIconUrl;
  }

  public void setFeedsIconUrl(String feedsIconUrl) {
    this.feedsIconUrl = feedsIconUrl;
  }

  public CampaignTO albumIconUrl(String albumIconUrl) {
    this.albumIconUrl = albumIconUrl;
    return this;
  }

   /**
   * campaign album icon url
   * @return albumIconUrl
  **/
  @ApiModelProperty(example = "null", value = "campaign album icon url")
  public String getAlbumIconUrl() {
    return albumIconUrl;
  }

  public void setAlbumIconUrl(String albumIconUrl) {
    this.albumIconUrl = albumIconUrl;
  }

  /**
   * Stored as a Long, wide enough for an int-sized value; fromCursor reads it with cursor.getLong.
   */
  public CampaignTO campaignColorCode(Long campaignColorCode) {
    this.campaignColorCode = campaignColorCode;
    return this;
  }

   /**
   * campaign color code
   * @return campaignColorCode
  **/
  @ApiModelProperty(example = "null", value = "campaign color code")
  public Long getCampaignColorCode() {
    return campaignColorCode;
  }

  public void setCampaignColorCode(Long campaignColorCode) {
    this.campaignColorCode = campaignColorCode;
  }

  public CampaignTO callForAction(Integer callForAction) {
    this.callForAction = callForAction;
    return this;
  }

   /**
   * participating or not
   * @return callForAction
  **/
  @ApiModelProperty(example = "null", value = "participating or not")
  public Integer getCallForAction() {
    return callForAction;
  }

  public void setCallForAction(Integer callForAction) {
    this.callForAction = callForAction;
  }

  public CampaignTO terms(String terms) {
    this.terms = terms;
    return this;
  }

   /**
   * terms and conditions for the campaign
   * @return terms
  **/
  @ApiModelProperty(example = "null", value = "terms and conditions for the campaign")
  public String getTerms() {
    return terms;
  }

  public void setTerms(String terms) {
    this.terms = terms;
  }

  public CampaignTO visibility(Integer visibility) {
    this.visibility = visibility;
    return this;
  }

   /**
   * campaign visibility
   * @return visibility
  **/
  @ApiModelProperty(example = "null", value = "campaign visibility")
  public Integer getVisibility() {
    return visibility;
  }

  public void setVisibility(Integer visibility) {
    this.visibility = visibility;
  }

  public CampaignTO eventListingType(Integer eventListingType) {
    this.eventListingType = eventListingType;
    return this;
  }

   /**
   * event listing type
   * @return eventListingType
  **/
  @ApiModelProperty(example = "null", value = "event listing type")
  public Integer getEventListingType() {
    return eventListingType;
  }

  public void setEventListingType(Integer eventListingType) {
    this.eventListingType = eventListingType;
  }

  public CampaignTO ccInstAdd(Integer ccInstAdd) {
    this.ccInstAdd = ccInstAdd;
    return this;
  }

   /**
   * whether cc has permission to add an institution
   * @return ccInstAdd
  **/
  @ApiModelProperty(example = "null", value = "whether cc has permission to add an institution")
  public Integer getCcInstAdd() {
    return ccInstAdd;
  }

  public void setCcInstAdd(Integer ccInstAdd) {
    this.ccInstAdd = ccInstAdd;
  }

  /**
   * The whole compound value is kept as one String; nothing in this class splits it.
   */
  public CampaignTO approverStr(String approverStr) {
    this.approverStr = approverStr;
    return this;
  }

   /**
   * approverString in Name:email:mobileNum format
   * @return approverStr
  **/
  @ApiModelProperty(example = "null", value = "approverString in Name:email:mobileNum format")
  public String getApproverStr() {
    return approverStr;
  }

  public void setApproverStr(String approverStr) {
    this.approverStr = approverStr;
  }

  /**
   * Kept as one raw String; nothing here parses it into separate entries.
   */
  public CampaignTO instStatusSupported(String instStatusSupported) {
    this.instStatusSupported = instStatusSupported;
    return this;
  }

   /**
   * CSV of supported InstStates
   * @return instStatusSupported
  **/
  @ApiModelProperty(example = "null", value = "CSV of supported InstStates")
  public String getInstStatusSupported() {
    return instStatusSupported;
  }

  public void setInstStatusSupported(String instStatusSupported) {
    this.instStatusSupported = instStatusSupported;
  }

  public CampaignTO customCoordinator(Integer customCoordinator) {
    this.customCoordinator = customCoordinator;
    return this;
  }

   /**
   * is custom coordinator boolean
   * @return customCoordinator
  **/
  @ApiModelProperty(example = "null", value = "is custom coordinator boolean")
  public Integer getCustomCoordinator() {
    return customCoordinator;
  }

  public void setCustomCoordinator(Integer customCoordinator) {
    this.customCoordinator = customCoordinator;
  }

  public CampaignTO customInstitution(Integer customInstitution) {
    this.customInstitution = customInstitution;
    return this;
  }

   /**
   * is custom institution boolean
   * @return customInstitution
  **/
  @ApiModelProperty(example = "null", value = "is custom institution boolean")
  public Integer getCustomInstitution() {
    return customInstitution;
  }

  public void setCustomInstitution(Integer customInstitution) {
    this.customInstitution = customInstitution;
  }

  public CampaignTO disableInstStatusChange(Integer disableInstStatusChange) {
    this.disableInstStatusChange = disableInstStatusChange;
    return this;
  }

   /**
   * disable institution status change boolean
   * @return disableInstStatusChange
  **/
  @ApiModelProperty(example = "null", value = "disable institution status change boolean")
  public Integer getDisableInstStatusChange() {
    return disableInstStatusChange;
  }

  public void setDisableInstStatusChange(Integer disableInstStatusChange) {
    this.disableInstStatusChange = disableInstStatusChange;
  }


  /**
   * Two instances are equal only when all 28 fields match through Objects.equals, where two nulls
   * count as equal. For example, a copy from fromCursor has a null pkId, so it never equals an
   * otherwise identical copy whose pkId is set.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison rejects subclass instances, so a subclass never equals a plain
    // CampaignTO even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CampaignTO campaignTO = (CampaignTO) o;
    // The fields are listed here in the same order as in hashCode; a field added to one must also
    // be added to the other, or equal objects could get different hashes.
    return Objects.equals(this.pkId, campaignTO.pkId) &&
        Objects.equals(this.id, campaignTO.id) &&
        Objects.equals(this.campaignId, campaignTO.campaignId) &&
        Objects.equals(this.name, campaignTO.name) &&
        Objects.equals(this.title, campaignTO.title) &&
        Objects.equals(this.startDate, campaignTO.startDate) &&
        Objects.equals(this.endDate, campaignTO.endDate) &&
        Objects.equals(this.type, campaignTO.type) &&
        Objects.equals(this.action, campaignTO.action) &&
        Objects.equals(this.notifyCount, campaignTO.notifyCount) &&
        Objects.equals(this.feedCount, campaignTO.feedCount) &&
        Objects.equals(this.photoCount, campaignTO.photoCount) &&
        Objects.equals(this.bgImgUrl, campaignTO.bgImgUrl) &&
        Objects.equals(this.description, campaignTO.description) &&
        Objects.equals(this.notifyIconUrl, campaignTO.notifyIconUrl) &&
        Objects.equals(this.feedsIconUrl, campaignTO.feedsIconUrl) &&
        Objects.equals(this.albumIconUrl, campaignTO.albumIconUrl) &&
        Objects.equals(this.campaignColorCode, campaignTO.campaignColorCode) &&
        Objects.equals(this.callForAction, campaignTO.callForAction) &&
        Objects.equals(this.terms, campaignTO.terms) &&
        Objects.equals(this.visibility, campaignTO.visibility) &&
        Objects.equals(this.eventListingType, campaignTO.eventListingType) &&
        Objects.equals(this.ccInstAdd, campaignTO.ccInstAdd) &&
        Objects.equals(this.approverStr, campaignTO.approverStr) &&
        Objects.equals(this.instStatusSupported, campaignTO.instStatusSupported) &&
        Objects.equals(this.customCoordinator, campaignTO.customCoordinator) &&
        Objects.equals(this.customInstitution, campaignTO.customInstitution) &&
        Objects.equals(this.disableInstStatusChange, campaignTO.disableInstStatusChange);
    }

  @Override
  public int hashCode() {
    // It hashes exactly the fields equals compares, keeping the equals/hashCode contract. Every
    // field is mutable, so changing one while the object is a HashMap key or HashSet member
    // changes its hash and the collection can no longer find it.
    return Objects.hash(pkId, id, campaignId, name, title, startDate, endDate, type, action, notifyCount, feedCount, photoCount, bgImgUrl, description, notifyIconUrl, feedsIconUrl, albumIconUrl, campaignColorCode, callForAction, terms, visibility, eventListingType, ccInstAdd, approverStr, instStatusSupported, customCoordinator, customInstitution, disableInstStatusChange);
  }

  @Override
  public String toString() {
    // The output starts with "class CampaignTO {" and puts each field on its own line indented by
    // four spaces, for example "    name: Spring" or "    pkId: null", ending with a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CampaignTO {\n");
    
    // Each value goes through toIndentedString so that nulls print as "null" and multi-line text
    // stays indented within the block.
    sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    notifyCount: ").append(toIndentedString(notifyCount)).append("\n");
    sb.append("    feedCount: ").append(toIndentedString(feedCount)).append("\n");
    sb.append("    photoCount: ").append(toIndentedString(photoCount)).append("\n");
    sb.append("    bgImgUrl: ").append(toIndentedString(bgImgUrl)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    notifyIconUrl: ").append(toIndentedString(notifyIconUrl)).append("\n");
    sb.append("    feedsIconUrl: ").append(toIndentedString(feedsIconUrl)).append("\n");
    sb.append("    albumIconUrl: ").append(toIndentedString(albumIconUrl)).append("\n");
    sb.append("    campaignColorCode: ").append(toIndentedString(campaignColorCode)).append("\n");
    sb.append("    callForAction: ").append(toIndentedString(callForAction)).append("\n");
    sb.append("    terms: ").append(toIndentedString(terms)).append("\n");
    sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    sb.append("    eventListingType: ").append(toIndentedString(eventListingType)).append("\n");
    sb.append("    ccInstAdd: ").append(toIndentedString(ccInstAdd)).append("\n");
    sb.append("    approverStr: ").append(toIndentedString(approverStr)).append("\n");
    sb.append("    instStatusSupported: ").append(toIndentedString(instStatusSupported)).append("\n");
    sb.append("    customCoordinator: ").append(toIndentedString(customCoordinator)).append("\n");
    sb.append("    customInstitution: ").append(toIndentedString(customInstitution)).append("\n");
    sb.append("    disableInstStatusChange: ").append(toIndentedString(disableInstStatusChange)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline gets four spaces after it, so continuation lines line up under the field. For
    // example, a description "a\nb" prints as "a", then a new line "    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Merges another copy into this one. A field of this object is replaced only when it is null, so
   * values already here win. For example, if this.name is "A" and to.name is "B", the name stays
   * "A"; if this.title is null and to.title is "T", the title becomes "T". A field that is null in
   * both stays null. campaignId, photoCount, the three icon URLs and terms are not covered.
   */
  public void updateNullFields(CampaignTO to) {
      // If to is null, the first field here that is null calls a getter on it and throws a
      // NullPointerException. The catch below logs it and the method returns with no field
      // changed. If no field here is null, no getter is called at all.
      try {
          if (this.pkId == null) {
              this.pkId = to.getPkId();
          }

          if (this.id == null) {
              this.id = to.getId();
          }

          if (this.name == null) {
              this.name = to.getName();
          }

          if (this.title == null) {
              this.title = to.getTitle();
          }

          if (this.startDate == null) {
              this.startDate = to.getStartDate();
          }

          if (this.endDate == null) {
              this.endDate = to.getEndDate();
          }

          if (this.description == null) {
              this.description = to.getDescription();
          }

          if (this.type == null) {
              this.type = to.getType();
          }

          if (this.action == null) {
              this.action = to.getAction();
          }

          if (this.campaignColorCode == null) {
              this.campaignColorCode = to.getCampaignColorCode();
          }

          if (this.callForAction == null) {
              this.callForAction = to.getCallForAction();
          }

          if (this.bgImgUrl == null) {
              this.bgImgUrl = to.getBgImgUrl();
          }

          if (this.visibility == null) {
              this.visibility = to.getVisibility();
          }

          if (this.eventListingType == null) {
              this.eventListingType = to.getEventListingType();
          }

          if (this.feedCount == null) {
              this.feedCount = to.getFeedCount();
          }

          if (this.notifyCount == null) {
              this.notifyCount = to.getNotifyCount();
          }

          if (this.ccInstAdd == null) {
              this.ccInstAdd = to.getCcInstAdd();
          }

          if (this.approverStr == null) {
              this.approverStr = to.getApproverStr();
          }

          if (this.instStatusSupported == null) {
              this.instStatusSupported = to.getInstStatusSupported();
          }

          if (this.customCoordinator == null) {
              this.customCoordinator = to.getCustomCoordinator();
          }

          if (this.customInstitution == null) {
              this.customInstitution = to.getCustomInstitution();
          }

          if (this.disableInstStatusChange == null) {
              this.disableInstStatusChange = to.getDisableInstStatusChange();
          }


      } catch (Exception e) {
          // A failure is only logged at debug level under the tag "LOG"; the caller gets no signal
          // and the object keeps whatever was merged before the failure.
          Log.d("LOG", "Exception in CampaignTO::updateNullFields() = ", e);
      }
  }

  /**
   * Builds an instance from the row the cursor is currently on, so the caller must have moved it
   * to a valid row first, for example with moveToFirst or moveToNext. The cursor is not moved or
   * closed here.
   */
  public static CampaignTO fromCursor(Cursor cursor) {

      // The result is null only if construction itself fails; once the object exists, it is
      // returned even if some reads fail.
      CampaignTO to = null;
      // The reads run top to bottom. If one throws, for example when getColumnIndex gives -1 for a
      // missing column and the read then fails, the fields read before it keep their values, the
      // rest stay null, and that partly filled object is returned after the catch logs the
      // exception.
      try {
          to = new CampaignTO();

          // Each column index is looked up by name on every call, so the code does not depend on
          // the column order of the query's projection.
          to.setId(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.Id.columnName)));
          to.setCampaignId(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.CampaignId.columnName)));
          to.setName(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.Name.columnName)));
          to.setTitle(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.Title.columnName)));
          to.setDescription(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.Description.columnName)));
          // getLong, and getInt in the lines after it, return primitives that are boxed into
          // non-null values, so these fields never come back null from this method even when the
          // column holds SQL NULL.
          to.setStartDate(cursor.getLong(cursor.getColumnIndex(CampaignTODao.Properties.StartDate.columnName)));
          to.setEndDate(cursor.getLong(cursor.getColumnIndex(CampaignTODao.Properties.EndDate.columnName)));
          to.setType(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.Type.columnName)));
          to.setAction(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.Action.columnName)));
          to.setCampaignColorCode(cursor.getLong(cursor.getColumnIndex(CampaignTODao.Properties.CampaignColorCode.columnName)));
          to.setBgImgUrl(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.BgImgUrl.columnName)));
          to.setVisibility(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.Visibility.columnName)));
          to.setEventListingType(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.EventListingType.columnName)));
          to.setFeedCount(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.FeedCount.columnName)));
          to.setNotifyCount(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.NotifyCount.columnName)));
          to.setCcInstAdd(cursor.getInt(cursor.getColumnIndex(CampaignTODao.Properties.CcInstAdd.columnName)));
          to.setApproverStr(cursor.getString(cursor.getColumnIndex(CampaignTODao.Properties.ApproverStr.columnName)));
          // These three columns go through CursorConversionFactory instead of cursor.getInt, so
          // what a SQL NULL becomes here depends on that helper, not on the boxing of a primitive.
          to.setCustomCoordinator(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CampaignTODao.Properties.CustomCoordinator.columnName));
          to.setCustomInstitution(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CampaignTODao.Properties.CustomInstitution.columnName));
          to.setDisableInstStatusChange(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, CampaignTODao.Properties.DisableInstStatusChange.columnName));


      } catch (Exception e) {
          // Read failures are only logged at debug level, so callers must handle an object with
          // some fields null or the null result.
          Log.d("LOG", "Exception in CampaignTO::fromCursor() = ", e);
      }
      return to;
  }

  @Override
  public String getToName() {
      // This returns the fully qualified class name, so moving the class to another package or
      // renaming it changes the string the base type receives.
      return CampaignTO.class.getName();
  }

  @Override
  public String getRespToName() {
      // This names CampaignRespTO from the same package as the response type for this object,
      // again as a fully qualified class name.
      return CampaignRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
      // Returns the fixed value -1 whatever the object's state.
      return -1;
  }

  @Override
  public int getLayoutId(int viewType) {
      // Maps viewType 1 to 1 and every other value to -1; for example, viewType 0 or 2 both give
      // -1.
      if (viewType == 1) {
          return 1;
      } else {
          return -1;
      }
  }

}
