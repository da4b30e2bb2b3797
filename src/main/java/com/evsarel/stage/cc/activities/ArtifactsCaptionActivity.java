/*
 * Shows a caption screen for one of three kinds of feed content, chosen by an integer intent
 * extra: picked or camera images, a recorded video, or a captured location. The user types
 * captions; with several images, a horizontal thumbnail strip and the text watcher keep a separate
 * caption for each image. A submit tap checks file sizes, builds a storage bucket path from the
 * schedule's campaign and event ids, draws a random transaction number and queues a background
 * upload job. When the job manager reports the job as added, onAdded writes a pending timeline
 * record to the local database under that same transaction number, plus one album row per image
 * when several were picked, then returns RESULT_OK and closes. The fields transNum,
 * jobTypeAddedToQueue and artifactWithCaptionObj carry state from onClick to onAdded, so onAdded
 * relies on onClick having set them first.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.bumptech.glide.Glide;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityImageCaptionBinding;
import com.evsarel.stage.cc.fragments.DottedDialogFragment;
import com.evsarel.stage.cc.jobs.PostAlbumFeedJob;
import com.evsarel.stage.cc.jobs.PostArtifactFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.ImageCaptionListner;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

/**
 * The activity is its own text watcher, caption-position listener, click listener and job-added
 * callback, so all UI events and the queue result update this one instance's fields.
 */
public class ArtifactsCaptionActivity  extends AppCompatActivity implements TextWatcher, ImageCaptionListner, View.OnClickListener, AsyncAddCallback {

    /**
     * Assigned only in the image modes (1 and 124); the video and location modes use plain layouts
     * reached through findViewById, so binding stays null there.
     */
    private ActivityImageCaptionBinding binding = null;

    private static final String DOTTED_DIALOG_FRAGMENT = "DOTTED_DIALOG_FRAGMENT";
    private DottedDialogFragment dottedDialogFragment = null;
    /**
     * Holds one entry per image, in the same order as the adapter positions; currentPosition
     * indexes into it.
     */
    private ArrayList<ArtifactWithCaption> artifactWithCaptionList;
    /**
     * Starts at 0, so typing before any thumbnail is tapped captions the first image.
     */
    private int currentPosition;
    private Schedule schedule = null;

    private String videoPath;

    private ImageView ivVideoGrab;
    private EditText etVideoCaption;
    private ImageButton ibAddVideoCaption, ivPlayVideoFeed;

