/*
 * Turns transfer objects into the local pojo types stored by the app, one private converter per
 * type. getPojo reads the object's toId, casts it to the matching transfer class and hands it to
 * that converter. Each converter null-checks its input, copies fields, fills defaults for missing
 * values and joins string lists into one comma-separated string; most catch any exception and
 * return null. Two converters also use the database: getSchedulePojo looks up an event name, and
 * the album branch of getFeedTimelinePojo inserts or updates AlbumFeed rows, both through
 * where-conditions built by boundCondition from query templates with named placeholders. The
 * factory holds no fields, so calls share no state beyond the DAOs taken from DAORegistry.
 */
package com.evsarel.stage.cc.utils;

import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.UserTO;
import com.evsarel.framework.utils.GsonSerializationFactory;
import com.evsarel.stage.cc.generated.model.AlbumModuleTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactTO;
import com.evsarel.stage.cc.generated.model.GalleryItemTO;
import com.evsarel.stage.cc.generated.model.LocationTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.generated.model.StageUserTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.generated.model.WinnerModResultTO;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Stateless singleton; all work happens in the conversion methods, so any caller can share the one
 * instance returned by getInstance.
 */
public class TOConversionFactory
{
    /**
     * Private so the only instance is the one created by LazyFactoryHolder.
     */
    private TOConversionFactory()
    {

    }

    /**
     * The instance is built when this holder class is first initialized, which the JVM does once
     * and under its class-initialization lock on the first getInstance call, so no explicit
     * synchronization is needed.
     */
    private static class LazyFactoryHolder
    {
        private static final TOConversionFactory toConversionFactory = new TOConversionFactory();
    }

    /**
     * Each call returns the same instance, created on the first call.
     */
    public static TOConversionFactory getInstance()
    {
        return LazyFactoryHolder.toConversionFactory;
    }

    /**
     * Dispatches on toId to the converter for that transfer type and returns its pojo, or null
     * when the input or its toId is null, the toId has no case, or the chosen converter returns
     * null. The cast in each case is outside the converters' try blocks, so a toId that does not
     * match the object's real class throws ClassCastException to the caller.
     */
    public EvsaRelAndroidTO getPojo(EvsaRelAndroidTO evsaRelAndroidTO)
    {
        EvsaRelAndroidTO basePojo = null;
        // Both checks are needed before the switch, because switching on a null Integer would
        // throw NullPointerException on unboxing.
        if(evsaRelAndroidTO == null || evsaRelAndroidTO.getToId() == null)
        {
            Log.d("LOG", "In TOConversionFactory::getPojo(), TO passed is null or toId is null");
            return basePojo;
        }
        Log.d("LOG", "In TOConversionFactory::getPojo(), toId = " + evsaRelAndroidTO.getToId());
        // Each case value must agree with the class it casts to; adding a new transfer type means
        // adding a case here and a converter below.
        switch (evsaRelAndroidTO.getToId())
        {
            case 51:
                basePojo = getWinnerConfigPojo((WinnerModConfigTO)evsaRelAndroidTO);
                break;

            case 57:
                basePojo = getWinnerResultPojo((WinnerModResultTO)evsaRelAndroidTO);
                break;
            case 52:
                basePojo = getFeedbackConfigPojo((FeedbackModConfigTO)evsaRelAndroidTO);
                break;
            case 56:
                basePojo = getFeedbackResultPojo((FeedbackModResultTO)evsaRelAndroidTO);
                break;

            case 59:
                basePojo = getCustomCCOnboardConfigPojo((CustomCCOnboardModConfigTO)evsaRelAndroidTO);
                break;

            case 126:
                basePojo = getUserPojo((UserTO)evsaRelAndroidTO);
                break;

            case 614:
                basePojo = getFeedTimelinePojo((FeedTimelineTO)evsaRelAndroidTO);
                break;

            case 620:
                basePojo = getSchedulePojo((StageScheduleTO) evsaRelAndroidTO);
                break;

            case 655:
                basePojo = getGalleryPojo((GalleryArtifactTO)evsaRelAndroidTO);
                break;

            case 633:
                basePojo = getStageUserPojo((StageUserTO)evsaRelAndroidTO);
                break;

            // Unknown toId values fall through with basePojo still null, so the caller gets null
            // without an error.
            default:

        }
        return basePojo;
    }

