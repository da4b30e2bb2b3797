/*
 * Holds the app's shared constants and enums: screen and loader ids, Intent and Bundle keys,
 * request codes, job tags, HTTP status codes, user-facing messages, numeric type ids and content
 * URIs under one provider authority. Only STAGE_USER_STATUS has behaviour, pairing each constant
 * with an int. The rest of the work happens at class initialization, where some messages, bucket
 * paths and the Uri fields are built by concatenation. A few fields are non-final statics and act
 * as process-wide mutable state. In several groups two names share one value (CAMPAIGN_TAB_SCREEN
 * and EVENT_LIST_BY_CATEGORY_SCREEN are both 3), so a comparison against one also matches the
 * other.
 */
package com.evsarel.stage.cc.utils;

import android.net.Uri;

/**
 * Every member is static and used as AppConstants.NAME. References to static final primitives and
 * String literals are compile-time constants, which the compiler copies into each calling class,
 * so changing such a value only reaches callers that are recompiled.
 */
public class AppConstants {

    // Screen ids

    public static final int STAGE_USER_DETAILS = 1;

    /**
     * Equal to STAGE_USER_DETAILS (both 1), so code given a bare 1 cannot tell which was meant. A
     * single switch cannot list both as cases, because duplicate case labels do not compile.
     */
    public static final int CAMPAIGN_LIST_SCREEN = 1;
    public static final int CAMPAIGN_DESCRIPTION_SCREEN = 2;
    public static final int CAMPAIGN_TAB_SCREEN = 3;
    /**
     * Shares 3 with CAMPAIGN_TAB_SCREEN, and FEED_SCREEN shares 4 with EVENT_ACTIVITY, so the same
     * one-switch limit applies to each pair.
     */
    public static final int EVENT_LIST_BY_CATEGORY_SCREEN = 3;
    public static final int EVENT_ACTIVITY = 4;
    public static final int FEED_SCREEN = 4;
    public static final int MY_PROFILE_ACCOUNT_SCREEN_ID = 11;
    public static final int CHILD_LIST_SCREEN = 10;
    /**
     * These two are image sizes, not screen ids, even though they sit in this block. Being equal,
     * they give a square 250 by 250 size.
     */
    public static final int CHILD_LIST_HEIGHT = 250;
    public static final int CHILD_LIST_WIDTH = 250;
    /**
     * Only the key text is held here; whatever reads the screen id under this name lives outside
     * this class.
     */
    public static final String SCREEN_ID_IN_MANIFEST = "GENERIC_ACTIVITY_SCREEN_ID";

    public static final String WINNER_LIST = "WINNER_LIST";

    public static final String INTENT_LXLUSER_ID = "INTENT_LXLUSER_ID";
    public static final String INTENT_CAMPAIGN_ID = "INTENT_CAMPAIGN_ID";
    public static final String INTENT_EVENT_ID = "INTENT_EVENT_ID";
    public static final String INTENT_ROUND_ID = "INTENT_ROUND_ID";
    public static final String INTENT_SCHEDULE_ID = "INTENT_SCHEDULE_ID";
    public static final String INTENT_MOBILE_NUM = "INTENT_MOBILE_NUM";
    public static final String INTENT_CAMPAIGN_NAME = "INTENT_CAMPAIGN_NAME";
    public static final String INTENT_CAMP_BG_IMG_URL = "INTENT_CAMP_BG_IMG_URL";
    /**
     * The key text is "USER_TYPE", not the constant's name. The values stored under it are the
     * PARENT and STUDENT strings just below.
     */
    public static final String INTENT_STAGE_USER_TYPE = "USER_TYPE";
    public static final String INTENT_USER_NAME = "INTENT_NAME";
    /**
     * The key text is "SUBSCRIBER_ID", which differs from the constant's name; readers and writers
     * must both go through the constant to match.
     */
    public static final String INTENT_UNIQUE_SUB_ID = "SUBSCRIBER_ID";
    public static final String INTENT_SKIP_SCHEDULE_FIELD = "INTENT_SKIP_SCHEDULE_FIELD";
    public static final String FLAG_COMING_FROM_WHICH_ACTIVITY = "FLAG_COMING_FROM_WHICH_ACTIVITY";
    public static final String INTENT_SEARCH_TO = "INTENT_SEARCH_TO";

    /**
     * Same text as LOGIN_SOURCE_PARENT, so equals() between the two is true even though they
     * belong to different groups.
     */
    public static final String INTENT_STAGE_USER_TYPE_PARENT = "PARENT";
    public static final String  INTENT_STAGE_USER_TYPE_STUDENT = "STUDENT";

    public static final String INTENT_CONTEXT_OBJ = "INTENT_CONTEXT_OBJ";

    /**
     * The int is a request code and the string an extra key; the two share a name stem but are
     * used in different places.
     */
    public static final int ACTIVITY_FOR_RESULT_SHOW_TEAM_MEMBER_VALUE = 1;
    public static final String ACTIVITY_FOR_RESULT_SHOW_TEAM_MEMBER = "ACTIVITY_FOR_RESULT_SHOW_TEAM_MEMBER";

    // Flow flags

    public static final String INTENT_STAGE_USER_ADD_FLOW = "INTENT_STAGE_USER_ADD_FLOW";
    public static final String INTENT_STAGE_USER_ADD_FLOW_FROM_CAMPAIGN_WITH_EVENT = "INTENT_STAGE_USER_ADD_FLOW_FROM_CAMPAIGN_WITH_EVENT";
    /**
     * The three add-flow values 1, 2 and 3 are distinct, so a receiver can branch on them without
     * ambiguity.
     */
    public static final int STAGE_USER_ADD_SYNC_VAL = 1;
    public static final int STAGE_USER_ADD_NO_SYNC_VAL = 2;
    public static final int STAGE_USER_MANUAL_ADD_VAL = 3;

    /**
     * These task values 1 and 2 overlap the add-flow values above, so each group must only be
     * compared with its own members.
     */
    public static final int STAGE_USER_TASK_SHOW_CITY_INSTITUTION_FLOW = 1;
    public static final int STAGE_USER_TASK_SYNC_AND_REGISTER = 2;

    public static final String INTENT_MANUAL_ADD_STAGE_USER = "INTENT_MANUAL_ADD_STAGE_USER";
    public static final String INTENT_NEW_USER = "INTENT_NEW_USER";

    public static final String INTENT_OTP_RECEIVER = "INTENT_OTP_RECEIVER";
    public static final String INTENT_OTP_RECEIVER_OBJECT = "INTENT_OTP_RECEIVER_OBJECT";

