/*
 * Represents one media item tied to a schedule. fromCursor builds it from a database row using
 * GalleryDao's column names, and updateNullFields completes it from a second instance, copying
 * only into fields that are still null. getLayoutId(int) chooses a layout number from the
 * requested view type and the item's mediaType, so mediaType must be set before view type 11 is
 * asked for. Both constructors give the instance the same id, and toString prints every field.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.GalleryDao;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

public class Gallery extends EvsaRelAndroidTO implements Serializable {
    private static final long serialVersionUID = 37L;

    private Long pkId = null;
    private String id = null;
    private String scheduleId = null;
    private String displayText = null;
    private String artifactUrl = null;
    private String description = null;
    private String location = null;
    /**
     * Read with cursor.getLong directly, while mediaType and isSelected go through
     * CursorConversionFactory.
     */
    private Long createdOn = null;
    private Integer mediaType = null;
    private Integer isSelected = null;

    public Gallery() {
        super();
        setToId(655);
    }

    /**
     * Assigns all ten fields as given, without checks.
     */
    public Gallery(Long pkId, String id, String scheduleId, String displayText, String artifactUrl, String description, String location, Long createdOn, Integer mediaType, Integer isSelected) {
        super();
        setToId(655);
        this.pkId = pkId;
        this.id = id;
        this.scheduleId = scheduleId;
        this.displayText = displayText;
        this.artifactUrl = artifactUrl;
        this.description = description;
        this.location = location;
        this.createdOn = createdOn;
        this.mediaType = mediaType;
        this.isSelected = isSelected;
    }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public String getToName() { return Gallery.class.getName(); }

    @Override
    public String getRespToName() {
        return null;
    }

    public Long getPkId() { return pkId; }
    public void setPkId(Long pkID) { this.pkId = pkID; }

    public String getScheduleId() { return scheduleId; }
    public void setScheduleId(String scheduleId) { this.scheduleId = scheduleId; }

    public String getDisplayText() { return displayText; }
    public void setDisplayText(String displayText) { this.displayText = displayText; }

    public String getArtifactUrl() { return artifactUrl; }
    public void setArtifactUrl(String artifactUrl) { this.artifactUrl = artifactUrl; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public Long getCreatedOn() { return createdOn; }
    public void setCreatedOn(Long createdOn) { this.createdOn = createdOn; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class Gallery {\n");
      sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
      sb.append("    id: ").append(toIndentedString(id)).append("\n");
      sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
      sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
      sb.append("    artifactUrl: ").append(toIndentedString(artifactUrl)).append("\n");
      sb.append("    description: ").append(toIndentedString(description)).append("\n");
      sb.append("    displayText: ").append(toIndentedString(displayText)).append("\n");
      sb.append("    location: ").append(toIndentedString(location)).append("\n");
      sb.append("    mediaType: ").append(toIndentedString(mediaType)).append("\n");
      sb.append("    isSelected: ").append(toIndentedString(isSelected)).append("\n");
      sb.append("}");
      return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
      if (o == null) {
        return "null";
      }
      return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fills every field except pkId from the cursor's current row. Unlike
     * FeedbackModResult.fromCursor, any exception discards the partly built object and null is
     * returned, so callers must check for null.
     */
    public static Gallery fromCursor(Cursor cursor) {
        Gallery gallery = null;

        try {
            gallery = new Gallery();
            gallery.setId(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.Id.columnName)));
            gallery.setScheduleId(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.ScheduleId.columnName)));
            gallery.setArtifactUrl(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.ArtifactUrl.columnName)));
            gallery.setDisplayText(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.DisplayText.columnName)));
            gallery.setLocation(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.Location.columnName)));
            gallery.setDescription(cursor.getString(cursor.getColumnIndex(GalleryDao.Properties.Description.columnName)));
            // No NULL handling is done here for createdOn, unlike the two integer columns read
            // below.
            gallery.setCreatedOn(cursor.getLong(cursor.getColumnIndex(GalleryDao.Properties.CreatedOn.columnName)));
            gallery.setMediaType(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, GalleryDao.Properties.MediaType.columnName));
            gallery.setIsSelected(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, GalleryDao.Properties.IsSelected.columnName));
        } catch (Exception e) {
            // Reset so that a half-filled item never reaches the caller.
            gallery = null;
            Log.d("LOG", "Exception in Gallery::fromCursor() = ", e);
        }

        return gallery;
    }

    /**
     * Copies each of the ten fields from the argument only where this instance still has null, so
     * values already present are kept. A null argument throws at the first getter call, and the
     * catch logs it, leaving the remaining fields unmerged.
     */
    public void updateNullFields(Gallery gallery) {
        try {
            if(pkId == null) {
                pkId = gallery.getPkId();
            }
            if(id == null) {
                id = gallery.getId();
            }
            if(scheduleId == null) {
                scheduleId = gallery.getScheduleId();
            }
            if(artifactUrl == null) {
                artifactUrl = gallery.getArtifactUrl();
            }

            if(description == null) {
                description = gallery.getDescription();
            }

            if(createdOn == null) {
                createdOn = gallery.getCreatedOn();
            }
            if(location == null) {
                location = gallery.getLocation();
            }
            if(displayText == null) {
                displayText = gallery.getDisplayText();
            }

            if(mediaType == null) {
                mediaType = gallery.getMediaType();
            }

            if(isSelected == null) {
                isSelected = gallery.getIsSelected();
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in Gallery::updateNullFields() = ", e);
        }
    }

    @Override
    public int getLayoutId(int viewTypeId) {
        // -1 is returned for any combination not matched below.
        int layoutId = -1;

        // View type 11 depends on the media kind: IMAGE's ordinal gives layout 11, VIDEO's gives
        // 18, and any other value leaves -1. For example, a mediaType equal to VIDEO's ordinal
        // yields 18. mediaType is unboxed for the comparison, so it must be non-null here or a
        // NullPointerException is thrown.
        if(viewTypeId == 11) {
            if(mediaType == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()) {
                layoutId = 11;
            } else if(mediaType == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal()) {
                layoutId = 18;
            }
        } else if(viewTypeId == 13) {
            layoutId = 17;
        }

        return layoutId;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }
}