    /**
     * Copies the campaign, round and id fields and flattens the custom data list into one string;
     * a null or empty list leaves customCCData null rather than an empty string.
     */
    private EvsaRelAndroidTO getCustomCCOnboardConfigPojo(CustomCCOnboardModConfigTO customCCOnboardModConfigTO)
    {
        if(customCCOnboardModConfigTO == null)
        {
            Timber.d("In TOConversionFactory::getCustomCCOnboardConfigPojo(), customCCOnboardModConfigTO passed is null");
            return null;
        }

        try
        {
            CustomCCOnboardConfig customCCOnboardConfig = new CustomCCOnboardConfig();
            customCCOnboardConfig.setCampaignId(customCCOnboardModConfigTO.getCampaignId());
            // The transfer's roundId is stored as moduleAttachId; the feedback and winner config
            // converters store it the same way.
            customCCOnboardConfig.setModuleAttachId(customCCOnboardModConfigTO.getRoundId());
            customCCOnboardConfig.setId(customCCOnboardModConfigTO.getId());
            String customCCDataWithComma = "";
            // The size check sends an empty list to the else branch, so the pojo gets null rather
            // than "".
            if(customCCOnboardModConfigTO.getCustomCCData() != null && customCCOnboardModConfigTO.getCustomCCData().size() >= 1)
            {
                int length = customCCOnboardModConfigTO.getCustomCCData().size();
                // Joins with a comma after every element but the last, e.g. ["A","B","C"] gives
                // "A" then "A," then "A,B" and so on, ending as "A,B,C"; each element is appended
                // with String concatenation, so a null element becomes the text "null".
                for(int index = 0; index < length; ++index)
                {
                    customCCDataWithComma += customCCOnboardModConfigTO.getCustomCCData().get(index);
                    customCCDataWithComma += (index < (length - 1))? "," : "";
                }
                customCCOnboardConfig.setCustomCCData(customCCDataWithComma);
                Timber.d("TOConversionFactory::getCustomCCOnboardConfigPojo(), customCCData = %s", customCCDataWithComma);
            }
            else
            {
                Timber.d("CustomCCData got as null from server");
                customCCOnboardConfig.setCustomCCData(null);
            }

            return customCCOnboardConfig;
        }
        catch(Exception ex)
        {

            Timber.e(ex, "Exception in TOConversionFactory::getCustomCCOnboardConfigPojo()");
        }
        return null;
    }

