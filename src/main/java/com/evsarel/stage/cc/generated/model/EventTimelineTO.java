/*
 * Holds one timeline entry that links a timeline id to a campaign and an event, with an update
 * time and an activity type code. It is filled from JSON through Gson keys, from its constructors,
 * or from the current row of a database cursor through the column names EventTimelineTODao
 * declares. updateNullFields merges another instance into the fields that are still null. Unlike
 * EventTO, neither constructor sets a to id, and neither fromCursor nor updateNullFields catches
 * exceptions.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.EventTimelineTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class EventTimelineTO  extends EvsaRelAndroidTO implements Serializable
{
	/**
	 * Java serialization checks this value when reading a stored instance back, so changing it
	 * makes instances written under the old value unreadable.
	 */
	private static final long serialVersionUID = 4L;

	@SerializedName("id")
	private Long id = null;

	@SerializedName("timelineId")
	private String timelineId = null;

	@SerializedName("campaignId")
	private String campaignId = null;

	@SerializedName("eventId")
	private String eventId = null;

	@SerializedName("updateTime")
	private Long updateTime = null;

	@SerializedName("timelineActivityType")
	private Integer timelineActivityType = null;


	/**
	 * Private, so only this class can use it. Each constant carries a fixed int code, media 0 and
	 * eventActivity 1, which getEventTimelineType returns.
	 */
	private enum EventTimelineType
	{
		media(0),
		eventActivity(1);

		private final int eventTimelineType;

		EventTimelineType(int eventTimelineType)
		{
			this.eventTimelineType = eventTimelineType;
		}

		public int getEventTimelineType()
		{
			return eventTimelineType;
		}
	};

	/**
	 * No to id is set here, so it keeps whatever the EvsaRelAndroidTO constructor leaves.
	 */
	public EventTimelineTO()
	{
		super();
	}


	/**
	 * Like the no-argument constructor, this leaves the to id as EvsaRelAndroidTO's constructor
	 * sets it. The superclass constructor still runs implicitly before the assignments.
	 */
	public EventTimelineTO(
Long id,
String timelineId,
String campaignId,
String eventId,
Long updateTime,
Integer timelineActivityType)
	{

		this.id = id;
		this.timelineId = timelineId;
		this.campaignId = campaignId;
		this.eventId = eventId;
		this.updateTime = updateTime;
		this.timelineActivityType = timelineActivityType;
	}

	 /**
	  * primary key id
	  * @return id
	**/
	@ApiModelProperty("primary key id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	 /**
	  * timeline id
	  * @return timelineId
	**/
	@ApiModelProperty("timeline id")
	public String getTimelineId() {
		return timelineId;
	}

	public void setTimelineId(String timelineId) {
		this.timelineId = timelineId;
	}

	 /**
	  * campaign id for the timeline
	  * @return campaignId
	**/
	@ApiModelProperty("campaign id for the timeline")
	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	 /**
	  * event id
	  * @return eventId
	**/
	@ApiModelProperty("event id")
	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	 /**
	  * timeline post time
	  * @return updateTime
	**/
	@ApiModelProperty("timeline post time")
	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	 /**
	  * timeline activity type
	  * @return timelineActivityType
	**/
	@ApiModelProperty("timeline activity type")
	public Integer getTimelineActivityType() {
		return timelineActivityType;
	}

	public void setTimelineActivityType(Integer timelineActivityType) {
		this.timelineActivityType = timelineActivityType;
	}


	/**
	 * Compares the class exactly and then all six fields through Objects.equals, so a subclass
	 * instance never equals this type.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EventTimelineTO eventTimelineTO = (EventTimelineTO) o;
		return Objects.equals(this.id, eventTimelineTO.id) &&
			Objects.equals(this.timelineId, eventTimelineTO.timelineId) &&
			Objects.equals(this.campaignId, eventTimelineTO.campaignId) &&
			Objects.equals(this.eventId, eventTimelineTO.eventId) &&
			Objects.equals(this.updateTime, eventTimelineTO.updateTime) &&
			Objects.equals(this.timelineActivityType, eventTimelineTO.timelineActivityType);
	}

	/**
	 * Covers the same six fields as equals, which keeps equal instances hashing alike. Mutating a
	 * field after insertion into a hash-based collection strands the entry under its old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, timelineId, campaignId, eventId, updateTime, timelineActivityType);
	}


	@Override
	public String toString() {
		return "class EventTimelineTO {\n" +
			"    id: " + toIndentedString(id) + "\n" +
			"    timelineId: " + toIndentedString(timelineId) + "\n" +
			"    campaignId: " + toIndentedString(campaignId) + "\n" +
			"    eventId: " + toIndentedString(eventId) + "\n" +
			"    updateTime: " + toIndentedString(updateTime) + "\n" +
			"    timelineActivityType: " + toIndentedString(timelineActivityType) + "\n" +
			"}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Prints null for a missing value, and otherwise indents each continuation line by four
		// spaces.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Has no try block, so any exception from the cursor reaches the caller instead of producing
	 * null. The getLong and getInt results are autoboxed, so id, updateTime and
	 * timelineActivityType always come out non-null.
	 */
	public static EventTimelineTO fromCursor(Cursor cursor)
	{
		EventTimelineTO eventTimelineTO = new EventTimelineTO();
		eventTimelineTO.setId(cursor.getLong(cursor.getColumnIndex(EventTimelineTODao.Properties.Id.columnName)));
		eventTimelineTO.setCampaignId(cursor.getString(cursor.getColumnIndex(EventTimelineTODao.Properties.CampaignId.columnName)));
		eventTimelineTO.setEventId(cursor.getString(cursor.getColumnIndex(EventTimelineTODao.Properties.EventId.columnName)));
		eventTimelineTO.setTimelineId(cursor.getString(cursor.getColumnIndex(EventTimelineTODao.Properties.TimelineId.columnName)));
		eventTimelineTO.setTimelineActivityType(cursor.getInt(cursor.getColumnIndex(EventTimelineTODao.Properties.TimelineActivityType.columnName)));
		eventTimelineTO.setUpdateTime(cursor.getLong(cursor.getColumnIndex(EventTimelineTODao.Properties.UpdateTime.columnName)));

		return eventTimelineTO;
	}

	/**
	 * Fills only the fields that are null here, and existing values are never overwritten. If the
	 * argument is null and any field here is null, the getter call throws a NullPointerException
	 * to the caller, because nothing here catches it.
	 */
	public void updateNullFields(EventTimelineTO eventTimelineTO)
	{
		if( id == null )
			id = eventTimelineTO.getId();

		if( timelineId == null )
			timelineId = eventTimelineTO.getTimelineId();

		if( campaignId == null )
			campaignId = eventTimelineTO.getCampaignId();

		if( eventId == null )
			eventId = eventTimelineTO.getEventId();

		if( updateTime == null )
			updateTime = eventTimelineTO.getUpdateTime();

		if( timelineActivityType == null )
			timelineActivityType = eventTimelineTO.getTimelineActivityType();
	}

	/**
	 * Returns this class's fully qualified name from the class literal.
	 */
	@Override
    public String getToName()
    {
        return EventTimelineTO.class.getName();
    }

	/**
	 * Pairs this record with EventTimelineRespTO by returning that class's fully qualified name.
	 */
	@Override
	public String getRespToName()
	{
		return EventTimelineRespTO.class.getName();
	}

	/**
	 * Always returns 0, and this class does not override the screen-specific form.
	 */
	@Override
	public int getLayoutId()
	{
		return 0;
	}
}
