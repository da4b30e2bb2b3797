/*
 * A persisted, network-bound background job that publishes one captured image or video as a
 * gallery feed post. onRun compresses a large file into the app's files directory, uploads it to
 * S3 under a random name, and posts a gallery artifact carrying the stored path, creator and
 * optional location. It then posts a feed timeline entry that points at the new artifact and
 * updates the local FeedTimeline row found by transNum. Each failure path, and onCancel, records a
 * failed state keyed by transNum. shouldReRunOnThrowable retries thrown errors until the gallery
 * post has returned a response.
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
import com.iceteck.silicompressorr.SiliCompressor;
import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactRespTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactTO;
import com.evsarel.stage.cc.generated.model.LocationTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.StageUser;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class PostArtifactFeedJob extends Job {

    /**
     * Job priority handed to Params in the constructor.
     */
    public static final int PRIORITY = 1;
    /**
     * Key prefix inside the S3 bucket; it is also the leading part of the artifact URL sent to the
     * server and is passed to every failure record.
     */
    private String feedArtifactsBucketPath = null;
    private ArtifactWithCaption artifactWithCaption = null;
    private String campaignId = null;
    private String eventId = null;
    private String city = null;
    private String scheduleId = null;
    private String roundId = null;
    private String institutionId = null;
    /**
     * Compared with the ordinals of MEDIA_MODULE_SUB_TYPE VIDEO and IMAGE. Any other value skips
     * compression and upload, so the gallery artifact is posted with a null URL.
     */
    private int feedType = -1;
    /**
     * Threshold in MB, compared with a float size, so a 1.5 MB video is compressed and a 1.0 MB
     * one is not.
     */
    private final int VIDEO_FILE_SIZE_LIMIT_TO_COMPRESS = 1;
    /**
     * Threshold in KB, compared with a size truncated to a whole number of KB.
     */
    private final int IMAGE_FILE_SIZE_LIMIT_TO_COMPRESS = 500;
    /**
     * Identifies the local feed row this job belongs to. It keys every failure record and the
     * FeedTimeline lookup near the end of onRun.
     */
    private int transNum = 0;
    /**
     * True while artifactWithCaption's URL points at a temporary compressed copy that must be
     * deleted after the upload.
     */
    private boolean isFileCompressed = false;
    /**
     * Transient, so it is not part of the job's serialized state and starts false again after the
     * queue reloads the job. Set once the gallery post returns any response, and used to stop
     * retries.
     */
    private transient boolean isArtifactPosted = false;

    /**
     * Institution name and branch are copied into the gallery artifact unchanged.
     */
    private String instName;
    private String instBranch;

    public int getTransNum() {
        return transNum;
    }

    /**
     * The value set here is what the failure records and the FeedTimeline update in onRun match
     * on.
     */
    public void setTransNum(int transNum) {
        this.transNum = transNum;
    }


    /**
     * Stores the post's context for onRun. Nothing is uploaded or posted until the queue runs the
     * job.
     */
    public PostArtifactFeedJob(String feedArtifactsBucketPath, ArtifactWithCaption artifactWithCaption,
                               String campaignId, String eventId, String city, String scheduleId,
                               String roundId, String institutionId, int feedType,
                               String instName , String instBranch) {
        // The job waits for network, is persisted so it survives process restarts, and its first
        // run is held back 10000 ms (10 s).
        super(new Params(PRIORITY).requireNetwork().persist().delayInMs(10000));
        this.feedArtifactsBucketPath = feedArtifactsBucketPath;
        this.artifactWithCaption = artifactWithCaption;
        this.campaignId = campaignId;
        this.eventId = eventId;
        this.city = city;
        this.scheduleId = scheduleId;
        this.roundId = roundId;
        this.institutionId = institutionId;
        this.feedType = feedType;
        this.instBranch = instBranch;
        this.instName = instName;
    }

    /**
     * Nothing is recorded when the job is queued; all work happens in onRun.
     */
    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Reset at the start of each run so a retry never deletes a file left over from an earlier
        // attempt.
        isFileCompressed = false;
        // The artifact URL field is rewritten to the compressed copy during upload. This original
        // path is restored afterwards, so a retry compresses the source file again.
        String originalArtifactUrl = this.artifactWithCaption.getArtifactUrl();
        if (this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal()) {
            File actualFile = new File(this.artifactWithCaption.getArtifactUrl());
            // Converts bytes to MB using 1048576 = 1024 * 1024. For example, 3,145,728 bytes gives
            // 3.0 MB, which exceeds the limit of 1, so the video is compressed.
            float fileSize = (float) ((double) actualFile.length() / 1048576.0);

            Log.d("LOG", "File name = " + actualFile.getAbsolutePath() + " file size before compress = " + fileSize + " MB");

            if (fileSize > VIDEO_FILE_SIZE_LIMIT_TO_COMPRESS) {
                // The directory part of the original path, up to and including the last slash. It
                // is only logged.
                String actualFileDirPath = this.artifactWithCaption.getArtifactUrl().
                        substring(0, this.artifactWithCaption.getArtifactUrl().lastIndexOf("/") + 1);
                Log.d("LOG", "actualFileDirPath = " + actualFileDirPath);
                // Compressed copies go into the app-private files directory rather than next to
                // the source file.
                String tempFileDirPath = FrameworkUtils.getInstance().getContext().getFilesDir().getAbsolutePath();
                Log.d("LOG", "tempFileDirPath = " + tempFileDirPath);
                Log.d("LOG", "Compressing file = " + actualFile.getAbsolutePath());
                // compressVideo writes a new file into the temp directory and returns its path;
                // the source file stays in place.
                String filePath = SiliCompressor.with(FrameworkUtils.getInstance().getContext()).compressVideo(
                        actualFile.getAbsolutePath(), tempFileDirPath);
                Log.d("LOG", "Compressed video file name = " + new File(filePath).getAbsolutePath() +
                        ", file size after compress = " + (float) ((double) (new File(filePath).length()) / 1048576.0) + " MB");

                isFileCompressed = true;
                // Points the artifact at the compressed copy so the upload below reads it.
                this.artifactWithCaption.setArtifactUrl(filePath);
            }
        } else if (this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()) {
            File imageFile = new File(this.artifactWithCaption.getArtifactUrl());
            // Converts bytes to KB truncated to an int. 614,400 bytes gives 600 KB, which is
            // compressed; 512,500 bytes gives 500 (from 500.49), which is not.
            int fileSize = (int) ((double) imageFile.length() / 1024.0);
            Log.d("LOG", "File name = " + this.artifactWithCaption.getArtifactUrl() + " file size before compress = " + fileSize + " KB");
            if (fileSize > IMAGE_FILE_SIZE_LIMIT_TO_COMPRESS) {
                String tempFileDirPath = FrameworkUtils.getInstance().getContext().getFilesDir().getAbsolutePath();
                Log.d("LOG", "tempFileDirPath = " + tempFileDirPath);
                Log.d("LOG", "Compressing file = " + this.artifactWithCaption.getArtifactUrl());
                // Compressor writes a compressed copy of the image into the temp directory and
                // returns that new file.
                File compressedImageFile = new Compressor(FrameworkUtils.getInstance().getContext())
                        .setDestinationDirectoryPath(tempFileDirPath)
                        .compressToFile(imageFile);
                Log.d("LOG", "Compressed image file name = " + compressedImageFile.getAbsolutePath() +
                        ", file size after compress = " + (int) ((double) compressedImageFile.length() / 1024.0) + " KB");
                isFileCompressed = true;
                this.artifactWithCaption.setArtifactUrl(compressedImageFile.getAbsolutePath());
            }
        }

        // Stays null for feed types other than video and image, and in that case becomes the
        // gallery artifact's URL.
        String s3ImagesBucketPath = null;
        if (this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal() || this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()) {
            //Get AmazonS3 client
            AmazonS3 amazonS3 = AppUtils.getInstance().initStageS3(null);

            // S3Data is filled in place by AppS3Data for the app server tenant URI, supplying the
            // bucket name and region used below.
            S3Data s3Data = new S3Data();
            s3Data.setUri(FrameworkUtils.getInstance().getAppServerTenant());
            AppS3Data.getInstance().getS3Data(s3Data);
            Log.d("LOG", "In PostArtifactFeedJob, BucketRegion = " + s3Data.getBucketRegion());
            // The bucket argument of the put request carries the key prefix after the bucket name,
            // so the object key itself is just the generated file name.
            s3ImagesBucketPath = s3Data.getBucketName() + "/" + this.feedArtifactsBucketPath;
            Log.d("LOG", "In PostArtifactFeedJob, s3FeedImagesBucketPath = " + s3ImagesBucketPath);
            //Get file name
            String fileName = null;
            if (this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal()) {
                // A random UUID name keeps repeated uploads from overwriting each other. The
                // extension follows the media type.
                fileName = UUID.randomUUID().toString() + ".mp4";
            } else if (this.feedType == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()) {
                fileName = UUID.randomUUID().toString() + ".jpg";
            }

            //Upload the artifact to S3
            amazonS3.setRegion(Region.getRegion(Regions.fromName(s3Data.getBucketRegion())));
            // The client's region is set from S3Data just above, before this request is built.
            PutObjectRequest putObjectRequestImg = new PutObjectRequest(s3ImagesBucketPath, fileName, new File(this.artifactWithCaption.getArtifactUrl()));
            Log.d("LOG", "In PostArtifactFeedJob, put object request = " + putObjectRequestImg.toString());
            PutObjectResult putObjectResultImg;
            // The finally block deletes the temporary compressed file and restores the original
            // URL whether the upload succeeds or throws. A thrown error still propagates to
            // shouldReRunOnThrowable.
            try {
                putObjectResultImg = amazonS3.putObject(putObjectRequestImg);
            } finally {
                //Delete the file if compressed
                if (isFileCompressed) {
                    boolean fileDeleteStatus = new File(this.artifactWithCaption.getArtifactUrl()).delete();
                    Log.d("LOG", "fileDeleteStatus = " + fileDeleteStatus + " for compressed temp file = " + this.artifactWithCaption.getArtifactUrl());
                    this.artifactWithCaption.setArtifactUrl(originalArtifactUrl);
                    isFileCompressed = false;
                }
            }
            Log.d("LOG", "In PostArtifactFeedJob, put object result = " + putObjectResultImg.toString());
            //Build the artifact url stored to db
            s3ImagesBucketPath = this.feedArtifactsBucketPath;
            s3ImagesBucketPath = s3ImagesBucketPath + "/" + fileName;
            Log.d("LOG", "In PostArtifactFeedJob, gallery-artifact url stored to db = " + s3ImagesBucketPath);
        }

        //Create GalleryArtifactTO
        GalleryArtifactTO galleryArtifactTO = new GalleryArtifactTO();
        // The tenant URI comes from the campaign's tenant alias, not from the app server tenant
        // used for S3.
        galleryArtifactTO.setCampaignId(this.campaignId);
        galleryArtifactTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(this.campaignId));
        galleryArtifactTO.setEventId(this.eventId);
        galleryArtifactTO.setRoundId(this.roundId);
        galleryArtifactTO.setCity(this.city);
        galleryArtifactTO.setInstitutionId(this.institutionId);
        galleryArtifactTO.setInstitutionName(this.instName);
        galleryArtifactTO.setInstitutionBranch(this.instBranch);
        galleryArtifactTO.setScheduleId(this.scheduleId);
        galleryArtifactTO.setArtifactUrl(s3ImagesBucketPath);
        galleryArtifactTO.setDescription(this.artifactWithCaption.getDescription());
        galleryArtifactTO.setMediaType(this.feedType);
        // Creator id is the stage user currently in use according to shared preferences.
        galleryArtifactTO.setCreatorId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        Timber.d("In PostArtifactFeedJob, Latitude = %f, Longitude = %f",
                this.artifactWithCaption.getLatitude(), this.artifactWithCaption.getLongitude());

        //Set location info
        if (this.artifactWithCaption.getLatitude() != null && this.artifactWithCaption.getLongitude() != null) {
            // Location and a resolved address are attached only when both latitude and longitude
            // are present. Otherwise the artifact is posted without them.
            LocationTO locationTO = new LocationTO();
            locationTO.setLatitude(this.artifactWithCaption.getLatitude());
            locationTO.setLongitude(this.artifactWithCaption.getLongitude());
            galleryArtifactTO.setLocation(locationTO);
            galleryArtifactTO.setArtifactAddress(AppUtils.getInstance().getAddressFromLatLng(this.artifactWithCaption.getLatitude(), this.artifactWithCaption.getLongitude()));
        }

        // The creator's name and picture come from this user record. Without it, the job records a
        // failure and returns normally, which the queue treats as finished, so no retry happens.
        StageUser stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());
        if (stageUser == null) {
            Log.d("LOG", "In PostArtifactFeedJob, stageUser is null for stageUserId = " + AppSharedPrefHandler.getInstance().getStageUserInUse());
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                    this.eventId, this.roundId, this.city, this.institutionId,
                    this.feedArtifactsBucketPath);
            return;
        }
        galleryArtifactTO.setCreatedBy(stageUser.getName());
        galleryArtifactTO.setCreatorTPic(stageUser.getProfilePic());

        //Get the gallery-result-name
        String qry = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, this.campaignId)
                .replaceAll(QueryConstants.CITY_PLACEHOLDER, this.city)
                .replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, AppSharedPrefHandler.getInstance().getStageUserInUse());
        // The CityInstSummary rows for this campaign, city and user are looked up with a raw SQL
        // condition built by placeholder substitution. The first row names the gallery result
        // table used for both the artifact and the timeline entry.
        List<CityInstSummary> cityInstSummaries = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName())
                .queryBuilder().where(new WhereCondition.StringCondition(qry)).list();
        if (cityInstSummaries == null || cityInstSummaries.size() < 1) {
            Log.d("LOG", "In PostArtifactFeedJob, did not get gallery result name for given campaignId = " + this.campaignId + " city = " + this.city);
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                    this.eventId, this.roundId, this.city, this.institutionId,
                    this.feedArtifactsBucketPath);
            return;
        }
        Log.d("LOG", "gallery custom table name = " + cityInstSummaries.get(0).getGalleryResultTableName());
        galleryArtifactTO.setResultTable(cityInstSummaries.get(0).getGalleryResultTableName());

        //Post galleryArtifactTO to server
        LxlExecuteApiImpl<GalleryArtifactTO, GalleryArtifactRespTO> lxlExecuteApi = new LxlExecuteApiImpl<>();
        // First server call. A successful S3 upload is not undone if any later step fails.
        ApiResponse apiResponse = lxlExecuteApi.doPost(galleryArtifactTO.getToName(), galleryArtifactTO);
        // Set from the mere presence of a response, before its content is checked. Any exception
        // after this point then cancels the job instead of rerunning it, so a rerun cannot create
        // a second gallery artifact.
        isArtifactPosted = apiResponse != null;
        Log.d("LOG", "In PostArtifactFeedJob, GalleryArtifact doPost,response = " + apiResponse.getData());

        //Insert response into gallery result table
        GalleryArtifactRespTO galleryArtifactRespTO = (GalleryArtifactRespTO) apiResponse.getData();
        // An empty or missing response list records a failure and ends the job without a retry.
        if (galleryArtifactRespTO == null || galleryArtifactRespTO.getResponse() == null || galleryArtifactRespTO.getResponse().size() < 1) {
            Log.d("LOG", "In PostArtifactFeedJob, galleryArtifactRespTO is null or galleryArtifactRespTO.getResponse is null or galleryArtifactRespTO.getResponse().size() < 1");
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                    this.eventId, this.roundId, this.city, this.institutionId,
                    this.feedArtifactsBucketPath);
            return;
        }
        // Writes the gallery response into the local store before the timeline entry is built.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(galleryArtifactRespTO,
                655,
                "PUT",
                FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());

        //Create timeline entry for the gallery post and submit to server
        FeedTimelineTO feedTimelineTO = new FeedTimelineTO();
        feedTimelineTO.setCampaignId(this.campaignId);
        feedTimelineTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(this.campaignId));
        feedTimelineTO.setEventId(this.eventId);
        // Links the timeline entry to the server id of the first gallery artifact returned.
        feedTimelineTO.setFeedModuleId(galleryArtifactRespTO.getResponse().get(0).getId());
        // Marks the timeline entry as a gallery post.
        feedTimelineTO.setFeedType(AppConstants.FEED_MODULE_TYPE.GALLERY.ordinal());
        feedTimelineTO.setScheduleId(this.scheduleId);
        feedTimelineTO.setCreatorId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        feedTimelineTO.setCreatedBy(stageUser.getName());
        feedTimelineTO.setCreatorTPic(stageUser.getProfilePic());
        feedTimelineTO.setFeedGalleryResultTable(cityInstSummaries.get(0).getGalleryResultTableName());
        feedTimelineTO.setRoundId(this.roundId);

        //look for the level of the round
        qry = QueryConstants.QRY_ROUND_BY_ROUND_ID.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, this.roundId);
        // The round's level decides who sees the post.
        List<RoundTO> roundTOList = (List<RoundTO>) DAORegistry.getInstance().getDAO(RoundTO.class.getName()).queryBuilder().
                where(new WhereCondition.StringCondition(qry)).list();
        if(roundTOList == null || roundTOList.size() < 1){
            Log.d("LOG", "In PostArtifactFeedJob, did not get round level type for roundId = " + this.roundId);
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                    this.eventId, this.roundId, this.city, this.institutionId,
                    this.feedArtifactsBucketPath);
            return;
        }

        // A CITY-level round publishes to the city and an INSTITUTION-level round to the
        // institution id. For any other level, publish tag and value stay unset and the entry is
        // still posted.
        if (roundTOList.get(0).getLevel().intValue() == AppConstants.ROUND_LEVEL.CITY.ordinal()) {
            feedTimelineTO.setPublishTag("CITY");
            feedTimelineTO.setPublishVal(this.city);
        } else if (roundTOList.get(0).getLevel().intValue() == AppConstants.ROUND_LEVEL.INSTITUTION.ordinal()) {
            feedTimelineTO.setPublishTag("INSTITUTION");
            feedTimelineTO.setPublishVal(this.institutionId);
        }

        //Post feedTimelineTO to server
        LxlExecuteApiImpl<FeedTimelineTO, FeedTimelineRespTO> feedTimelineExecuteApi = new LxlExecuteApiImpl<>();
        // Second server call. By now isArtifactPosted is already true, so an exception here
        // cancels rather than retries.
        apiResponse = feedTimelineExecuteApi.doPost(feedTimelineTO.getToName(), feedTimelineTO);
        Log.d("LOG", "In PostArtifactFeedJob, FeedTimeline doPost,response = " + apiResponse.getData());

        //Insert response into FeedTimelineTO and update FeedTimeline entry
        FeedTimelineRespTO feedTimelineRespTO = (FeedTimelineRespTO) apiResponse.getData();
        // Same failure handling as the gallery response: record the failure and return.
        if (feedTimelineRespTO == null || feedTimelineRespTO.getResponse() == null || feedTimelineRespTO.getResponse().size() < 1) {
            Log.d("LOG", "In PostArtifactFeedJob, feedTimelineRespTO is null or feedTimelineRespTO.getResponse is null or feedTimelineRespTO.getResponse().size() < 1");
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                    this.eventId, this.roundId, this.city, this.institutionId,
                    this.feedArtifactsBucketPath);
            return;
        }
        // The returned entry is marked as uploaded and tagged with transNum before it is stored
        // locally, tying it to this job's feed row.
        feedTimelineRespTO.getResponse().get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal());
        feedTimelineRespTO.getResponse().get(0).setTransNum(this.transNum);
        AbstractDao feedTimelineDAO = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());
        // Finds the local FeedTimeline row created for this transNum and replaces its id with the
        // server's id, so the local row and the server entry share one id.
        qry = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(this.transNum));
        List<FeedTimeline> feedTimelineToDelete = feedTimelineDAO.queryBuilder().where(new WhereCondition.StringCondition(qry)).list();
        feedTimelineToDelete.get(0).setId(feedTimelineRespTO.getResponse().get(0).getId());
        feedTimelineDAO.update(feedTimelineToDelete.get(0));

        //Install FeedTimelineRespTO
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(
                feedTimelineRespTO,
                614,
                "PUT",
                FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
    }

    @Override
    protected void onCancel(int reason, @Nullable Throwable throwable) {
        // Runs when the queue gives up, either because retries ran out or because
        // shouldReRunOnThrowable returned CANCEL. Either way the feed row is marked failed.
        Log.d("LOG", "In PostArtifactFeedJob::onCancel(), reason for cancel = " + reason + " throwable = ", throwable);
        //Update state of failure in feed table
        AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(transNum, this.campaignId,
                this.eventId, this.roundId, this.city, this.institutionId,
                this.feedArtifactsBucketPath);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Log.d("LOG", "In PostArtifactFeedJob::shouldReRunOnThrowable(), runCount =  " + runCount + ", maxRunCount = " + maxRunCount + ", throwable = ", throwable);
        // Once the gallery post has answered, a rerun would upload and post a duplicate. The job
        // is therefore cancelled, and onCancel records the failure.
        if (isArtifactPosted) {
            return RetryConstraint.CANCEL;
        }
        // Before that point, any thrown error, including a failed upload or compression, is
        // retried until the queue's maxRunCount is reached.
        return new RetryConstraint(true);
    }
}
