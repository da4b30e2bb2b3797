/*
 * Uploads an album of images as one feed post in the background, as a job-queue job that needs a
 * network and is persisted. onRun takes each image in turn: it compresses the image if it is over
 * 500 KB, puts it to S3 under a random key, and posts a gallery-artifact record whose response
 * becomes a gallery item. With the collected items it posts an album module, then a feed-timeline
 * entry that points at the album's id and carries a publish tag chosen from the round's level. On
 * success it rewrites the local feed-timeline and album-feed rows, found by transNum, with the
 * cloud ids. Each handled failure, and onCancel, writes a failed state for that transNum instead.
 */
package com.evsarel.stage.cc.jobs;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.GsonSerializationFactory;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.stage.cc.generated.model.AlbumModuleRespTO;
import com.evsarel.stage.cc.generated.model.AlbumModuleTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactRespTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactTO;
import com.evsarel.stage.cc.generated.model.GalleryItemTO;
import com.evsarel.stage.cc.generated.model.LocationTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.StageUser;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

//Status of the feed-upload job is stored in the feed table through the
//uploadStatus field, keyed by trans#
public class PostAlbumFeedJob extends Job {

    /**
     * Queue priority passed to Params in the constructor.
     */
    public static final int PRIORITY = 1;
    private String feedImagesBucketPath = null;
    private List<ArtifactWithCaption> images = null;
    private String campaignId = null;
    private String eventId = null;
    private String city = null;
    private String scheduleId = null;
    private String roundId = null;
    private String institutionId = null;
    private String instName;
    private String instBranch;
    /**
     * Size threshold in whole kilobytes; a file is compressed only when its truncated KB size is
     * strictly greater than this.
     */
    private final int IMAGE_FILE_SIZE_LIMIT_TO_COMPRESS = 500;

    private int transNum = 0;//trans# of the local feed entry for this upload

    private boolean isFileCompressed = false;//used to delete file if it was compressed

    public PostAlbumFeedJob(String feedImagesBucketPath, List<ArtifactWithCaption> images,
                            String campaignId, String eventId, String city, String scheduleId,
                            String roundId, String institutionId, String instName, String instBranch) {
        // The job waits 10 seconds before its first run, runs only with a network, and is
        // persisted, so the fields below are stored with it and restored for a later run.
        super(new Params(PRIORITY).requireNetwork().persist().delayInMs(10000));
        this.feedImagesBucketPath = feedImagesBucketPath;
        this.images = images;
        this.campaignId = campaignId;
        this.eventId = eventId;
        this.city = city;
        this.scheduleId = scheduleId;
        this.roundId = roundId;
        this.institutionId = institutionId;
        this.instName = instName;
        this.instBranch = instBranch;
    }

    public int getTransNum() {
        return transNum;
    }

    /**
     * Must be set before the job runs: every failed-state write and the success-path lookups use
     * this value to find the local feed entry, and it defaults to 0.
     */
    public void setTransNum(int transNum) {
        this.transNum = transNum;
    }