    public static final String INTENT_DEMO_USER_OTP = "INTENT_DEMO_USER_OTP";
    public static final String OTP = "OTP";
    /**
     * A fixed phrase to look for in incoming SMS text, paired with the expected sender id below.
     * ENTER_OTP_MANUALLY tells the user the code has four digits.
     */
    public static final String LXL_SMS_GREP_TEXT = "STAGE APP OTP is";
    public static final String LXL_SMS_SENDER = "LXLTEC";

    /**
     * Page numbers start at FIRST_PAGE = 1, not 0. DEFAULT_PAGE_LOAD_COUNT is 8 per load.
     */
    public static final int DEFAULT_PAGE_LOAD_COUNT = 8;
    public static final int FIRST_PAGE = 1;
    /**
     * The job ids and tags in this run are all different strings, so each one names a separate
     * job.
     */
    public static final String STARTUP_JOB_ID = "STARTUP_JOB_ID";
    public static final String PERIODIC_SYNC_JOB_TAG = "PERIODIC_SYNC_JOB_TAG";
    public static final String THREAD_TO_CREATE_STARTUP_SYNC_JOB = "THREAD_TO_CREATE_STARTUP_SYNC_JOB";
    public static final String SYNC_CITY_INST_SUMMARY_JOB_ID = "SYNC_CITY_INST_SUMMARY_JOB_ID";
    public static final String SYNC_INSTITUTIONS_JOB_ID = "SYNC_INSTITUTIONS_JOB_ID";
    public static final String SYNC_ON_AGREE_CAMPAIGN_JOB_ID = "SYNC_ON_AGREE_CAMPAIGN_JOB_ID";

    // Log stuff to console / file

    public static final String LOG_TAG_SQL = "SQL";
    /**
     * The task log tag's text is "REQ_RES", not its constant name, so log filters must use that
     * text.
     */
    public static final String LOG_TAG_TASK = "REQ_RES";
    public static final String LOG_TAG_LOG = "LOG";
    /**
     * The picker request codes 201 and 200 and the camera codes 124 and 123
     * (INTENT_CAMERA_REQ_CODE) are all distinct, so onActivityResult can tell their replies apart.
     */
    public static final int LOCATION_PICKER = 201;
    public static final int VIDEO_PICKER = 200;
    public static final int CAM_IMG_VALUE = 124;
    public static final String CAM_IMG_ACTUAL_PATH = "CAM_IMG_ACTUAL_PATH";


    /**
     * The DB_OPTYPE_* strings further down equal these constant names. For example,
     * OPTYPE.valueOf(DB_OPTYPE_PUT) yields PUT, while valueOf throws IllegalArgumentException for
     * any text that is not an exact name.
     */
    public enum OPTYPE{
        GET,
        POST,
        PUT,
        DELETE
    }

    public enum INNER_OBJECT_ACTION{
        INSERT,
        MODIFY,
        DELETE
    }

    // Responsetos

    public static final String USER_RESP_TO = "UserRespTO";
    /**
     * These hold simple class names without a package, unlike the fully qualified entries in the
     * next block.
     */
    public static final String CAMPAIGN_RESP_TO = "CampaignRespTO";
    public static final String EVENT_RESP_TO = "EventRespTO";
    public static final String STAGE_USER_RESP_TO = "StageUserRespTO";
    public static final String FEED_TIMELINE_RESP_TO = "FeedTimelineRespTO";
    public static final String PARTICIPANT_RESP_TO = "ParticipantRespTO";
    public static final String SPARTICIPANT_RESP_TO = "SParticipantRespTO";
    public static final String USER_CAMPAIGN_STATUS_RESP_TO = "UserCampaignStatusRespTO";
    public static final String STAGE_USER_API = "StageUserApi";

    // Entity value strs by power table

    public static final String USER_TO_CLASS_NAME = "com.evsarel.stage.pre_event.teacher.framework.pojos.User";
    public static final String CAMPAIGN_TO = "CampaignTO";
    public static final String CAMPAIGN_TO_PACKAGE = "com.evsarel.stage.participant.generated.model.CampaignTO";
    /**
     * Not final, so it is ordinary mutable static state. It is not inlined into callers, and any
     * code may reassign it.
     */
    public static String CAMPAIGN_TO_CC = "CAMPAIGN_TO_CC";
    public static final String EVENT_TO = "EventTO";
    public static final String STAGE_USER_PACKAGE = "com.evsarel.stage.common.pojos.StageUser";
    public static final String FEED_TIMELINE_TO = "FeedTimelineTO";
    public static final String PARTICIPANT_TO = "ParticipantTO";
    public static final String SPARTICIPANT_TO = "SParticipantTO";
    public static final String USER_CAMPAIGN_STATUS_ENTITY = "com.evsarel.stage.common.pojos.UserCampaignStatus";
    public static final String USER_EVENT_STATUS_ENTITY = "com.evsarel.stage.common.pojos.UserEventStatus";

    // Entity value str high granularity for feed module (by power table)

    public static final int FEED_FOR_CAMPAIGN_VAL = 1;
    /**
     * The feed values 1 and 2 and the city, institution and class values 1 to 5 form separate
     * groups that reuse the same small numbers.
     */
    public static final int FEED_FOR_EVENT_VAL = 2;
    public static final int LXL_USER_CITY_VAL = 1;
    public static final int STAGE_USER_CITY_VAL = 2;
    public static final int STAGE_USER_INSTITUTION_VAL = 3;
    public static final int STAGE_USER_CLASS_VAL = 4;
    public static final int STAGE_USER_UPDATE_CITY_VAL = 5;

    /**
     * NotificationManager.notify with an id already showing updates that notification instead of
     * adding a new one, so everything posted with 1 shares a single slot.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * The stored key text starts with "S_" rather than matching the constant name.
     */
    public static final String S3_KEYS_SHARED_PREF = "S_KEYS_SHARED_PREF";
    public static final String PARENT_COUNT = "PARENT_COUNT";
    public static final String STUDENT_COUNT = "STUDENT_COUNT";
    public static final String TESTIMONIAL_COUNT = "TESTIMONIAL_COUNT";
    public static final String TEACHER_COUNT = "TEACHER_COUNT";
    public static final String TOTAL_REACHED = "TOTAL_REACHED";
    public static final String PENDING_FEED_COUNT = "PENDING_FEED_COUNT";

    public static final String NEW_FEED_IN_ACTIVITY = "New feed in activity";
    public static final String STAGE_CC_APP_VERSION_KEY = "STAGE_CC_APP_VERSION";
    public static final String STAGE_CC_APP_ID = "STAGE_CC_APP";
    /**
     * A URI prefix that ends in "id=", so an application id has to be appended before it can be
     * opened.
     */
    public static final String PLAY_STORE_URL = "market://details?id=";

    /**
     * Non-final, so it is not a compile-time constant and cannot serve as a switch case label.
     */
    public static int CANNOT_DELETE_TEAM_STATUS_CODE = 1000;

