/*
 * Gson-mapped album record extending EvsaRelAndroidTO: identifier strings for the campaign, event,
 * round, institution and schedule, a city, an integer media type and a list of GalleryItemTO.
 * Plain getters and setters move each field, and the overrides report this class's name and that
 * of AlbumModuleRespTO, pairing the record with the response type whose list holds it.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import java.util.List;

import java.io.Serializable;

/**
 * An album: the gallery items posted together for a schedule.
 */
public class AlbumModuleTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("roundId")
    private String roundId = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    @SerializedName("scheduleId")
    private String scheduleId = null;

    /**
     * Kept as an Integer so a missing JSON key stays null instead of defaulting to 0.
     */
    @SerializedName("mediaType")
    private Integer mediaType = null;

    /**
     * Unlike the response list in AlbumModuleRespTO this starts null, so callers must check for
     * null before iterating when no items were set.
     */
    @SerializedName("galleryItems")
    private List<GalleryItemTO> galleryItems = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<GalleryItemTO> getGalleryItems() {
        return galleryItems;
    }

    public void setGalleryItems(List<GalleryItemTO> galleryItems) {
        this.galleryItems = galleryItems;
    }

    @Override
    public String toString() {
        return "class AlbumModuleTO { id: " + id + ", campaignId: " + campaignId + ", eventId: " + eventId + ", roundId: " + roundId + ", city: " + city + ", institutionId: " + institutionId + ", scheduleId: " + scheduleId + ", mediaType: " + mediaType + ", galleryItems: " + galleryItems + " }";
    }

    @Override
    public String getToName() {
        // Full class name, e.g. com.evsarel.stage.cc.generated.model.AlbumModuleTO, taken from the
        // class literal so it follows a rename or move.
        return AlbumModuleTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names AlbumModuleRespTO, the response type whose response list holds AlbumModuleTO
        // entries.
        return AlbumModuleRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
