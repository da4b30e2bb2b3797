/*
 * Holds the SQL text for the app's local tables, built once at class initialization from three
 * kinds of pieces: column names read from the DAO Properties classes, '#…#' placeholder tokens,
 * and a few enum values from AppConstants. Most strings are WHERE-clause bodies with no SELECT
 * keyword, while others are complete SELECT statements, and a few stop mid-clause and need text
 * appended. The tokens stay in the built strings verbatim, so a caller has to replace each one
 * with a real value before handing the text to the database. Later fields are built from earlier
 * ones, so declaration order matters.
 */
package com.evsarel.stage.cc.utils;

import com.evsarel.stage.cc.daos.AlbumFeedDao;
import com.evsarel.stage.cc.daos.CCCampaignTopicsDao;
import com.evsarel.stage.cc.daos.CampaignTODao;
import com.evsarel.stage.cc.daos.CampaignTenantDao;
import com.evsarel.stage.cc.daos.CampaignTermsTODao;
import com.evsarel.stage.cc.daos.CityInstSummaryDao;
import com.evsarel.stage.cc.daos.CommonPropertiesDao;
import com.evsarel.stage.cc.daos.CustomCCOnboardConfigDao;
import com.evsarel.stage.cc.daos.CustomCCOnboardModResultTODao;
import com.evsarel.stage.cc.daos.EventTODao;
import com.evsarel.stage.cc.daos.EventTimelineTODao;
import com.evsarel.stage.cc.daos.FeedTimelineDao;
import com.evsarel.stage.cc.daos.FeedbackConfigDao;
import com.evsarel.stage.cc.daos.FeedbackModResultDao;
import com.evsarel.stage.cc.daos.GalleryDao;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.daos.MediaModuleTODao;
import com.evsarel.stage.cc.daos.MediaTODao;
import com.evsarel.stage.cc.daos.ParticipantTODao;
import com.evsarel.stage.cc.daos.ParticipatingCampaignDao;
import com.evsarel.stage.cc.daos.ReportModuleDao;
import com.evsarel.stage.cc.daos.RoundTODao;
import com.evsarel.stage.cc.daos.SParticipantTODao;
import com.evsarel.stage.cc.daos.ScheduleDao;
import com.evsarel.stage.cc.daos.StageIncarnationDao;
import com.evsarel.stage.cc.daos.StageUserDao;
import com.evsarel.stage.cc.daos.UserCampaignStatusDao;
import com.evsarel.stage.cc.daos.UserDao;
import com.evsarel.stage.cc.daos.UserEventStatusDao;
import com.evsarel.stage.cc.daos.WinnerConfigDao;
import com.evsarel.stage.cc.daos.WinnerModResultDao;

/**
 * Every field is a public static String that is not final, so it can be reassigned at runtime. A
 * template built from another field copied that field's value during class initialization and will
 * not see a later reassignment. Static initializers run in source order, and referring to a field
 * by its simple name before its declaration does not compile. A placeholder or fragment therefore
 * has to stay declared above every template that uses it.
 */
public class QueryConstants {