    // Login params to syncadapter
    public static final String CONTENT_AUTHORITY = "com.evsarel.stage.cc.syncadapter.ContentProvider";
    /**
     * Per the comment above, these are sync-adapter login params. CONTENT_AUTHORITY has to equal
     * the provider's declared authorities, and ACCOUNT_TYPE the authenticator's account type, for
     * the framework to pair them. Every Uri at the end of this class is built from
     * CONTENT_AUTHORITY.
     */
    public static final String ACCOUNT_TYPE = "com.evsarel.framework.syncadapter.Authenticator";
    public static final String ACCOUNT = "demo_account";
    /**
     * Non-final, so its value can be replaced at runtime; callers read whatever was last assigned.
     */
    public static String TOPIC_CAMPAIGN_ID = "59b771fdd7d668b18a4c1106";

    public static final String SECURE_PACKAGE = ".secure";
    public static final String SEC_KEY = "REPLACE_WITH_KEY";

    /**
     * The literal 1000 has no L suffix and is widened to long, so it is the same type as the 3000L
     * delete interval. That interval is three times as long.
     */
    public static final long BUTTON_DEBOUNCE_INTERVAL = 1000;
    public static final long DELETE_BUTTON_DEBOUNCE_INTERVAL = 3000L;

    public static final String LONGITUDE = "LONGITUDE";
    public static final String LATITUDE = "LATITUDE";

    // Database stuff

    public static final int DB_PAGE_SIZE = 25;
    /**
     * Prefix and extension are joined around a middle part. For example, a middle part of 3 gives
     * "db_schema_upgrade/db_schema_3.conf".
     */
    public static final String DB_SCHEMA_CONF_FILE = "db_schema_upgrade/db_schema_";
    public static final String CONF_FILE_EXTENSION = ".conf";
    public static final String INSTITUTION_SEARCH_INTENT = "INSTITUTION_SEARCH_INTENT";
    public static final String CLASS_SEARCH_INTENT = "CLASS_SEARCH_INTENT";
    public static final String CITY_SEARCH_INTENT = "CITY_SEARCH_INTENT";
    /**
     * LoaderManager keys loaders by id within one host, so ids must be distinct among loaders
     * started together.
     */
    public static final int CAMPAIGN_TBL_LOADER_ID = 0;
    public static final int EVENT_TBL_LOADER_ID = 1;
    public static final int FEED_TBL_LOADER_ID = 2;
    public static final int SCHOOL_TBL_LOADER_ID = 3;
    /**
     * Equal to FEED_TBL_LOADER_ID (both 2), so the round and feed loaders cannot both be live in
     * the same LoaderManager. initLoader with an id already in use returns the existing loader.
     */
    public static final int ROUND_TBL_LOADER_ID = 2;
    /**
     * Child list loader id is unique param for loader manager to identify this loader.
     */
    public static final int CHILD_LIST_TBL_LOADER_ID = 10;
    /**
     * These 200 and 201 loader ids sit apart from the 0 to 10 table loader ids above.
     */
    public static final int GENERIC_POC_ACTIVITY_1_LOADER_ID = 200;
    public static final int GENERIC_POC_ACTIVITY_2_LOADER_ID = 201;

    // Database operation types

    public static final String DB_OPTYPE_GET = "GET";
    /**
     * Each string matches the same-named OPTYPE constant, which lets a stored operation type
     * round-trip through OPTYPE.valueOf.
     */
    public static final String DB_OPTYPE_PUT = "PUT";
    public static final String DB_OPTYPE_POST = "POST";
    public static final String DB_OPTYPE_DELETE = "DELETE";

    // User campaign status keys
    public enum USER_CAMPAIGN_STATUS_KEY {

        /**
         * name() on these gives "CAMPAIGN_ID" and "EVENT_ID". ordinal() gives 0 and 1, and it
         * changes if the order is edited.
         */
        CAMPAIGN_ID,
        EVENT_ID

    }

    public enum REPORTS_MODULE_TYPE {
        FEEDBACK,
        WINNER,
        CC_ONBOARD,
        ATTENDANCE,
        PRE_SCHEDULE
    }

    /**
     * The FEED_POST_* labels further down are "Success", "Failed" and "Pending" in mixed case.
     * valueOf on those labels throws, so the enum and the labels must be matched with
     * equalsIgnoreCase or an explicit mapping.
     */
    public enum FEED_UPLOAD_STATE{
        PENDING,
        FAILED,
        SUCCESS
    }

    /**
     * The display labels below are "Inprogress", "Today", "Tomorrow" and "Later", which differ in
     * case and spelling from these names.
     */
    public enum SCHEDULE_CATEGORY{
        INPROGRESS,
        TODAY,
        TOMORROW,
        LATER
    }

    public enum ROUND_LEVEL{
        INSTITUTION,
        CITY
    }

    public enum MEDIA_MODULE_SUB_TYPE {
        TEXT_FILE,
        IMAGE,
        VIDEO,
        LOCATION
    }

    public enum FEED_MODULE_TYPE {

        GALLERY,
        QUIZ,
        POLL,
        SURVEY,
        TEXT,
        ALBUM
    }

    public enum MODULE_ATTACH_TYPE {
        FEED,
        ROUND
    }

    /**
     * Display labels exist further down for most of these states. SCHEDULE_DONE is shown as
     * "COMPLETED" and SCHEDULE_ABORT as "ABORTED", so name() cannot stand in for the label.
     */
    public enum  SCHEDULE_STATES{
        YET_TO_SCHEDULE,
        SCHEDULED,
        CHECKED_IN,
        CHECKED_OUT,
        SCHEDULE_DONE,
        CHECKIN_DELAYED,
        SCHEDULE_ABORT
    }

    /**
     * FALSE comes first, so ordinal() is 0 for FALSE and 1 for TRUE. The same holds for
     * IS_CUSTOM_INST, IS_CUSTOM_CC, IS_MAIN_CC, IS_CC_INST_ADD and TRUE_OR_FALSE, and reordering
     * any of them flips the mapping.
     */
    public enum  FEEDBACK_CONFIG_PARAM{
        FALSE,
        TRUE
    }

    public enum IS_CUSTOM_INST {
        FALSE,
        TRUE
    }
    public enum IS_CUSTOM_CC {
        FALSE,
        TRUE
    }
    public enum IS_MAIN_CC {
        FALSE,
        TRUE
    }
    public enum IS_CC_INST_ADD {
        FALSE,
        TRUE
    }

    public enum FEED_TAB {
        CAMPAIGN_FEED,
        EVENT_FEED
    }

    public enum FEED_STATE {
        NO_FEED,
        CAMPAIGN_WITH_FEED
    }

    /**
     * There are thirteen states, and each has a same-named String label further down. Inside this
     * class the bare name INSTITUTION_ADDED refers to that String field, so the enum constant has
     * to be written INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.
     */
    public enum INSTITUTION_CAMPAIGN_STATE {