    /**
     * Copies the ids and flattens the nested location, media, participant and testimonial parts
     * into one FeedbackModResult; a part that is null leaves its fields as the pojo's own
     * defaults.
     */
    private EvsaRelAndroidTO getFeedbackResultPojo(FeedbackModResultTO feedbackModResultTO)
    {
        if(feedbackModResultTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getFeedbackResultPojo(), feedbackModResultTO passed is null");
            return null;
        }

        try
        {
            FeedbackModResult feedbackModResult = new FeedbackModResult();
            feedbackModResult.setId(feedbackModResultTO.getId());
            feedbackModResult.setScheduleId(feedbackModResultTO.getScheduleId());
            feedbackModResult.setCampaignId(feedbackModResultTO.getCampaignId());
            feedbackModResult.setCityName(feedbackModResultTO.getCityName());
            feedbackModResult.setAttachType(feedbackModResultTO.getAttachType());
            // Location fields are copied only when the location part exists; each value is copied
            // as-is, null included.
            if(feedbackModResultTO.getLocation() != null)
            {
                feedbackModResult.setCheckinLoc(feedbackModResultTO.getLocation().getCheckinLoc());
                feedbackModResult.setCheckoutLoc(feedbackModResultTO.getLocation().getCheckoutLoc());
                feedbackModResult.setCcUserID(feedbackModResultTO.getLocation().getCcUserID());
                feedbackModResult.setMobileNum(feedbackModResultTO.getLocation().getMobileNum());
                feedbackModResult.setCcUserName(feedbackModResultTO.getLocation().getCcUserName());
            }

            if(feedbackModResultTO.getMedia() != null)
            {
                // Counts are zeroed first and then overwritten only by non-null values, so a media
                // part with a null photoCount yields 0 rather than null, while a missing media
                // part leaves both counts untouched.
                feedbackModResult.setPhotoCount(0);
                feedbackModResult.setVideoCount(0);
                if(feedbackModResultTO.getMedia().getPhotoCount() != null)
                {
                    feedbackModResult.setPhotoCount(feedbackModResultTO.getMedia().getPhotoCount());
                }
                if(feedbackModResultTO.getMedia().getVideoCount() != null)
                {
                    feedbackModResult.setVideoCount(feedbackModResultTO.getMedia().getVideoCount());
                }
            }

            // Same pattern as media: all four counts become 0 once the participant part exists,
            // then each non-null value replaces its zero.
            if(feedbackModResultTO.getParticipant() != null)
            {
                feedbackModResult.setParentCount(0);
                feedbackModResult.setParticipantCount(0);
                feedbackModResult.setTeacherCount(0);
                feedbackModResult.setStudentCount(0);
                if(feedbackModResultTO.getParticipant().getParentCount() != null)
                {
                    feedbackModResult.setParentCount(feedbackModResultTO.getParticipant().getParentCount());
                }
                if(feedbackModResultTO.getParticipant().getParticipantCount() != null)
                {
                    feedbackModResult.setParticipantCount(feedbackModResultTO.getParticipant().getParticipantCount());
                }
                if(feedbackModResultTO.getParticipant().getTeacherCount() != null)
                {
                    feedbackModResult.setTeacherCount(feedbackModResultTO.getParticipant().getTeacherCount());
                }
                if(feedbackModResultTO.getParticipant().getStudentCount() != null)
                {
                    feedbackModResult.setStudentCount(feedbackModResultTO.getParticipant().getStudentCount());
                }

                // Unlike the config converters, an empty but non-null classwise key list yields ""
                // here, not null; ["1","2"] yields "1,2".
                if(feedbackModResultTO.getParticipant().getClasswiseKeys() != null)
                {
                    String classwiseKeysWithResult = "";
                    // The loop re-reads getClasswiseKeys() on every pass, so the list must not
                    // change size while being joined.
                    for(int index = 0; index < feedbackModResultTO.getParticipant().getClasswiseKeys().size(); ++index)
                    {
                        classwiseKeysWithResult += feedbackModResultTO.getParticipant().getClasswiseKeys().get(index);
                        classwiseKeysWithResult += (index < (feedbackModResultTO.getParticipant().getClasswiseKeys().size() - 1))? "," : "";
                    }
                    feedbackModResult.setClasswiseKeys(classwiseKeysWithResult);
                    Timber.d("In TOConversionFactory::getFeedbackResultPojo(), classwiseKeysWithResult = %s", classwiseKeysWithResult);
                }
            }

            // testimonialCount is set to 0 when the testimonial part exists and replaced only by a
            // non-null count.
            if(feedbackModResultTO.getTestimonial() != null)
            {
                feedbackModResult.setTestimonialCount(0);
                if(feedbackModResultTO.getTestimonial().getTestimonialCount() != null)
                {
                    feedbackModResult.setTestimonialCount(feedbackModResultTO.getTestimonial().getTestimonialCount());
                }
            }

            return feedbackModResult;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getFeedbackResultPojo() = ", ex);
        }
        return null;
    }

    /**
     * Field-for-field copy of a winner result; nothing is defaulted, so null values pass through
     * as they are.
     */
    private EvsaRelAndroidTO getWinnerResultPojo(WinnerModResultTO winnerModResultTO)
    {
        if(winnerModResultTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getWinnerResultPojo(), winnerModResultTO passed is null");
            return null;
        }

        try
        {
            WinnerModResult winnerModResult = new WinnerModResult();
            winnerModResult.setScheduleId(winnerModResultTO.getScheduleId());
            winnerModResult.setId(winnerModResultTO.getId());
            winnerModResult.setCampaignId(winnerModResultTO.getCampaignId());
            winnerModResult.setCity(winnerModResultTO.getCity());

            winnerModResult.setName(winnerModResultTO.getName());
            winnerModResult.setMobileNum(winnerModResultTO.getMobileNum());
            winnerModResult.setMailId(winnerModResultTO.getMailId());
            winnerModResult.setParentName(winnerModResultTO.getParentName());

            winnerModResult.setRank(winnerModResultTO.getRank());
            winnerModResult.setScore(winnerModResultTO.getScore());

            return winnerModResult;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getWinnerResultPojo() = ", ex);
        }
        return null;
    }

