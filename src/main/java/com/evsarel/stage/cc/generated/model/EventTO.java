/*
 * Holds one event record that moves between JSON, through Gson's @SerializedName keys, and a local
 * database row, which fromCursor reads by the column names EventTODao declares. Values arrive
 * through the full constructor, the chained field-named setters, the plain setters, Gson, or
 * fromCursor. updateNullFields then merges a second instance in, filling only the fields that are
 * still null here. equals, hashCode and toString all cover the same 21 fields. The
 * EvsaRelAndroidTO overrides at the end report the class names and layout ids used for this
 * record.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.EventTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import timber.log.Timber;

public class EventTO  extends EvsaRelAndroidTO implements Serializable
{
	/**
	 * Java serialization checks this value when reading a stored instance back, so changing it
	 * makes instances written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Gson reads and writes the quoted key rather than the Java field name, so renaming a field
	 * here leaves the JSON format unchanged, while editing the quoted key changes it.
	 */
	@SerializedName("pkId")
	private Long pkId = null;

	/**
	 * Two identifiers sit side by side: pkId is a Long filled from the PkId column in fromCursor,
	 * while id is a String; equals and hashCode treat them as independent fields.
	 */
	@SerializedName("id")
	private String id = null;

	@SerializedName("eventId")
	private String eventId = null;

	@SerializedName("campaignId")
	private String campaignId = null;

	@SerializedName("name")
	private String name = null;

	@SerializedName("title")
	private String title = null;

	@SerializedName("description")
	private String description = null;

	/**
	 * Both dates are held as Long and fromCursor reads them with getLong, so any date kept in a
	 * text column would not round-trip through this class.
	 */
	@SerializedName("startDate")
	private Long startDate = null;

	@SerializedName("endDate")
	private Long endDate = null;

	@SerializedName("level")
	private Integer level = null;

	/**
	 * Held as Long rather than Integer, and fromCursor reads it with getLong to match.
	 */
	@SerializedName("eventColorCode")
	private Long eventColorCode = null;

	@SerializedName("eventType")
	private Integer eventType = null;

	@SerializedName("categoryName")
	private String categoryName = null;

	@SerializedName("categoryDescription")
	private String categoryDescription = null;

	@SerializedName("bgImgUrl")
	private String bgImgUrl = null;

	@SerializedName("notifyCount")
	private Integer notifyCount = null;

	@SerializedName("feedCount")
	private Integer feedCount = null;

	@SerializedName("photoCount")
	private Integer photoCount = null;

	@SerializedName("visibility")
	private Integer visibility = null;

	@SerializedName("eventFeature")
	private Integer eventFeature = null;

	@SerializedName("autoSchedule")
	private Integer autoSchedule = null;



	/**
	 * Sets the to id to 617, the same value the full constructor sets, so an instance reports the
	 * same to id however it is built.
	 */
	public EventTO()
	{
		super();
		setToId(617);
	}


	/**
	 * Arguments are positional and many share the type String or Integer, so swapping two of them,
	 * for example name and title, still compiles and silently stores each in the other's field.
	 */
	public EventTO(
Long pkId,
String id,
String eventId,
String campaignId,
String name,
String title,
String description,
Long startDate,
Long endDate,
Integer level,
Long eventColorCode,
Integer eventType,
String categoryName,
String categoryDescription,
String bgImgUrl,
Integer notifyCount,
Integer feedCount,
Integer photoCount,
Integer visibility,
Integer eventFeature,
Integer autoSchedule)
	{
		super();
		setToId(617);

		this.pkId = pkId;
		this.id = id;
		this.eventId = eventId;
		this.campaignId = campaignId;
		this.name = name;
		this.title = title;
		this.description = description;
		this.startDate = startDate;
		this.endDate = endDate;
		this.level = level;
		this.eventColorCode = eventColorCode;
		this.eventType = eventType;
		this.categoryName = categoryName;
		this.categoryDescription = categoryDescription;
		this.bgImgUrl = bgImgUrl;
		this.notifyCount = notifyCount;
		this.feedCount = feedCount;
		this.photoCount = photoCount;
		this.visibility = visibility;
		this.eventFeature = eventFeature;
		this.autoSchedule = autoSchedule;
	}

	/**
	 * Each field-named method sets its field and returns this, so calls can be chained, for
	 * example new EventTO().eventId("e1").title("T"); the void setX methods do the same assignment
	 * without chaining.
	 */
	public EventTO pkId(Long pkId) {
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

	public EventTO id(String id) {
		this.id = id;
		return this;
	}

	 /**
	  * EventTO server object id
	  * @return id
	**/
	@ApiModelProperty(example = "null", value = "EventTO server object id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public EventTO eventId(String eventId) {
		this.eventId = eventId;
		return this;
	}

	 /**
	  * event id
	  * @return eventId
	**/
	@ApiModelProperty(example = "null", value = "event id")
	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public EventTO campaignId(String campaignId) {
		this.campaignId = campaignId;
		return this;
	}

	 /**
	  * campaign id for the event
	  * @return campaignId
	**/
	@ApiModelProperty(example = "null", value = "campaign id for the event")
	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public EventTO name(String name) {
		this.name = name;
		return this;
	}

	 /**
	  * event name
	  * @return name
	**/
	@ApiModelProperty(example = "null", value = "event name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EventTO title(String title) {
		this.title = title;
		return this;
	}

	 /**
	  * event title
	  * @return title
	**/
	@ApiModelProperty(example = "null", value = "event title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public EventTO description(String description) {
		this.description = description;
		return this;
	}

	 /**
	  * event description
	  * @return description
	**/
	@ApiModelProperty(example = "null", value = "event description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public EventTO startDate(Long startDate) {
		this.startDate = startDate;
		return this;
	}

	 /**
	  * event start date
	  * @return startDate
	**/
	@ApiModelProperty(example = "null", value = "event start date")
	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public EventTO endDate(Long endDate) {
		this.endDate = endDate;
		return this;
	}

	 /**
	  * event end date
	  * @return endDate
	**/
	@ApiModelProperty(example = "null", value = "event end date")
	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public EventTO level(Integer level) {
		this.level = level;
		return this;
	}

	 /**
	  * event level
	  * @return level
	**/
	@ApiModelProperty(example = "null", value = "event level")
	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public EventTO eventColorCode(Long eventColorCode) {
		this.eventColorCode = eventColorCode;
		return this;
	}

	 /**
	  * event color code
	  * @return eventColorCode
	**/
	@ApiModelProperty(example = "null", value = "event color code")
	public Long getEventColorCode() {
		return eventColorCode;
	}

	public void setEventColorCode(Long eventColorCode) {
		this.eventColorCode = eventColorCode;
	}

	public EventTO eventType(Integer eventType) {
		this.eventType = eventType;
		return this;
	}

	 /**
	  * online or offline event
	  * @return eventType
	**/
	@ApiModelProperty(example = "null", value = "online or offline event")
	public Integer getEventType() {
		return eventType;
	}

	public void setEventType(Integer eventType) {
		this.eventType = eventType;
	}

	public EventTO categoryName(String categoryName) {
		this.categoryName = categoryName;
		return this;
	}

	 /**
	  * category of event
	  * @return categoryName
	**/
	@ApiModelProperty(example = "null", value = "category of event")
	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public EventTO categoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
		return this;
	}

	 /**
	  * description of category
	  * @return categoryDescription
	**/
	@ApiModelProperty(example = "null", value = "description of category")
	public String getCategoryDescription() {
		return categoryDescription;
	}

	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public EventTO bgImgUrl(String bgImgUrl) {
		this.bgImgUrl = bgImgUrl;
		return this;
	}

	 /**
	  * event background image
	  * @return bgImgUrl
	**/
	@ApiModelProperty(example = "null", value = "event background image")
	public String getBgImgUrl() {
		return bgImgUrl;
	}

	public void setBgImgUrl(String bgImgUrl) {
		this.bgImgUrl = bgImgUrl;
	}

	public EventTO notifyCount(Integer notifyCount) {
		this.notifyCount = notifyCount;
		return this;
	}

	 /**
	  * event unread notify count
	  * @return notifyCount
	**/
	@ApiModelProperty(example = "null", value = "event unread notify count")
	public Integer getNotifyCount() {
		return notifyCount;
	}

	public void setNotifyCount(Integer notifyCount) {
		this.notifyCount = notifyCount;
	}

	public EventTO feedCount(Integer feedCount) {
		this.feedCount = feedCount;
		return this;
	}

	 /**
	  * event unread feed count
	  * @return feedCount
	**/
	@ApiModelProperty(example = "null", value = "event unread feed count")
	public Integer getFeedCount() {
		return feedCount;
	}

	public void setFeedCount(Integer feedCount) {
		this.feedCount = feedCount;
	}

	public EventTO photoCount(Integer photoCount) {
		this.photoCount = photoCount;
		return this;
	}

	 /**
	  * event unread photo count
	  * @return photoCount
	**/
	@ApiModelProperty(example = "null", value = "event unread photo count")
	public Integer getPhotoCount() {
		return photoCount;
	}

	public void setPhotoCount(Integer photoCount) {
		this.photoCount = photoCount;
	}

	public EventTO visibility(Integer visibility) {
		this.visibility = visibility;
		return this;
	}

	 /**
	  * Visibility of this event, 0 (ALL), 1 ( teacher ), 2 ( student )
	  * @return visibility
	**/
	@ApiModelProperty(example = "null", value = "Visibility of this event, 0 (ALL), 1 ( teacher ), 2 ( student )")
	public Integer getVisibility() {
		return visibility;
	}

	public void setVisibility(Integer visibility) {
		this.visibility = visibility;
	}

	public EventTO eventFeature(Integer eventFeature) {
		this.eventFeature = eventFeature;
		return this;
	}

	 /**
	  * State machine to be exposed by the app
	  * @return eventFeature
	**/
	@ApiModelProperty(example = "null", value = "State machine to be exposed by the app")
	public Integer getEventFeature() {
		return eventFeature;
	}

	public void setEventFeature(Integer eventFeature) {
		this.eventFeature = eventFeature;
	}

	public EventTO autoSchedule(Integer autoSchedule) {
		this.autoSchedule = autoSchedule;
		return this;
	}

	 /**
	  * holds value 0 or 1. 1 means allow auto schedule
	  * @return autoSchedule
	**/
	@ApiModelProperty(example = "null", value = "holds value 0 or 1. 1 means allow auto schedule")
	public Integer getAutoSchedule() {
		return autoSchedule;
	}

	public void setAutoSchedule(Integer autoSchedule) {
		this.autoSchedule = autoSchedule;
	}


	/**
	 * Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
	 * plain EventTO even with identical fields. All 21 fields must match through Objects.equals,
	 * where two nulls count as equal.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EventTO eventTO = (EventTO) o;
		return Objects.equals(this.pkId, eventTO.pkId) &&
			Objects.equals(this.id, eventTO.id) &&
			Objects.equals(this.eventId, eventTO.eventId) &&
			Objects.equals(this.campaignId, eventTO.campaignId) &&
			Objects.equals(this.name, eventTO.name) &&
			Objects.equals(this.title, eventTO.title) &&
			Objects.equals(this.description, eventTO.description) &&
			Objects.equals(this.startDate, eventTO.startDate) &&
			Objects.equals(this.endDate, eventTO.endDate) &&
			Objects.equals(this.level, eventTO.level) &&
			Objects.equals(this.eventColorCode, eventTO.eventColorCode) &&
			Objects.equals(this.eventType, eventTO.eventType) &&
			Objects.equals(this.categoryName, eventTO.categoryName) &&
			Objects.equals(this.categoryDescription, eventTO.categoryDescription) &&
			Objects.equals(this.bgImgUrl, eventTO.bgImgUrl) &&
			Objects.equals(this.notifyCount, eventTO.notifyCount) &&
			Objects.equals(this.feedCount, eventTO.feedCount) &&
			Objects.equals(this.photoCount, eventTO.photoCount) &&
			Objects.equals(this.visibility, eventTO.visibility) &&
			Objects.equals(this.eventFeature, eventTO.eventFeature) &&
			Objects.equals(this.autoSchedule, eventTO.autoSchedule);
	}

	/**
	 * Hashes the same 21 fields that equals compares, which keeps equal objects with equal hashes.
	 * Because every field is mutable, changing one after the object is placed in a HashSet or used
	 * as a HashMap key leaves it under its old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
			pkId, id, eventId, campaignId, name, title, description, startDate, endDate, level,
			eventColorCode, eventType, categoryName, categoryDescription, bgImgUrl,
			notifyCount, feedCount, photoCount, visibility, eventFeature, autoSchedule);
	}


	/**
	 * Prints one field per line inside braces, and nested multi-line values are indented by
	 * toIndentedString.
	 */
	@Override
	public String toString() {
		return "class EventTO {\n" +
			"    pkId: " + toIndentedString(pkId) + "\n" +
			"    id: " + toIndentedString(id) + "\n" +
			"    eventId: " + toIndentedString(eventId) + "\n" +
			"    campaignId: " + toIndentedString(campaignId) + "\n" +
			"    name: " + toIndentedString(name) + "\n" +
			"    title: " + toIndentedString(title) + "\n" +
			"    description: " + toIndentedString(description) + "\n" +
			"    startDate: " + toIndentedString(startDate) + "\n" +
			"    endDate: " + toIndentedString(endDate) + "\n" +
			"    level: " + toIndentedString(level) + "\n" +
			"    eventColorCode: " + toIndentedString(eventColorCode) + "\n" +
			"    eventType: " + toIndentedString(eventType) + "\n" +
			"    categoryName: " + toIndentedString(categoryName) + "\n" +
			"    categoryDescription: " + toIndentedString(categoryDescription) + "\n" +
			"    bgImgUrl: " + toIndentedString(bgImgUrl) + "\n" +
			"    notifyCount: " + toIndentedString(notifyCount) + "\n" +
			"    feedCount: " + toIndentedString(feedCount) + "\n" +
			"    photoCount: " + toIndentedString(photoCount) + "\n" +
			"    visibility: " + toIndentedString(visibility) + "\n" +
			"    eventFeature: " + toIndentedString(eventFeature) + "\n" +
			"    autoSchedule: " + toIndentedString(autoSchedule) + "\n" +
			"}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the text null instead of throwing. Otherwise every newline gains
		// four spaces after it, so "a\nb" becomes "a\n    b".
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Returns the fully qualified name of this class, taken from the class literal, so it stays
	 * correct if the class is renamed or moved.
	 */
	@Override
    public String getToName()
    {
        return EventTO.class.getName();
    }

	/**
	 * Pairs this record with EventRespTO by returning that class's fully qualified name.
	 */
	@Override
	public String getRespToName()
	{
		return EventRespTO.class.getName();
	}

	/**
	 * The no-argument form always returns 0. The screen-specific overload below is the one that
	 * maps screen ids.
	 */
	@Override
	public int getLayoutId()
	{
		return 0;
	}

	// Maps a screen id to the layout id used for that screen
	@Override
	public int getLayoutId(int screenId)
	{
		// Logs on every call, then maps 2 to 2, 3 to 4 and 4 to 3. Any other screen id, such as 1
		// or 5, gets -1.
		Log.d("log", "getLayoutId(screen id ) called");
		if( screenId == 2 )
			return 2;
		else if( screenId == 3 )
			return 4;
		else if( screenId == 4 )
			return 3;
		else
			return -1;
	}

	/**
	 * Values already set here always win and the argument only fills gaps: if this has title "A"
	 * and name null while the argument has title "B" and name "X", the result has title "A" and
	 * name "X". Objects built by fromCursor have every numeric field non-null, so merging into one
	 * of them changes only its String fields.
	 */
	public void updateNullFields(EventTO eventTO)
	{
		// A null argument makes the first getter call throw, but only when some field here is
		// still null. If every field is already set, nothing is read from the argument.
		try
		{
			if( pkId == null )
				pkId = eventTO.getPkId();

			if( id == null )
				id = eventTO.getId();

			if( eventId == null )
				eventId = eventTO.getEventId();

			if( campaignId == null )
				campaignId = eventTO.getCampaignId();

			if( name == null )
				name = eventTO.getName();

			if( title == null )
				title = eventTO.getTitle();

			if( startDate == null )
				startDate = eventTO.getStartDate();

			if( endDate == null )
				endDate = eventTO.getEndDate();

			if( description == null )
				description = eventTO.getDescription();

			if( level == null )
				level = eventTO.getLevel();

			if( eventColorCode == null )
				eventColorCode = eventTO.getEventColorCode();

			if( categoryName == null )
				categoryName = eventTO.getCategoryName();

			if( categoryDescription == null )
				categoryDescription = eventTO.getCategoryDescription();

			if( eventType == null )
				eventType = eventTO.getEventType();

			if( bgImgUrl == null )
				bgImgUrl = eventTO.getBgImgUrl();

			if( notifyCount == null )
				notifyCount = eventTO.getNotifyCount();

			if( feedCount == null )
				feedCount = eventTO.getFeedCount();

			if( photoCount == null )
				photoCount = eventTO.getPhotoCount();

			if( visibility == null )
				visibility = eventTO.getVisibility();

			if( eventFeature == null )
				eventFeature = eventTO.getEventFeature();

			if( autoSchedule == null )
				autoSchedule = eventTO.getAutoSchedule();
		}
		catch (Exception e)
		{
			// The exception is logged and not rethrown, so the caller cannot tell a failed merge
			// from a successful one. Fields copied before the failure keep their new values.
			Timber.e(e, "Exception in EventTO::updateNullFields()");
		}
	}

	/**
	 * Reads only the row the cursor currently points at and never moves the cursor, so the caller
	 * must position it first and advance it between calls.
	 */
	public static EventTO fromCursor(Cursor cursor)
	{
		EventTO eventTO = null;

		try
		{
			// Each column is found by name, so the order of the reads below does not need to match
			// the field order or the table's column order.
			eventTO = new EventTO();
			// The primitive values from getLong and getInt are autoboxed, so pkId, both dates,
			// level, the color code and every Integer field always come out non-null. Only the
			// String fields can stay null.
			eventTO.setPkId(cursor.getLong(cursor.getColumnIndex(EventTODao.Properties.PkId.columnName)));
			eventTO.setId(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Id.columnName)));
			eventTO.setCampaignId(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.CampaignId.columnName)));
			eventTO.setEventId(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.EventId.columnName)));
			eventTO.setName(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Name.columnName)));
			eventTO.setTitle(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Title.columnName)));
			eventTO.setDescription(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.Description.columnName)));
			eventTO.setStartDate(cursor.getLong(cursor.getColumnIndex(EventTODao.Properties.StartDate.columnName)));
			eventTO.setEndDate(cursor.getLong(cursor.getColumnIndex(EventTODao.Properties.EndDate.columnName)));
			eventTO.setLevel(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.Level.columnName)));
			eventTO.setEventColorCode(cursor.getLong(cursor.getColumnIndex(EventTODao.Properties.EventColorCode.columnName)));
			eventTO.setEventType(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.EventType.columnName)));
			eventTO.setCategoryName(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.CategoryName.columnName)));
			eventTO.setCategoryDescription(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.CategoryDescription.columnName)));
			eventTO.setBgImgUrl(cursor.getString(cursor.getColumnIndex(EventTODao.Properties.BgImgUrl.columnName)));
			eventTO.setNotifyCount(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.NotifyCount.columnName)));
			eventTO.setFeedCount(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.FeedCount.columnName)));
			eventTO.setPhotoCount(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.PhotoCount.columnName)));
			eventTO.setVisibility(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.Visibility.columnName)));
			eventTO.setEventFeature(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.EventFeature.columnName)));
			eventTO.setAutoSchedule(cursor.getInt(cursor.getColumnIndex(EventTODao.Properties.AutoSchedule.columnName)));
		}
		catch (Exception e)
		{
			// Any exception while reading discards the partly filled object, so callers receive
			// either a complete instance or null and must check for null.
			eventTO = null;
			Timber.e(e, "Exception in EventTO::fromCursor");
		}

		return eventTO;
	}
}