        INSTITUTION_ADDED,
        INSTITUTION_INVITED_ONCALL,
        MEETING_SCHEDULED,
        MEETING_RESCHEDULED,
        INSTITUTION_INTERESTED,
        INSTITUTION_REJECTED,
        INSTITUTION_NOT_INTERESTED,
        INSTITUTION_CANCELLED,
        INSTITUTION_CONFIRMED,
        EVENT_SCHEDULE_CONFIRMED,
        INSTITUTION_INVITED_ONGROUND,
        INSTITUTION_REGISTERED,
        EVENT_SCHEDULE_EXECUTED

    }

    /**
     * The stored int differs from the ordinal. ENABLE has ordinal 0 but enumVal 1, and DISABLE has
     * ordinal 1 but enumVal 2, so persisting ordinal() instead of getEnumVal() shifts every value
     * by one.
     */
    public enum STAGE_USER_STATUS {
        ENABLE(1),
        DISABLE(2);

        /**
         * Private, and only the constructor assigns it, so each constant keeps the value it was
         * declared with.
         */
        private int enumVal;

        STAGE_USER_STATUS(int enumVal) {
            this.enumVal = enumVal;
        }

        /**
         * Returns 1 or 2; to go from an int back to a constant, callers must scan values() and
         * compare getEnumVal().
         */
        public int getEnumVal() {
            return enumVal;
        }
    }

    public enum EVENT_FEATURE_SUPPORT {
        STUDENT_PARTICIPATE,
        STUDENT_PARTICIPATE_TEACHER_VISIBILITY,
        STUDENT_PARTICIPATE_TEACHER_SHORTLIST,
        STUDENT_PARTICIPATE_ADMIN_SHORTLIST,
        STUDENT_PARTICIPATE_ADMIN_SHORTLIST_TEACHER_VISIBILITY
    }

    public enum EVENT_LISTING_TYPE {
        EVENT_TAG,
        EVENT_NAME
    }

    public enum GET_EVENT_TASK_STATES {
        UPDATE_DB_POST,
        UPDATE_DB_APP_ONBOARDING_STATE
    }

    public enum APP_GENRE {
        ALL,
        STUDENT,
        TEACHER,
        EC
    }

    public enum STAGE_PARTICIPANT_STATES {
        PARTICIPATING,
        FOLLOWING,
        MUTED

    }

    /**
     * Square sizes: 61 for the drawer picture and 50 for the feed picture. The profile sizes
     * further down, 131 and 70, are square as well.
     */
    public static final int DRAWER_PROFILE_PIC_HEIGHT = 61;
    public static final int DRAWER_PROFILE_PIC_WIDTH = 61;

    public static final int FEED_PROFILE_PIC_WIDTH = 50;
    public static final int FEED_PROFILE_PIC_HEIGHT = 50;

    // http stauts codes

    public static final int HTTP_OK = 200;
    /**
     * These are the standard HTTP status codes; 422 is listed after 501 but is an ordinary client
     * error.
     */
    public static final int HTTP_UN_AUTHORIZED = 401;
    public static final int HTTP_NO_ACCESS = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_REQUEST_TIMED_OUT = 408;
    public static final int HTTP_SERVER_ERROR = 500;
    public static final int HTTP_UN_SUPPORTED = 501;
    public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
    /**
     * The two header names differ only in letter case. HTTP header field names are
     * case-insensitive, and HTTP/2 sends them lowercase, so both name the same header.
     */
    public final static String HTTP_HEADER_AUTH = "Authorization";
    public final static String HTTPS_HEADER_AUTH = "authorization";

    // error codes

    public static final int ERROR_CODE_FAILURE = -1;
    /**
     * Failure is -1 and success is 0, so a zero result means success.
     */
    public static final int ERROR_CODE_SUCCESS = 0;

    // error messages

    public static String RESOURCE_NAME_PLACEHOLDER = "#RESOURCE_NAME#";

    /**
     * User-facing status text. The failure messages end by telling the user to check internet and
     * retry.
     */
    public static final String FORM_FEEDBACK_COUNT_POST_FAILED = "Posting form feedback count to server failed, check internet and retry";
    public static final String FEEDBACK_FORM_COUNT_POST_SUCCESS = "Posted form feedback count to server successfully";
    public static final String FEEDBACK_MEDIA_POST_FAILED = "Posting media to server failed, check internet and retry";
    public static final String FEEDBACK_VIDEOS_POST_SUCCESS = "Posted videos media feedback to server successfully";
    public static final String FEEDBACK_PHOTOS_POST_SUCCESS = "Posted photos media feedback to server successfully";
    public static final String WINNER_POST_FAILED = "Posting winner to server failed, check internet and retry";
    public static final String FEEDBACK_WINNERS_POST_SUCCESS = "Posted winners feedback to server successfully";
    public static final String CUSTOM_CC_POST_FAILED = "Posting custom cc to server failed, check internet and retry";
    public static final String FEEDBACK_PARTICIPANTS_POST_SUCCESS = "Posted participants feedback to server successfully";
    public static final String FEEDBACK_PARTICIPANTS_POST_FAILED = "Posting participants to server failed, something went wrong. Check internet and retry. Contact stage admin if problem persists.";
    public static final String INSTITUTION_COORDINATOR_TO = "INSTITUTION_COORDINATOR_TO";

    // error messages - generic UX

    public static final String PROMPT_USER_TO_ENABLE_LOCATION_IN_CAMERA_APP = "Enable location setting in camera app to geotag photos";
    public static final String CURRENT_LOCATION = "Send Current Location";
    public static final String SELECTED_LOCATION = "Send Selected Location";
    public static final String OFFLINE_MODE = "Working in offline mode.";
    public static final String OFFLINE_MODE_ENABLE_INTERNET_TO_UPDATE_GALLERY = "Working in offline mode, enable Internet to update gallery";
    public static final String NO_RESULTS_FOUND = "No Results Found";