    /**
     * Filled from the LATITUDE and LONGITUDE extras only in location mode, defaulting to 0 when an
     * extra is absent.
     */
    private double latitude, longitude;
    private EditText etLocationCaption;
    /**
     * Limits in MB, compared against file length divided by 1024*1024: a 62,914,560-byte image
     * gives 60.0, which is above 50 and rejected; a file of exactly 52,428,800 bytes gives 50.0,
     * which is not greater and passes.
     */
    private final int VIDEO_UPLOAD_SIZE_LIMIT = 100;
    private final int IMAGE_UPLOAD_SIZE_LIMIT = 50;
    /**
     * Shared by the queued job and the local rows written in onAdded, so the two can be matched
     * later.
     */
    private int transNum = 0;
    /**
     * -1 means nothing is queued; otherwise it holds the ordinal of ALBUM or of a media sub-type,
     * which both the submit guard and the branch choice in onAdded read.
     */
    private int jobTypeAddedToQueue = -1;
    /**
     * Holds the single image, video or location entry for onAdded; it is not set on the album
     * path, which reads the whole list instead.
     */
    private ArtifactWithCaption artifactWithCaptionObj = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The window feature must be requested before any setContentView call in the branches
            // below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int callerAcitivity = getIntent().getIntExtra("INTENT_VALUE_FEED", 0);
            if (callerAcitivity == 1) {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_image_caption);
                binding.etPhotoCaption.addTextChangedListener(this);
                binding.ibAddCaption.setOnClickListener(this);
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Asks for the keyboard up front so the caption field is ready for typing.
                if (imm != null) imm.showSoftInput(binding.etPhotoCaption, InputMethodManager.SHOW_IMPLICIT);
                // A touch on the outer layout hides the keyboard; returning false lets the touch
                // continue to the views below.
                binding.rlOuterView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                });
                // The first element is read for the log line below, so an empty list throws there
                // and ends in the outer catch.
                List<Image> imageList = getIntent().getParcelableArrayListExtra("list");
                artifactWithCaptionList = new ArrayList<>();
                Timber.d("onCreate: imagepath is = %s", imageList.get(0).getPath());

                for (Image image : imageList) {
                    ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                    artifactWithCaption.setArtifactUrl(image.getPath());
                    // A single space is a placeholder caption; in the single-image branch it is
                    // replaced at once by the caption field's text.
                    artifactWithCaption.setDescription(" ");
                    artifactWithCaptionList.add(artifactWithCaption);
                }

                Timber.d("onCreate: ArtifactWithCaption List = %s", artifactWithCaptionList.toString());

                // One image hides the strip and only shows the large preview; two or more get a
                // horizontal RecyclerView over the same list.
                if (artifactWithCaptionList.size() <= 1) {
                    AppUtils.getInstance().setLocalImageToImageView(ArtifactsCaptionActivity.this, artifactWithCaptionList.get(0).getArtifactUrl(), binding.ivSingleSelectedImage);
                    binding.rvHorizontalImages.setVisibility(View.GONE);
                    // Copies whatever the field holds at this point; later typing reaches this
                    // entry through onTextChanged at currentPosition 0.
                    artifactWithCaptionList.get(0).setDescription(binding.etPhotoCaption.getText().toString());
                } else {
                    binding.rvHorizontalImages.setVisibility(View.VISIBLE);
                    // The activity is passed as the listener, so a thumbnail tap calls
                    // imgCaptionCallBack with that position.
                    ImageListAdapter adapter = new ImageListAdapter(artifactWithCaptionList, ArtifactsCaptionActivity.this, ArtifactsCaptionActivity.this);
                    binding.rvHorizontalImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rvHorizontalImages.setItemAnimator(new DefaultItemAnimator());
                    binding.rvHorizontalImages.setAdapter(adapter);
                    // The first image is previewed large by default, matching the starting
                    // currentPosition of 0.
                    AppUtils.getInstance().setLocalImageToImageView(ArtifactsCaptionActivity.this, artifactWithCaptionList.get(0).getArtifactUrl(), binding.ivSingleSelectedImage);
                }
                Timber.d("onCreate: imageList in ArtifactsCaptionActivity = %s", imageList);
            } else if (callerAcitivity == 124) {
                // The camera mode reuses the picked-image layout with exactly one entry built from
                // CAM_IMG_ACTUAL_PATH, so the size check below always takes the single-image path.
                binding = DataBindingUtil.setContentView(this, R.layout.activity_image_caption);
                binding.etPhotoCaption.addTextChangedListener(this);
                binding.ibAddCaption.setOnClickListener(this);
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(binding.etPhotoCaption, InputMethodManager.SHOW_IMPLICIT);
                binding.rlOuterView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                });
                artifactWithCaptionList = new ArrayList<>();
                String picturePath = getIntent().getStringExtra("CAM_IMG_ACTUAL_PATH");


                ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                artifactWithCaption.setArtifactUrl(picturePath);
                artifactWithCaption.setDescription(" ");
                artifactWithCaptionList.add(artifactWithCaption);
                if (artifactWithCaptionList.size() <= 1) {
                    AppUtils.getInstance().setLocalImageToImageView(ArtifactsCaptionActivity.this, artifactWithCaptionList.get(0).getArtifactUrl(), binding.ivSingleSelectedImage);
                    binding.rvHorizontalImages.setVisibility(View.GONE);
                    artifactWithCaptionList.get(0).setDescription(binding.etPhotoCaption.getText().toString());
                }

            } else if (callerAcitivity == 2) {
                // Video mode has no binding; its views are looked up by id and the submit and play
                // buttons both route to onClick.
                setContentView(R.layout.video_caption_content_view);
                RelativeLayout rlVideoOuterView = (RelativeLayout) findViewById(R.id.rlVideoOuterView);
                rlVideoOuterView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                });

                // This path is used for the preview, the full-screen player and the size check,
                // and it becomes the uploaded artifact URL.
                videoPath = getIntent().getStringExtra("VIDEO_PATH");
                Timber.d("onCreate: Video Path in Video Check is = %s", videoPath);

                ivVideoGrab = (ImageView) findViewById(R.id.ivVideoGrab);
                etVideoCaption = (EditText) findViewById(R.id.etVideoCaption);
                ibAddVideoCaption = (ImageButton) findViewById(R.id.ibAddVideoCaption);
                ibAddVideoCaption.setOnClickListener(this);
                ivPlayVideoFeed = (ImageButton) findViewById(R.id.ivPlayVideoFeed);
                ivPlayVideoFeed.setOnClickListener(this);
                // Glide is given the local video path to fill the preview image.
                Glide
                        .with(this)
                        .load(videoPath)
                        .into(ivVideoGrab);

            } else if (callerAcitivity == 3) {
                setContentView(R.layout.location_caption_content_view);
                RelativeLayout rlLocationOuterView = (RelativeLayout) findViewById(R.id.rlLocationOuterView);
                rlLocationOuterView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                });

                // Coordinates come only from the intent here, not from EXIF as in image mode.
                latitude = getIntent().getDoubleExtra("LATITUDE", 0);
                longitude = getIntent().getDoubleExtra("LONGITUDE", 0);

                etLocationCaption = (EditText) findViewById(R.id.etLocationCaption);
                ImageButton ibAddLocationCaption = (ImageButton) findViewById(R.id.ibMapCaption);
                ibAddLocationCaption.setOnClickListener(this);
                // Builds a static map image URL centred and marked at the coordinates, at zoom 16
                // and 600x1000 pixels, with the key read from a string resource.
                String mapUrl = new StringBuilder().append("https://maps.googleapis.com/maps/api/staticmap?")
                        .append("center=").append(String.valueOf(latitude)).append(",").append(String.valueOf(longitude))
                        .append("&zoom=16")
                        .append("&size=600x1000")
                        .append("&markers=color:red%7Clabel:S%7C").append(String.valueOf(latitude)).append(",").append(String.valueOf(longitude))
                        .append("&")
                        .append("key=").append(getResources().getString(R.string.google_static_map_api_key)).toString();
                ImageView ivLocationCaptured = findViewById(R.id.ivLocationCaptured);
                AppUtils.getInstance().setLocalImageToImageView(this, mapUrl.trim(), ivLocationCaptured);
            }
            // The schedule supplies every id used for bucket paths, jobs and local rows; onClick
            // and onAdded dereference it.
            schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        }catch (Exception e) {
            Timber.e(e, "Exception in ArtifactsCaptionActivity::onCreate()");
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change writes the whole current text into the entry at currentPosition, so changing
     * currentPosition retargets later edits to another image.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        artifactWithCaptionList.get(currentPosition).setDescription(s.toString());
    }

    /**
     * currentPosition is updated before setText on purpose: setText fires onTextChanged, which
     * writes the text back into the entry now selected. For example, with "a" typed for image 0,
     * tapping image 1 (caption " ") sets position 1 and writes " " back into entry 1, while entry
     * 0 keeps "a".
     */
    @Override
    public void imgCaptionCallBack(int position) {
        currentPosition = position;
        Timber.d("imgCaptionCallBack: Position is = %d", position);
        binding.etPhotoCaption.setText(artifactWithCaptionList.get(currentPosition).getDescription());
    }

    /**
     * Dispatches on the view id: image submit, video play, video submit and location submit; the
     * three submits each queue exactly one job.
     */
    @Override
    public void onClick(View v) {

        Iterator iterator;
        try {
            // Once a job has been queued, further submits are ignored until onAdded finishes.
            if (jobTypeAddedToQueue != -1 && v.getId() != R.id.ivPlayVideoFeed) return;
            // Walks every entry, copying any EXIF GPS position into it and checking its size. The
            // first oversized file shows a toast and returns without queueing, and entries already
            // visited keep the coordinates they were given.
            if (v.getId() == R.id.ibAddCaption) {
                iterator = artifactWithCaptionList.iterator();
                while (iterator.hasNext()) {
                    ArtifactWithCaption artifactWithCaption = (ArtifactWithCaption) iterator.next();
                    Timber.d("onClick: artifactWithCaption is = %s",artifactWithCaption);
                    // An unreadable path throws here; the catch below resets jobTypeAddedToQueue
                    // so another submit is possible.
                    ExifInterface exifInterface = new ExifInterface(artifactWithCaption.getArtifactUrl());
                    double[] latlng = exifInterface.getLatLong();
                    if(latlng != null) {
                        Timber.d("ImageFeed getLatLng(), lat = %f",latlng[0]);
                        Timber.d("ImageFeed getLatLng(), lng = %f",latlng[1]);
                        artifactWithCaption.setLatitude(latlng[0]);
                        artifactWithCaption.setLongitude(latlng[1]);
                    }

                    File file = new File(artifactWithCaption.getArtifactUrl());
                    float fileSizeInMB = (float) (file.length() / (1024.0 * 1024.0));
                    Timber.d("File name = %s,  file size  = %f MB",artifactWithCaption.getArtifactUrl(),fileSizeInMB);
                    if(fileSizeInMB > IMAGE_UPLOAD_SIZE_LIMIT) {
                        Toast toast = Toast.makeText(this, "Can not upload images bigger than "+IMAGE_UPLOAD_SIZE_LIMIT+" MB", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        Timber.d("In ArtifactsCaptionActivity, image upload case, can not upload images bigger than "+IMAGE_UPLOAD_SIZE_LIMIT+" MB");
                        return;
                    }
                }
                // replaceAll treats each placeholder as a regular expression and each id as a
                // replacement string, substituting every occurrence.
                String feedImageBucketPath = AppConstants.FEED_IMAGES_BUCKET_PATH.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, schedule.getCampaignId()).replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, schedule.getEventId());
                Timber.d("ArtifactsCaptionActivity::onClick() feedImageBucketPath is = " + feedImageBucketPath);
                // Seeded from the clock at each submit; the int drawn can be negative or zero.
                transNum = new Random(System.currentTimeMillis()).nextInt();
                // More than one image queues a single album job with the whole list; otherwise one
                // artifact job carries the first entry as an IMAGE.
                if (artifactWithCaptionList.size() > 1) {
                    // Set before the job is added, so the asynchronous onAdded sees the type and
                    // the guard above ignores repeat taps.
                    jobTypeAddedToQueue = AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal();
                    PostAlbumFeedJob job = new PostAlbumFeedJob(feedImageBucketPath, artifactWithCaptionList,
                            schedule.getCampaignId(), schedule.getEventId(), schedule.getTopicCity(), schedule.getId(),
                            schedule.getRoundId(), schedule.getInstitutionId(), schedule.getInstitutionName(), schedule.getInstitutionBranch());
                    job.setTransNum(transNum);
                    // Passing this as the AsyncAddCallback makes the job manager call onAdded once
                    // the job is stored.
                    EvsaRelJobManager.getInstance().addJobInBackground(job, ArtifactsCaptionActivity.this);
                } else {
                    jobTypeAddedToQueue = AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal();
                    // Kept so onAdded can copy this entry's URL and caption into the timeline row.
                    artifactWithCaptionObj = artifactWithCaptionList.get(0);
                    PostArtifactFeedJob job = new PostArtifactFeedJob(feedImageBucketPath, artifactWithCaptionList.get(0),
                            schedule.getCampaignId(), schedule.getEventId(), schedule.getTopicCity(), schedule.getId(),
                            schedule.getRoundId(), schedule.getInstitutionId(), AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal(),
                            schedule.getInstitutionName(), schedule.getInstitutionBranch());
                    job.setTransNum(transNum);
                    EvsaRelJobManager.getInstance().addJobInBackground(job, ArtifactsCaptionActivity.this);
                }
            } else if (v.getId() == R.id.ivPlayVideoFeed) {
                if (videoPath == null) {
                    Toast.makeText(this, "Video path is not available", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(this, VideoInFullScreen.class);
                intent.putExtra("VIDEO_TYPE", 1);
                intent.putExtra("MEDIA_URL", videoPath);
                startActivity(intent);
            } else if (v.getId() == R.id.ibAddVideoCaption) {
                // Same size rule as images, with the 100 MB limit; an oversized file returns
                // before any field is changed.
                File file = new File(videoPath);
                double bytes = file.length();
                float fileSizeInMB = (float) (bytes / (1024.0 * 1024.0));
                Timber.d("videoPath = %s, File name = %s file size = %f MB",videoPath,file.getAbsolutePath(),fileSizeInMB);
                if(fileSizeInMB > VIDEO_UPLOAD_SIZE_LIMIT) {
                    Toast toast = Toast.makeText(this, "Can not upload videos bigger than "+VIDEO_UPLOAD_SIZE_LIMIT+" MB", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    Timber.d("In ArtifactsCaptionActivity,video upload case, can not upload videos bigger than "+VIDEO_UPLOAD_SIZE_LIMIT+" MB");
                    return;
                }

                // Built fresh from the path and the caption field's text at the moment of the tap.
                artifactWithCaptionObj = new ArtifactWithCaption();
                artifactWithCaptionObj.setArtifactUrl(videoPath);
                artifactWithCaptionObj.setDescription(etVideoCaption.getText().toString());
                Timber.d("onClick: video url and video caption is = " + artifactWithCaptionObj.getArtifactUrl() + " = " + artifactWithCaptionObj.getDescription());
                String feedVideosBucketPath = AppConstants.FEED_VIDEOS_BUCKET_PATH.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, schedule.getCampaignId()).replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, schedule.getEventId());
                Timber.d("ArtifactsCaptionActivity::onClick() feedVideosBucketPath is = " + feedVideosBucketPath);
                transNum = new Random(System.currentTimeMillis()).nextInt();
                jobTypeAddedToQueue = AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal();
                PostArtifactFeedJob job = new PostArtifactFeedJob(feedVideosBucketPath, artifactWithCaptionObj,
                        schedule.getCampaignId(), schedule.getEventId(), schedule.getTopicCity(), schedule.getId(), schedule.getRoundId(),
                        schedule.getInstitutionId(), AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal(), schedule.getInstitutionName(), schedule.getInstitutionBranch());
                job.setTransNum(transNum);
                EvsaRelJobManager.getInstance().addJobInBackground(job, this);

            } else if (v.getId() == R.id.ibMapCaption) {
                Timber.d("onClick: latitude and longitude are = " + latitude + "," + longitude);
                artifactWithCaptionObj = new ArtifactWithCaption();
                artifactWithCaptionObj.setLatitude(latitude);
                artifactWithCaptionObj.setLongitude(longitude);
                artifactWithCaptionObj.setDescription(etLocationCaption.getText().toString());
                transNum = new Random(System.currentTimeMillis()).nextInt();
                jobTypeAddedToQueue = AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal();
                // A location job gets a null bucket path because there is no file to upload, only
                // the coordinates and caption.
                PostArtifactFeedJob job = new PostArtifactFeedJob(null, artifactWithCaptionObj, schedule.getCampaignId(),
                        schedule.getEventId(), schedule.getTopicCity(), schedule.getId(), schedule.getRoundId(), schedule.getInstitutionId(),
                        AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal(), schedule.getInstitutionName(), schedule.getInstitutionBranch());
                job.setTransNum(transNum);
                EvsaRelJobManager.getInstance().addJobInBackground(job, this);

            }
        }catch (Exception e) {
            // Clearing the flag after any failure reopens the submit guard, so the user can try
            // again.
            jobTypeAddedToQueue = -1;
            Timber.e(e, "ArtifactsCaptionActivity::onClick(), Exception");
        }
    }


    /**
     * Holds the same list instance as the activity, so its positions are the indexes that
     * onTextChanged and imgCaptionCallBack use.
     */
    private class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageListViewHolder> {
        List<ArtifactWithCaption> artifactWithCaptionList;
        Context context;
        ImageCaptionListner imageCaptionListner;
        int selectedPosition = 0;

        public ImageListAdapter(List<ArtifactWithCaption> artifactWithCaptionList, Context context, ImageCaptionListner imageCaptionListner) {
            this.artifactWithCaptionList = artifactWithCaptionList;
            this.context = context;
            this.imageCaptionListner = imageCaptionListner;

        }

        @Override
        public ImageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_caption_rv_item, parent, false);
            return new ImageListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageListViewHolder holder, final int position) {
            try {
                ArtifactWithCaption artifactWithCaption = artifactWithCaptionList.get(position);
                Glide.with(context)
                        .load(artifactWithCaption.getArtifactUrl())
                        .into(holder.ivSelectedImages);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        // Rebinds every visible item so all of them pick up the new selection.
                        notifyDataSetChanged();
                        ArtifactWithCaption artifactWithCaptionn = artifactWithCaptionList.get(position);
                        AppUtils.getInstance().setLocalImageToImageView(context, artifactWithCaptionn.getArtifactUrl(), binding.ivSingleSelectedImage);
                        imageCaptionListner.imgCaptionCallBack(position);
                    }
                });
            }catch (Exception e) {
                // Errors while binding one item are logged and leave that item without an image or
                // click listener.
                Timber.d("Exception in ImageListAdapter::onBindViewHolder() = ", e);
            }
        }

        @Override
        public int getItemCount() {
            return artifactWithCaptionList.size();
        }

        public class ImageListViewHolder extends RecyclerView.ViewHolder {
            ImageView ivSelectedImages;

            public ImageListViewHolder(View view) {
                super(view);
                ivSelectedImages = view.findViewById(R.id.ivSelectedImages);
            }
        }
    }

    /**
     * Builds a white, fully opaque dialog with corner radius 32 and shows it under a fixed tag;
     * onAdded dismisses it if present.
     */
    private void showDottedDialog() {
        dottedDialogFragment = new DottedDialogFragment();
        dottedDialogFragment.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dottedDialogFragment.setBackgroundAlpha(1.0f);
        dottedDialogFragment.setCornerRadius(32);
        dottedDialogFragment.show(getFragmentManager(), DOTTED_DIALOG_FRAGMENT);
    }

    @Override
    public void onAdded() {

        try {
            // The null check lets onAdded run when the dialog was never shown.
            if (dottedDialogFragment != null) dottedDialogFragment.dismiss();
            FeedTimeline feedTimelineObj = new FeedTimeline();
            // transNum, jobTypeAddedToQueue and artifactWithCaptionObj are read here as they were
            // left by the last onClick. Later submit taps are ignored once a job is queued, so
            // they are not replaced.
            feedTimelineObj.setTransNum(transNum);
            // The same value 58 is passed to doLocalDBOperation below.
            feedTimelineObj.setToId(58);
            feedTimelineObj.setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
            feedTimelineObj.setFeedType(jobTypeAddedToQueue);
            feedTimelineObj.setScheduleId(schedule.getId());
            // Album: one AlbumFeed row per image is inserted directly through its DAO, all sharing
            // transNum; the timeline row itself gets no URL or description.
            if (jobTypeAddedToQueue == AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal()) {
                AbstractDao abstractDao = DAORegistry.getInstance().getDAO(AlbumFeed.class.getName());
                for (ArtifactWithCaption artifactWithCaptionn : artifactWithCaptionList) {
                    AlbumFeed albumFeed = new AlbumFeed();
                    albumFeed.setTransNum(transNum);
                    albumFeed.setArtifactUrl(artifactWithCaptionn.getArtifactUrl());
                    albumFeed.setDescription(artifactWithCaptionn.getDescription());
                    albumFeed.setScheduleId(schedule.getId());
                    abstractDao.insert(albumFeed);
                }
            } else if (jobTypeAddedToQueue == AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal()) {
                // Stored as "lat,lng" through double concatenation, e.g. 12.5 and 77.25 become
                // "12.5,77.25".
                feedTimelineObj.setLocation(artifactWithCaptionObj.getLatitude() + "," + artifactWithCaptionObj.getLongitude());
                feedTimelineObj.setDescription(artifactWithCaptionObj.getDescription());
            } else if (jobTypeAddedToQueue == AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal()
                    || jobTypeAddedToQueue == AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal()) {
                // Image and video rows carry the local file path and caption from the entry stored
                // in onClick.
                feedTimelineObj.setArtifactUrl(artifactWithCaptionObj.getArtifactUrl());
                feedTimelineObj.setDescription(artifactWithCaptionObj.getDescription());
            }
            StageUser stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());
            // Creator picture and name are filled only when a current stage user is found;
            // otherwise they stay unset.
            if (stageUser != null) {
                feedTimelineObj.setCreatorTPic(stageUser.getProfilePic());
                feedTimelineObj.setCreatedBy(stageUser.getName());
            }
            // The calendar is set to the current date, so this stores the current time in epoch
            // milliseconds.
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(new Date());
            feedTimelineObj.setUpdateTime(calendar.getTime().getTime());
            // The framework call takes a response object, so the single row is wrapped in a
            // one-element list.
            List<FeedTimeline> feedTimelineList = new ArrayList<FeedTimeline>();
            feedTimelineList.add(feedTimelineObj);
            FeedTimelineResp feedTimelineRespList = new FeedTimelineResp();
            feedTimelineRespList.setResponse(feedTimelineList);
            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineRespList,
                    58, "POST", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
            // The result is set before finish so the caller receives RESULT_OK; the slide
            // animation follows the finish call.
            setResult(RESULT_OK, new Intent());
            Timber.d("job saved to disk successfully");
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }catch (Exception e) {
            // A failure here is logged, and the activity stays open with the job already queued.
            Timber.e(e, "Exception in ArtifactsCaptionActivity::onAdded()");
        }
    }
}
