/*
 * Fetches key data from the server and publishes the outcome through EventBus. One lazily created
 * instance starts an LXLDataApiTask whose result is handed to the inner listener. The listener
 * checks the response and picks S3 settings by the reported running mode. It then sets the
 * framework's dev and staging flags, stores the settings in AppS3Data and posts an
 * S3DataTaskCompleteEvent. A failure to start the task also posts FAILED, so subscribers waiting
 * for the event still get one.
 */
package com.evsarel.stage.cc.utils;

import android.util.Log;

import com.evsarel.framework.common.asynctasks.LXLDataApiTask;
import com.evsarel.framework.common.tos.KeyDataRespTO;
import com.evsarel.framework.common.tos.KeyDataTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.S3DataTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.common.events.S3DataTaskCompleteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A Singleton class responsible for downloading S3 data from server
 */
public class S3DataUtils
{
    /**
     * The constructor is private, so the only instance is the one held by the holder below.
     */
    private S3DataUtils() {
    }

    /**
     * Holder class for holding Singleton instance
     */
    private static class LazyFactoryHolder
    {
        /**
         * This is created when getInstance first touches the holder; JVM class initialization runs
         * it once, with no explicit locking.
         */
        private static final S3DataUtils S_3_DATA_UTILS = new S3DataUtils();
    }

    /**
     * Method to provide access to class instance
     * @return
     */
    public static S3DataUtils getInstance() {
        return LazyFactoryHolder.S_3_DATA_UTILS;
    }

    /**
     * Called to download resource S3Data to this device
     */
    public void getS3DataFromServer(String firstTimeDeviceId) {
        try {
            KeyDataTO keyDataTO = new KeyDataTO();
            // Sends a GET whose request object is a freshly built KeyDataTO. The response type
            // name comes from that same object, and the result goes to a new listener instance.
            LXLDataApiTask lxlDataApiTask = new LXLDataApiTask(LXLDataApiTask.LXLDataApiTaskID, FrameworkUtils.getInstance().getContext(),
            new S3DataAsyncTaskListener(), keyDataTO, "GET", null,keyDataTO.getRespToName());

            // The post-execute state is set before execute so it is in place by the time the task
            // finishes.
            lxlDataApiTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            lxlDataApiTask.execute();
        }
        catch (Exception e) {
            Log.d("LOG", "Exception in S3DataUtils::getS3DataFromServer() = ", e);
            // Building or starting the task failed, so the listener will not report; FAILED is
            // posted here instead.
            EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.FAILED.ordinal()));
        }
    }


    /**
     * Posts FAILED for a null response, a wrong task id, an empty list or a missing URI, and
     * SUCCESS otherwise. An exception thrown inside is logged, and FAILED is posted.
     */
    class S3DataAsyncTaskListener extends AsyncTaskCompletedListenerImpl<KeyDataRespTO>
    {
        /**
         * called when the task completes
         * @param taskId
         * @param keyDataRespTO
         */
        @Override
        public void asyncTaskCompleted(int taskId, KeyDataRespTO keyDataRespTO) {
            try {
                // Results tagged with any other task id are rejected the same way as a null
                // response.
                if (keyDataRespTO == null || taskId != LXLDataApiTask.LXLDataApiTaskID) {
                    Log.d("LOG", "In S3DataUtils::S3DataAsyncTaskListener,keyDataRespTO is null or incorrect taskId");
                    EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.FAILED.ordinal()));
                    return;
                }

                // An empty list is treated like a null one, since only the first element is read
                // below.
                if (keyDataRespTO.getResponse() == null || keyDataRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In S3DataUtils::S3DataAsyncTaskListener,keyDataRespTO.getResponse() is null or " +
                            "keyDataRespTO.getResponse().size() < 1 ");

                    EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.FAILED.ordinal()));
                    return;
                }

                // get the S3Data object
                KeyDataTO keyDataTO = (KeyDataTO) keyDataRespTO.getResponse().get(0);

                // A null URI ends the task as FAILED before any running mode, flag or setting is
                // changed.
                if (keyDataTO.getUri() == null) {
                    Log.d("LOG", "In S3DataUtils::S3DataAsyncTaskListener,keyDataTO.getUri() is null");
                    EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.FAILED.ordinal()));
                    return;
                }

                Log.d("LOG", "Got KeyDataTO for uri " + keyDataTO.getUri() + " and runningMode is " +
                        keyDataTO.getRunningMode());

                S3DataTO s3DataTO = null;
                // With a null running mode, the stored mode and flags stay untouched and s3DataTO
                // stays null. SUCCESS is still posted, but no new S3 settings are stored.
                if (keyDataTO.getRunningMode() != null) {
                    // The raw mode string is saved before it is matched, so a value that no branch
                    // below handles is still stored.
                    SharedPreferenceHandler.getInstance().setServerRunningMode(keyDataTO.getRunningMode());

                    // equals is case-sensitive, so "dev" matches no branch and leaves s3DataTO
                    // null.
                    if (keyDataTO.getRunningMode().equals("DEV")) {
                        s3DataTO = keyDataTO.getDevS3Data();
                        FrameworkUtils.getInstance().setDevMode(true);
                        FrameworkUtils.getInstance().setStagingMode(false);
                    }
                    else if (keyDataTO.getRunningMode().equals("EC2")) {
                        s3DataTO = keyDataTO.getEc2S3Data();
                        FrameworkUtils.getInstance().setStagingMode(false);
                        FrameworkUtils.getInstance().setDevMode(false);
                    }
                    else if (keyDataTO.getRunningMode().equals("STAGING")) {
                        // STAGING takes its settings from the dev S3 data, as DEV does, and
                        // differs only in the flags it sets.
                        s3DataTO = keyDataTO.getDevS3Data();
                        FrameworkUtils.getInstance().setStagingMode(true);
                        FrameworkUtils.getInstance().setDevMode(false);
                    }
                }

                // The URI comes from the outer KeyDataTO, while the bucket, region and both keys
                // come from the S3DataTO chosen for the mode.
                if (s3DataTO != null) {
                    S3Data s3Data = new S3Data();
                    s3Data.setUri(keyDataTO.getUri());
                    s3Data.setBucketName(s3DataTO.getBucketName());
                    s3Data.setBucketRegion(s3DataTO.getBucketRegion());
                    s3Data.setaKey(s3DataTO.getAKey());
                    s3Data.setsKey(s3DataTO.getSKey());
                    Log.d("LOG", "Setting S3 data for URI " + keyDataTO.getUri());
                    // The settings are stored before SUCCESS is posted, so subscribers handling
                    // the event find them in place.
                    AppS3Data.getInstance().setS3Data(s3Data);
                }

                // SUCCESS is posted even when no mode matched and nothing was stored.
                EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.SUCCESS.ordinal()));
            }
            catch (Exception e) {
                Log.d("LOG", "Exception in S3DataUtils::S3DataAsyncTaskListener ", e);
                // Any runtime error, such as a ClassCastException when the first response item is
                // not a KeyDataTO, is reported as FAILED.
                EventBus.getDefault().post(new S3DataTaskCompleteEvent(null, S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.FAILED.ordinal()));
            }
        } // end of asyncTaskCompleted method
    } // end of inner class
}