    /**
     * These messages embed a support contact inside the literal text, so changing it means editing
     * every message in this group.
     */
    public static final String SOME_THING_WENT_WRONG = "Some thing went wrong. Check internet and retry. If problem persists, contact stage admin (support@stage.example)";
    public static final String GET_S3_DATA_FAILED_MSG = "Getting S3 Data failed. Check internet and try again. If problem persists, contact stage admin (support@stage.example)";
    public static final String GET_STAGE_USER_FAILED_MSG = "Getting StageUser info failed. Check internet and try again. If problem persists, contact stage admin (support@stage.example)";
    public static final String GET_LXL_USER_FAILED_MSG = "Getting LXLUser info failed. Check internet and try again. If problem persists, contact stage admin (support@stage.example)";
    /**
     * Built once at class initialization from RESOURCE_NAME_PLACEHOLDER, which is declared
     * earlier, so the message holds the literal marker "#RESOURCE_NAME#" between the parentheses.
     * Because the placeholder is non-final, reassigning it later does not change this
     * already-built string.
     */
    public static final String APP_ONBOARDING_FAILED_MSG = "AppOnBoarding failed ( " + AppConstants.RESOURCE_NAME_PLACEHOLDER + " ). Check internet and try again. If problem persists, contact stage admin (support@stage.example)";
    /**
     * Same construction as the onboarding message: the marker text sits inside the parentheses
     * until a caller substitutes it.
     */
    public static final String APP_SYNC_FAILED_MSG = "App sync failed ( " + AppConstants.RESOURCE_NAME_PLACEHOLDER + " ). Check internet and try again. If problem persists, contact stage admin (support@stage.example)";

    public static final String NEW_SCHOOL_INFO_SUBMITTED = "School info submitted successfully, will be accessible after admin validation.";
    public static final String INVALID_OTP = "Invalid OTP, Login Failed.";
    public static final String INVALID_MOBILE_NUM = "Invalid Mobile Number";
    public static final String INVALID_COUNTRY_CODE = "Invalid Country Code";
    public static final String MOBILE_NUM_TOO_SHORT = "Mobile Number is too short";
    public static final String MOBILE_NUM_TOO_LONG = "Mobile Number is too long";
    public static final String MOBILE_ALREADY_EXISTS_IN_TEAM = "This mobile number already exists in your team";
    public static final String ENABLE_INTERNET_AND_RETRY = "Enable Internet and retry";
    public static final String ENABLE_INTERNET_TO_DO_CHECKIN = "Enable Internet to do checkin";
    public static final String ENABLE_INTERNET_TO_DO_CHECKOUT = "Enable Internet to send feedback and checkout";
    public static final String ENABLE_INTERNET_TO_ABORT_SCHEDULE = "Enable Internet to abort schedule";
    public static final String ENABLE_INTERNET_FOR_CC_TEAM_MEMBERS = "Enable Internet to view your team members";
    public static final String ENABLE_INTERNET_FOR_INST_STATE_HISTORY = "Enable Internet to view institution state history";

    /**
     * The prompt states a 4 digit code. The two messages after it fall back to manual entry when
     * SMS reading is denied or fails.
     */
    public static final String ENTER_OTP_MANUALLY = "Enter 4 digit OTP manually";
    public static final String SMS_READ_DENIED_BY_USER = "You denied permission to read sms, so please enter the otp manually.";
    public static final String SMS_READ_FAILED = "Could not read sms, so please enter the otp manually.";

    public static final String SYNCING_SCHEDULES_AND_INSTITUTIONS = "Syncing schedules and institutions, check after some time";
    public static final String REFRESHING_INSTITUTIONS = "Please wait. Refreshing institutions.";
    public static final String INST_SYNC_IN_PROGRESS = "Institutions sync in progress, please check after some time.";

    /**
     * These schedule messages are fixed texts and carry no placeholder.
     */
    public static final String CHECK_IN_ALLOWED_ONLY_ON_SCHEDULE_DAY = "Allowed to check-in only on the schedule day";
    public static final String SCHEDULE_CHECKIN_FAILED = "Schedule check-in failed, something went wrong. Check internet and retry. Contact stage admin if problem persists";
    public static final String SCHEDULE_ABORT_FAILED = "Schedule abort failed, something went wrong. Check internet and retry. Contact stage admin if problem persists";
    public static final String CREATING_SCHEDULE_FAILED = "Creating schedule failed, check internet and retry";

    public static final String APP_UPDATE_AVAILABLE_IN_PLAY_STORE = "New Version of StageCC is available. Please do take an update from play store to get the latest version of the app.";

    public static final String CHECK_INTERNET_AND_RERTY = "Check internet and retry. If problem persists, contact stage admin (support@stage.example)";
    public static final String ERROR_CODE_200_OK_BUT_SOME_THING_WENT_WRONG = "Network ok, but some thing went wrong. contact stage admin (support@stage.example)";
    public static final String ERROR_CODE_403_CONTACT_ADMIN = "permission denied, contact stage admin (support@stage.example)";
    public static final String ACCESS_DENIED = "Access Denied, Contact Stage Admin";
    public static final String CAMPAIGN_MODIFIED = "Campaign modified";
    public static final String CAMPAIGN_PUBLISHED = "Campaign published";
    public static final String EVENT_MODIFIED = "Event modified";
    public static final String EVENT_PUBLISHED = "Event published";
    public static final String FEED_TEXT = "FEED_TEXT";
    public static final String MEDIA_MODULE_ID = "MEDIA_MODULE_ID";
    public static final String MEDIA_URL = "MEDIA_URL";
    /**
     * The channel id and the channel's display name are the same text. Notification channels are
     * looked up by id, so changing the id creates a separate channel.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "STAGE_CC_NOTIFICATIONS";
    public static final String NOTIFICATION_CHANNEL_ID = "STAGE_CC_NOTIFICATIONS";
    /**
     * A PendingIntent created with the same request code and an equal Intent is matched to the
     * existing one rather than made new.
     */
    public static final int NOTIFY_PENDING_INTENT_REQ_CODE = 1;
    /**
     * 1000 ms on plus 650 ms off gives one 1650 ms blink cycle.
     */
    public static final int NOTIFY_LIGHT_ON_TIME_MS = 1000;
    public static final int NOTIFY_LIGHT_OFF_TIME_MS = 650;
    /**
     * The hex literal has its top bit set, so as an int it is negative. Treat it as packed bytes,
     * not as a magnitude.
     */
    public static final int NOTIFY_LIGHT_HEX_CODE = 0xFF00FFFF;
    public static final String TODAY_SCHEDULES_NOTIFY_JOB_TAG = "TODAY_SCHEDULES_NOTIFY_JOB_TAG";
    public static final String TOMORROW_SCHEDULES_NOTIFY_JOB_TAG = "TOMORROW_SCHEDULES_NOTIFY_JOB_TAG";

    public static final String OFFLINE_MODE_ENABLE_INTERNET_TO_UPDATE_FEED = "Working in offline mode, enable Internet to see latest feeds/upload pending feeds posted";

    public static final String POST_TEXT_FEED_JOB_ID = "POST_TEXT_FEED_JOB_ID";
    public static final String POST_ARTIFACT_FEED_JOB_ID = "POST_ARTIFACT_FEED_JOB_ID";
    public static final String POST_ALBUM_FEED_JOB_ID = "POST_ALBUM_FEED_JOB_ID";
    /**
     * Caps feed rows at 200, the same cap used for gallery rows.
     */
    public static final int DB_FEED_ROWS_LIMIT = 200;
    /**
     * 58 is a separate number from FEED_TIMELINE_TO_ID (614); the two ids are not interchangeable.
     */
    public static final int FEED_TIMELINE_POJO_ID = 58;