    /**
     * Substitution tokens: each is literal text embedded in the templates below, and nothing in
     * this class replaces them, so a template still holds e.g. "#CAMP_ID#" until the caller swaps
     * in a value. If tokens are replaced by plain text substitution, no token may be a substring
     * of another, or replacing one would also rewrite part of the other.
     */
    public static String TABLE_NAME_PLACEHOLDER = "#TABLE_NAME#";
    public static String CATEGORY_NAME_PLACEHOLDER = "#CATEGORY_NAME#";
    public static String CAMPAIGN_ID_PLACEHOLDER = "#CAMP_ID#";
    public static String EVENT_ID_PLACEHOLDER = "#EVENT_ID#";
    public static String EVENT_NAME_PLACE_HOLDER = "#EVENT_NAME#";
    public static String USER_ID_PLACEHOLDER = "#USER_ID#";
    public static String EVENT_TIMELINE_ID_PLACEHOLDER = "#EVENTTIMELINE_ID";
    public static String MEDIA_ID_PLACEHOLDER = "#MEDIA_ID";
    public static String PARTICIPANT_ID_PLACEHOLDER = "#PARTICIPANT_ID#";
    /**
     * "#PARTICIPANT_ID#" is not a substring of this token, because the '#' sits before the 'S'
     * here. The two can therefore be substituted in either order without one clobbering the other.
     */
    public static String SPARTICIPANT_ID_PLACEHOLDER = "#SPARTICIPANT_ID#";
    public static String PARTICIPANT_NAME_PLACEHOLDER = "#PARTICIPANT_NAME";
    public static String NAME_REGEX_PLACEHOLDER = "#NAME_REGEX";
    public static String STAGE_USER_ID_PLACEHOLDER = "#STAGE_USER_ID#";
    public static String CITY_PLACEHOLDER = "#CITY#";
    public static String KEY_PLACEHOLDER = "#KEY#";
    /**
     * KEY1 and KEY2 are filled separately in the two-key incarnation templates below. Neither
     * "#KEY_1#" nor "#KEY_2#" contains "#KEY#", so the single-key token never matches inside them.
     */
    public static String KEY1_PLACEHOLDER = "#KEY_1#";
    public static String KEY2_PLACEHOLDER = "#KEY_2#";
    public static String TOID_PLACEHOLDER = "#TOID#";
    public static String INST_ID_PLACEHOLDER = "#INST_ID#";
    public static String ROUND_ID_PLACEHOLDER = "#ROUND_ID#";
    /**
     * The schedule-id token is used well beyond the schedule table: the gallery, feed timeline,
     * album feed and module result templates below are all scoped by it.
     */
    public static String SCHEDULE_ID_PLACEHOLDER = "#SCHEDULE_ID_PLACEHOLDER#";
    /**
     * The schedule-day token is compared against the ScheduleDay column in the day-based
     * templates, but against the ScheduleDate column in QRY_LATER_SCHEDULES.
     */
    public static String SCHEDULE_DAY_PLACEHOLDER = "#SCHEDULE_DATE#";
    public static String FEED_MODULE_ID_PLACEHOLDER = "#FEED_MODULE_ID_PLACEHOLDER#";
    public static String FEED_ID_PLACEHOLDER = "#FEED_ID_PLACEHOLDER#";
    public static String REPORT_MODULE_ID_PLACEHOLDER = "#REPORT_MODULE_ID_PLACEHOLDER#";
    public static String FEEDBACK_CONFIG_ID_PLACEHOLDER = "#FEEDBACK_CONFIG_ID_PLACEHOLDER#";
    public static String FEEDBACK_RES_ID_PLACEHOLDER = "#FEEDBACK_RES_ID_PLACEHOLDER#";
    public static String WINNER_CONFIG_ID_PLACEHOLDER = "#WINNER_CONFIG_ID_PLACEHOLDER#";
    public static String WINNER_RES_ID_PLACEHOLDER = "#WINNER_RES_ID_PLACEHOLDER#";
    public static String MODULE_ATTACH_ID_PLACEHOLDER = "#MODULE_ATTACH_ID_PLACEHOLDER#";
    public static String FEED_TYPE_PLACEHOLDER = "#FEED_TYPE_PLACEHOLDER#";
    public static String GALLERY_ID_PLACEHOLDER = "#GALLERY_ID_PLACEHOLDER#";
    public static String FEED_TRANS_NUM_PLACEHOLDER = "#FEED_TRANS_NUM_PLACEHOLDER#";
    public static String CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER="#CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER#";
    public static String SEARCH_PATTERN_PLACEHOLDER="#SEARCH_PATTERN_PLACEHOLDER#";

