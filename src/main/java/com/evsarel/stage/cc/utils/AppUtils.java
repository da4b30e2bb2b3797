/*
 * Gathers the app's shared helpers behind one lazily created singleton that callers reach through
 * getInstance(). Several methods read and update rows in the local greenDAO tables: they look up a
 * DAO in DAORegistry and filter it with SQL text built from QueryConstants templates, and the ids
 * placed into those templates pass through sqlLiteralValue. The media methods share one pipeline.
 * initStageS3 returns a cached S3 client, getS3BucketData splits a stored path into folder and
 * key, and getS3DataForAppServer supplies the bucket name and region; the signed URL that results
 * goes to Glide or to a video view. On Android O and above, getNotification needs
 * setNotificationManager to have been called first, and the instance also keeps a temporary
 * campaign id that any caller can read or replace.
 */
package com.evsarel.stage.cc.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.amazonaws.services.s3.AmazonS3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.UserRoleTO;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.asynctasks.CheckInternetTask;
import com.evsarel.stage.cc.broadcast_receivers.NetworkConnectivityReceiver;
import com.evsarel.stage.cc.broadcast_receivers.NotificationPublisher;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.pojos.CommonProperties;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;
import com.evsarel.stage.common.utils.GlideCustomCacheKeyForURL;
import com.evsarel.stage.common.utils.S3ClientFactory;
import com.evsarel.upload.impls.Aws3UploadInterfaceImpl;
import com.sprylab.android.widget.TextureVideoView;
import com.universalvideoview.UniversalVideoView;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Only one instance exists, so the two settable references and tempCampaignId are shared by every
 * caller in the process.
 */
public class AppUtils {
    /**
     * Stored and returned as given; nothing in this class registers or unregisters the receiver,
     * so its lifecycle belongs to whoever sets it.
     */
    private NetworkConnectivityReceiver networkConnectivityReceiver = null;

    /**
     * Stays null until setNotificationManager is called. On Android O and above getNotification
     * dereferences it to create the channel, so it must be set before that call.
     */
    private NotificationManager notificationManager = null;

    /**
     * Holder-class idiom: the JVM initialises LazyFactoryHolder, and so builds the instance, only
     * on the first getInstance call, and class initialisation runs once even when several threads
     * call at the same moment.
     */
    private static class LazyFactoryHolder {
        private static final AppUtils appUtils = new AppUtils();
    }

    /**
     * Private so that the holder's field stays the only instance; callers must go through
     * getInstance.
     */
    private AppUtils(){

    }

    /**
     * Use this method to get access to whole of AppUtils methods
     * @return
     */
    public static AppUtils getInstance() {
        return AppUtils.LazyFactoryHolder.appUtils;
    }

    /**
     * This method will help check if connection to actual internet point is up and running and not just able to connect to the wifi modem.
     * This method runs asynchronously.
     * To check for connection with you located in any activity pass the context to it.
     * @param context
     * @param showInternetFlag
     */
    public void checkInternet(Context context, boolean showInternetFlag) {
        // A new CheckInternetTask is created on every call because an AsyncTask instance can be
        // executed only once. Nothing is returned here, so callers see the outcome only through
        // what the task itself does when it finishes.
        new CheckInternetTask(context, showInternetFlag).execute();
    }

    /**
     * Use this method if you want a heart beat check here from a place apart from an activity.
     */
    public void detectInternet() {
        // Uses the task's boolean-only constructor, so no Context is handed to this check.
        new CheckInternetTask(true).execute();
    }

    /* Getters and Setters Start*/
    public NetworkConnectivityReceiver getNetworkConnectivityReceiver() {
        return networkConnectivityReceiver;
    }