    public static final String FEED_POST_SUCCESS = "Success";
    public static final String FEED_POST_FAILED = "Failed";
    public static final String FEED_POST_PENDING = "Pending";
    public static final int S3_SERVER_VIDEO = 2;
    public final static String FLOW_FLAG = "FLOW_FLAG";
    /**
     * LOGIN_SOURCE_PARENT has the same text as INTENT_STAGE_USER_TYPE_PARENT, so the two compare
     * equal.
     */
    public final static String LOGIN_SOURCE_SELF = "SELF";
    public final static String LOGIN_SOURCE_PARENT = "PARENT";
    public final static String LOGIN_SOURCE_COORDINATOR = "COORDINATOR";
    /**
     * 2 * 60 * 1000L evaluates to 120000, which is two minutes in milliseconds. It is a boxed Long
     * and not a compile-time constant, so compare it after unboxing rather than with == against
     * another Long.
     */
    public final static Long COUNTDOWN_TIME = 2 * 60 * 1000L;
    public final static String INSTITUTION_STATE_TEXT = "INSTITUTION_STATE_TEXT";
    public final static String INSTITUTION_STATE_POSITION = "INSTITUTION_STATE_POSITION";
    public final static String INSTITUTION_CONFIRMED_DATE = "INSTITUTION_CONFIRMED_DATE";
    public final static String CITY_NAME_FROM_STAGE_USER = "CITY_NAME_FROM_STAGE_USER";
    public final static String STATUS_MESSAGE = "STATUS_MESSAGE";

    // Bundle item(s) key constants (keys starting with BUNDLE_).
    public final static String BUNDLE_EVENT_ID = "BUNDLE_EVENT_ID";
    public final static String BUNDLE_FEED_TAB = "FEED_TAB";
    public final static String BUNDLE_IS_CUSTOM_CC = "BUNDLE_IS_CUSTOM_CC";

    /**
     * The INST_ID key text is the same as STAGE_USER_INST_ID's, so both written into one Intent or
     * Bundle leave only the last value.
     */
    public final static String INTENT_CITY_NAME = "CITY_NAME";
    public final static String INTENT_INST_NAME = "INST_NAME";
    public final static String INTENT_INST_ID = "INST_ID";
    // Intent action for calling OTP Receiver.
    public final static String INTENT_FILTER_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    public final static String INST_SYNC_JOB_STATUS = "INST_SYNC_JOB_STATUS";
    public final static String INTENT_CLEAR_FEED_COUNT = "INTENT_CLEAR_FEED_COUNT";
    public final static String LXL_USER_PROFILE_PIC = "lxl_user_profile_pic";
    public final static String STAGE_USER_PROFILE_PIC = "cc_user_profile_pic";

    /**
     * Camera request code 123 sits next to CAM_IMG_VALUE 124, and the two stay distinct.
     */
    public final static int INTENT_CAMERA_REQ_CODE = 123;
    public final static String INTENT_RESULT_TABLE_NAME = "INTENT_RESULT_TABLE_NAME";
    public static final String INSTITUTION_NAME = "INSTITUTION_NAME";
    public static final String INSTITUTION_KEY = "INSTITUTION";
    public static final String CITY_KEY = "CITY";

    public static final String STAGE_USER_ID = "STAGE_USER_ID";
    public static final String STAGE_USER_NAME = "USER_NAME";
    public static final String STAGE_USER_CITY = "USER_CITY";
    public static final String STAGE_USER_SCHOOL = "USER_SCHOOL";
    public static final String STAGE_USER_CLASS = "USER_CLASS";
    public static final String STAGE_USER_SECTION = "USER_SECTION";
    /**
     * The text "INST_ID" is the same as INTENT_INST_ID's, so only one of the two can be carried in
     * a single extras bundle.
     */
    public static final String STAGE_USER_INST_ID = "INST_ID";

    public final static int UPDATE_PROF_PIC_HEIGHT = 131;
    public final static int UPDATE_PROF_PIC_WIDTH = 131;
    public final static int PROF_PIC_HEIGHT_SMALL = 70;
    public final static int PROF_PIC_WIDTH_SMALL = 70;
    public final static String EVENT_BG_URL = "EVENT_BG_URL";
    public final static String CAMPAIGN_NAME = "CAMP_NAME";
    public final static String CAMPAIGN_SUBNAME = "CAMP_SUBNAME";
    public final static String EVENT_ID = "EVENT_ID";
    public final static String EVENT_NAME = "EVENT_NAME";
    public final static String EVENT_CATEGORY_NAME = "EVENT_CATEGORY_NAME";
    public final static String IS_SHARED_ELEMENT = "IS_SHARED_ELEMENT";

    public static final int REQUEST_CODE = 1;
    /**
     * The city, institution and class request codes are 1, 2 and 3, but
     * INTENT_REQUEST_CODE_CITY_USER is also 3. A result with code 3 matches both the class and the
     * city-user name, so one screen should not start both.
     */
    public static final int INTENT_REQUEST_CODE_CITY_STAGE = 1;
    public static final int INTENT_REQUEST_CODE_INSTITUTION_STAGE = 2;
    public static final int INTENT_REQUEST_CODE_CLASS_NAME_STAGE = 3;
    public static final int INTENT_REQUEST_CODE_CITY_USER = 3;
    public static final String INTENT_CITY_DATA = "INTENT_CITY_DATA";
    public static final String INTENT_PASS_STAGE_USER_CITY_NAME = "INTENT_PASS_STAGE_USER_CITY_NAME";
    public static final String INTENT_IS_ADD_INST = "INTENT_IS_ADD_INST";
    public static final String INTENT_INST_CAMPAING_STATE_TO = "INTENT_INST_CAMPAING_STATE_TO";
    public static final String INTENT_IS_INST_STATE_UPDATED = "INTENT_IS_INST_STATE_UPDATED";
    public static final String INTENT_CUSTOM_INST_TO = "INTENT_CUSTOM_INST_TO";
    public static final String INTENT_IS_CUSTOM_INST = "INTENT_IS_CUSTOM_INST";
    public static final String INTENT_INSTITUTION_DATA_ID = "INTENT_INSTITUTION_DATA_ID";
    public static final String INTENT_INSTITUTION_DATA_NAME = "INTENT_INSTITUTION_DATA_NAME";
    public static final String INTENT_INSTITUTION_POJO = "INTENT_INSTITUTION_POJO";
    public static final String INTENT_CLASS_NAME_DATA = "INTENT_CLASS_NAME_DATA";
    public static final String INTENT_CC_CODE = "INTENT_CC_CODE";
    public static final String INTENT_FEEDBACK_CONFIG = "INTENT_FEEDBACK_CONFIG";
    public static final String INTENT_FEEDBACK_CONFIG_ID = "INTENT_FEEDBACK_CONFIG_ID";
    public static final String INTENT_IS_SMS_READ_PERMISSION_DENIED = "INTENT_IS_SMS_READ_PERMISSION_DENIED";
    public static final String INTENT_VALUE_FEED = "INTENT_VALUE_FEED";
    public static final String INTENT_FEED_CAMPID = "INTENT_FEED_CAMPID";
    public static final String INTENT_SMS_RETRIEVER_FAILED = "INTENT_SMS_RETRIEVER_FAILED";
    public static final String INTENT_FEED_POST_TYPE = "INTENT_FEED_POST_TYPE";
    public static final String INTENT_FEEDBACK_POST_TYPE = "INTENT_FEEDBACK_POST_TYPE";
    public static final String INTENT_CUSTOM_CC_ONBOARD_CONFIG = "INTENT_CUSTOM_CC_ONBOARD_CONFIG";
    public static final String INTENT_CUSTOM_CC_ONBOARD_RESULT = "INTENT_CUSTOM_CC_ONBOARD_RESULT";
    public static final String INTENT_WINNER_CONFIG = "INTENT_WINNER_CONFIG";
    public static final String INTENT_SCHEDULE_OBJ = "INTENT_SCHEDULE_OBJ";
    public static final String INTENT_WINNER_MOD_RESULT = "INTENT_WINNER_MOD_RESULT";
    public static final String INTENT_FEED_STATE = "INTENT_FEED_STATE";

