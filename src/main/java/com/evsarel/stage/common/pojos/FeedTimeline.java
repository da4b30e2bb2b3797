/*
 * Holds one row of the feed timeline table as a transfer object with type id 614, with every field
 * nullable and starting as null. fromCursor builds an instance from the current row of a database
 * cursor, looking up columns by the names FeedTimelineDao declares. updateNullFields then lets a
 * caller merge in a second instance without overwriting anything already set. getLayoutId(int)
 * picks an item layout number from the feed type, and toString renders every field for logging.
 * Both constructors call setToId(614) right after super(), so the type id is in place before any
 * field is assigned.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.FeedTimelineDao;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

import timber.log.Timber;

/**
 * Feed module POJO - for feed table
 * TO 614
 */
public class FeedTimeline extends EvsaRelAndroidTO implements Serializable {

	/**
	 * A fixed serialization version means deserialization checks compatibility against this number
	 * rather than one computed from the class shape, so adding or removing fields keeps older
	 * serialized instances readable as long as this stays unchanged.
	 */
	private static final long serialVersionUID = 36L;

	/**
	 * Every field starts as null rather than a primitive zero, which is what lets updateNullFields
	 * tell a field that was never set from one holding a real value such as 0 or an empty string.
	 */
	private Long pkId = null;
	private String id = null;
	private String feedModuleId = null;
	private String scheduleId = null;
	/**
	 * Unlike the three Integer fields, this Long is read in fromCursor with a plain getLong call
	 * rather than the null-checking helper.
	 */
	private Long updateTime = null;
	private Integer feedType = null;
	private String displayText = null;
	private String artifactUrl = null;
	private String description = null;
	private String location = null;
	private String creatorTPic = null;
	private String createdBy = null;
	private Integer transNum = null;
	private Integer uploadStatus = null;
	private String campaignId = null;
	private String eventId = null;
	private String roundId = null;
	private String topicCity = null;
	private String institutionId = null;
	private String feedArtifactsBucketPath = null;

	/**
	 * Used by fromCursor; sets only the type id and leaves every field null until a setter or
	 * updateNullFields fills it.
	 */
	public FeedTimeline() {
		super();
		setToId(614);
	}

	/**
	 * Assigns each argument unchanged, nulls included, so a null passed here stays open for a
	 * later updateNullFields to fill.
	 */
	public FeedTimeline(Long pkId, String id, String feedModuleId, String scheduleId, Long updateTime, Integer feedType,
						String displayText, String artifactUrl, String description, String location, String creatorTPic,
						String createdBy, Integer transNum, Integer uploadStatus, String campaignId, String eventId,
						String roundId, String topicCity, String institutionId, String feedArtifactsBucketPath) {
		super();
		setToId(614);
		this.pkId = pkId;
		this.id = id;
		this.feedModuleId = feedModuleId;
		this.scheduleId = scheduleId;
		this.updateTime = updateTime;
		this.feedType = feedType;
		this.displayText = displayText;
		this.artifactUrl = artifactUrl;
		this.description = description;
		this.location = location;
		this.creatorTPic = creatorTPic;
		this.createdBy = createdBy;
		this.transNum = transNum;
		this.uploadStatus = uploadStatus;
		this.campaignId = campaignId;
		this.eventId = eventId;
		this.roundId = roundId;
		this.topicCity = topicCity;
		this.institutionId = institutionId;
		this.feedArtifactsBucketPath = feedArtifactsBucketPath;

	}

	@Override
	public String getToName() {
		// Yields the fully qualified name, com.evsarel.stage.common.pojos.FeedTimeline, so
		// renaming or moving the class changes this value.
		return FeedTimeline.class.getName();
	}

	@Override
	public String toString() {
		// Prints one field per line in a fixed order that differs a little from the declaration
		// order (artifactUrl and description come before displayText); a null field prints as the
		// word null.
		return "class FeedTimeline {\n" +
				"    pkId: " + toIndentedString(pkId) + "\n" +
				"    id: " + toIndentedString(id) + "\n" +
				"    feedModuleId: " + toIndentedString(feedModuleId) + "\n" +
				"    scheduleId: " + toIndentedString(scheduleId) + "\n" +
				"    updateTime: " + toIndentedString(updateTime) + "\n" +
				"    feedType: " + toIndentedString(feedType) + "\n" +
				"    artifactUrl: " + toIndentedString(artifactUrl) + "\n" +
				"    description: " + toIndentedString(description) + "\n" +
				"    displayText: " + toIndentedString(displayText) + "\n" +
				"    location: " + toIndentedString(location) + "\n" +
				"    createdBy: " + toIndentedString(createdBy) + "\n" +
				"    creatorTPic: " + toIndentedString(creatorTPic) + "\n" +
				"    transNum: " + toIndentedString(transNum) + "\n" +
				"    uploadStatus: " + toIndentedString(uploadStatus) + "\n" +
				"    campaignId: " + toIndentedString(campaignId) + "\n" +
				"    eventId: " + toIndentedString(eventId) + "\n" +
				"    roundId: " + toIndentedString(roundId) + "\n" +
				"    topicCity: " + toIndentedString(topicCity) + "\n" +
				"    institutionId: " + toIndentedString(institutionId) + "\n" +
				"    feedArtifactsBucketPath: " + toIndentedString(feedArtifactsBucketPath) + "\n" +
				"}";
	}