    public void setNetworkConnectivityReceiver(NetworkConnectivityReceiver networkConnectivityReceiver) {
        this.networkConnectivityReceiver = networkConnectivityReceiver;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public void setNotificationManager(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    /**
     * Prepares a value for substitution into a QueryConstants template. Doubling single quotes is
     * how SQL writes a quote inside a string literal, so O'Brien becomes O''Brien.
     * quoteReplacement then escapes backslashes and dollar signs, which replaceAll would otherwise
     * read as group references. The SQL quoting runs first so that the regex escaping covers its
     * output. A null value throws NullPointerException.
     */
    private static String sqlLiteralValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * Returns the text after the last dot, so "a.b.CampaignTO" gives "CampaignTO". With no dot,
     * lastIndexOf yields -1, the start index becomes 0 and the whole string comes back.
     */
    public String getToClassName(String to) {
        return to.substring(to.lastIndexOf('.') + 1, to.length());
    }

    /**
     * Builds four role entries in a fixed order. The first two carry literal tenant aliases. The
     * last two read their aliases from the preference handlers at call time, so they reflect
     * whatever tenants are stored when this runs. A new list is built on every call.
     */
    public List<UserRoleTO> getUserRoles() {
        UserRoleTO userRole = new UserRoleTO();
        userRole.setRoleName("User_RW");
        userRole.setTenantAlias("evsarel");

        UserRoleTO userRole1 = new UserRoleTO();
        userRole1.setRoleName("STAGE_MOB_ROLE");
        userRole1.setTenantAlias("evsarel_stage");

        UserRoleTO userRole2 = new UserRoleTO();
        userRole2.setRoleName("KRAYON_MOB_ROLE");
        userRole2.setTenantAlias(AppSharedPrefHandler.getInstance().getKrayonTenantAlias());

        UserRoleTO userRole3 = new UserRoleTO();
        userRole3.setRoleName("STAGE_MOB_ROLE");
        userRole3.setTenantAlias(SharedPreferenceHandler.getInstance().getLxlDBTenantAlias());

        List<UserRoleTO> userRoles = new ArrayList<>();
        userRoles.add(userRole);
        userRoles.add(userRole1);
        userRoles.add(userRole2);
        userRoles.add(userRole3);

        return userRoles;
    }

    /**
     * Returns a value in the inclusive range [min, max]. nextInt(n) yields 0..n-1, so with min 3
     * and max 7 the call nextInt(5) gives 0..4, and adding 3 gives 3..7. Equal bounds are rejected
     * as well as reversed ones, and a new Random is created on each call.
     */
    public int getRandomNumberInRange(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    public String getScreenIdFromManifest(Context context, String className) throws Exception {
        // The argument is passed to getApplicationInfo, which looks up a package, so it has to be
        // a package name; an unknown one throws NameNotFoundException. metaData is null when the
        // application entry declares no meta-data, and getString then fails. Both failures
        // propagate through throws Exception, and a missing key returns null.
        ApplicationInfo app = context.getPackageManager().getApplicationInfo(className, PackageManager.GET_META_DATA);
        Bundle bundle = app.metaData;
        String screenId = bundle.getString("GENERIC_ACTIVITY_SCREEN_ID");
        return screenId;
    }

    /**
     * Keeps a pending-feed counter as a string in the CommonProperties row keyed
     * PENDING_FEED_COUNT. true increments it and false resets it to "0"; in either case a missing
     * row is inserted holding "1" or "0". Only the first matching row is read or written. Any
     * failure is logged and swallowed, including a stored value that is not a number, so callers
     * cannot tell whether the count changed.
     */
    public void handleCommonPropertiesUpdateForFeed(boolean isUpdate) {
        try {
            AbstractDao commonPropertiesDao = DAORegistry.getInstance().getDAO(CommonProperties.class.getName());
            String pendingFeedCountKey = "PENDING_FEED_COUNT";
            // The key is a fixed constant with no quotes in it, so it is placed straight into the
            // template, and the resulting text is used as a raw WHERE clause.
            String qryByCommonPropsKey = QueryConstants.QRY_BY_COMMON_PROPS_KEY.replaceAll(QueryConstants.KEY_PLACEHOLDER, pendingFeedCountKey);
            List<CommonProperties> commonPropertiesList = commonPropertiesDao.queryBuilder().where(new WhereCondition.StringCondition(qryByCommonPropsKey)).list();
            // Now lets handle update case
            if (isUpdate) {
                Log.d("LOG", "UPDATE case of common properties for FEED");
                if (commonPropertiesList != null && commonPropertiesList.size() != 0) {
                    // Update count
                    CommonProperties commonProperty = commonPropertiesList.get(0);
                    String pendingFeedCountInString = commonProperty.getValue();
                    Log.d("LOG", "PUT case of CommonProperties for " + pendingFeedCountKey + " key in UPDATE CASE and " + pendingFeedCountKey +  " got is " + commonProperty.getValue());
                    // A missing value is treated as "1" before incrementing
                    if (pendingFeedCountInString == null) {
                        pendingFeedCountInString = "1";
                    }
                    // For example, a stored "4" becomes 5 and is written back as "5", while a null
                    // value, taken as "1", is written back as "2". parseInt throws on non-numeric
                    // text, which lands in the catch and leaves the row unchanged.
                    int pendingFeedCountInInt = Integer.parseInt(pendingFeedCountInString) + 1;

                    pendingFeedCountInString = "" + pendingFeedCountInInt;
                    commonProperty.setValue(pendingFeedCountInString);
                    Log.d("LOG", "PUT case of CommonProperties for " + pendingFeedCountKey + " key in UPDATE CASE and " + pendingFeedCountKey +  " being set to " + commonProperty.getValue());
                    // Writes the whole entity back by its key. lastUpdatedTime keeps its loaded
                    // value, because only the insert paths set it.
                    commonPropertiesDao.update(commonProperty);
                } else {
                    // Means no entry is there in the database
                    Log.d("LOG", "POST case of CommonProperties for " + pendingFeedCountKey + " key");
                    CommonProperties commonProperty = new CommonProperties();
                    commonProperty.setKey(pendingFeedCountKey);
                    commonProperty.setValue("1");
                    // A newly inserted row carries the current time in epoch milliseconds.
                    commonProperty.setLastUpdatedTime(System.currentTimeMillis());
                    commonPropertiesDao.insert(commonProperty);
                }
            } else { // Lets handle clear case
                Log.d("LOG", "CLEAR case of common properties for FEED");
                if (commonPropertiesList != null && commonPropertiesList.size() != 0) {
                    // clear count
                    CommonProperties commonProperty = commonPropertiesList.get(0);
                    // Clearing overwrites the value in place and keeps the row, so a later
                    // increment starts again from "0" and gives "1".
                    commonProperty.setValue("0");
                    commonPropertiesDao.update(commonProperty);
                } else {
                    // Means no entry is there in the database
                    Log.d("LOG", "POST case of CommonProperties for " + pendingFeedCountKey + " key in CLEAR CASE");
                    CommonProperties commonProperty = new CommonProperties();
                    commonProperty.setKey(pendingFeedCountKey);
                    commonProperty.setValue("0");
                    // The clear path also creates the row when it is missing, so the key exists
                    // after either call.
                    commonProperty.setLastUpdatedTime(System.currentTimeMillis());
                    commonPropertiesDao.insert(commonProperty);
                }
            }
        } catch(Exception e) {
            Log.d("LOG", "Exception while updating common properties for Feed case");
        }
    }

    /**
     * Increments or resets the feedCount of the first CampaignTO row whose id matches; a null id
     * returns before any DAO work. When no row matches, nothing is inserted, unlike the
     * CommonProperties counter. Exceptions are logged and swallowed.
     */
    public void handleFeedUpdateOnCampaign(String campaignId, boolean isFeedUpdate) {
        if(campaignId == null) {
            Log.d("LOG", "In handleFeedUpdateOnCampaign(), campaignId is null");
            return;
        }
        try {
            AbstractDao repoCampaignDao = DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
            // Get campaign details matching the campaignId to update feed count
            String qryByCampaignId = QueryConstants.QRY_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId));
            List<CampaignTO> campaignList = repoCampaignDao.queryBuilder().where(new WhereCondition.StringCondition(qryByCampaignId)).list();
            // Now lets update feed count set in the campaign
            if(campaignList != null && campaignList.size() > 0) {
                Log.d("LOG", "In handleFeedUpdateOnCampaignUpdating feed count for campaign with id " + campaignId);
                CampaignTO campaignTO = campaignList.get(0);
                if(isFeedUpdate) {
                    Log.d("LOG", "In handleFeedUpdateOnCampaignUpdating feed count by 1 for campaign with id " + campaignId);
                    if(campaignTO.getFeedCount() == null) {
                        // A null count starts at 1 rather than being incremented, so a row whose
                        // count was never set shows 1 after its first feed.
                        campaignTO.setFeedCount(1);
                    } else {
                        campaignTO.setFeedCount(campaignTO.getFeedCount() + 1);
                    }
                }
                else {
                    Log.d("LOG", "In handleFeedUpdateOnCampaignUpdating feed count to 0 for campaign with id " + campaignId);
                    // Resetting writes 0, not null, so the next increment takes the non-null
                    // branch and gives 1.
                    campaignTO.setFeedCount(0);
                }
                CampaignRespTO campaignRespTO = new CampaignRespTO();
                List<CampaignTO> campaigns = new ArrayList<>();
                campaigns.add(campaignTO);
                campaignRespTO.setResponse(campaigns);
                // Persists the modified count to the campaign table.
                repoCampaignDao.update(campaignTO);
            }
        }
        catch(Exception e) {
            Log.d("LOG", "Exception while doing an update on handleFeedUpdateOnCampaign", e);
        }
    }

    /**
     * Applies the same rules as handleFeedUpdateOnCampaign to EventTO rows and their feedCount. A
     * null id returns early, a missing row is left alone and failures are only logged.
     */
    public void handleFeedUpdateOnEvent(String eventId, boolean isFeedUpdate) {
        if(eventId == null) {
            Log.d("LOG", "In handleFeedUpdateOnEvent(), eventId is null");
            return;
        }
        try {
            AbstractDao repoEventDao = DAORegistry.getInstance().getDAO(EventTO.class.getName());
            // Get event details matching the eventId to update feed count
            String qryByEventId = QueryConstants.QRY_BY_EVENT_ID.replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, sqlLiteralValue(eventId));
            List<EventTO> eventTOList = repoEventDao.queryBuilder().where(new WhereCondition.StringCondition(qryByEventId)).list();
            // Now lets update feed count set in the event
            if(eventTOList != null && eventTOList.size() > 0) {
                Log.d("LOG", "In handleFeedUpdateOnEventUpdating feed count for event with eventId " + eventId);
                EventTO eventTO = eventTOList.get(0);
                if(isFeedUpdate) {
                    Log.d("LOG", "In handleFeedUpdateOnEventUpdating feed count by 1 for event with eventId " + eventId);
                    if(eventTO.getFeedCount() == null) {
                        // A null count starts at 1, matching the campaign case.
                        eventTO.setFeedCount(1);
                    } else {
                        eventTO.setFeedCount(eventTO.getFeedCount() + 1);
                    }
                }
                else {
                    Log.d("LOG", "In handleFeedUpdateOnEventUpdating feed count to 0 for event with eventId " + eventId);
                    eventTO.setFeedCount(0);
                }
                EventRespTO eventRespTO = new EventRespTO();
                List<EventTO> events = new ArrayList<>();
                events.add(eventTO);
                eventRespTO.setResponse(events);
                repoEventDao.update(eventTO);
            }
        }
        catch(Exception e) {
            Log.d("LOG", "Exception while doing an update on handleFeedUpdateOnEvent", e);
        }
    }