    public static final String INTENT_SELECTED_INST = "INTENT_SELECTED_INST";
    public static final String INTENT_DISABLE_CAMPAIGN_INST_STATUS = "INTENT_DISABLE_CAMPAIGN_INST_STATUS";
    public static final String INTENT_IS_MY_CAMPAIGN_LISTING = "INTENT_IS_MY_CAMPAIGN_LISTING";

    public static final String SCHEDULED = "SCHEDULED";
    /**
     * These display labels for INSTITUTION_CAMPAIGN_STATE are non-final, so any code can replace
     * them at runtime. Some drop the INSTITUTION prefix, for example INSTITUTION_INTERESTED shows
     * as "INTERESTED".
     */
    public static String INSTITUTION_ADDED = "INSTITUTION ADDED";
    public static String INSTITUTION_INVITED_ONCALL = "INSTITUTION INVITED (ON CALL)";
    public static String MEETING_SCHEDULED = "MEETING SCHEDULED";
    public static String MEETING_RESCHEDULED = "MEETING RESCHEDULED";
    public static String INSTITUTION_INTERESTED = "INTERESTED";
    public static String INSTITUTION_REJECTED = "REJECTED";
    public static String INSTITUTION_NOT_INTERESTED = "NOT INTERESTED";
    public static String INSTITUTION_CANCELLED = "CANCELLED";
    public static String INSTITUTION_CONFIRMED = "INSTITUTION CONFIRMED";
    public static String EVENT_SCHEDULE_CONFIRMED = "SCHEDULE CONFIRMED";
    public static String INSTITUTION_INVITED_ONGROUND = "INSTITUTION INVITED (ON GROUND)";
    public static String INSTITUTION_REGISTERED = "INSTITUTION REGISTERED";
    public static String EVENT_SCHEDULE_EXECUTED = "EVENT SCHEDULE EXECUTED";
    /**
     * Three fixed reason texts, held as separate constants rather than as a list.
     */
    public static final String REASON_1 = "Not Interested";
    public static final String REASON_2 = "Exams";
    public static final String REASON_3 = "Management No Approved";
    /**
     * The schedule labels: SCHEDULE_DONE reads "COMPLETED", and the category labels use title
     * case.
     */
    public static final String YET_TO_SCHEDULE = "YET TO SCHEDULE";
    public static final String SCHEDULE_DONE = "COMPLETED";
    public static final String INPROGRESS_SCHEDULE = "Inprogress";
    public static final String TODAY_SCHEDULE = "Today";
    public static final String TOMORROW_SCHEDULE = "Tomorrow";
    public static final String SCHEDULE_ABORT = "ABORTED";
    public static final String LATER_SCHEDULE = "Later";
    public static final String SCHEDULE_ABORTED = "Schedule Aborted";
    public static final String INTENT_DELAY_CAMPAIGN_LISTING = "INTENT_DELAY_CAMPAIGN_LISTING";

    /**
     * A non-final int starting at 0, so it is shared mutable state rather than a fixed code.
     */
    public static int EXO_PLAYER_DATA_SOURCE_ERROR = 0;
    public static final String CHECKED_IN = "CHECKED IN";
    public static final String CHECKED_OUT = "CHECKED OUT";
    public static final String KRAYON_TENANT = "tenant-a.example";
    public static final int DB_GALLERY_ROWS_LIMIT = 200;
    /**
     * Both gallery item keys are non-final and can be reassigned at runtime.
     */
    public static String STAGE_CC_GALLERY_ITEM = "STAGE_CC_GALLERY_ITEM";

    public static String STAGE_CC_VIDEO_GALLERY_ITEM="STAGE_CC_VIDEO_GALLERY_ITEM";

    /**
     * The gallery picker codes 10 and 11 are separate from the 200 and 201 picker codes above.
     */
    public static final int STAGE_CC_GALLERY_PICKER = 10;
    public static final int STAGE_CC_VIDEO_GALLERY_PICKER = 11;

    /**
     * The intent values 1 to 3 and the choose values 1 to 3 reuse the same numbers, and
     * LOCAL_VIDEO_VALUE is also 1, so each group is only meaningful within its own use.
     */
    public static final int IMAGE_OR_GALLERY_INTENT_VALUE = 1;
    public static final int VIDEO_INTENT_VALUE = 2;
    public static final int LOCATION_INTENT_VALUE = 3;
    public static final int LOCAL_VIDEO_VALUE = 1;
    public static final int CHOOSE_IMAGE_VALUE = 1;
    public static final int CHOOSE_VIDEO_VALUE = 2;
    public static final int CHOOSE_TESTIMONIAL_VALUE = 3;

    public static final String CHOOSE_MEDIA = "CHOOSE_MEDIA";
    public static final String IMAGE_PICK_COUNT = "IMAGE_PICK_COUNT";
    public static final String VIDEO_PICK_COUNT = "VIDEO_PICK_COUNT";
    public static final String ALBUM_MEDIA = "ALBUM_MEDIA";
    public static final String ALBUM_MEDIA_TRANS_NUM = "ALBUM_MEDIA_TRANS_NUM";
    public static final String FEED_TRANS_NUM = "FEED_TRANS_NUM";
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    /**
     * Both extensions include the leading dot, so they are appended directly to a base name.
     */
    public static final String APPEND_JPG_FILE_FORMAT = ".jpg";
    public static final String APPEND_MP4_FILE_FORMAT = ".mp4";