    /**
     * Nothing happens when the job is queued; the local feed entry for transNum is expected to
     * exist already.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // A return from any failure branch below ends the run normally, so the queue treats the
        // job as finished and does not retry it; only thrown exceptions reach
        // shouldReRunOnThrowable.
        FeedTimelineRespTO feedTimelineRespTO = null;
        AlbumModuleRespTO albumModuleRespTO = null;
        GalleryArtifactRespTO galleryArtifactRespTO = null;

        // Collects one gallery item per uploaded image, in the order of the images list, for the
        // album module post.
        List<GalleryItemTO> galleryItemTOList = new ArrayList<>();
        StageUser stageUser = null;
        List<CityInstSummary> cityInstSummaryList = null;
        // images must hold at least one entry: the steps after the loop read stageUser and
        // cityInstSummaryList as left by the last iteration.
        for (ArtifactWithCaption artifactWithCaption : images) {
            // Reset for each image so that only a copy made in this iteration is deleted after its
            // upload.
            isFileCompressed = false;
            File uploadArtifactFile = new File(artifactWithCaption.getArtifactUrl());
            String uploadFilePath = artifactWithCaption.getArtifactUrl();
            // Integer KB is truncated. For example, 600,000 bytes is 585.9 KB, so 585, which is
            // over 500 and compressed; 513,000 bytes is 500.98 KB, so 500, which is not over the
            // limit and is uploaded as is.
            double fileSizeKb = uploadArtifactFile.length() / 1024.0;
            int fileSizeKbInInteger = (int)fileSizeKb;
            Log.d("LOG", "File name = " + artifactWithCaption.getArtifactUrl() + " file size before compress = " + fileSizeKbInInteger + " KB");

            if (fileSizeKbInInteger > IMAGE_FILE_SIZE_LIMIT_TO_COMPRESS) {
                String tempFileDirPath = FrameworkUtils.getInstance().getContext().getFilesDir().getAbsolutePath();
                Log.d("LOG", "tempFileDirPath = " + tempFileDirPath);
                //compress this image file and run upload process on compressed file
                Log.d("LOG", "Compressing file = " + artifactWithCaption.getArtifactUrl());
                // The compressed copy is written to the app's files directory; the original file
                // is left untouched.
                File compressedFile = new Compressor(FrameworkUtils.getInstance().getContext()).setDestinationDirectoryPath(tempFileDirPath).compressToFile(uploadArtifactFile);
                String filepath = compressedFile.getAbsolutePath();
                double compressedFileSizeKb = compressedFile.length() / 1024.0;
                int compressedFileSizeKbInInteger = (int)compressedFileSizeKb;
                Log.d("LOG", "Compressed image file name = " + filepath + ", file size after compress = " + compressedFileSizeKbInInteger + " KB");
                //To delete this compressed file after upload
                isFileCompressed = true;
                // The item keeps the original path; the upload and the delete below use the
                // compressed copy.
                uploadFilePath = compressedFile.getAbsolutePath();
            }

            // A fresh S3 client and bucket data are fetched for every image, so a tenant or region
            // change between images is picked up.
            AmazonS3 amazonS3 = AppUtils.getInstance().initStageS3(null);

            //S3 data is fetched per upload for the current app server tenant
            S3Data s3Data1 = new S3Data();
            // The app server tenant is the lookup key; getS3Data fills bucket name and region into
            // this object.
            s3Data1.setUri(FrameworkUtils.getInstance().getAppServerTenant());
            AppS3Data.getInstance().getS3Data(s3Data1);
            Log.d("LOG", "In PostAlbumFeedJob, BucketRegion = " + s3Data1.getBucketRegion());

            // The folder path is folded into the bucket argument. With bucket "b" and path
            // "feeds/x", the put goes to bucket "b/feeds/x" with key "<uuid>.jpg".
            String s3FeedImagesBucketPath = s3Data1.getBucketName() + "/" + feedImagesBucketPath;
            Log.d("LOG", "In PostAlbumFeedJob, s3FeedImagesBucketPath = " + s3FeedImagesBucketPath);
            // A random key per image means a rerun uploads new objects rather than overwriting
            // earlier ones.
            String file = UUID.randomUUID() + "." + "jpg";
            amazonS3.setRegion(Region.getRegion(Regions.fromName(s3Data1.getBucketRegion())));

            // Reads from uploadFilePath, which is the compressed copy when one was made, otherwise
            // the original.
            PutObjectRequest por = new PutObjectRequest(s3FeedImagesBucketPath, // requires bucket name
                    file, // requires file name
                    new File(uploadFilePath));

            Log.d("LOG", "In PostAlbumFeedJob, put object request = " + por.toString());
            // The finally block deletes the compressed copy even when putObject throws, so a
            // retried run compresses again from the original.
            try {
                PutObjectResult result = amazonS3.putObject(por);
                Log.d("LOG", "In PostAlbumFeedJob, put object result = " + result.toString());
            } finally {
                //Delete the compressed temp file after upload
                if (isFileCompressed) {
                    File file1 = new File(uploadFilePath);
                    boolean fileDeleteStatus = file1.delete();
                    Log.d("LOG", "fileDeleteStatus = " + fileDeleteStatus + ", for compressed temp file = " + uploadFilePath);
                }
            }

            // The stored URL omits the bucket name: with path "feeds/x" and key "abc.jpg" it is
            // "feeds/x/abc.jpg".
            String galleryArtifactUrl = feedImagesBucketPath + "/" + file;
            Log.d("LOG", "In PostAlbumFeedJob, gallery-artifact url stored to db = " + galleryArtifactUrl);

            //Sync requests: GalleryArtifact REST, then AlbumModule REST, then FeedTimeline REST
            GalleryArtifactTO galleryArtifactTO = new GalleryArtifactTO();
            galleryArtifactTO.setCampaignId(campaignId);
            galleryArtifactTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
            galleryArtifactTO.setEventId(eventId);
            galleryArtifactTO.setRoundId(roundId);
            galleryArtifactTO.setCity(city);
            galleryArtifactTO.setInstitutionId(institutionId);
            galleryArtifactTO.setInstitutionName(instName);
            galleryArtifactTO.setInstitutionBranch(instBranch);

            galleryArtifactTO.setScheduleId(scheduleId);
            galleryArtifactTO.setArtifactUrl(galleryArtifactUrl);
            galleryArtifactTO.setDescription(artifactWithCaption.getDescription());

            Timber.d("In PostAlbumFeedJob, Latitude = %f, Longitude = %f", artifactWithCaption.getLatitude(), artifactWithCaption.getLongitude());

            // Location and the address lookup are set only when both coordinates are present; with
            // either one null the artifact has no location.
            if (artifactWithCaption.getLatitude() != null && artifactWithCaption.getLongitude() != null) {
                LocationTO location = new LocationTO();
                location.setLatitude(artifactWithCaption.getLatitude());
                location.setLongitude(artifactWithCaption.getLongitude());
                galleryArtifactTO.setLocation(location);
                galleryArtifactTO.setArtifactAddress(AppUtils.getInstance().getAddressFromLatLng(artifactWithCaption.getLatitude(), artifactWithCaption.getLongitude()));
            }


            galleryArtifactTO.setMediaType(AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal());

            galleryArtifactTO.setCreatorId(AppSharedPrefHandler.getInstance().getStageUserInUse());
            // The user is reloaded on every image; a null user stops the whole job, even after
            // earlier images were already uploaded and stored.
            stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());

            if (stageUser == null) {
                Log.d("LOG", "In PostAlbumFeedJob, stageUser is null for stageUserId = " + AppSharedPrefHandler.getInstance().getStageUserInUse());
                //Write failed state of this upload to the feed table
                AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
                return;
            }

            galleryArtifactTO.setCreatedBy(stageUser.getName());
            galleryArtifactTO.setCreatorTPic(stageUser.getProfilePic());

            AbstractDao cityInstSummaryDAO = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            String query1 = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY;
            // replaceAll treats each placeholder as a regex and gives '$' and '\' in the value
            // special meaning in the replacement.
            query1 = query1.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
            query1 = query1.replaceAll(QueryConstants.CITY_PLACEHOLDER, city);
            query1 = query1.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, AppSharedPrefHandler.getInstance().getStageUserInUse());

            // The summary row for this campaign, city and user supplies the gallery result table
            // name that the server uses for this artifact.
            cityInstSummaryList = cityInstSummaryDAO.queryBuilder().where(new WhereCondition.StringCondition(query1)).list();

            // Only the first matching summary row is used, here and when the feed timeline is
            // built after the loop.
            if (cityInstSummaryList != null && cityInstSummaryList.size() >= 1) {
                //Table-Name set in payload as a custom table name
                galleryArtifactTO.setResultTable(cityInstSummaryList.get(0).getGalleryResultTableName());

                LxlExecuteApiImpl lxlExecuteApi = new LxlExecuteApiImpl<>();
                ApiResponse apiResponse = lxlExecuteApi.doPost(galleryArtifactTO.getToName(), galleryArtifactTO);
                Log.d("LOG", "In PostAlbumFeedJob, GalleryArtifact doPost,response = " + apiResponse.getData());
                // The response data is cast directly, so a response of another type throws and
                // leads to a retry rather than a failed-state write.
                galleryArtifactRespTO = (GalleryArtifactRespTO) apiResponse.getData();

                // An empty or missing response list counts as a failure for the whole album.
                if (galleryArtifactRespTO == null || galleryArtifactRespTO.getResponse() == null || galleryArtifactRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In PostAlbumFeedJob, galleryArtifactRespTO is null or galleryArtifactRespTO.getResponse is null or galleryArtifactRespTO.getResponse().size() < 1");

                    //Write failed state of this upload to the feed table
                    AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
                    return;
                }

                GalleryItemTO galleryItemTO = new GalleryItemTO();
                // Gallery id, URL and description come from the server's first returned artifact,
                // not from the request.
                galleryItemTO.setGalleryId(((GalleryArtifactTO) galleryArtifactRespTO.getResponse().get(0)).getId());
                galleryItemTO.setArtifactUrl(((GalleryArtifactTO) galleryArtifactRespTO.getResponse().get(0)).getArtifactUrl());
                galleryItemTO.setDescription(((GalleryArtifactTO) galleryArtifactRespTO.getResponse().get(0)).getDescription());

                galleryItemTOList.add(galleryItemTO);
                // The returned artifact is also saved locally through the framework factory as a
                // PUT with forced incarnation.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(galleryArtifactRespTO, 655, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            } else {
                Log.d("LOG", "In PostAlbumFeedJob, did not get gallery result name for given campaignId = " + campaignId + " city = " + city);

                //Write failed state of this upload to the feed table
                AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
                return;
            }
        }

        // Built once after all images succeed, carrying the gallery items in upload order.
        AlbumModuleTO albumModuleTO = new AlbumModuleTO();
        albumModuleTO.setCampaignId(campaignId);
        albumModuleTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        albumModuleTO.setEventId(eventId);
        albumModuleTO.setRoundId(roundId);
        albumModuleTO.setCity(city);
        albumModuleTO.setInstitutionId(institutionId);
        albumModuleTO.setMediaType(AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal());
        albumModuleTO.setScheduleId(scheduleId);
        albumModuleTO.setGalleryItems(galleryItemTOList);

        LxlExecuteApiImpl lxlExecuteApi = new LxlExecuteApiImpl<>();
        // The album post is made once per run; a failure here leaves the uploaded gallery
        // artifacts in place.
        ApiResponse apiResponse = lxlExecuteApi.doPost(albumModuleTO.getToName(), albumModuleTO);
        Log.d("LOG", "In PostAlbumFeedJob, Album-Module doPost,response = " + apiResponse.getData());
        albumModuleRespTO = (AlbumModuleRespTO) apiResponse.getData();

        // Same failure rule as the gallery step: a null response or an empty list writes the
        // failed state and ends the run.
        if (albumModuleRespTO == null || albumModuleRespTO.getResponse() == null || albumModuleRespTO.getResponse().size() < 1) {
            Log.d("LOG", "In PostAlbumFeedJob, albumModuleRespTO is null or albumModuleRespTO.getResponse is null or albumModuleRespTO.getResponse().size() < 1");

            //Write failed state of this upload to the feed table
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
            return;
        }

        FeedTimelineTO feedTimelineTO = new FeedTimelineTO();
        feedTimelineTO.setCampaignId(campaignId);
        feedTimelineTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        feedTimelineTO.setEventId(eventId);

        // The feed timeline links to the album by the id of the first returned album module.
        feedTimelineTO.setFeedModuleId(((AlbumModuleTO) albumModuleRespTO.getResponse().get(0)).getId());
        feedTimelineTO.setFeedType(AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal());
        feedTimelineTO.setScheduleId(scheduleId);

        feedTimelineTO.setCreatorId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        feedTimelineTO.setCreatedBy(stageUser.getName());
        feedTimelineTO.setCreatorTPic(stageUser.getProfilePic());

        // Reuses the summary list from the last loop iteration.
        feedTimelineTO.setFeedGalleryResultTable(cityInstSummaryList.get(0).getGalleryResultTableName());

        //Publish tag and value are set from the round level before saving the feed-timeline
        feedTimelineTO.setRoundId(roundId);

        // The round's level decides who the feed is published to, so the round must exist locally.
        AbstractDao roundDAO = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
        String roundQry = QueryConstants.QRY_ROUND_BY_ROUND_ID;
        roundQry = roundQry.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, roundId);
        List<RoundTO> roundTOList = (List<RoundTO>) roundDAO.queryBuilder().where(new WhereCondition.StringCondition(roundQry)).list();

        // With no local round row the feed timeline is never posted, and the run ends with a
        // failed state.
        if (roundTOList == null || roundTOList.size() < 1) {
            Log.d("LOG", "In PostAlbumFeedJob, did not get round level type for roundId = " + roundId);

            //Write failed state of this upload to the feed table
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
            return;
        }

        // Level CITY publishes to the city, and level INSTITUTION publishes to the institution id;
        // any other level leaves the publish tag and value unset and the post still goes ahead.
        if (roundTOList.get(0).getLevel().intValue() == AppConstants.ROUND_LEVEL.CITY.ordinal()) {
            feedTimelineTO.setPublishTag("CITY");
            feedTimelineTO.setPublishVal(city);
        } else if (roundTOList.get(0).getLevel().intValue() == AppConstants.ROUND_LEVEL.INSTITUTION.ordinal()) {
            feedTimelineTO.setPublishTag("INSTITUTION");
            feedTimelineTO.setPublishVal(institutionId);
        }

        LxlExecuteApiImpl lxlExecuteApi2 = new LxlExecuteApiImpl<>();
        ApiResponse apiResponse2 = lxlExecuteApi2.doPost(feedTimelineTO.getToName(), feedTimelineTO);
        Log.d("LOG", "In PostAlbumFeedJob, FeedTimeline doPost,response = " + apiResponse2.getData());
        // The timeline post is the last server call; after it succeeds, only local rows are
        // changed.
        feedTimelineRespTO = (FeedTimelineRespTO) apiResponse2.getData();

        // A failure here marks the feed failed even though the album and the artifacts were
        // already created on the server.
        if (feedTimelineRespTO == null || feedTimelineRespTO.getResponse() == null || feedTimelineRespTO.getResponse().size() < 1) {
            Log.d("LOG", "In PostAlbumFeedJob, feedTimelineRespTO is null or feedTimelineRespTO.getResponse is null or feedTimelineRespTO.getResponse().size() < 1");

            //Write failed state of this upload to the feed table
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
            return;
        }

        //Mark this upload as successful in the feed timeline response
        ((FeedTimelineTO) feedTimelineRespTO.getResponse().get(0)).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal());

        ((FeedTimelineTO) feedTimelineRespTO.getResponse().get(0)).setTransNum(transNum);

        //To set correct feedtimeline id generated from cloud for this feed
        AbstractDao feedTimelineDAO = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());
        String query = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM;
        query = query.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(transNum));
        List<FeedTimeline> feedTimelineList = (List<FeedTimeline>) feedTimelineDAO.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
        // The local row found by transNum gets the cloud-generated id; get(0) requires that such a
        // row exists.
        feedTimelineList.get(0).setId(((FeedTimelineTO) feedTimelineRespTO.getResponse().get(0)).getId());
        feedTimelineDAO.update(feedTimelineList.get(0));

        //To set correct feedModule-id and gallery items generated by cloud in the album_feed table
        AbstractDao albumFeedDAO = DAORegistry.getInstance().getDAO(AlbumFeed.class.getName());
        String query1 = QueryConstants.QRY_ALBUM_FEED_BY_FEED_TRANS_NUM;
        query1 = query1.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(transNum));
        // Every album-feed row for this transNum is updated below, by position against the gallery
        // items.
        List<AlbumFeed> albumFeedList = (List<AlbumFeed>) albumFeedDAO.queryBuilder().where(new WhereCondition.StringCondition(query1)).list();

        // The album module id is read from the feed module data string in the timeline response,
        // deserialised with Gson.
        AlbumModuleTO albumModuleTO1 = (AlbumModuleTO) GsonSerializationFactory.getInstance().
                getObject(((FeedTimelineTO) feedTimelineRespTO.getResponse().get(0)).getFeedModuleData(), Class.forName(AlbumModuleTO.class.getName()));
        // Index into the gallery items; it is paired with each album-feed row in list order.
        int i = 0;

        for (AlbumFeed afRecord : albumFeedList) {
            afRecord.setFeedModuleId(albumModuleTO1.getId());
            afRecord.setGalleryArtifactId(((GalleryItemTO) albumModuleTO.getGalleryItems().get(i)).getGalleryId());

            afRecord.setArtifactUrl(((GalleryItemTO) albumModuleTO.getGalleryItems().get(i)).getArtifactUrl());
            afRecord.setDescription(((GalleryItemTO) albumModuleTO.getGalleryItems().get(i)).getDescription());

            albumFeedDAO.update(afRecord);
            // i stops at the last item. With 3 rows and 2 items, rows 0, 1 and 2 get items 0, 1
            // and 1.
            if (i < albumModuleTO.getGalleryItems().size() - 1) {
                i++;
            }
        }

        // The timeline response, already marked SUCCESS with transNum, is saved locally as the
        // final step.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineRespTO, 614, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
    }

    /**
     * Called when the queue gives up on the job; the entry is marked failed here as well as on the
     * handled failure paths.
     */
    @Override
    protected void onCancel(int reason, @Nullable Throwable throwable) {
        Log.d("LOG", "In PostAlbumFeedJob::onCancel(), reason for cancel = " + reason + " throwable = ", throwable);
        AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, campaignId, eventId, roundId, city, institutionId, feedImagesBucketPath);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Log.d("LOG", "In PostAlbumFeedJob::shouldReRunOnThrowable(), runCount =  " + runCount + ", maxRunCount = " + maxRunCount + ", throwable = ", throwable);
        // Every throwable asks for a rerun, which starts again from the first image; the run count
        // is checked against maxRunCount by the queue.
        return new RetryConstraint(true);
    }
}
