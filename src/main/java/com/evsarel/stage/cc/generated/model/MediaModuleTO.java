/*
 * Holds one media module record (text, image or video) with its publisher details and a saved
 * video seek position. Gson serializes it under the listed JSON keys, and it can also be read from
 * a database cursor whose column names come from MediaModuleTODao. fromCursor builds an instance
 * from the current cursor row, and updateNullFields lets a second instance fill only the gaps left
 * in this one. equals, hashCode and toString cover all ten fields, while getLayoutId(int) turns
 * the moduleType code plus a screen type into a layout number, with the MediaTypes codes as the
 * link between them.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.MediaModuleTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MediaModuleTO extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier with Java
     * serialization fail to deserialize into this class.
     */
    private static final long serialVersionUID = 6L;

    /**
     * Maps each media kind to the integer code stored in moduleType: TEXT is 0, IMAGE 1, VIDEO 2.
     * getLayoutId(int) compares moduleType against these codes.
     */
    public enum MediaTypes {
        TEXT(0), IMAGE(1), VIDEO(2);

        private final int moduleType;

        private MediaTypes(int value) {
            moduleType = value;
        }

        public int getMediaType() {
            return this.moduleType;
        }
    }

    /**
     * Every field starts null, which updateNullFields treats as not yet known and fills from
     * another instance; pkId is the only field it never fills.
     */
    @SerializedName("pkId")
    private Long pkId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("moduleType")
    private Integer moduleType = null;

    @SerializedName("displayText")
    private String displayText = null;

    @SerializedName("associatedUrl")
    private String associatedUrl = null;

    @SerializedName("publisherName")
    private String publisherName = null;

    @SerializedName("publisherTPic")
    private String publisherTPic = null;

    @SerializedName("publisherId")
    private String publisherId = null;

    /**
     * The JSON key is updateTime while the Java field is updateMediaTime, so Gson maps between the
     * two names only through this annotation.
     */
    @SerializedName("updateTime")
    private Long updateMediaTime = null;

    @SerializedName("videoSeekPosition")
    private Integer videoSeekPosition = null;

    public MediaModuleTO() {

    }

    /**
     * Assigns all ten fields exactly as given, nulls included, with no checks.
     */
    public MediaModuleTO(Long pkId, String id, Integer moduleType, String displayText, String associatedUrl, String publisherName, String publisherTPic, String publisherId, Long updateMediaTime, Integer videoSeekPosition) {
        this.pkId = pkId;
        this.id = id;
        this.moduleType = moduleType;
        this.displayText = displayText;
        this.associatedUrl = associatedUrl;
        this.publisherName = publisherName;
        this.publisherTPic = publisherTPic;
        this.publisherId = publisherId;
        this.updateMediaTime = updateMediaTime;
        this.videoSeekPosition = videoSeekPosition;
    }

    /**
     * primary key id
     **/
    @ApiModelProperty(value = "primary key id")
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    /**
     * FeedTimelineTO server object id
     **/
    @ApiModelProperty(value = "FeedTimelineTO server object id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * video seek position for state maintainance
     **/
    @ApiModelProperty(value = "video seek position for state maintainance")
    public Integer getVideoSeekPosition() {
        return videoSeekPosition;
    }

    public void setVideoSeekPosition(Integer videoSeekPosition) {
        this.videoSeekPosition = videoSeekPosition;
    }


    /**
     * Time of MediaModule
     **/
    @ApiModelProperty(value = "Time of MediaModule")
    public Long getUpdateMediaTime() {
        return updateMediaTime;
    }

    public void setUpdateMediaTime(Long lastSyncTime) {
        this.updateMediaTime = lastSyncTime;
    }

    /**
     * module type like media,text etc
     **/
    @ApiModelProperty(value = "module type like media,text etc")
    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * dispay text in media
     **/
    @ApiModelProperty(value = "dispay text in media")
    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * url of media
     **/
    @ApiModelProperty(value = "url of media")
    public String getAssociatedUrl() {
        return associatedUrl;
    }

    public void setAssociatedUrl(String associatedUrl) {
        this.associatedUrl = associatedUrl;
    }

    /**
     * name of publisher
     **/
    @ApiModelProperty(value = "name of publisher")
    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    /**
     * publisher thumbhnail pic url
     **/
    @ApiModelProperty(value = "publisher thumbhnail pic url")
    public String getPublisherTPic() {
        return publisherTPic;
    }

    public void setPublisherTPic(String publisherTPic) {
        this.publisherTPic = publisherTPic;
    }

    /**
     * publisher id
     **/
    @ApiModelProperty(value = "publisher id")
    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Identity short-cut first; the exact-class check that follows means an instance of a
        // subclass is never equal to a MediaModuleTO.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaModuleTO mediaModuleTO = (MediaModuleTO) o;
        // Compares all ten fields with null-safe Objects.equals, so two instances with the same
        // fields null are still equal; hashCode hashes the same ten fields, which keeps equal
        // objects' hashes equal.
        return Objects.equals(this.pkId, mediaModuleTO.pkId) &&
                Objects.equals(this.id, mediaModuleTO.id) &&
                Objects.equals(this.moduleType, mediaModuleTO.moduleType) &&
                Objects.equals(this.displayText, mediaModuleTO.displayText) &&
                Objects.equals(this.associatedUrl, mediaModuleTO.associatedUrl) &&
                Objects.equals(this.publisherName, mediaModuleTO.publisherName) &&
                Objects.equals(this.videoSeekPosition, mediaModuleTO.videoSeekPosition) &&
                Objects.equals(this.publisherTPic, mediaModuleTO.publisherTPic) &&
                Objects.equals(this.updateMediaTime, mediaModuleTO.updateMediaTime) &&
                Objects.equals(this.publisherId, mediaModuleTO.publisherId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pkId, id, moduleType, displayText, associatedUrl, publisherName, publisherTPic, publisherId, videoSeekPosition, updateMediaTime);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaModuleTO {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    moduleType: ").append(toIndentedString(moduleType)).append("\n");
        sb.append("    displayText: ").append(toIndentedString(displayText)).append("\n");
        sb.append("    associatedUrl: ").append(toIndentedString(associatedUrl)).append("\n");
        sb.append("    publisherName: ").append(toIndentedString(publisherName)).append("\n");
        sb.append("    publisherTPic: ").append(toIndentedString(publisherTPic)).append("\n");
        sb.append("    publisherId: ").append(toIndentedString(publisherId)).append("\n");
        sb.append("    videoSeekPosition: ").append(toIndentedString(videoSeekPosition)).append("\n");
        sb.append("    updateMediaTime: ").append(toIndentedString(updateMediaTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the text null; otherwise each newline in the value's text gets
        // four spaces after it, so a nested multi-line value lines up under its field label, e.g.
        // "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Reports this class's fully qualified name to the EvsaRelAndroidTO base; getRespToName does
     * the same for the matching response class MediaModuleRespTO.
     */
    @Override
    public String getToName() {
        return MediaModuleTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return MediaModuleRespTO.class.getName();
    }

    /**
     * Copies a value from module into each field that is still null here and leaves every non-null
     * field untouched; pkId is not part of the merge. For example, if this has id "a" and
     * displayText null while module has id "b" and displayText "x", the result keeps id "a" and
     * gains displayText "x". Passing a null module throws NullPointerException.
     */
    public void updateNullFields(MediaModuleTO module) {
        if (getId() == null && module.getId() != null) {
            id = module.getId();
        }
        if (getModuleType() == null && module.getModuleType() != null) {
            moduleType = module.getModuleType();
        }
        if (getDisplayText() == null && module.getDisplayText() != null) {
            displayText = module.getDisplayText();
        }
        if (getAssociatedUrl() == null && module.getAssociatedUrl() != null) {
            associatedUrl = module.getAssociatedUrl();
        }
        if (getPublisherId() == null && module.getPublisherId() != null) {
            publisherId = module.getPublisherId();
        }
        if (getPublisherName() == null && module.getPublisherName() != null) {
            publisherName = module.getPublisherName();
        }
        if (getPublisherTPic() == null && module.getPublisherTPic() != null) {
            publisherTPic = module.getPublisherTPic();
        }
        if (getVideoSeekPosition() == null && module.getVideoSeekPosition() != null) {
            videoSeekPosition = module.getVideoSeekPosition();
        }
        if (getUpdateMediaTime() == null && module.getUpdateMediaTime() != null) {
            updateMediaTime = module.getUpdateMediaTime();
        }
    }

    /**
     * Reads the row the cursor currently points at, so the caller must have moved it onto a row
     * first; column names come from MediaModuleTODao.Properties. pkId is not read and stays null.
     */
    public static MediaModuleTO fromCursor(Cursor cursor) {
        MediaModuleTO module = new MediaModuleTO();
        module.setId(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.Id.columnName)));
        // getInt and getLong return primitives, so moduleType, videoSeekPosition and
        // updateMediaTime are never null after this method, while the string fields can be.
        module.setModuleType(cursor.getInt(cursor.getColumnIndex(MediaModuleTODao.Properties.ModuleType.columnName)));
        module.setAssociatedUrl(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.AssociatedUrl.columnName)));
        module.setDisplayText(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.DisplayText.columnName)));
        module.setPublisherName(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.PublisherName.columnName)));
        module.setPublisherId(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.PublisherId.columnName)));
        module.setPublisherTPic(cursor.getString(cursor.getColumnIndex(MediaModuleTODao.Properties.PublisherTPic.columnName)));
        module.setVideoSeekPosition(cursor.getInt(cursor.getColumnIndex(MediaModuleTODao.Properties.VideoSeekPosition.columnName)));
        module.setUpdateMediaTime(cursor.getLong(cursor.getColumnIndex(MediaModuleTODao.Properties.UpdateMediaTime.columnName)));
        return module;
    }

    /**
     * Returns 0 whatever the moduleType; only the screen-aware overload below looks at the type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId(int screenType) {
        Log.d("LOG", "getLayoutId() called with screenId =" + screenType);
        Log.d("LOG", "moduleType =" + this.moduleType);
        // Each check tests screenType first, so for any screen other than 4 the && stops before
        // moduleType is unboxed. On screen 4, moduleType must be non-null or the comparison throws
        // NullPointerException.
        if (screenType == 4 && this.moduleType == MediaTypes.TEXT.getMediaType()) {
            return 5;
        }
        // Example: screenType 4 with moduleType 1 (IMAGE) fails the TEXT check and returns 10
        // here.
        if (screenType == 4 && this.moduleType == MediaTypes.IMAGE.getMediaType()) {
            return 10;
        }
        if (screenType == 4 && this.moduleType == MediaTypes.VIDEO.getMediaType()) {
            return 9;
        }
        // Any other screen type, or a moduleType outside 0 to 2 on screen 4, falls through to -1.
        return -1;
    }
}