    /**
     * These are boxed Integer values, not compile-time constants, so they cannot be switch case
     * labels. Compare them with equals or after unboxing.
     */
    public static final Integer SEARCH_INSTITUTION_ACTIVITY = 1;
    public static final Integer CAMPAIGN_INSTITUTION_FRAGMENT = 2;

    /**
     * Nested enums are implicitly static, so the static keyword here has no effect.
     */
    public static enum CAMPAIGN_TYPES_SUPPORTED {

        OTHER,
        SCP,
        SCP_ACTIVATION,
        ACTIVATION,
        CONFERENCE,
        BLAST

    }

    public static enum MODULE_SUPPORTED_APP_TYPES {

        ALL_APPS,
        PARTICIPANT_APP_ONLY,
        CC_APP_ONLY

    }

    public static enum APP_LOGIN_TYPE {

        DEBUG,
        RELEASE

    }

    public static enum TRUE_OR_FALSE {

        FALSE,
        TRUE

    }

    /**
     * A single space rather than an empty string, so isEmpty() is false but trim().isEmpty() is
     * true. It is also non-final.
     */
    public static String INSTITUTION_NOT_FOUNT = " ";

    /**
     * Non-final String holding "PM"; it can be reassigned like the other mutable fields.
     */
    public static String PM = "PM";
    public static enum INSTITUTION_STATE_CHANGE_VALUE{
        ALLOWED,
        NOT_ALLOWED
    }

    public static final Uri USER_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/user");
    public static final Uri CAMPAIGN_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/campaign");
    public static final Uri EVENT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/event");
    public static final Uri ROUND_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/round");
    public static final Uri STAGEUSER_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/stageuser");
    public static final Uri CAMPAIGN_CITIES_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/cityInstSummary");
    public static final Uri CAMPAIGN_INSTITUTIONS_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/institution");
    public static final Uri SCHEDULE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/schedule");
    public static final Uri SCHEDULE_INSTITUTIONS_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/scheduleinstitutions");
    public static final Uri SCHEDULE_COORDINATORS_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/schedulecoordinators");
    public static final Uri FEED_TIMELINE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/feedtimeline");
    public static final Uri GALLERY_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/gallery");
    public static final Uri FEEDBACK_CONFIG_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/feedbackconfig");
    public static final Uri WINNER_CONFIG_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/winnerconfig");
    public static final Uri CAMPAIGN_TENANT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/campaigntenant");

    /**
     * Same pattern as above, here for the winner and feedback result paths.
     */
    public static final Uri WINNER_RESULT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/winnermodresult");
    public static final Uri FEEDBACK_MOD_RESULT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/feedbackmodresult");

    public static final Uri CUSTOM_CC_ONBOARD_CONFIG_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/customcconboardconfig");
    public static final Uri CUSTOM_CC_ONBOARD_RESULT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/customcconboardresult");

    /**
     * The layout is campaigns/<campaign placeholder>/events/<event placeholder>/feed/images, with
     * the two QueryConstants placeholders left in the string.
     */
    public static final String FEED_IMAGES_BUCKET_PATH = "campaigns/" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "/events/" + QueryConstants.EVENT_ID_PLACEHOLDER + "/feed/images";
    /**
     * The same layout as the images path, ending in feed/videos.
     */
    public static final String FEED_VIDEOS_BUCKET_PATH = "campaigns/" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "/events/" + QueryConstants.EVENT_ID_PLACEHOLDER + "/feed/videos";
    // stage bucket path

    public static final String LXL_USERS_BUCKET_PATH = "users/";
    /**
     * Both prefixes end in a slash, so an object name can be appended directly.
     */
    public static final String STAGE_USER_BUCKET_PATH = "ccusers/";

    public static final String EVSAREL_TENANT = "tenant-b.example";
    /**
     * Mutable, and it starts equal to FIRST_PAGE (1). Any code that changes it affects every
     * reader in the process.
     */
    public static int PAGE_NUMBER_SETTER = 1;
    /**
     * Substituting "_" for blanks turns a city such as "New Delhi" into "New_Delhi".
     */
    public static final String TOPIC_CITY_BLANK_REPLACE_STR = "_";

    /**
     * Institutions page in tens, smaller than the general DB_PAGE_SIZE of 25.
     */
    public static final int INSTITUTIONS_DB_PAGE_SIZE = 10;

    /**
     * The message's wording explains why a team delete was refused.
     */
    public static final String CANNOT_DELETE_TEAM_MESSAGE = "Can not delete this team as there are schedules attached to this team";

    public static final int CAMPAIGN_GOAL_CITY_SCOPE_TO_ID = 608;
    public static final int CAMPAIGN_GOAL_INST_SCOPE_TO_ID = 609;
    public static final int CC_CAMPAIGN_TOPICS_TO_ID = 636;

    public final static int GENERIC_POC_ACTIVITY_1 = 100;
    public final static int GENERIC_POC_ACTIVITY_2 = 101;

    /**
     * All type ids in this block are distinct from one another, from FEED_TIMELINE_POJO_ID (58)
     * and from the 608, 609 and 636 ids above. A new id should not reuse any of them.
     */
    public static final int CAMPAIGN_TENANT_TO_ID = 53;
    public static final int ROUND_TO_ID = 618;
    public static final int STAGE_SCHEDULE_TO_ID = 620;
    public static final int CAMPAIGN_TERMS_TO_ID = 55;
    public static final int FEED_TIMELINE_TO_ID = 614;
    public static final int EVENT_TO_ID = 617;
    public static final int PARTICIPANT_TO_ID = 622;
    public static final int SPARTICIPANT_TO_ID = 629;
    public static final int LXL_USER_TO_ID=126;
    public static final int STAGE_USER_TO_ID=633;
    public static final int CAMPAIGN_TO_ID=616;
    public static final int USER_CAMPAIGN_STATUS_TO_ID=634;
    public static final int INSTITUTION_TO_ID = 50;
    public static final int FEEDBACK_CONFIG_POJO_ID = 61;
    public static final int FEEDBACK_CONFIG_TO_ID = 52;
    public static final int FEEDBACK_MOD_RESULT_TO_ID = 56;
    public static final int WINNER_CONFIG_TO_ID = 51;
    public static final int WINNER_MOD_RESULT_TO_ID = 57;
    public static final int CUSTOM_CC_ONBOARD_CONFIG_TO_ID = 59;
    public static final int CUSTOM_CC_ONBOARD_MOD_RESULT_TO_ID = 60;
    public static final int CITY_INSTITUTION_SUMMARY_TO_ID = 54;
    public static final int GALLERY_TO_ID = 655;

}