    /**
     * Tracks notifyCount on the first matching campaign row: true adds one, with null starting at
     * 1, and false sets 0. A missing row is left alone. There is no null check on campaignId here,
     * so a null id throws inside sqlLiteralValue and the catch only logs it.
     */
    public void handleNotifyUpdateOnCampaign(String campaignId, boolean isNotifyUpdate) {
        try {
            AbstractDao repoCampaignDao = DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
            // Get campaign details matching the campaignId to update notify count
            String qryByCampaignId = QueryConstants.QRY_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId));
            List<CampaignTO> campaignList = repoCampaignDao.queryBuilder().where(new WhereCondition.StringCondition(qryByCampaignId)).list();
            // Now lets update notify count set in the campaign
            if(campaignList != null && campaignList.size() > 0) {
                Log.d("LOG", "In handleNotifyUpdateOnCampaignUpdating notify count for campaign with id " + campaignId);
                CampaignTO campaignTO = campaignList.get(0);
                if(isNotifyUpdate) {
                    Log.d("LOG", "In handleNotifyUpdateOnCampaignUpdating notify count by 1 for campaign with id " + campaignId);
                    if(campaignTO.getNotifyCount() == null) {
                        campaignTO.setNotifyCount(1);
                    } else {
                        campaignTO.setNotifyCount(campaignTO.getNotifyCount() + 1);
                    }
                }
                else {
                    Log.d("LOG", "In handleNotifyUpdateOnCampaignUpdating notify count to 0 for campaign with id " + campaignId);
                    campaignTO.setNotifyCount(0);
                }
                // The update runs only when a row was found; a missing campaign gets no new row.
                repoCampaignDao.update(campaignTO);
            }
        }
        catch(Exception e) {
            Log.d("LOG", "Exception while doing an update on handleNotifyUpdateOnCampaign", e);
        }
    }

    /**
     * Event counterpart of handleNotifyUpdateOnCampaign, with the same increment, reset and
     * failure rules. A null eventId also ends in the catch, through sqlLiteralValue.
     */
    public void handleNotifyUpdateOnEvent(String eventId, boolean isNotifyUpdate) {
        try {
            AbstractDao repoEventDao = DAORegistry.getInstance().getDAO(EventTO.class.getName());
            // Get event details matching the eventId to update notify count
            String qryByEventId = QueryConstants.QRY_BY_EVENT_ID.replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, sqlLiteralValue(eventId));
            List<EventTO> eventList = repoEventDao.queryBuilder().where(new WhereCondition.StringCondition(qryByEventId)).list();
            // Now lets update notify count set in the event
            if(eventList != null && eventList.size() > 0) {
                Log.d("LOG", "In handleNotifyUpdateOnEventUpdating notify count for event with eventId " + eventId);
                EventTO eventTO = eventList.get(0);
                if(isNotifyUpdate) {
                    Log.d("LOG", "In handleNotifyUpdateOnEventUpdating notify count by 1 for event with eventId " + eventId);
                    if(eventTO.getNotifyCount() == null) {
                        eventTO.setNotifyCount(1);
                    } else {
                        eventTO.setNotifyCount(eventTO.getNotifyCount() + 1);
                    }
                }
                else {
                    Log.d("LOG", "In handleNotifyUpdateOnEventUpdating notify count to 0 for event with eventId " + eventId);
                    eventTO.setNotifyCount(0);
                }
                repoEventDao.update(eventTO);
            }
        }
        catch(Exception e) {
            Log.d("LOG", "Exception while doing an update on handleNotifyUpdateOnEvent", e);
        }
    }

    /**
     * Use this method to split an S3 bucket url into its bucket folder and object key.
     *
     * @param s3BucketUrl This is the connection string that you get from evsarel server.
     * @return String[] with the folder part at index 0 and the key at index 1
     */
    public String[] getS3BucketData(String s3BucketUrl) {
        // Null in, null out. The callers below index the result directly, so they check their own
        // argument for null before calling.
        if(s3BucketUrl == null) {
            Log.d("LOG", "s3BucketUrl is null in getS3BucketData");
            return null;
        }
        String[] s3Data = new String[2];
        // Splits at the last slash, so "campaigns/c1/bg.jpg" yields the folder "campaigns/c1" and
        // the key "bg.jpg". A path without a slash makes lastIndexOf return -1, and substring(0,
        // -1) then throws StringIndexOutOfBoundsException. A trailing slash gives an empty key.
        String bucketKey = s3BucketUrl.substring(s3BucketUrl.lastIndexOf('/') + 1, s3BucketUrl.length());
        String bucketName = s3BucketUrl.substring(0, s3BucketUrl.lastIndexOf('/'));
        s3Data[0] = bucketName;
        s3Data[1] = bucketKey;
        return s3Data;
    }

    /**
     * Returns the client cached in S3ClientFactory when one exists, so the uri argument matters
     * only for the first successful build. Otherwise it fetches access and secret keys for the
     * uri, or for the app server tenant when uri is null, logs in, stores the client in the
     * factory and returns the stored instance. Any exception yields null instead of a client.
     */
    public AmazonS3 initStageS3(String uri) {
        AmazonS3 amazonS3 = null;
        try {
            if (S3ClientFactory.getInstance().getStageS3() != null) {
                Log.d("LOG", "returning amazons3 from s3ClientFactory");
                amazonS3 = S3ClientFactory.getInstance().getStageS3();
            } else {
                if(uri == null) {
                    uri = FrameworkUtils.getInstance().getAppServerTenant();
                }

                S3Data s3Data = new S3Data();
                s3Data.setUri(uri);
                // The keys read on the next line come from the object passed in here, so this call
                // is expected to fill that S3Data in place.
                AppS3Data.getInstance().getS3Data(s3Data);
                amazonS3 = Aws3UploadInterfaceImpl.getInstance().login(s3Data.getaKey(), s3Data.getsKey());
                S3ClientFactory.getInstance().setStageS3(amazonS3);
                // Reads the client back from the factory, so this caller gets the same instance
                // that later calls will receive from the cached branch.
                amazonS3 = S3ClientFactory.getInstance().getStageS3();
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception while creating AmazonS3 client", e);
            return null;
        }
        return amazonS3;
    }

    /**
     * This method is used to set background image on the imageView
     * @param context
     * @param imgId This is the id by which image is to be retrieved from server.
     * @param ivBgImage This is where the background image is to be set.
     */
    public void setImgBackground(Context context, String imgId, ImageView ivBgImage) {
        if(context == null || imgId == null || ivBgImage == null) {
            Log.d("LOG", "In AppUtils::setImgBackground(), check params passed, one of the parameters passed are null");
            return;
        }
        // The stored id is split into folder and key, and the folder is appended to the app server
        // bucket. For bucket "b" and id "campaigns/c1/bg.jpg", the URL is signed for bucket
        // "b/campaigns/c1" and key "bg.jpg", in the app server's region.
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        Log.d("LOG", "s3 login = " + s3);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(imgId);
        Log.d("LOG", "s3BucketData[0] is " + s3Data[0] + " s3BucketData[1] is " + s3Data[1]);

        // Fetched anew on every call, unlike the S3 client, which is cached.
        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        String s3SignedUrl = Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());
        // A null signed URL leaves the ImageView untouched and only logs the skip.
        if(s3SignedUrl != null) {
            RequestOptions requestOptions = new RequestOptions();
            // Caches both the source data and the transformed resource on disk.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(new GlideCustomCacheKeyForURL(s3SignedUrl)).apply(requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("LOG", "Glide exception in AppUtils::setImgBackground(), exception = " + e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the loaded drawable on the ImageView itself.
                    return false;
                }
            }).into(ivBgImage);
        } else {
            Log.d("LOG", "In AppUtils::setImgBackground()," +
                    "not setting background image as signed url is null");
        }
    }

    public void setLocalImageToImageView(Context context, String imagePath, ImageView toBeSetImageView) {
        // No null checks here. Glide.with needs a usable context, and the string is loaded as a
        // local path or URI with no S3 signing.
        Glide.with(context).load(imagePath).into(toBeSetImageView);
    }

    /**
     * This method is used to set background image on the imageView
     * @param context
     * @param imgId This is the id by which image is to be retrieved from server.
     * @param ivBgImage This is where the background image is to be set.
     */
    public void setBgImgWithSharedTransition(Context context, String imgId, ImageView ivBgImage, RequestListener glideRequestListener) {
        // Unlike setImgBackground, this method also requires a listener and returns quietly when
        // it is null.
        if(context == null || imgId == null || ivBgImage == null || glideRequestListener == null) {
            Log.d("LOG", "In AppUtils::setBgImgWithSharedTransition(), check params passed, one of the parameters passed are null");
            return;
        }
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(imgId);

        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        String s3SignedUrl = Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());
        if(s3SignedUrl != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The caller's listener receives the load outcome, and its return values decide
            // whether Glide sets the drawable on the view itself.
            Glide.with(context).load(new GlideCustomCacheKeyForURL(s3SignedUrl)).listener(glideRequestListener).
                    apply(requestOptions).into(ivBgImage);
        } else {
            Log.d("LOG", "In AppUtils::setBgImgWithSharedTransition()," +
                    "not setting background image as signed url is null");
        }
    }

    /**
     * This method is used to set a circular image on the imageView
     * @param context
     * @param imgId This is the id by which image is to be retrieved from server.
     * @param ivBgImage This is where the image is to be set.
     */
    public void setCircularProfilePic(Context context, String imgId, ImageView ivBgImage, int heightInDp, int widthInDp) {
        // Returns quietly when the context, id or view is null; the size arguments are plain ints
        // and are not checked.
        if(context == null || imgId == null || ivBgImage == null) {
            Log.d("LOG", "In AppUtils::setImgBackground(), check params passed, one of the parameters passed are null");
            return;
        }
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        Log.d("LOG", "s3 login = " + s3);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(imgId);
        Log.d("LOG", "s3BucketData[0] is " + s3Data[0] + " s3BucketData[1] is " + s3Data[1]);

        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        String s3SignedUrl = Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());

        // The view is resized to the requested dp converted to pixels before the signed URL is
        // checked, so the size changes even when no image is loaded. The view must already have
        // layout params, which it gets once it belongs to a layout.
        ivBgImage.getLayoutParams().height = dpToPx(heightInDp, context);
        ivBgImage.getLayoutParams().width = dpToPx(widthInDp, context);
        if(s3SignedUrl != null) {
            Log.d("LOG", "signedUrl is not null");
            // centerCrop scales and crops the bitmap to fill the view bounds, and the circle is
            // then cut from that filled frame.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            // thumbnail(0.1f) first shows a copy at one tenth of the target size while the full
            // bitmap loads, and asBitmap gives setResource a Bitmap to wrap.
            Glide.with(context)
                    .asBitmap()
                    .load(new GlideCustomCacheKeyForURL(s3SignedUrl))
                    .thumbnail(0.1f)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(ivBgImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The bitmap is wrapped in a RoundedBitmapDrawable marked circular, so
                            // the view shows a circle. The drawable's resources come from the
                            // framework's stored context, not from the context argument.
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(FrameworkUtils.getInstance().getContext().getResources(), resource);
                            roundedBitmapDrawable.setCircular(true);
                            ivBgImage.setImageDrawable(roundedBitmapDrawable);
                        }
                    });
        } else {
        Log.d("LOG", "In AppUtils::setImgBackground()," +
                "not setting background image as signed url is null");
        }
    }

    /**
     * Multiplies by display density and rounds to the nearest pixel: 48 dp at density 2.75 gives
     * 132 px, and 3 dp at 1.5 gives 4.5, which rounds to 5.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float)dp * density);
    }

    public S3Data getS3DataForAppServer() {
        // Each call builds a fresh S3Data for the app server tenant. Callers read its bucket name
        // and region, which getS3Data is expected to fill on the object passed in.
        String uri = FrameworkUtils.getInstance().getAppServerTenant();
        S3Data s3Data = new S3Data();
        s3Data.setUri(uri);
        AppS3Data.getInstance().getS3Data(s3Data);
        return s3Data;
    }

    /**
     * Resolves the stored path to a signed S3 URL in the same way as the image helpers and hands
     * it to the TextureVideoView. Returns early on a null url or a null signed URL. The context
     * must be an Activity, because its window format is changed.
     */
    public void setTextureVideoView(Context context, String url, TextureVideoView textureVideoView) {
        if(url == null) {
            Log.d("LOG", "videoUrl is null in setTextureVideoView");
            return;
        }
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        Log.d("LOG", "s3 login = " + s3);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(url);
        Log.d("LOG", "s3BucketData[0] is " + s3Data[0] + " s3BucketData[1] is " + s3Data[1]);

        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        String s3SignedUrl = Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());

        if(s3SignedUrl == null) {
            Log.d("LOG", "In AppUtils::setTextureVideoView(), not setting video as signed url is null");
            return;
        }
        Uri videoUri = Uri.parse(s3SignedUrl.toString());
        Log.d("LOG", "Url is s3Url =" + s3SignedUrl.toString());

        Window window = ((Activity)(context)).getWindow();
        // Switches the Activity's window to PixelFormat.TRANSPARENT before the URI is set; the
        // setting stays on the window after this method returns.
        window.setFormat(PixelFormat.TRANSPARENT);
        textureVideoView.setVideoURI(Uri.parse(videoUri.toString()));
    }

    /**
     * A scratch value shared on the singleton: whatever one caller stores is what any later
     * getTempCampaignId call returns until it is replaced. No synchronisation guards it.
     */
    private String tempCampaignId = null;

    public String getTempCampaignId() {
        return tempCampaignId;
    }

    public void setTempCampaignId(String tempCampaignId) {
        this.tempCampaignId = tempCampaignId;
    }

    /**
     * Returns the signed URL for the stored video path, or null when the path is null or signing
     * yields null. The method builds the URL only and does not open the video.
     */
    public String getVideoGrabFrameUrl(String url) {
        if(url == null) {
            Log.d("LOG", "videoUrl is null in setTextureVideoView");
            return null;
        }
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        Log.d("LOG", "s3 login = " + s3);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(url);
        Log.d("LOG", "s3BucketData[0] is " + s3Data[0] + " s3BucketData[1] is " + s3Data[1]);

        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        return Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());
    }

    /**
     * Follows the same steps as setTextureVideoView, but feeds a UniversalVideoView. The context
     * must again be an Activity.
     */
    public void setThirdPartyVideoPlayer(Context context, String url, UniversalVideoView universalVideoView) {
        if(url == null) {
            Log.d("LOG", "videoUrl is null in setTextureVideoView");
            return;
        }
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        Log.d("LOG", "s3 login = " + s3);
        String[] s3Data = AppUtils.getInstance().getS3BucketData(url);
        Log.d("LOG", "s3BucketData[0] is " + s3Data[0] + " s3BucketData[1] is " + s3Data[1]);

        S3Data s3DataForAppServer = getS3DataForAppServer();

        String bucketName = s3DataForAppServer.getBucketName()+"/"+s3Data[0];

        String s3SignedUrl = Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, bucketName, s3Data[1], s3DataForAppServer.getBucketRegion());

        if(s3SignedUrl == null) {
            Log.d("LOG", "In AppUtils::setThirdPartyVideoPlayer(), not setting video as signed url is null");
            return;
        }
        Uri videoUri = Uri.parse(s3SignedUrl.toString());
        Log.d("LOG", "Url is s3Url =" + s3SignedUrl.toString());

        Window window = ((Activity)(context)).getWindow();
        window.setFormat(PixelFormat.TRANSPARENT);
        universalVideoView.setVideoURI(Uri.parse(videoUri.toString()));
    }

    public void playLocalVideo(Context context,String url, UniversalVideoView universalVideoView) {
        // Plays the URL as given, with no S3 signing. A null url throws from Uri.parse, and the
        // context must be an Activity for the window cast.
        Uri videoUri = Uri.parse(url);
        Window window = ((Activity)(context)).getWindow();
        window.setFormat(PixelFormat.TRANSPARENT);
        universalVideoView.setVideoURI(videoUri);
    }

    // Lets request user for permission here
    public void requestPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                Log.d("LOG", "user previously clicked on deny permission");
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        requestCode);
            } else {

                // No explanation needed, we can request the permission.
                Log.d("LOG", "requesting permission ");
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        requestCode);
            }
        }
    }

    /**
     * True only for PERMISSION_GRANTED; a denied permission and every other state give false.
     */
    public boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    /**
     * dbTO is the DAORegistry key, a class name, and only selects which database to use. qry runs
     * as raw SQL, and the result is the number of rows its cursor holds. A SELECT COUNT(*) query
     * therefore returns 1, not the count, so the query must select the rows themselves. The result
     * is 0 if the cursor is null or already closed.
     */
    public long getRecordsInDBCount(String dbTO, String qry) {
        AbstractDao abstractDao = DAORegistry.getInstance().getDAO(dbTO);
        Database database = abstractDao.getDatabase();

        Cursor cursor = database.rawQuery(qry, null);
        long dbRecordsCount = 0;
        if (cursor != null && !cursor.isClosed()) {
            dbRecordsCount = cursor.getCount();
            cursor.close();
        }
        return dbRecordsCount;
    }

    /**
     * time is epoch milliseconds and is unboxed, so null throws. The pattern is applied in the
     * default locale and time zone, and an invalid pattern throws IllegalArgumentException.
     */
    public String getTimeAndDate(Long time, String pattern) {
        String date = new SimpleDateFormat(pattern).format(new Date(time));
        return date;
    }

    /**
     * Logs the row count and every row of each local table in turn, loading each table fully into
     * memory. Catching Throwable means the first failure ends the dump, and the tables after it
     * are not logged.
     */
    public void showAllDBTables() {
        try {
            AbstractDao userDao = DAORegistry.getInstance().getDAO(User.class.getName());
            Log.d("LOG", "LXL User Table, rowsCount = " + userDao.count() + "\n");
            List<User> users = userDao.queryBuilder().list();
            for(User user:users) {
                Log.d("LOG", user + "\n");
            }

            AbstractDao stageUserDao = DAORegistry.getInstance().getDAO(StageUser.class.getName());
            Log.d("LOG", "StageUser Table, rowsCount = " + stageUserDao.count() + "\n");
            List<StageUser> stageUsers = stageUserDao.queryBuilder().list();
            for(StageUser stageUser:stageUsers) {
                Log.d("LOG", stageUser + "\n");
            }

            AbstractDao participatingCampaignDao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
            Log.d("LOG", "ParticipatingCampaigns Table, rowsCount = " + participatingCampaignDao.count() + "\n");
            List<ParticipatingCampaign> participatingCampaigns = participatingCampaignDao.queryBuilder().list();
            for(ParticipatingCampaign participatingCampaign:participatingCampaigns) {
                Log.d("LOG", participatingCampaign + "\n");
            }

            AbstractDao campaignTODao = DAORegistry.getInstance().getDAO(CampaignTO.class.getName());
            Log.d("LOG", "Campaign Table, rowsCount = " + campaignTODao.count() + "\n");
            List<CampaignTO> campaignTOS = campaignTODao.queryBuilder().list();
            for(CampaignTO campaignTO:campaignTOS) {
                Log.d("LOG", campaignTO + "\n");
            }

            AbstractDao eventTODao = DAORegistry.getInstance().getDAO(EventTO.class.getName());
            Log.d("LOG", "Event Table, rowsCount = " + eventTODao.count() + "\n");
            List<EventTO> eventTOS = eventTODao.queryBuilder().list();
            for(EventTO eventTO:eventTOS) {
                Log.d("LOG", eventTO + "\n");
            }

            AbstractDao roundTODao = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            Log.d("LOG", "Round Table, rowsCount = " + roundTODao.count() + "\n");
            List<RoundTO> roundTOS = roundTODao.queryBuilder().list();
            for(RoundTO roundTO:roundTOS) {
                Log.d("LOG", roundTO + "\n");
            }

            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            Log.d("LOG", "CityInstSummary Table, rowsCount = " + cityInstSummaryDao.count() + "\n");
            List<CityInstSummary> cityInstSummaries = cityInstSummaryDao.queryBuilder().list();
            for(CityInstSummary cityInstSummary:cityInstSummaries) {
                Log.d("LOG", cityInstSummary + "\n");
            }

            AbstractDao institutionDao = DAORegistry.getInstance().getDAO(Institution.class.getName());
            Log.d("LOG", "Institution Table, rowsCount = " + institutionDao.count() + "\n");
            List<Institution> institutions = institutionDao.queryBuilder().list();
            for(Institution institution:institutions) {
                Log.d("LOG", institution + "\n");
            }

            AbstractDao campaignTermsTODao = DAORegistry.getInstance().getDAO(CampaignTermsTO.class.getName());
            Log.d("LOG", "CampaignTerms Table, rowsCount = " + campaignTermsTODao.count() + "\n");
            List<CampaignTermsTO> campaignTermsTOS = campaignTermsTODao.queryBuilder().list();
            for(CampaignTermsTO campaignTermsTO:campaignTermsTOS) {
                Log.d("LOG", campaignTermsTO + "\n");
            }

            AbstractDao scheduleDao = DAORegistry.getInstance().getDAO(Schedule.class.getName());
            Log.d("LOG", "Schedule Table, rowsCount = " + scheduleDao.count() + "\n");
            List<Schedule> schedules = scheduleDao.queryBuilder().list();
            for(Schedule schedule:schedules) {
                Log.d("LOG", schedule + "\n");
            }

            AbstractDao feedTimelineDao = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());
            Log.d("LOG", "FeedTimeline Table, rowsCount = " + feedTimelineDao.count() + "\n");
            List<FeedTimeline> feedTimelines = feedTimelineDao.queryBuilder().list();
            for(FeedTimeline feedTimeline:feedTimelines) {
                Log.d("LOG", feedTimeline + "\n");
            }

            AbstractDao galleryDao = DAORegistry.getInstance().getDAO(Gallery.class.getName());
            Log.d("LOG", "Gallery Table, rowsCount = " + galleryDao.count() + "\n");
            List<Gallery> galleries = galleryDao.queryBuilder().list();
            for(Gallery gallery:galleries) {
                Log.d("LOG", gallery + "\n");
            }

            AbstractDao albumDao = DAORegistry.getInstance().getDAO(AlbumFeed.class.getName());
            Log.d("LOG", "Album Table, rowsCount = " + albumDao.count() + "\n");
            List<AlbumFeed> albums = albumDao.queryBuilder().list();
            for(AlbumFeed album:albums) {
                Log.d("LOG", album + "\n");
            }

            AbstractDao feedbackConfigDao = DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName());
            Log.d("LOG", "FeedbackConfig Table, rowsCount = " + feedbackConfigDao.count() + "\n");
            List<FeedbackConfig> feedbackConfigs = feedbackConfigDao.queryBuilder().list();
            for(FeedbackConfig feedbackConfig:feedbackConfigs) {
                Log.d("LOG", feedbackConfig + "\n");
            }

            AbstractDao winnerConfigDao = DAORegistry.getInstance().getDAO(WinnerConfig.class.getName());
            Log.d("LOG", "WinnerConfig Table, rowsCount = " + winnerConfigDao.count() + "\n");
            List<WinnerConfig> winnerConfigs = winnerConfigDao.queryBuilder().list();
            for(WinnerConfig winnerConfig:winnerConfigs) {
                Log.d("LOG", winnerConfig + "\n");
            }

            AbstractDao feedbackResultDao = DAORegistry.getInstance().getDAO(FeedbackModResult.class.getName());
            Log.d("LOG", "FeedbackResult Table, rowsCount = " + feedbackResultDao.count() + "\n");
            List<FeedbackModResult> feedbackResults = feedbackResultDao.queryBuilder().list();
            for(FeedbackModResult feedbackResult:feedbackResults) {
                Log.d("LOG", feedbackResult + "\n");
            }

            AbstractDao winnerResultDao = DAORegistry.getInstance().getDAO(WinnerModResult.class.getName());
            Log.d("LOG", "WinnerResult Table, rowsCount = " + winnerResultDao.count() + "\n");
            List<WinnerModResult> winnerResults = winnerResultDao.queryBuilder().list();
            for(WinnerModResult winnerResult:winnerResults) {
                Log.d("LOG", winnerResult + "\n");
            }
        } catch(Throwable e) {
            Log.d("LOG", "Exception in AppUtils::showAllDBTables() = ", e);
        }
    }

    public boolean isValidMobileNum(String mobileNum) {
        // matches() requires the whole string to fit Patterns.PHONE, which allows an optional
        // leading plus, spaces, dots, dashes and bracketed groups. A null argument throws.
        if (Patterns.PHONE.matcher(mobileNum).matches()) {
            return true;
        }
        else
            return false;
    }

    public boolean isValidEmail(String target) {
        // Whole-string match against Patterns.EMAIL_ADDRESS; a null argument throws
        // NullPointerException.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Subscribes this device to FCM topics in four steps, in order: the current stage user's
     * unique subscriber id, each non-null campaignId in CampaignTenant, each distinct topic city
     * from CityInstSummary, and each non-null schedule id. subscribeToTopic runs asynchronously
     * and its Task is not observed, so failed subscriptions are not reported here. An exception
     * anywhere stops the remaining steps and is only logged.
     */
    public void registerToFCM() {
        try {
            String ccUserId = AppSharedPrefHandler.getInstance().getStageUserInUse();
            StageUser stageUser = AppUtils.getInstance().getStageUser(ccUserId);
            // A missing user or subscriber id skips only this topic; the campaign, city and
            // schedule topics are still attempted.
            if (stageUser != null && stageUser.getTopicUniqueSubscriberId() != null) {
                String toeplitzHashedSubscriberId = stageUser.getTopicUniqueSubscriberId();
                Log.d("LOG", "In AppUtils::registerToFCM(), Subscribing to topic " + toeplitzHashedSubscriberId + " for user " + stageUser.getName());
                FirebaseMessaging.getInstance().subscribeToTopic(toeplitzHashedSubscriberId);
            } else {
                Log.d("LOG", "In registerToFCM(), stageUser is null, or stageUser " +
                        "unique subscriber id is null. Not registering for StageUser UniqueSubscriberId");
            }

            // Subscribe to every campaign known through CampaignTenant
            AbstractDao campaignTenantDao = DAORegistry.getInstance().getDAO(CampaignTenant.class.getName());
            List<CampaignTenant> campaignTenantList = campaignTenantDao.loadAll();
            for (CampaignTenant campaignTenant : campaignTenantList) {
                if (campaignTenant.getCampaignId() != null) {
                    Log.d("LOG", "In AppUtils::registerToFCM(), Subscribing to campaignId = " + campaignTenant.getCampaignId());
                    FirebaseMessaging.getInstance().subscribeToTopic(campaignTenant.getCampaignId());
                }
            }

            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());

            String qry = QueryConstants.QRY_DISTINCT_TOPIC_CITIES_FROM_CITY_INST_SUMMARY;
            Cursor cursor = cityInstSummaryDao.getDatabase().rawQuery(qry, null);
            // CursorConversionFactory turns the raw cursor into city names. For an empty list the
            // message is logged and the loop below does nothing.
            List<String> city = CursorConversionFactory.getInstance().getTopicCitiesFromCityInstSummary(cursor);
            if (city == null || city.size() < 1) {
                Log.d("LOG", "In AppUtils::registerToFCM(), cityList is null, or cityList.size() < 1, not registering for cities");
            }
            for(String cityName:city) {
                Log.d("LOG", "In AppUtils::registerToFCM(), Subscribing to city = " + cityName);
                // Null entries are skipped, although the log line above still prints them.
                if(cityName != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(cityName);
                }
            }

            AbstractDao scheduleDao = DAORegistry.getInstance().getDAO(Schedule.class.getName());
            List<Schedule> schedules = scheduleDao.loadAll();
            for (Schedule schedule : schedules) {
                // Schedule ids are used directly as topic names.
                if (schedule.getId() != null) {
                    Log.d("LOG", "In AppUtils::registerToFCM(), Subscribing to scheduleId = " + schedule.getId());
                    FirebaseMessaging.getInstance().subscribeToTopic(schedule.getId());
                }
            }

        } catch (Exception e) {
            Log.d("LOG", "Exception in AppUtils::registerToFCM() = ", e);
        }
    }

    /**
     * Returns null for a null id, for no matching row or on any exception; otherwise returns the
     * first matching StageUser.
     */
    public StageUser getStageUser(String ccUserId) {
        StageUser stageUser = null;
        try {
            if (ccUserId == null) {
                Log.d("LOG", "In AppUtils::getStageUser(), ccUserId is null");
                return null;
            }

            AbstractDao stageUserDAO = DAORegistry.getInstance().getDAO(StageUser.class.getName());
            String qryByStageUserId = QueryConstants.QRY_BY_STAGE_USER_ID.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(ccUserId));
            List<StageUser> stageUserList = stageUserDAO.queryBuilder().where(new WhereCondition.StringCondition(qryByStageUserId)).list();
            if (stageUserList != null && stageUserList.size() >= 1) {
                stageUser = stageUserList.get(0);
            } else {
                Log.d("LOG", "In AppUtils::getStageUser(), stageUserList is null or stageUserList.size() < 1");
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in AppUtils::getStageUser() = ", e);
        }
        return stageUser;
    }

    /**
     * Trims the URL and downloads the bitmap on a background task; a null url throws before the
     * task starts. The work is asynchronous, so the image appears after this method returns.
     */
    public void getMapImage(String mapUrl, ImageView mapImageView) {
        Log.d("LOG", "getMapImage: called");
        DownloadImageTask d = new DownloadImageTask(mapImageView);
        d.execute(mapUrl.trim());
    }

    /**
     * Non-static inner AsyncTask. doInBackground opens the URL stream and decodes it off the main
     * thread, and onPostExecute runs on the main thread to set the result.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            Log.d("LOG", "doInBackground: called");
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            // try-with-resources closes the stream whether decoding succeeds or fails, and any
            // exception leaves the bitmap null.
            try (InputStream in = new URL(urldisplay).openStream()) {
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.d("LOG", "doInBackground: Exception ..", e);
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            // A null bitmap from a failed download clears the ImageView's current image.
            bmImage.setImageBitmap(result);
            bmImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Looks up the CityInstSummary row for the campaign, the city and the current stage user.
     * Returns true only when that row's mainCC equals the ordinal of IS_MAIN_CC.TRUE; no row, or
     * any exception, gives false.
     */
    public boolean getIsMainCC(String campaignId, String city) {
        boolean isMainCC = false;
        try {
            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            // All three values go through sqlLiteralValue before they replace their placeholders.
            // The stage user id is read from preferences at call time.
            String qry = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.
                    replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId)).
                    replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(city)).replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER,
                    sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));
            List<CityInstSummary> cityInstSummaryList = cityInstSummaryDao.queryBuilder().where(new WhereCondition.StringCondition(qry)).list();
            if (cityInstSummaryList == null || cityInstSummaryList.size() < 1) {
                Log.d("LOG", "Did not get isMainCC or isChelaCC info for given campaignId = " +
                        campaignId + ", city = " + city + ", and stageUserId = " +
                        AppSharedPrefHandler.getInstance().getStageUserInUse());
                return isMainCC;
            }

            CityInstSummary cityInstSummary = cityInstSummaryList.get(0);
            if (cityInstSummary.getMainCC() == AppConstants.IS_MAIN_CC.TRUE.ordinal())
                isMainCC = true;
            else
                isMainCC = false;
        } catch (Exception e) {
            Log.d("LOG", "Exception in AppUtils::getIsMainCC() = ", e);
        }
        return isMainCC;
    }

    /**
     * Runs the same lookup as getIsMainCC but compares customCC with the ordinal of
     * IS_CUSTOM_CC.TRUE. It also falls back to false.
     */
    public boolean getIsCustomCC(String campaignId, String city) {
        boolean isCustomCC = false;
        try {
            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            String qry = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.
                    replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId)).
                    replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(city)).replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER,
                    sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));
            List<CityInstSummary> cityInstSummaryList = cityInstSummaryDao.queryBuilder().where(new WhereCondition.StringCondition(qry)).list();
            if (cityInstSummaryList == null || cityInstSummaryList.size() < 1) {
                Log.d("LOG", "Did not get isMainCC or isChelaCC info for given campaignId = " +
                        campaignId + ", city = " + city + ", and stageUserId = " +
                        AppSharedPrefHandler.getInstance().getStageUserInUse());
                return isCustomCC;
            }

            CityInstSummary cityInstSummary = cityInstSummaryList.get(0);
            if (cityInstSummary.getCustomCC() == AppConstants.IS_CUSTOM_CC.TRUE.ordinal())
                isCustomCC = true;
            else
                isCustomCC = false;
        } catch (Exception e) {
            Log.d("LOG", "Exception in AppUtils::getIsCustomCC() = ", e);
        }
        return isCustomCC;
    }

    public Notification getNotification(String content, Intent intent) {
        // Shows content in an expandable BigTextStyle under the app display name; tapping opens
        // the given intent, and the notification then dismisses itself. On Android O and above the
        // notificationManager field must already be set.
        Context context = FrameworkUtils.getInstance().getContext();
        // Every call uses request code 1 and only FLAG_IMMUTABLE. When a matching PendingIntent already
        // exists, Android returns it unchanged. Extras are not part of that match, so the existing
        // intent keeps its original extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1 /* Request code */,
                intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = null;
        Uri defaultSoundUri = null;
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(FrameworkUtils.getInstance().getAppDisplayName())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content)).setContentText(content)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.stage_cc))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setLights(Color.CYAN, 1000, 650)
                .setSound(defaultSoundUri);

        // From Android O the channel's settings govern lights, vibration and sound, not the
        // builder's. Creating a channel whose id already exists does not change its importance,
        // lights or vibration, so edits to these values take effect only where the channel is
        // being created for the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("STAGE_CC_NOTIFICATIONS", "STAGE_CC_NOTIFICATIONS", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds, beginning with a
            // 100 ms wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId("STAGE_CC_NOTIFICATIONS");
            getInstance().getNotificationManager().createNotificationChannel(notificationChannel);
        }
        return mBuilder.build();
    }

    /**
     * Schedules one RTC_WAKEUP alarm for each time in the list, each a broadcast to
     * NotificationPublisher with the list index as its request code. A second call reuses codes
     * 0..n-1, so its alarms replace the earlier ones with the same index. Times already past fire
     * as soon as they are set, and a null or empty list does nothing.
     */
    public void firePendingNotification(List<Long> pastFireTimes, Context context) {
        //schedule pending notification
        if (pastFireTimes != null && pastFireTimes.size() >= 1) {
            for (int i = 0; i < pastFireTimes.size(); i++) {
                int notificationId = i;
                // The intents differ only by request code and carry no extras, so the receiver
                // cannot tell which time fired. FLAG_IMMUTABLE states mutability, which newer
                // Android versions require for a PendingIntent.
                PendingIntent broadcastIntent = PendingIntent.getBroadcast(context, notificationId, new Intent(context, NotificationPublisher.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, pastFireTimes.get(i), broadcastIntent);
            }
        }
    }

    /**
     * A plainer notification carrying the given text as its content. It has no content intent, so
     * tapping opens nothing, and no channel id is set on the builder.
     */
    public Notification notifyUser(String title) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Context context = FrameworkUtils.getInstance().getContext();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(FrameworkUtils.getInstance().getAppDisplayName())
                .setContentText(title).setSmallIcon(R.mipmap.stage_cc)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.stage_cc))
                .setAutoCancel(true)
                .setLights(Color.CYAN, 1000, 650)
                .setSound(defaultSoundUri);
        return mBuilder.build();
    }

    /**
     * Records a failed upload as one FeedTimeline row marked FEED_UPLOAD_STATE.FAILED and holding
     * the ids and bucket path passed in. The row is wrapped in a FeedTimelineResp and written
     * through the framework's local DB operation with "PUT". The literal 58 appears both as the
     * row's toId and as that call's second argument. Exceptions are logged through Timber.
     */
    public void writeFailedFeedJobStateToFeedTable(int transNum, String campaignId, String eventId, String roundId, String topicCity, String institutionId, String feedArtifactsBucketPath) {
        try {
            FeedTimeline feedTimeline = new FeedTimeline();
            feedTimeline.setTransNum(transNum);
            feedTimeline.setToId(58);
            feedTimeline.setUploadStatus(AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal());
            feedTimeline.setCampaignId(campaignId);
            feedTimeline.setEventId(eventId);
            feedTimeline.setRoundId(roundId);
            feedTimeline.setTopicCity(topicCity);
            feedTimeline.setInstitutionId(institutionId);
            feedTimeline.setFeedArtifactsBucketPath(feedArtifactsBucketPath);
            List<FeedTimeline> feedTimelines = new ArrayList<>();
            feedTimelines.add(feedTimeline);
            FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
            feedTimelineResp.setResponse(feedTimelines);
            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
        } catch (Exception e) {
            Timber.e(e, "Exception in AppUtils::writeFailedFeedJobStateToFeedTable()");
        }
    }

    /*
     * Converts the MongoDB id received to a Long taken from its last
     * 6 hex characters. The other parts are parsed only to validate the id.
     */
    public Long getRandomNumberFromMongoDBId(String mongoDbId) {
        // The input needs at least 24 characters, otherwise substring throws
        // StringIndexOutOfBoundsException, and a non-hex character in any of the four slices
        // throws NumberFormatException. An id ending in "0000ff" returns 255, and results range
        // from 0 to 16777215.
        Long random1 = Long.parseLong(mongoDbId.substring(0, 8), 16);
        Long random2 = Long.parseLong(mongoDbId.substring(8, 14), 16);
        Long random3 = Long.parseLong(mongoDbId.substring(14, 18), 16);
        Long random4 = Long.parseLong(mongoDbId.substring(18, 24), 16);
        return random4;
    }

    /**
     * Reverse-geocodes the coordinates and returns the first address line of the single requested
     * result. An empty result list makes get(0) throw, which the catch turns into a null return;
     * geocoder I/O errors and null coordinates are also caught and give null.
     */
    public String getAddressFromLatLng(Double latitude, Double longitude) {
        String address = null;
        try {
            Geocoder geocoder = new Geocoder(FrameworkUtils.getInstance().getContext(), Locale.getDefault());
            List<Address> locations = geocoder.getFromLocation(latitude, longitude, 1);
            if (locations != null) {
                Address location = locations.get(0);
                address = location.getAddressLine(0);
                Timber.d("AppUtils::getAddressFromLatLng() address = %s", address);
            }

        } catch (Exception e) {
            Timber.e(e, "Exception in AppUtils::getAddressFromLatLng()");
        }
        return address;
    }
}