    /**
     * Builds a FeedbackConfig where every missing flag, count and delay is replaced by the ordinal
     * of FEEDBACK_CONFIG_PARAM.FALSE, empty strings become null, and classwise keys are joined
     * with commas.
     */
    private EvsaRelAndroidTO getFeedbackConfigPojo(FeedbackModConfigTO feedbackModConfigTO)
    {
        if(feedbackModConfigTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getFeedbackConfigPojo(), feedbackModConfigTO passed is null");
            return null;
        }

        try
        {
            FeedbackConfig feedbackConfig = new FeedbackConfig();
            feedbackConfig.setCampaignId(feedbackModConfigTO.getCampaignId());
            feedbackConfig.setModuleAttachId(feedbackModConfigTO.getRoundId());
            feedbackConfig.setId(feedbackModConfigTO.getId());

            // Each flag follows the same rule: a null value becomes FALSE.ordinal(), any other
            // value is copied unchanged, so the pojo never stores null for these fields.
            if(feedbackModConfigTO.getIsCheckin() == null)
            {
                feedbackConfig.setIsCheckin(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsCheckin(feedbackModConfigTO.getIsCheckin());
            }

            if(feedbackModConfigTO.getIsCheckout() == null)
            {
                feedbackConfig.setIsCheckout(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsCheckout(feedbackModConfigTO.getIsCheckout());
            }

            if(feedbackModConfigTO.getIsParentParticipant() == null)
            {
                feedbackConfig.setIsParentParticipant(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsParentParticipant(feedbackModConfigTO.getIsParentParticipant());
            }

            if(feedbackModConfigTO.getIsStudentParticipant() == null)
            {
                feedbackConfig.setIsStudentParticipant(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsStudentParticipant(feedbackModConfigTO.getIsStudentParticipant());
            }

            if(feedbackModConfigTO.getIsStudentClasswise() == null)
            {
                feedbackConfig.setIsStudentClasswise(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsStudentClasswise(feedbackModConfigTO.getIsStudentClasswise());
            }

            if(feedbackModConfigTO.getIsTeacherParticipant() == null)
            {
                feedbackConfig.setIsTeacherParticipant(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setIsTeacherParticipant(feedbackModConfigTO.getIsTeacherParticipant());
            }

            if(feedbackModConfigTO.getMediaFeedbackRules() != null && feedbackModConfigTO.getMediaFeedbackRules().isEmpty() == true)
            {   // If it is empty string by default, assigning it to null.
                feedbackConfig.setMediaFeedbackRules(null);
            }
            else
            {
                feedbackConfig.setMediaFeedbackRules(feedbackModConfigTO.getMediaFeedbackRules());
            }

            // The same FALSE ordinal is also the default for photo, video and testimonial counts
            // and for the delayed checkout period, so a missing count and a false flag end up with
            // the same stored number.
            if(feedbackModConfigTO.getMediaPhotosCount() == null)
            {
                feedbackConfig.setMediaPhotosCount(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setMediaPhotosCount(feedbackModConfigTO.getMediaPhotosCount());
            }

            if(feedbackModConfigTO.getMediaVideosCount() == null)
            {
                feedbackConfig.setMediaVideosCount(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setMediaVideosCount(feedbackModConfigTO.getMediaVideosCount());
            }

            if(feedbackModConfigTO.getTestimonialVideoCount() == null)
            {
                feedbackConfig.setTestimonialVideoCount(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setTestimonialVideoCount(feedbackModConfigTO.getTestimonialVideoCount());
            }

            if(feedbackModConfigTO.getDelayedCheckoutPeriod() == null)
            {
                feedbackConfig.setDelayedCheckoutPeriod(AppConstants.FEEDBACK_CONFIG_PARAM.FALSE.ordinal());
            }
            else
            {
                feedbackConfig.setDelayedCheckoutPeriod(feedbackModConfigTO.getDelayedCheckoutPeriod());
            }

            String classWiseKeys = "";
            // A null or empty key list stores null; otherwise, for example, ["I","II"] is stored
            // as "I,II".
            if(feedbackModConfigTO.getClasswiseKeys() != null && feedbackModConfigTO.getClasswiseKeys().size() >= 1)
            {
                for(int index = 0; index < feedbackModConfigTO.getClasswiseKeys().size(); ++index)
                {
                    classWiseKeys += feedbackModConfigTO.getClasswiseKeys().get(index);
                    classWiseKeys += (index < (feedbackModConfigTO.getClasswiseKeys().size() - 1))? "," : "";
                }
                feedbackConfig.setClasswiseKeys(classWiseKeys);
                Log.d("LOG", "TOConversionFactory::getFeedbackConfigPojo(), classWiseKeys = " + classWiseKeys);
            }
            else
            {
                feedbackConfig.setClasswiseKeys(null);
                Log.d("LOG", "classWiseKeys got as null from server");
            }

            // A null URL passes through as null in the else branch, so both null and "" end up
            // null in the pojo.
            if(feedbackModConfigTO.getExternalFormUrl() != null && feedbackModConfigTO.getExternalFormUrl().isEmpty() == true)
            {   // If the server sent empty string by default, assigning null value to it.
                feedbackConfig.setExternalFormUrl(null);
            }
            else
            {
                feedbackConfig.setExternalFormUrl(feedbackModConfigTO.getExternalFormUrl());
            }
            // A missing allowed form count becomes 0, a literal rather than the FALSE ordinal used
            // above.
            if(feedbackModConfigTO.getExternalAllowedFormCount() != null)
            {
                feedbackConfig.setExternalAllowedFormCount(feedbackModConfigTO.getExternalAllowedFormCount());
            }
            else
            {
                feedbackConfig.setExternalAllowedFormCount(0);
            }

            return feedbackConfig;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getFeedbackConfigPojo() = ", ex);
        }
        return null;
    }

    /**
     * Copies campaign, round and id, defaults a missing winner count to 0 and joins winnerData
     * with commas, storing null when the list is null or empty.
     */
    private EvsaRelAndroidTO getWinnerConfigPojo(WinnerModConfigTO winnerModConfigTO)
    {
        if(winnerModConfigTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getWinnerConfigPojo(), winnerModConfigTO passed is null");
            return null;
        }

        try
        {
            WinnerConfig winnerConfig = new WinnerConfig();
            winnerConfig.setCampaignId(winnerModConfigTO.getCampaignId());
            winnerConfig.setModuleAttachId(winnerModConfigTO.getRoundId());
            winnerConfig.setId(winnerModConfigTO.getId());

            if(winnerModConfigTO.getWinnerCount() == null)
            {
                winnerConfig.setWinnerCount(0);
            }
            else
            {
                winnerConfig.setWinnerCount(winnerModConfigTO.getWinnerCount());
            }

            String winnerDataWithComma = "";
            // For ["x","y"] the stored value is "x,y"; a single element is stored with no comma.
            if(winnerModConfigTO.getWinnerData() != null && winnerModConfigTO.getWinnerData().size() >= 1)
            {
                for(int index = 0; index < winnerModConfigTO.getWinnerData().size(); ++index)
                {
                    winnerDataWithComma += winnerModConfigTO.getWinnerData().get(index);
                    winnerDataWithComma += (index < (winnerModConfigTO.getWinnerData().size() - 1))? "," : "";
                }
                winnerConfig.setWinnerData(winnerDataWithComma);
                Log.d("LOG", "TOConversionFactory::getWinnerConfigPojo(),winnerData = " + winnerDataWithComma);
            }
            else
            {
                Log.d("LOG", "winnerData got as null from server");
                winnerConfig.setWinnerData(null);
            }

            return winnerConfig;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getWinnerConfigPojo() = ", ex);
        }
        return null;
    }

    /**
     * Copies a gallery artifact and turns its location into one "latitude,longitude" string; a
     * null location leaves the pojo's location unset.
     */
    private EvsaRelAndroidTO getGalleryPojo(GalleryArtifactTO galleryArtifactTO)
    {
        if(galleryArtifactTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getGalleryPojo(), galleryArtifactTO passed is null");
            return null;
        }

        try
        {
            Gallery gallery = new Gallery();
            gallery.setId(galleryArtifactTO.getId());
            gallery.setScheduleId(galleryArtifactTO.getScheduleId());
            gallery.setArtifactUrl(galleryArtifactTO.getArtifactUrl());
            gallery.setDescription(galleryArtifactTO.getDescription());
            LocationTO locationTO = galleryArtifactTO.getLocation();
            if(locationTO != null)
            {
                Log.d("LOG", "In TOConversionFactory::getGalleryPojo()," +
                        "latitude = " + locationTO.getLatitude() +
                        ", longitude = " + locationTO.getLongitude());
                // Latitude 12.5 and longitude 77.25 give "12.5,77.25"; StringBuilder.append writes
                // a null coordinate object as the text "null".
                gallery.setLocation(new StringBuilder().
                        append(locationTO.getLatitude()).
                        append(","). append(locationTO.getLongitude()).toString());
            }
            // Every converted gallery item starts unselected regardless of what the transfer
            // object holds.
            gallery.setIsSelected(0);
            gallery.setCreatedOn(galleryArtifactTO.getCreatedOn());
            gallery.setMediaType(galleryArtifactTO.getMediaType());

            return gallery;
        }
        catch (Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getGalleryPojo() = ", ex);
        }
        return null;
    }

    /**
     * @param feedTimelineTO
     * @return feedTimeline
     * It is a POJO conversion method.
     * If new module integrated update that module pojo type and its constant.
     */
    private EvsaRelAndroidTO getFeedTimelinePojo(FeedTimelineTO feedTimelineTO)
    {
        // Returns null for a null input or on any exception, including a failed JSON parse in
        // either branch.
        if(feedTimelineTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getFeedTimelinePojo(), feedTimelineTO passed is null");
            return null;
        }

        try
        {
            // The common feed fields are copied first; the gallery branch below may then overwrite
            // feedType and add url, description and location.
            FeedTimeline feedTimeline = new FeedTimeline();
            feedTimeline.setId(feedTimelineTO.getId());
            feedTimeline.setFeedModuleId(feedTimelineTO.getFeedModuleId());
            feedTimeline.setScheduleId(feedTimelineTO.getScheduleId());
            feedTimeline.setDisplayText(feedTimelineTO.getDisplayText());
            feedTimeline.setUpdateTime(feedTimelineTO.getUpdateTime());
            feedTimeline.setFeedType(feedTimelineTO.getFeedType()); // Feed type will be updated again only for Gallery module.
            feedTimeline.setCreatorTPic(feedTimelineTO.getCreatorTPic());
            feedTimeline.setCreatedBy(feedTimelineTO.getCreatedBy());
            feedTimeline.setUploadStatus(feedTimelineTO.getUploadStatus());

            if(feedTimelineTO.getFeedModuleData() != null)
            {   // module data is parsed according to the feed type (gallery or album)
                // feedModuleData holds JSON whose shape depends on feedType; a feedType matching
                // neither ordinal keeps only the common fields.
                if(feedTimelineTO.getFeedType() == AppConstants.FEED_MODULE_TYPE.GALLERY.ordinal())
                {
                    // Class.forName on the class's own name yields GalleryArtifactTO.class; if the
                    // JSON parses to null, the getter calls below throw and the method returns
                    // null.
                    GalleryArtifactTO galleryArtifactTO = (GalleryArtifactTO) GsonSerializationFactory.getInstance().
                            getObject(feedTimelineTO.getFeedModuleData(), Class.forName(GalleryArtifactTO.class.getName()));
                    Log.d("LOG", "In TOConversionFactory::getFeedTimelinePojo(), artifactUrl = " +
                            galleryArtifactTO.getArtifactUrl() + ", description = " + galleryArtifactTO.getDescription());
                    feedTimeline.setArtifactUrl(galleryArtifactTO.getArtifactUrl());
                    feedTimeline.setDescription(galleryArtifactTO.getDescription());
                    feedTimeline.setFeedType(galleryArtifactTO.getMediaType()); // Media type of gallery item is assigned as feed type
                    LocationTO locationTO = galleryArtifactTO.getLocation();
                    if(locationTO != null)
                    {
                        Log.d("LOG", "In TOConversionFactory::getFeedTimelinePojo(), latitude = " +
                                locationTO.getLatitude() + ", longitude = " + locationTO.getLongitude());
                        feedTimeline.
                                setLocation(new StringBuilder().append(locationTO.getLatitude()).
                                append(",").
                                append(locationTO.getLongitude()).toString());
                    }
                }
                else if(feedTimelineTO.getFeedType() == AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal())
                {
                    // In the album branch nothing is added to the returned FeedTimeline; instead
                    // one AlbumFeed row per gallery item is written to the database as a side
                    // effect of conversion.
                    AlbumModuleTO albumModuleTO = (AlbumModuleTO)GsonSerializationFactory.getInstance().
                            getObject(feedTimelineTO.getFeedModuleData(), Class.forName(AlbumModuleTO.class.getName()));
                    // The DAO is found by the AlbumFeed class name, so that class must be
                    // registered in DAORegistry before an album feed is converted.
                    AbstractDao albumFeedDAO = DAORegistry.getInstance().getDAO(AlbumFeed.class.getName());

                    // A null galleryItems list throws NullPointerException here, which is caught
                    // below and turns the whole result into null.
                    for (GalleryItemTO galleryItemTO : albumModuleTO.getGalleryItems())
                    {
                        AlbumFeed albumFeed = new AlbumFeed();
                        albumFeed.setFeedModuleId(albumModuleTO.getId());
                        albumFeed.setGalleryArtifactId(galleryItemTO.getGalleryId());
                        albumFeed.setArtifactUrl(galleryItemTO.getArtifactUrl());
                        albumFeed.setDescription(galleryItemTO.getDescription());
                        albumFeed.setScheduleId(feedTimelineTO.getScheduleId());
                        // Each item is matched by feed module id plus gallery id, so a pair
                        // already stored is updated and a new pair inserted, and converting the
                        // same feed twice does not duplicate rows.
                        WhereCondition albumFeedCondition = boundCondition(QueryConstants.QRY_ALBUM_FEED_BY_FEED_MODULE_ID_AND_GALLERY_ID,
                                new String[] {QueryConstants.FEED_MODULE_ID_PLACEHOLDER, QueryConstants.GALLERY_ID_PLACEHOLDER},
                                new Object[] {albumModuleTO.getId(), galleryItemTO.getGalleryId()});
                        // The query runs per item, so N gallery items cost N lookups plus N
                        // writes.
                        List<AlbumFeed> albumFeedList = albumFeedDAO.queryBuilder().where(albumFeedCondition).list();
                        // If album item is already saved in DB, do update. If not (which is a new album item), do insert.
                        if(albumFeedList == null || albumFeedList.size() < 1)
                        {
                            Log.d("LOG", "In getFeedTimelinePojo, inserting to Album Feed table, albumFeedList is null or albumFeedList.size() < 1, so this is insert case");
                            albumFeedDAO.insert(albumFeed);
                        }
                        else
                        {
                            Log.d("LOG", "In getFeedTimelinePojo, updating Album Feed table.");
                            Log.d("LOG", "In updateAlbumFeed primary key = " + albumFeedList.get(0).getPkId());
                            // Only the first match is used: its stored row is loaded by primary
                            // key and passed to updateNullFields on the new object before the
                            // update is written.
                            albumFeed.updateNullFields((AlbumFeed)albumFeedDAO.load(albumFeedList.get(0).getPkId()));
                            albumFeedDAO.update(albumFeed);
                        }
                    }

                }
            } // if - feedTimelineTO.getFeedModuleData() != null

            return feedTimeline;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getFeedTimelinePojo() = ", ex);
        }

        return null;
    }

    /**
     * Public, unlike the other converters, so it can be called directly with a StageScheduleTO. It
     * builds a Schedule with toId 620, the same value getPojo switches on for this type, adds a
     * midnight-based scheduleDay, takes institution data from the first list entry and looks up
     * the event name in the local EventTO table.
     */
    public Schedule getSchedulePojo(StageScheduleTO stageScheduleTO)
    {
        Schedule schedule = null;

        try
        {
            // The null check sits inside the try, but it returns before any work, so a null input
            // still yields null.
            if(stageScheduleTO == null)
            {
                Log.d("LOG", "In getSchedulePojo(), scheduleTO passed is null");
                return null;
            }
            schedule = new Schedule();
            schedule.setToId(620);
            schedule.setId(stageScheduleTO.getId());
            schedule.setCampaignId(stageScheduleTO.getCampaignId());
            schedule.setEventId(stageScheduleTO.getEventId());
            schedule.setRoundId(stageScheduleTO.getRoundId());
            schedule.setTopicCity(stageScheduleTO.getTopicCity());
            schedule.setCheckintime(stageScheduleTO.getCheckintime());
            schedule.setCheckouttime(stageScheduleTO.getCheckouttime());
            schedule.setState(stageScheduleTO.getState());
            schedule.setScheduleDate(stageScheduleTO.getWhen());
            schedule.setVenueName(stageScheduleTO.getWhereName());
            schedule.setVenueAddress(stageScheduleTO.getWhere());
            schedule.setLatlong(stageScheduleTO.getLatlong());
            schedule.setCcName(stageScheduleTO.getCcName());
            schedule.setCcMobileNum(stageScheduleTO.getCcMobileNum());
            // scheduleDay is the start of the schedule's calendar day: a scheduleDate at 14:30 on
            // some day becomes 00:00:00.000 of that same day, in the device's default time zone
            // used by Calendar.getInstance.
            if(schedule.getScheduleDate() != null)
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(schedule.getScheduleDate()));
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Log.d("LOG", "calendar timeStamp without time = " + calendar.getTimeInMillis());
                schedule.setScheduleDay(calendar.getTimeInMillis());
            }
            // Only the first institution entry is used; any further entries are ignored.
            if(stageScheduleTO.getInstitutionData() != null && stageScheduleTO.getInstitutionData().size() > 0)
            {
                schedule.setInstitutionName(stageScheduleTO.getInstitutionData().get(0).getName());
                schedule.setInstitutionId(stageScheduleTO.getInstitutionData().get(0).getInstitutionId());
                schedule.setInstitutionBranch(stageScheduleTO.getInstitutionData().get(0).getBranch());
            }
            // The event name stays unset when there is no event id or when no local EventTO row
            // has that id; with several matches the first is used.
            if(stageScheduleTO.getEventId() != null)
            {
                AbstractDao eventDAO = DAORegistry.getInstance().getDAO(EventTO.class.getName());
                WhereCondition eventCondition = boundCondition(QueryConstants.QRY_BY_EVENT_ID,
                        new String[] {QueryConstants.EVENT_ID_PLACEHOLDER},
                        new Object[] {stageScheduleTO.getEventId()});
                List<EventTO> eventTOList = eventDAO.queryBuilder().where(eventCondition).list();
                if(eventTOList != null && eventTOList.size() > 0)
                {
                    schedule.setEventName(eventTOList.get(0).getName());
                }
            }
        }
        catch(Exception ex)
        {
            // Unlike the other converters this one does not return null on failure: after a
            // partial run it returns the Schedule with whatever fields were set before the
            // exception.
            Log.d("LOG", "Exception in TOConversionFactory::getSchedulePojos() = ", ex);
        }
        return schedule;
    }

    /**
     * Field-for-field copy from the framework UserTO into the local User pojo, returning null for
     * null input or on any exception.
     */
    private User getUserPojo(UserTO userTO)
    {
        if(userTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getUserPojo(), userTO passed is null");
            return null;
        }

        try
        {
            User user = new User();
            user.setId(userTO.getId());
            user.setName(userTO.getName());
            user.setEmail(userTO.getEmail());
            user.setMobileNum(userTO.getMobileNum());
            user.setCity(userTO.getCity());
            user.setAddress(userTO.getAddress());
            user.setProfilePic(userTO.getProfilePic());
            user.setTProfilePic(userTO.getTProfilePic());
            return user;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getUserPojo() = ", ex);
        }
        return null;
    }

    /**
     * Builds a greenDAO raw SQL condition by replacing every occurrence of each placeholder in the
     * query with "?" and binding values[i] for placeholders[i], so values must be at least as long
     * as placeholders. For the query "a = ':p' AND b = :q" with placeholders ":p" and ":q" and
     * values 5 and 7, the result is "a = ? AND b = ?" with args [5, 7]. A placeholder that occurs
     * twice is bound twice.
     */
    private WhereCondition boundCondition(String query, String[] placeholders, Object[] values)
    {
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<>();
        int pos = 0;
        // Each pass replaces the earliest remaining placeholder after pos; the loop ends when no
        // placeholder is found in the rest of the query.
        while (true)
        {
            int next = -1;
            int which = -1;
            for (int i = 0; i < placeholders.length; ++i)
            {
                int idx = query.indexOf(placeholders[i], pos);
                // Keeps the smallest index found; when two placeholders start at the same index
                // the strict comparison keeps the one earlier in the array.
                if (idx >= 0 && (next < 0 || idx < next))
                {
                    next = idx;
                    which = i;
                }
            }
            if (next < 0)
            {
                break;
            }
            int start = next;
            int end = next + placeholders[which].length();
            // Quote stripping needs one character before the placeholder past pos and one
            // character after it; a placeholder at the very start or end of the remaining text is
            // replaced without touching any quotes.
            if (start > pos && end < query.length())
            {
                char before = query.charAt(start - 1);
                // If the placeholder is wrapped in matching single or double quotes, the quotes
                // are consumed too, so ':p' becomes a bare ? and the bound value is passed as a
                // parameter instead of text inside a literal.
                if ((before == '\'' || before == '"') && query.charAt(end) == before)
                {
                    start--;
                    end++;
                }
            }
            // Copies the text between the previous match and this one, then the marker, and moves
            // pos past the placeholder and any quotes so the next search starts after it.
            sql.append(query, pos, start).append('?');
            args.add(values[which]);
            pos = end;
        }
        // Appends the remaining tail after the last placeholder, or the whole query when there was
        // none.
        sql.append(query.substring(pos));
        // The args array lines up with the "?" markers in left-to-right order because values are
        // added in the order matches are found.
        return new WhereCondition.StringCondition(sql.toString(), args.toArray());
    }

    /**
     * Creates an empty StageUser and lets its updatePojo fill it from the transfer object; null
     * input or any exception yields null.
     */
    private StageUser getStageUserPojo(StageUserTO stageUserTO)
    {
        if(stageUserTO == null)
        {
            Log.d("LOG", "In TOConversionFactory::getStageUserPojo(), stageUserTO passed is null");
            return null;
        }

        try
        {
            StageUser stageUser = new StageUser();
            stageUser.updatePojo(stageUserTO);
            return stageUser;
        }
        catch(Exception ex)
        {
            Log.d("LOG", "Exception in TOConversionFactory::getStageUserPojo() = ", ex);
        }
        return null;
    }
}
