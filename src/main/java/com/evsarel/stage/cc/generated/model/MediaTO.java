/*
 * Holds one event media item (text, image or video) with its URL, display text and publisher
 * details, mapped to JSON keys by Gson and Java-serializable. updateNullFields merges another
 * instance into this one by filling only the fields still null here. equals and hashCode cover all
 * nine fields, and toString prints them one per line. getLayoutId(int) picks a layout number from
 * the screen type and the mediaType code defined by MediaTypes, while the no-argument overload
 * returns a fixed value.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MediaTO extends EvsaRelAndroidTO implements Serializable {
    /**
     * Serialization version for this class; Java deserialization of stored instances depends on it
     * staying the same.
     */
    private static final long serialVersionUID = 5L;

        /**
         * Integer codes stored in mediaType: TEXT 0, IMAGE 1, VIDEO 2. Only getLayoutId(int) reads
         * them.
         */
        public enum MediaTypes {
        TEXT(0), IMAGE(1), VIDEO(2);

        private final int mediaType;

        private MediaTypes(int value) {
            mediaType = value;
        }

        public int getMediaType() {
            return this.mediaType;
        }
    }


    /**
     * The primary key is a Long named id, and the string identifier is eventMediaId. Every field
     * starts null, which is how updateNullFields tells that it is unset.
     */
    @SerializedName("id")
    private Long id = null;

    @SerializedName("eventMediaId")
    private String eventMediaId = null;

    @SerializedName("displayText")
    private String displayText = null;

    @SerializedName("mediaUrl")
    private String mediaUrl = null;

    @SerializedName("mediaType")
    private Integer mediaType = null;

    @SerializedName("publisherName")
    private String publisherName = null;

    @SerializedName("publishDate")
    private Long publishDate = null;

    @SerializedName("publisherId")
    private String publisherId = null;

    @SerializedName("publisherPicUrl")
    private String publisherPicUrl = null;

    public MediaTO() {

    }

    /**
     * Assigns all nine fields exactly as given, nulls included.
     */
    public MediaTO(Long id, String eventMediaId, String displayText, String mediaUrl, Integer mediaType, String publisherName,
                   Long publishDate, String publisherId, String publisherPicUrl) {
        this.id = id;
        this.eventMediaId = eventMediaId;
        this.displayText = displayText;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.publisherName = publisherName;
        this.publishDate = publishDate;
        this.publisherId = publisherId;
        this.publisherPicUrl = publisherPicUrl;
    }

    /**
     * primary key id
     **/
    @ApiModelProperty(value = "primary key id")
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * event media id
     **/
    @ApiModelProperty(value = "event media id")
    public String getEventMediaId() {
        return eventMediaId;
    }

    public void setEventMediaId(String eventMediaId) {
        this.eventMediaId = eventMediaId;
    }

    /**
     * event media display text
     **/
    @ApiModelProperty(value = "event media display text")
    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * media url
     **/
    @ApiModelProperty(value = "media url")
    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * media type
     **/
    @ApiModelProperty(value = "media type")
    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * publisher name
     **/
    @ApiModelProperty(value = "publisher name")
    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    /**
     * publish date
     **/
    @ApiModelProperty(value = "publish date")
    public Long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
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

    /**
     * publisher pic icon url
     **/
    @ApiModelProperty(value = "publisher pic icon url")
    public String getPublisherPicUrl() {
        return publisherPicUrl;
    }

    public void setPublisherPicUrl(String publisherPicUrl) {
        this.publisherPicUrl = publisherPicUrl;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means an instance of a subclass is never equal to a MediaTO, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaTO mediaTO = (MediaTO) o;
        // Null-safe comparison of all nine fields, matching the nine fields hashed in hashCode so
        // equal objects hash alike.
        return Objects.equals(this.id, mediaTO.id) &&
                Objects.equals(this.eventMediaId, mediaTO.eventMediaId) &&
                Objects.equals(this.displayText, mediaTO.displayText) &&
                Objects.equals(this.mediaUrl, mediaTO.mediaUrl) &&
                Objects.equals(this.mediaType, mediaTO.mediaType) &&
                Objects.equals(this.publisherName, mediaTO.publisherName) &&
                Objects.equals(this.publishDate, mediaTO.publishDate) &&
                Objects.equals(this.publisherId, mediaTO.publisherId) &&
                Objects.equals(this.publisherPicUrl, mediaTO.publisherPicUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, eventMediaId, displayText, mediaUrl, mediaType, publisherName, publishDate, publisherId, publisherPicUrl);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaTO {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    eventMediaId: ").append(toIndentedString(eventMediaId)).append("\n");
        sb.append("    displayText: ").append(toIndentedString(displayText)).append("\n");
        sb.append("    mediaUrl: ").append(toIndentedString(mediaUrl)).append("\n");
        sb.append("    mediaType: ").append(toIndentedString(mediaType)).append("\n");
        sb.append("    publisherName: ").append(toIndentedString(publisherName)).append("\n");
        sb.append("    publishDate: ").append(toIndentedString(publishDate)).append("\n");
        sb.append("    publisherId: ").append(toIndentedString(publisherId)).append("\n");
        sb.append("    publisherPicUrl: ").append(toIndentedString(publisherPicUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints null for a missing value and indents every line after the first by four spaces so
        // nested values stay under their label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fills each field that is null here from media, id included, and never overwrites a value
     * already set; a field null in both stays null. For example, with mediaUrl null here and "u"
     * in media, mediaUrl becomes "u", while a non-null mediaType here is kept. A null media throws
     * NullPointerException.
     */
    public void updateNullFields(MediaTO media) {
        if (getId() == null && media.getId() != null) {
            id = media.getId();
        }
        if (getEventMediaId() == null && media.getEventMediaId() != null) {
            eventMediaId = media.getEventMediaId();
        }
        if (getDisplayText() == null && media.getDisplayText() != null) {
            displayText = media.getDisplayText();
        }
        if (getMediaUrl() == null && media.getMediaUrl() != null) {
            mediaUrl = media.getMediaUrl();
        }
        if (getMediaType() == null && media.getMediaType() != null) {
            mediaType = media.getMediaType();
        }
        if (getPublishDate() == null && media.getPublishDate() != null) {
            publishDate = media.getPublishDate();
        }
        if (getPublisherId() == null && media.getPublisherId() != null) {
            publisherId = media.getPublisherId();
        }
        // Reads publisherName, and checks publisherPicUrl, straight from media's fields; these
        // give the same values as their getters.
        if (getPublisherName() == null && media.publisherName != null) {
            publisherName = media.publisherName;
        }
        if (getPublisherPicUrl() == null && media.publisherPicUrl != null) {
            publisherPicUrl = media.getPublisherPicUrl();
        }
    }

    /**
     * Reports this class's fully qualified name to the EvsaRelAndroidTO base; getRespToName does
     * the same for MediaRespTO.
     */
    @Override
    public String getToName() {
        return MediaTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return MediaRespTO.class.getName();
    }


    /**
     * Returns 5 whatever the media type; only the overload below takes the type into account.
     */
    @Override
    public int getLayoutId() {
        return 5;
    }

    @Override
    public int getLayoutId(int screenType) {
        // Screen type 2 is tested first, so on any other screen the && stops before mediaType is
        // unboxed. On screen 2, mediaType must be non-null or the comparison throws
        // NullPointerException. Example: screen 2 with mediaType 0 returns 1 here.
        if (screenType == 2 && mediaType == MediaTypes.TEXT.getMediaType()) {
            return 1;
        }
        if (screenType == 2 && mediaType == MediaTypes.IMAGE.getMediaType()) {
            // Screen 2 with mediaType 1 (IMAGE) returns 4; with mediaType 2 (VIDEO) the next check
            // returns 3.
            return 4;
        }
        if (screenType == 2 && mediaType == MediaTypes.VIDEO.getMediaType()) {
            return 3;
        }
        // Any other screen, or a mediaType outside 0 to 2 on screen 2, gives -1.
        return -1;
    }
}