	/**
	 * Keeps nested multi-line values aligned under their label by turning each newline into a
	 * newline plus four spaces, so a value "a\nb" prints as "a\n    b".
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public Long getPkId() {
		return pkId;
	}

	public void setPkId(Long pkId) {
		this.pkId = pkId;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public Long getUpdateTime() {
			return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
			this.updateTime = updateTime;
	}

	public Integer getFeedType() {
		return feedType;
	}

	public void setFeedType(Integer feedType) {
			this.feedType = feedType;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
			this.displayText = displayText;
	}

	public String getArtifactUrl() {
		return artifactUrl;
	}

	public void setArtifactUrl(String artifactUrl) {
			this.artifactUrl = artifactUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
			this.description = description;
	}
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
			this.location = location;
	}

	/**
	 * Reads whatever row the cursor is currently on, so the caller must have moved it to a valid
	 * row first. pkId is never read here and stays null. Any exception, such as one from a column
	 * this cursor lacks, is logged and null is returned instead of a half-filled object, so
	 * callers must check for null.
	 */
	public static FeedTimeline fromCursor(Cursor pCursor) {
		FeedTimeline feedTimeline = null;
		try {
			feedTimeline = new FeedTimeline();
			feedTimeline.setScheduleId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.ScheduleId.columnName)));
			feedTimeline.setId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.Id.columnName)));
			feedTimeline.setFeedModuleId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.FeedModuleId.columnName)));
			feedTimeline.setArtifactUrl(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.ArtifactUrl.columnName)));
			feedTimeline.setDisplayText(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.DisplayText.columnName)));
			feedTimeline.setLocation(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.Location.columnName)));
			feedTimeline.setDescription(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.Description.columnName)));
			// The update time goes through the cursor's own getLong, so a null column here follows
			// the cursor's behaviour rather than the helper used for the Integer columns.
			feedTimeline.setUpdateTime(pCursor.getLong(pCursor.getColumnIndex(FeedTimelineDao.Properties.UpdateTime.columnName)));
			// The helper takes the column name instead of an index, and the same call is used for
			// feedType, transNum and uploadStatus.
			feedTimeline.setFeedType(CursorConversionFactory.getInstance().getIntWithNullCheck(pCursor, FeedTimelineDao.Properties.FeedType.columnName));
			feedTimeline.setCreatedBy(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.CreatedBy.columnName)));
			feedTimeline.setCreatorTPic(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.CreatorTPic.columnName)));
			feedTimeline.setTransNum(CursorConversionFactory.getInstance().getIntWithNullCheck(pCursor, FeedTimelineDao.Properties.TransNum.columnName));
			feedTimeline.setUploadStatus(CursorConversionFactory.getInstance().getIntWithNullCheck(pCursor, FeedTimelineDao.Properties.UploadStatus.columnName));
			feedTimeline.setCampaignId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.CampaignId.columnName)));
			feedTimeline.setEventId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.EventId.columnName)));
			feedTimeline.setRoundId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.RoundId.columnName)));
			feedTimeline.setTopicCity(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.TopicCity.columnName)));
			feedTimeline.setInstitutionId(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.InstitutionId.columnName)));
			feedTimeline.setFeedArtifactsBucketPath(pCursor.getString(pCursor.getColumnIndex(FeedTimelineDao.Properties.FeedArtifactsBucketPath.columnName)));
		} catch (Exception e) {
			// The message names the method so the stack trace can be traced back to cursor
			// conversion in the logs.
			Timber.e(e, "Exception in FeedTimeline::fromCursor()");
			return null;
		}
		return feedTimeline;
	}

	/**
	 * Copies a field from pAlbumData only where this instance's field is null, so values already
	 * set win, even an empty string. Example: if this location is "X" and the other's is "Y", "X"
	 * stays; if this description is null and the other's is "Z", it becomes "Z". If pAlbumData is
	 * null and any field here is null, the first such check throws a NullPointerException, which
	 * is caught and logged, leaving this instance unchanged.
	 */
	public void updateNullFields(FeedTimeline pAlbumData) {
		try {
			if (this.pkId == null)
				this.pkId = pAlbumData.getPkId();
			if (this.id == null)
				this.id = pAlbumData.getId();
			if (this.feedModuleId == null)
				this.feedModuleId = pAlbumData.getFeedModuleId();
			if (this.scheduleId == null)
				this.scheduleId = pAlbumData.getScheduleId();
			if (this.artifactUrl == null)
				this.artifactUrl = pAlbumData.getArtifactUrl();
			if (this.description == null)
				this.description = pAlbumData.getDescription();
			if (this.updateTime == null)
				this.updateTime = pAlbumData.getUpdateTime();
			if (this.location == null)
				this.location = pAlbumData.getLocation();
			if (this.feedType == null)
				this.feedType = pAlbumData.getFeedType();
			if (this.displayText == null)
				this.displayText = pAlbumData.getDisplayText();
			if (this.createdBy == null)
				this.createdBy = pAlbumData.getCreatedBy();
			if (this.creatorTPic == null)
				this.creatorTPic = pAlbumData.getCreatorTPic();
			if (this.transNum == null)
				this.transNum = pAlbumData.getTransNum();
			if (this.uploadStatus == null)
				this.uploadStatus = pAlbumData.getUploadStatus();
			if (this.campaignId == null)
				this.campaignId = pAlbumData.getCampaignId();
			if (this.eventId == null)
				this.eventId = pAlbumData.getEventId();
			if (this.roundId == null)
				this.roundId = pAlbumData.getRoundId();
			if (this.topicCity == null)
				this.topicCity = pAlbumData.getTopicCity();
			if (this.institutionId == null)
				this.institutionId = pAlbumData.getInstitutionId();
			if (this.feedArtifactsBucketPath == null)
				this.feedArtifactsBucketPath = pAlbumData.getFeedArtifactsBucketPath();
		} catch (Exception e) {
			// The exception is only logged and not rethrown, so a caller cannot tell whether the
			// merge ran to the end.
			Timber.e(e, "Exception in FeedTimeline::updateNullFields()");
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	// Maps the binding variable id and feed type to the item layout id
	@Override
	public int getLayoutId(int pVariableId) {

		// The first matching branch wins. Because pVariableId == 12 is tested first with &&,
		// feedType is only unboxed when the variable id is 12, and a null feedType then throws a
		// NullPointerException out of this method. Values are compared with enum ordinals, so
		// reordering the constants of either enum changes which layout is returned. If constants
		// from the two enums share an ordinal, the earlier branch wins.
		if(pVariableId == 12 && this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()) {
			return 13;
		}
		else if(pVariableId == 12 && this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal()) {
			return 15;
		}
		else if(pVariableId == 12 && this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal()) {
			return 16;
		}
		else if(pVariableId == 12 && this.feedType == AppConstants.FEED_MODULE_TYPE.TEXT.ordinal()) {
			return 12;
		} else if (pVariableId == 12 && this.feedType == AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal()) {
			return 14;
		}
		// Returned for any variable id other than 12, or any feed type none of the branches match.
		return -1;
	}

	public String getCreatorTPic() {
		return creatorTPic;
	}

	public void setCreatorTPic(String creatorTPic) {
		this.creatorTPic = creatorTPic;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getFeedModuleId() {
		return feedModuleId;
	}

	public void setFeedModuleId(String feedModuleId) {
		this.feedModuleId = feedModuleId;
	}

	public Integer getTransNum() {
		return transNum;
	}

	public void setTransNum(Integer transNum) {
		this.transNum = transNum;
	}

	public Integer getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(Integer uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getTopicCity() {
		return topicCity;
	}

	public void setTopicCity(String topicCity) {
		this.topicCity = topicCity;
	}

	public String getInstitutionId() {
		return institutionId;
	}

	public void setInstitutionId(String institutionId) {
		this.institutionId = institutionId;
	}

	public String getFeedArtifactsBucketPath() {
		return feedArtifactsBucketPath;
	}

	public void setFeedArtifactsBucketPath(String feedArtifactsBucketPath) {
		this.feedArtifactsBucketPath = feedArtifactsBucketPath;
	}

	@Override
	public int getLayoutId() {
		// Always 0, whatever the feed type; only the overload that takes a variable id looks at
		// the type.
		return 0;
	}

	@Override
	public String getRespToName() {
			// This object names no paired response type, unlike FeedbackConfig, which returns a
			// class name here.
			return null;
	}
}