    /**
     * Shape shared by most single-column lookups: the column name, " = ", then the token wrapped
     * in double quotes. With u42 substituted this reads <column> = "u42". There is no WHERE
     * keyword, so it only fits where a bare where-clause body is expected.
     */
    public static String QRY_BY_USER_ID = UserDao.Properties.Id.columnName + " = \"" + USER_ID_PLACEHOLDER + "\"";
    /**
     * This campaign-id fragment takes its column name from CampaignTODao, yet it is reused below
     * inside EVENT_TO and CAMPAIGN_TO statements. Those statements rely on each table having a
     * column with that same name.
     */
    public static String QRY_BY_CAMPAIGN_ID = CampaignTODao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_EVENT_ID = EventTODao.Properties.EventId.columnName + " = \""
            + EVENT_ID_PLACEHOLDER + "\"";
    public static String QRY_ROUND_BY_ROUND_ID = RoundTODao.Properties.RoundId.columnName + " = \""
            + ROUND_ID_PLACEHOLDER + "\"";
    /**
     * Two equality tests joined with AND, so both tokens must be substituted. The column names
     * come from two different DAOs but sit in one fragment, so the target table has to carry both
     * names.
     */
    public static String QRY_BY_CAMPAIGN_ID_EVENT_ID = CampaignTODao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + EventTODao.Properties.EventId.columnName + " = \""
            + EVENT_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_CATEGORY_NAME = EventTODao.Properties.CategoryName.columnName + " = \""
            + EVENT_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_TIMELINE_ID = EventTimelineTODao.Properties.TimelineId.columnName + " = \""
            + EVENT_TIMELINE_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_PARTICIPANT_ID = ParticipantTODao.Properties.Id.columnName + " = \""
            + PARTICIPANT_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_SPARTICIPANT_ID = SParticipantTODao.Properties.Id.columnName + " = \""
            + SPARTICIPANT_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_MEDIA_ID = MediaTODao.Properties.EventMediaId.columnName + " = \""
            + MEDIA_ID_PLACEHOLDER + "\"";
    /**
     * Full statement with two tokens, one in the column position and one in the table position.
     * The caller substitutes a column name and a table name rather than a quoted value: X and T
     * give SELECT DISTINCT X FROM T.
     */
    public static String QRY_DISTINCT = "SELECT DISTINCT " + CATEGORY_NAME_PLACEHOLDER
            + " FROM " + TABLE_NAME_PLACEHOLDER;
    /**
     * Embeds QRY_BY_CATEGORY_NAME after WHERE. Whatever token that fragment contains is therefore
     * also a token of this statement and needs the same substitution.
     */
    public static String QRY_BY_EVENT_ID_CATEGORY_NAME = "SELECT " + EventTODao.Properties.EventId.columnName + " FROM EVENT_TO WHERE "
            + QRY_BY_CATEGORY_NAME;
    /**
     * Incomplete statement that stops after "WHERE ( ". The caller must append one or more
     * conditions and a closing parenthesis before it parses. The distinct count comes back in a
     * column aliased EVENTCOUNT.
     */
    public static String QRY_PARTICIPATING_STATUS_USER_EVENT_TBL = "SELECT COUNT ( DISTINCT " +
            UserEventStatusDao.Properties.EventId.columnName + " ) AS EVENTCOUNT FROM USER_EVENT_STATUS WHERE ( ";
    /**
     * Full SELECT of every EVENT_TO column. It holds exactly the same text as
     * QRY_EVENT_NAME_BY_CAMPAIGN_ID, since both wrap QRY_BY_CAMPAIGN_ID the same way.
     */
    public static String QRY_EVENT_NAME = "SELECT * FROM EVENT_TO WHERE " + QRY_BY_CAMPAIGN_ID;
    /**
     * Three stage-user tests against the StageUser, ParticipatingCampaign and UserEventStatus
     * columns. All are filled from the same stage-user token.
     */
    public static String QRY_BY_STAGE_USER_ID = StageUserDao.Properties.Id.columnName + " = \"" + STAGE_USER_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_STAGE_USER_ID_FROM_PARTICIPATING_CAMPAIGNS = ParticipatingCampaignDao.Properties.StageUserId.columnName
            + " = \"" + STAGE_USER_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_STAGE_USER_ID_IN_EVENT_STATUS = UserEventStatusDao.Properties.StageUserId.columnName + " = \"" + STAGE_USER_ID_PLACEHOLDER
            + "\"";
    /**
     * The media-module lookup reuses the media-id token, so one substituted value fills both this
     * fragment and QRY_BY_MEDIA_ID.
     */
    public static String QRY_BY_MEDIA_MODULE_ID = MediaModuleTODao.Properties.Id.columnName + " = \"" + MEDIA_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_COMMON_PROPS_KEY = CommonPropertiesDao.Properties.Key.columnName + " = \"" + KEY_PLACEHOLDER + "\"";
    /**
     * Composite lookup: a row matches only when both the stage user and the campaign match. If
     * only one token is substituted, the other still compares the column against the token text
     * itself.
     */
    public static String QUERY_USER_CAMPAIGN_STATUS_TABLE = UserCampaignStatusDao.Properties.StageUserId.columnName + " = \""
            + STAGE_USER_ID_PLACEHOLDER + "\" AND " + UserCampaignStatusDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QUERY_USER_EVENT_STATUS_TABLE = UserEventStatusDao.Properties.StageUserId.columnName + " = \""
            + STAGE_USER_ID_PLACEHOLDER + "\" AND " + UserEventStatusDao.Properties.EventId.columnName + " = \"" + EVENT_ID_PLACEHOLDER + "\"";
    /**
     * The single-key form tests the primary key and TOID but never SecondaryKey, so rows with any
     * secondary key value match. The double-key form below adds the SecondaryKey test.
     * QRY_STAGE_INCARNATION_BY_TOID_PKID_SKID and QRY_STAGE_INCARNATION_BY_TOID_PKID further down
     * hold the same conditions in a different order.
     */
    public static String QUERY_STAGE_INCARNATION_SINGLE_KEY = StageIncarnationDao.Properties.PrimaryKey.columnName + " = \""
            + KEY1_PLACEHOLDER + "\" AND " + StageIncarnationDao.Properties.ToId.columnName + " = \"" + TOID_PLACEHOLDER + "\"";
    public static String QUERY_STAGE_INCARNATION_DOUBLE_KEY = StageIncarnationDao.Properties.PrimaryKey.columnName + " = \""
            + KEY1_PLACEHOLDER + "\" AND " + StageIncarnationDao.Properties.SecondaryKey.columnName + " = \""
            + KEY2_PLACEHOLDER + "\" AND " + StageIncarnationDao.Properties.ToId.columnName + " = \"" + TOID_PLACEHOLDER + "\"";
    /**
     * Selects a single column, so each result row holds just the feed count. The event-level query
     * after it does the same against EVENT_TO.
     */
    public static String QRY_FEED_COUNT = "SELECT " + CampaignTODao.Properties.FeedCount.columnName + " FROM CAMPAIGN_TO WHERE "
            + QRY_BY_CAMPAIGN_ID;
    public static String QRY_FEED_COUNT_EVENT_LEVEL = "SELECT " + EventTODao.Properties.FeedCount.columnName + " FROM EVENT_TO WHERE "
            + QRY_BY_EVENT_ID;
    /**
     * Ends with a space after FROM, so the caller appends only a table name: appending EVENT_TO
     * gives SELECT * FROM EVENT_TO.
     */
    public static String QUERY_ALL_RECORDS = "SELECT * FROM ";
    /**
     * The value here is fixed at class initialization from getEnumVal() of the ENABLE constant.
     * This fragment therefore has no token and can be used as it is.
     */
    public static String QRY_STAGE_USER_BY_STATUS_ENABLED = StageUserDao.Properties.Status.columnName + " = \""
            + AppConstants.STAGE_USER_STATUS.ENABLE.getEnumVal() + "\"";

    public static String QRY_EVENT_NAME_BY_CAMPAIGN_ID = "SELECT * FROM EVENT_TO WHERE "
            + QRY_BY_CAMPAIGN_ID;

    /**
     * No WHERE clause and no token: returns each campaign id present in CCCAMPAIGN_TOPICS once.
     * The two templates after it narrow first by campaign, then by campaign and event, going from
     * campaign to event ids to round ids.
     */
    public static String QRY_DISTINCT_CAMPAIGN_IDS_FROM_CC_CAMPAIGN_TOPICS="SELECT DISTINCT "
            +CCCampaignTopicsDao.Properties.CampaignId.columnName+" FROM CCCAMPAIGN_TOPICS";
    public static String QRY_DISTINCT_EVENT_IDS_FROM_CC_CAMPAIGN_TOPICS="SELECT DISTINCT "
            +CCCampaignTopicsDao.Properties.EventId.columnName+" FROM CCCAMPAIGN_TOPICS"
            +" WHERE "+CCCampaignTopicsDao.Properties.CampaignId.columnName+" = \""+CAMPAIGN_ID_PLACEHOLDER+"\"";
    public static String QRY_DISTINCT_ROUND_IDS_FROM_CC_CAMPAIGN_TOPICS="SELECT DISTINCT "
            +CCCampaignTopicsDao.Properties.RoundId.columnName+" FROM CCCAMPAIGN_TOPICS"
            +" WHERE "+CCCampaignTopicsDao.Properties.CampaignId.columnName+" = \""+CAMPAIGN_ID_PLACEHOLDER
            +"\" AND "+CCCampaignTopicsDao.Properties.EventId.columnName+" = \""+EVENT_ID_PLACEHOLDER+"\"";
    /**
     * Table names in these statements are literal text while column names come from the DAO.
     * Renaming a table therefore means editing the strings here as well.
     */
    public static String QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY="SELECT DISTINCT "
            +CityInstSummaryDao.Properties.City.columnName+" FROM CITY_INST_SUMMARY WHERE "
            + CityInstSummaryDao.Properties.CampaignId.columnName + " = \""+CAMPAIGN_ID_PLACEHOLDER+"\"";
    public static String QRY_DISTINCT_CITIES_FROM_CITY_INST_SUMMARY="SELECT DISTINCT "
            +CityInstSummaryDao.Properties.City.columnName+" FROM CITY_INST_SUMMARY";
    public static String QRY_DISTINCT_TOPIC_CITIES_FROM_CITY_INST_SUMMARY="SELECT DISTINCT "
            +CityInstSummaryDao.Properties.TopicCityName.columnName+" FROM CITY_INST_SUMMARY";
    /**
     * Despite the SELECT-like name, this is only a where-clause body on campaign id and the CC
     * user id column. The CC user id is filled from the stage-user token.
     */
    public static String QRY_IS_MAIN_CC_FROM_CITY_INST_SUMMARY_BY_CAMPAIGN_ID_AND_STAGE_USER_ID=
            CityInstSummaryDao.Properties.CampaignId.columnName + " = \""+CAMPAIGN_ID_PLACEHOLDER+"\" AND "
            + CityInstSummaryDao.Properties.CcUserId.columnName + " = \""+STAGE_USER_ID_PLACEHOLDER+"\"";
    /**
     * Reuses QRY_BY_EVENT_ID, whose column name comes from EventTODao, against ROUND_TO. Rounds
     * come back by RoundOrder ascending, so the first row has the lowest order value.
     */
    public static String QRY_ROUND_NAME_BY_EVENT_ID="SELECT "+RoundTODao.Properties.Name.columnName+" FROM ROUND_TO"
            +" WHERE "+QRY_BY_EVENT_ID+ " ORDER BY "+ RoundTODao.Properties.RoundOrder.columnName+" ASC";
    /**
     * This fragment carries its own ORDER BY and LIMIT after the conditions, so nothing can be
     * appended after it. It yields at most 25 institutions, highest PkId first.
     */
    public static String QRY_INSTITUTIONS_BY_CAMPAIGN_ID_AND_CITY_FROM_INSTITUTION_TABLE = InstitutionDao.Properties.CampaignId.columnName
            + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + InstitutionDao.Properties.City.columnName + " = \"" + CITY_PLACEHOLDER
            + "\" ORDER BY " + InstitutionDao.Properties.PkId.columnName + " DESC LIMIT 25";
    /**
     * Same filter and ordering as the fragment above, but a full statement with no LIMIT. Every
     * matching row comes back unless paging text is appended at the end.
     */
    public static String QRY_INSTITUTION_PAGINATION = "SELECT * FROM INSTITUTION WHERE "
            + InstitutionDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + InstitutionDao.Properties.City.columnName + " = \"" + CITY_PLACEHOLDER + "\""
            + " ORDER BY " + InstitutionDao.Properties.PkId.columnName + " DESC";
    public static String QRY_CC_TERMS_BY_CAMPAIGN_ID=CampaignTermsTODao.Properties.CampaignId.columnName
            +" = \""+CAMPAIGN_ID_PLACEHOLDER+"\"";
    public static String QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID= CampaignTenantDao.Properties.CampaignId.columnName
            +" = \""+CAMPAIGN_ID_PLACEHOLDER+"\"";
    /**
     * Three equality tests. As in the neighbouring city-summary fragments, the CC user id column
     * is filled from the stage-user token.
     */
    public static String QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY = CityInstSummaryDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + CityInstSummaryDao.Properties.City.columnName + " = \"" + CITY_PLACEHOLDER + "\" AND "
            + CityInstSummaryDao.Properties.CcUserId.columnName + " = \"" + STAGE_USER_ID_PLACEHOLDER + "\"";
    public static String QRY_BY_CAMPAIGN_ID_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY = CityInstSummaryDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND "
            + CityInstSummaryDao.Properties.CcUserId.columnName + " = \"" + STAGE_USER_ID_PLACEHOLDER + "\"";
    /**
     * Narrows to one institution id within a campaign and city, so there are three tokens to
     * substitute.
     */
    public static String QRY_INSTITUTIONS_BY_CAMP_ID_AND_CITY_AND_INST_ID = InstitutionDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + InstitutionDao.Properties.City.columnName + " = \"" + CITY_PLACEHOLDER + "\" AND "
            + InstitutionDao.Properties.InstitutionId.columnName + " = \"" + INST_ID_PLACEHOLDER + "\"";
    /**
     * Schedule lookups by round, by schedule primary id and by campaign; each takes one token.
     */
    public static String QRY_SCHEDULES_BY_ROUND_ID = ScheduleDao.Properties.RoundId.columnName + " = \"" + ROUND_ID_PLACEHOLDER + "\"";
    public static String QRY_SCHEDULES_BY_SCHEDULE_ID = ScheduleDao.Properties.Id.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    public static String QRY_SCHEDULES_BY_CAMPAIGN_ID = ScheduleDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    /**
     * Keeps a schedule for the given campaign, topic city and day only if its state ordinal is
     * none of CHECKED_IN, CHECKED_OUT or SCHEDULE_DONE. A SCHEDULE_ABORT row on that day still
     * matches here, and it also matches the in-progress fragment below. The ordinals are read at
     * class initialization, so reordering those enum constants changes which stored states are
     * excluded.
     */
    public static String QRY_SCHEDULES_BY_SCHEDULE_DAY = ScheduleDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ScheduleDao.Properties.TopicCity.columnName + " = \"" + CITY_PLACEHOLDER + "\" AND "
            + ScheduleDao.Properties.ScheduleDay.columnName + " = \"" + SCHEDULE_DAY_PLACEHOLDER + "\" AND "
            + ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal() + " AND "
            + ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal() + " AND "
            + ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal() + " ORDER BY "
            + ScheduleDao.Properties.PkId.columnName + " DESC";
    /**
     * The OR list is parenthesized so that the campaign and city tests apply to every state.
     * Without the brackets, AND binds first, and a row in one of the later states from any
     * campaign would match. The result has no day filter and is ordered highest PkId first.
     */
    public static String QRY_FOR_INPROGRESS_SCHEUDLES = ScheduleDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ScheduleDao.Properties.TopicCity.columnName + " = \"" + CITY_PLACEHOLDER + "\" AND ("
            + ScheduleDao.Properties.State.columnName + " = " + AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal() + " OR " +
            ScheduleDao.Properties.State.columnName + " = " + AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal() + " OR " +
            ScheduleDao.Properties.State.columnName + " = " + AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal() + " OR " +
            ScheduleDao.Properties.State.columnName + " = " + AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal() + ") ORDER BY "
            + ScheduleDao.Properties.PkId.columnName + " DESC";
    /**
     * Strict greater-than against ScheduleDate, filled with the schedule-day token, so a schedule
     * whose date equals the substituted value is left out. No state is filtered.
     */
    public static String QRY_LATER_SCHEDULES = ScheduleDao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ScheduleDao.Properties.TopicCity.columnName + " = \""
            + CITY_PLACEHOLDER + "\" AND " + ScheduleDao.Properties.ScheduleDate.columnName + " > \"" + SCHEDULE_DAY_PLACEHOLDER + "\" ORDER BY "
            + ScheduleDao.Properties.PkId.columnName + " DESC";
    /**
     * No token, so it can be used as is to pick every round with a feedback module id set. The
     * campaign-scoped version after it adds the campaign test. The winner and custom onboarding
     * pairs below follow the same pattern.
     */
    public static String QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE = RoundTODao.Properties.FeedbackModuleID.columnName + " IS NOT NULL";
    public static String QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID = RoundTODao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + RoundTODao.Properties.FeedbackModuleID.columnName + " IS NOT NULL";
    public static String QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE = RoundTODao.Properties.WinnerModuleID.columnName + " IS NOT NULL";
    public static String QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID = RoundTODao.Properties.CampaignId.columnName + " = \""
            + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + RoundTODao.Properties.WinnerModuleID.columnName + " IS NOT NULL";
    /**
     * Feedback and winner configs are looked up by module attach id through one shared token.
     * QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID uses the same token.
     */
    public static String QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID = FeedbackConfigDao.Properties.ModuleAttachId.columnName
            + " = \"" + MODULE_ATTACH_ID_PLACEHOLDER + "\"";
    public static String QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID = WinnerConfigDao.Properties.ModuleAttachId.columnName
            + " = \"" + MODULE_ATTACH_ID_PLACEHOLDER + "\"";
    public static String QRY_FEED_TIMELINE_BY_FEED_ID = FeedTimelineDao.Properties.Id.columnName + " = \"" + FEED_ID_PLACEHOLDER + "\"";
    /**
     * Drops gallery rows whose MediaType equals the LOCATION ordinal, compared as an unquoted
     * number, and sorts newest CreatedOn first. QRY_ALL_RECORDS_GALLERY_BY_SCHEDULE_ID applies the
     * same filter without ordering.
     */
    public static String QRY_GALLERY_BY_SCHEDULE_ID = "SELECT * FROM GALLERY WHERE " + GalleryDao.Properties.ScheduleId.columnName
            + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND " + GalleryDao.Properties.MediaType.columnName
            + " != " + AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal() + " ORDER BY " + GalleryDao.Properties.CreatedOn.columnName + " DESC";
    public static String QRY_ALL_RECORDS_GALLERY_BY_SCHEDULE_ID = "SELECT * FROM GALLERY WHERE "
            + GalleryDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND "
            + GalleryDao.Properties.MediaType.columnName + " != " + AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal();
    public static String QRY_GALLERY_BY_GALLERY_ID = GalleryDao.Properties.Id.columnName + " = \"" + GALLERY_ID_PLACEHOLDER + "\"";
    /**
     * The album feed for one feed module and one gallery artifact needs both tokens. The next
     * fragment drops the gallery test and returns every album feed of the module.
     */
    public static String QRY_ALBUM_FEED_BY_FEED_MODULE_ID_AND_GALLERY_ID = AlbumFeedDao.Properties.FeedModuleId.columnName + " = \""
            + FEED_MODULE_ID_PLACEHOLDER + "\" AND " + AlbumFeedDao.Properties.GalleryArtifactId.columnName + " = \"" + GALLERY_ID_PLACEHOLDER + "\"";
    public static String QRY_ALBUM_FEED_BY_FEED_MODULE_ID = AlbumFeedDao.Properties.FeedModuleId.columnName + " = \"" + FEED_MODULE_ID_PLACEHOLDER + "\"";
    /**
     * Matches only rows whose MediaType equals the IMAGE ordinal. The video template below is
     * identical except for the VIDEO constant.
     */
    public static String QRY_GALLERY_IMAGE_BY_SCHEDULE_ID = GalleryDao.Properties.ScheduleId.columnName
            + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND "
            + GalleryDao.Properties.MediaType.columnName + " = \"" + AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal() + "\"";
    public static String QRY_GALLERY_VIDEO_BY_SCHEDULE_ID = GalleryDao.Properties.ScheduleId.columnName
            + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND "
            + GalleryDao.Properties.MediaType.columnName + " = \"" + AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal() + "\"";
    /**
     * Result lookups for feedback and winner results, by primary id and by schedule id; each takes
     * one token.
     */
    public static String QRY_FEEDBACK_RESULT_BY_ID = FeedbackModResultDao.Properties.Id.columnName + " = \"" + FEEDBACK_RES_ID_PLACEHOLDER + "\"";
    public static String QRY_FEEDBACK_RESULT_BY_SCHEDULE_ID = FeedbackModResultDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    public static String QRY_WINNER_RESULT_BY_ID = WinnerModResultDao.Properties.Id.columnName + " = \"" + WINNER_RES_ID_PLACEHOLDER + "\"";
    public static String QRY_WINNER_RESULT_BY_SCHEDULE_ID = WinnerModResultDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    /**
     * Per-campaign where-clause bodies, one per table, all filled from the campaign token. One
     * substituted campaign id drives the whole group.
     */
    public static String QRY_EVENTS_BY_CAMPAIGN_ID = EventTODao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_ROUNDS_BY_CAMPAIGN_ID = RoundTODao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_CITY_INST_SUMMARY_BY_CAMPAIGN_ID = CityInstSummaryDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_INSTITUTIONS_BY_CAMPAIGN_ID = InstitutionDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_INSTITUTIONS_BY_CAMPAIGN_ID_AND_CITY = InstitutionDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + InstitutionDao.Properties.City.columnName + " = \"" + CITY_PLACEHOLDER + "\"";
    public static String QRY_PARTICIPATING_CAMPAIGNS_BY_CAMPAIGN_ID = ParticipatingCampaignDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_WINNER_CONFIG_BY_CAMPAIGN_ID = WinnerConfigDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_WINNER_RESULT_BY_CAMPAIGN_ID = WinnerModResultDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_FEEDBACK_CONFIG_BY_CAMPAIGN_ID = FeedbackConfigDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    public static String QRY_FEEDBACK_RESULT_BY_CAMPAIGN_ID = FeedbackModResultDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\"";
    /**
     * Schedule-scoped bodies for the gallery, feed timeline and album feed tables.
     */
    public static String QRY_GALLERY_TABLE_BY_SCHEDULE_ID = GalleryDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    public static String QRY_FEED_TABLE_BY_SCHEDULE_ID = FeedTimelineDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    public static String QRY_ALBUM_FEED_BY_SCHEDULE_ID = AlbumFeedDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    /**
     * FEED_TIMELINE rows of one schedule, newest UpdateTime first, with no limit. The next three
     * variants differ only in ordering and LIMIT: unordered, 25 rows, and 200 rows.
     */
    public static String QRY_FEED_TIMELINE_BY_SCHEDULE_ID = "SELECT * FROM FEED_TIMELINE WHERE " + FeedTimelineDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" ORDER BY " + FeedTimelineDao.Properties.UpdateTime.columnName + " DESC";
    public static String QRY_FEED_TIMELINE_RECORDS_BY_SCHEDULE_ID = "SELECT * FROM FEED_TIMELINE" +
            " WHERE " + FeedTimelineDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\"";
    public static String QRY_FEED_FIRST_PAGE_BY_SCHEDULE_ID = "SELECT * FROM FEED_TIMELINE" +
            " WHERE " + FeedTimelineDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" ORDER BY " + FeedTimelineDao.Properties.UpdateTime.columnName + " DESC LIMIT 25";
    public static String QRY_LIMITED_LATEST_FEEDS_BY_SCHEDULE_ID = "SELECT * FROM FEED_TIMELINE" +
            " WHERE " + FeedTimelineDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" ORDER BY " + FeedTimelineDao.Properties.UpdateTime.columnName + " DESC LIMIT 200";
    /**
     * Up to 200 gallery rows, newest CreatedOn first. Unlike the first-page query below, it does
     * not exclude LOCATION rows.
     */
    public static String QRY_LIMITED_GALLERY_ITEMS_BY_SCHEDULE_ID = "SELECT * FROM "
            + "GALLERY WHERE " + GalleryDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" ORDER BY " + GalleryDao.Properties.CreatedOn.columnName + " DESC LIMIT 200";
    /**
     * First page of 25 gallery rows, newest first, with LOCATION rows excluded.
     */
    public static String QRY_GALLERY_FIRST_PAGE_BY_SCHEDULE_ID = "SELECT * FROM GALLERY" +
            " WHERE " + GalleryDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND " + GalleryDao.Properties.MediaType.columnName + " != " + AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal() +
            " ORDER BY " + GalleryDao.Properties.CreatedOn.columnName + " DESC LIMIT 25";
    /**
     * Album feeds only: FeedType is compared with the ALBUM ordinal, newest UpdateTime first,
     * capped at 200 rows.
     */
    public static String QRY_ALBUM_FEEDS_FROM_FEED_TIMELINE_BY_SCHEDULE_ID = "SELECT * FROM FEED_TIMELINE WHERE " + FeedTimelineDao.Properties.ScheduleId.columnName +
            " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND " + FeedTimelineDao.Properties.FeedType.columnName + " = \"" + AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal() + "\" ORDER BY " + FeedTimelineDao.Properties.UpdateTime.columnName + " DESC LIMIT 200";
    /**
     * Ends with "AND (", so the caller must append the module-id conditions and a closing
     * parenthesis. Without them the statement does not parse.
     */
    public static String QRY_ALBUM_FEED_BY_SCHEDULE_ID_AND_MODULE_IDS = "SELECT * FROM ALBUM_FEED WHERE " +
            AlbumFeedDao.Properties.ScheduleId.columnName + " = \"" + SCHEDULE_ID_PLACEHOLDER + "\" AND (";
    public static String QRY_STAGE_INCARNATION_BY_TOID_PKID_SKID = StageIncarnationDao.Properties.ToId.columnName + " = \"" + TOID_PLACEHOLDER + "\" AND " +
            StageIncarnationDao.Properties.PrimaryKey.columnName + " = \"" + KEY1_PLACEHOLDER + "\" AND " + StageIncarnationDao.Properties.SecondaryKey.columnName + " = \"" + KEY2_PLACEHOLDER + "\"";
    public static String QRY_STAGE_INCARNATION_BY_TOID_PKID = StageIncarnationDao.Properties.ToId.columnName + " = \"" + TOID_PLACEHOLDER + "\" AND " +
            StageIncarnationDao.Properties.PrimaryKey.columnName + " = \"" + KEY1_PLACEHOLDER + "\"";
    /**
     * Like QRY_SCHEDULES_BY_SCHEDULE_DAY, but a full statement with no topic-city test and no
     * ORDER BY. Schedules of every city on that day come back in no guaranteed order.
     */
    public static String RAW_QUERY_FOR_SCHEDULES_BY_SCHEDULE_DAY = "SELECT * FROM SCHEDULE WHERE " +
            ScheduleDao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " +
            ScheduleDao.Properties.ScheduleDay.columnName + " = \"" + SCHEDULE_DAY_PLACEHOLDER + "\" AND " +
            ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal() + " AND " +
            ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal() + " AND " +
            ScheduleDao.Properties.State.columnName + " != " + AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal();
    /**
     * The LIKE pattern is inserted as given and the template adds no % or _ wildcards, so the
     * caller must include them. Substituting %abc% matches names containing abc, while plain abc
     * matches only that exact name.
     */
    public static String INST_SEARCH_LIKE_QUERY="SELECT * FROM INSTITUTION WHERE "+
            InstitutionDao.Properties.City.columnName+" = \""+CITY_PLACEHOLDER+"\" AND "+
            InstitutionDao.Properties.CampaignId.columnName+" = \""+CAMPAIGN_ID_PLACEHOLDER+"\" AND "+
            InstitutionDao.Properties.Name.columnName+" LIKE \""+SEARCH_PATTERN_PLACEHOLDER+"\"";
    /**
     * Lookups by transaction number in FEED_TIMELINE and ALBUM_FEED share one token, so one
     * substitution serves both.
     */
    public static String QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM=FeedTimelineDao.Properties.TransNum.columnName+" = \""+FEED_TRANS_NUM_PLACEHOLDER+"\"";
    public static String QRY_ALBUM_FEED_BY_FEED_TRANS_NUM=AlbumFeedDao.Properties.TransNum.columnName+" = \""+FEED_TRANS_NUM_PLACEHOLDER+"\"";
    /**
     * Rounds with a custom onboarding module id set, either unscoped or limited to one campaign.
     */
    public static String QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_FROM_ROUNDS_TABLE = RoundTODao.Properties.CcOnboardModuleID.columnName + " IS NOT NULL";
    public static String QRY_CUSTOM_CC_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID = RoundTODao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + RoundTODao.Properties.CcOnboardModuleID.columnName + " IS NOT NULL";
    public static String QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID = CustomCCOnboardConfigDao.Properties.ModuleAttachId.columnName + " = \"" + MODULE_ATTACH_ID_PLACEHOLDER + "\"";
    public static String QRY_CUSTOM_CC_ONBOARD_RESULT_BY_ID = CustomCCOnboardModResultTODao.Properties.Id.columnName + " = \"" + CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER + "\"";
    /**
     * AutoSchedule is compared with the ordinal of TRUE_OR_FALSE.TRUE as an unquoted number, so
     * rows holding any other value are skipped. Only round ids are returned.
     */
    public static String QRY_ROUNDS_BY_CAMP_ID_AND_AUTO_SCHEDULE = "SELECT " + RoundTODao.Properties.RoundId.columnName + " FROM ROUND_TO WHERE " +
            RoundTODao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " +
            RoundTODao.Properties.AutoSchedule.columnName + " = " + AppConstants.TRUE_OR_FALSE.TRUE.ordinal();
    /**
     * Custom onboarding results for one schedule, filled from the schedule-id token.
     */
    public static String QRY_CUSTOM_CC_RESULT_BY_SCHEDULE_ID=CustomCCOnboardModResultTODao.Properties.ScheduleId.columnName+" ="+"\""+SCHEDULE_ID_PLACEHOLDER+"\"";
    /**
     * Full EVENT_TO rows for a campaign, with the same AutoSchedule test as the round query above.
     * The next template applies it to ROUND_TO rows of one event.
     */
    public static String QRY_EVENTS_BY_CAMP_ID_AND_AUTO_SCHEDULE = "SELECT * FROM EVENT_TO WHERE " +
            EventTODao.Properties.CampaignId.columnName + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND "+
            EventTODao.Properties.AutoSchedule.columnName+" = "+AppConstants.TRUE_OR_FALSE.TRUE.ordinal();
    public static String QRY_ROUNDS_BY_EVENT_ID_AND_AUTO_SCHEDULE="SELECT * FROM ROUND_TO WHERE "+
            RoundTODao.Properties.EventId.columnName+" = \""+EVENT_ID_PLACEHOLDER+"\" AND "+
            RoundTODao.Properties.AutoSchedule.columnName+" = "+AppConstants.TRUE_OR_FALSE.TRUE.ordinal();
    /**
     * Returns the round id only if that exact round belongs to the given campaign and event and
     * has auto-scheduling set. An empty result means at least one of these four conditions failed.
     */
    public static String QRY_ROUNDS_ID_BY_CAMP_ID_EVENT_ID_ROUND_ID_AND_AUTO_SCHEDULE="SELECT "+RoundTODao.Properties.RoundId.columnName+" FROM "+
            "ROUND_TO WHERE "+
            RoundTODao.Properties.CampaignId.columnName+" = \""+CAMPAIGN_ID_PLACEHOLDER+"\" AND "+
            RoundTODao.Properties.EventId.columnName+" = \""+EVENT_ID_PLACEHOLDER+"\" AND "+
            RoundTODao.Properties.RoundId.columnName+" = \""+ROUND_ID_PLACEHOLDER+"\" AND "+
            RoundTODao.Properties.AutoSchedule.columnName+" = "+AppConstants.TRUE_OR_FALSE.TRUE.ordinal();
    /**
     * The report module row for one round and module id; two tokens.
     */
    public static String QRY_REPORT_MODULE_BY_ROUND_ID_AND_MODULE_ID = ReportModuleDao.Properties.RoundId.columnName
            + " = \"" + ROUND_ID_PLACEHOLDER + "\" AND " + ReportModuleDao.Properties.ModuleId.columnName + " = \""
            + REPORT_MODULE_ID_PLACEHOLDER + "\"";
    /**
     * These report-module fragments select by ModuleType ordinal for FEEDBACK, WINNER and
     * CC_ONBOARD, each in an unscoped and a campaign-scoped form. Reordering REPORTS_MODULE_TYPE
     * changes which rows they match.
     */
    public static String QRY_FEEDBACK_CONFIG_IDS_FROM_REPORT_MODULE = ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.FEEDBACK.ordinal();
    public static String QRY_FEEDBACK_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE = ReportModuleDao.Properties.CampaignId.columnName
            + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.FEEDBACK.ordinal();
    public static String QRY_WINNER_CONFIG_IDS_FROM_REPORT_MODULE = ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.WINNER.ordinal();
    public static String QRY_WINNER_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE = ReportModuleDao.Properties.CampaignId.columnName
            + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.WINNER.ordinal();
    public static String QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_FROM_REPORT_MODULE = ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.CC_ONBOARD.ordinal();
    public static String QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE = ReportModuleDao.Properties.CampaignId.columnName
            + " = \"" + CAMPAIGN_ID_PLACEHOLDER + "\" AND " + ReportModuleDao.Properties.ModuleType.columnName
            + " = " + AppConstants.REPORTS_MODULE_TYPE.CC_ONBOARD.ordinal();

}
