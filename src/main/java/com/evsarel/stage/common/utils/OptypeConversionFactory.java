/*
 * Decides whether a transfer object should be sent as a create ("POST") or an update ("PUT") by
 * checking whether a matching row already exists in the local greenDAO database. getOptype
 * switches on the object's type id, casts the object to the class for that id and passes it to one
 * private helper. Each helper gets a DAO from DAORegistry, fills the placeholders of a
 * QueryConstants selection with escaped values taken from the object, and runs the selection as a
 * raw where clause. A non-empty result gives "PUT" and an empty one gives "POST". Helpers return
 * null when the object or a checked field is null or when any step throws, getOptype returns null
 * for ids with no helper, and the single shared instance keeps no state between calls.
 */
package com.evsarel.stage.common.utils;

import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.ParticipantTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.SParticipantTO;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class OptypeConversionFactory {
    /**
     * Private, so the only instance is the one LazyFactoryHolder creates; the class has no fields,
     * so that instance carries nothing from one call to the next.
     */
    private OptypeConversionFactory() {
    }

    /**
     * Returns the holder's instance. The holder class, and with it the instance, is initialized
     * the first time this runs, and the JVM initializes a class only once, so concurrent first
     * calls still get the same object.
     */
    public static OptypeConversionFactory getInstance(){
        return LazyFactoryHolder.optypeConversionFactory;
    }

    /**
     * Prepares a value for substitution through String.replaceAll into a SQL string literal. Each
     * single quote is doubled, so a'b becomes a''b, which SQL reads inside a quoted literal as one
     * quote character. Matcher.quoteReplacement then escapes backslashes and dollar signs, so
     * replaceAll copies them as they are instead of reading $1 as a group reference. A null value
     * throws NullPointerException; every caller runs this inside a try block, so that ends as a
     * null opType.
     */
    private static String escapeSqlValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * Returns "PUT", "POST" or null for the given object, choosing the helper from the type id
     * alone.
     */
    public String getOptype(EvsaRelAndroidTO evsaRelAndroidTO) {
        String opType = null;
        // A missing type id cannot be switched on, so both null cases return null before the
        // switch unboxes the id.
        if (evsaRelAndroidTO == null || evsaRelAndroidTO.getToId() == null) {
            Log.d("LOG", "In OpTypeConversionFactory::getOptype(), evsaRelAndroidTO is null or evsaRelAndroidTO.getToId() is null");
            return opType;
        }
        // Dispatch on the TO type id
        switch (evsaRelAndroidTO.getToId()) {
            case 55: {
                // The cast runs here, outside any try block, so each id must arrive with an
                // instance of the class named in its case; a mismatch throws ClassCastException
                // out of getOptype instead of producing null.
                opType = getOptypeForCampaignTerms((CampaignTermsTO) evsaRelAndroidTO);
                break;
            }
            case 53: {
                opType = getOptypeForCampaignTenant((CampaignTenant)evsaRelAndroidTO);
                break;
            }

            case 126: {
                opType = getOptypeForUser((User) evsaRelAndroidTO);
                break;
            }
            case 616: {
                opType = getOptypeForCampaign((CampaignTO) evsaRelAndroidTO);
                break;
            }
            case 618: {
                opType = getOptypeForRound((RoundTO) evsaRelAndroidTO);
                break;
            }

            case 633: {
                opType = getOptypeForStageUser((StageUser) evsaRelAndroidTO);
                break;
            }

            case 629: {
                opType = getOptypeForSParticipant((SParticipantTO) evsaRelAndroidTO);
                break;
            }
            case 617: {
                opType = getOptypeForEvent((EventTO) evsaRelAndroidTO);
                break;
            }

            case 622: {
                opType = getOptypeForParticipant((ParticipantTO) evsaRelAndroidTO);
                break;
            }

            case 50: {
                opType = getOptypeForInstitution((Institution)evsaRelAndroidTO);
                break;
            }
            case 655: {
                opType = getOptypeForGallery((Gallery)evsaRelAndroidTO);
                break;
            }
            case 614: {
                opType = getOptypeForFeedTimeline((FeedTimeline) evsaRelAndroidTO);
                break;
            }
            // Ids 52 and 61 both map to FeedbackConfig, so either id must come with a
            // FeedbackConfig instance, and both get the same module attach id lookup.
            case 52:
            case 61: {
                opType = getOptypeForFeedbackConfig((FeedbackConfig) evsaRelAndroidTO);
                break;
            }
            case 51: {
                opType = getOptypeForWinnerConfig((WinnerConfig) evsaRelAndroidTO);
                break;
            }

            case 54: {
                opType = getOptypeForCityInstSummary((CityInstSummary) evsaRelAndroidTO);
                break;
            }

            case 620: {
                opType = getOptypeForSchedule((Schedule) evsaRelAndroidTO);
                break;
            }

            case 57: {
                opType = getOptypeForWinnerResult((WinnerModResult) evsaRelAndroidTO);
                break;
            }

            case 56: {
                opType = getOptypeForFeedbackResult((FeedbackModResult)evsaRelAndroidTO);
                break;
            }

            case 59: {
                opType = getOptypeForCustomCCOnboardConfig((CustomCCOnboardConfig) evsaRelAndroidTO);
                break;
            }

            case 60: {
                opType = getOptypeForCustomCCOnboardResult((CustomCCOnboardModResultTO) evsaRelAndroidTO);
                break;
            }

            // Id 58 has no lookup: the method only logs and leaves opType null, so the caller gets
            // null for this id and must know the operation itself.
            case 58: {
                Log.d("LOG", "getOptype method not required as i will always pass the correct opType, i.e either POST or PUT");
                break;
            }

            // Any other id also yields null, with no log line, so an unknown id returns the same
            // value as a failed lookup.
            default: {
                break;
            }
        }
        return opType;
    }




    /**
     * Treats the config as existing when any stored row matches its module attach id, so the
     * module attach id, not the object's own id, is the key. Errors are logged through Timber at
     * error level, while most other helpers log through android.util.Log at debug level.
     */
    private String getOptypeForCustomCCOnboardConfig(CustomCCOnboardConfig customCCOnboardConfig) {
        String opType = null;
        try {
            if (customCCOnboardConfig == null) {
                Timber.d("In getOptypeForCustomCCOnboardConfig(), customCCOnboardConfig is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            // The DAO is chosen by the object's own TO name, so the query runs against whatever
            // DAO DAORegistry holds under that name.
            AbstractDao abstractDao1 = daoRegistry.getDAO(customCCOnboardConfig.getToName());
            // replaceAll reads the placeholder constant as a regular expression and replaces every
            // occurrence, so a selection that names the placeholder twice gets the value twice. A
            // null module attach id throws inside escapeSqlValue and ends in the catch below.
            String selection = QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID.replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
                    escapeSqlValue(customCCOnboardConfig.getModuleAttachId()));
            // The filled string goes into the where clause as raw SQL with no bind parameters,
            // which is why escapeSqlValue must double the quotes first.
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<CustomCCOnboardConfig> qryResultCustomOnboardConfigs = (List<CustomCCOnboardConfig>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            // A null list counts as empty, so the outcome here has two values: "PUT" for one or
            // more matching rows, duplicates included, and "POST" otherwise.
            if (qryResultCustomOnboardConfigs != null && qryResultCustomOnboardConfigs.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            // Any exception leaves opType null, so the caller gets the same null it gets for null
            // input and cannot tell the two apart.
            Timber.e(ex,"Exception in OptypeConversionFactory::getOptypeForCustomCCOnboardConfig()");
        }

        return opType;
    }

    /**
     * Keys the existence check on the result's own id rather than on a module attach id. A null id
     * is not rejected up front; it fails in escapeSqlValue and returns null through the catch.
     */
    private String getOptypeForCustomCCOnboardResult(CustomCCOnboardModResultTO customCCOnboardModResultTO) {
        String opType = null;
        try {
            if (customCCOnboardModResultTO == null) {
                Timber.d("In getOptypeForCustomCCOnboardResult(), customCCOnboardModResultTO is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(customCCOnboardModResultTO.getToName());
            String selection = QueryConstants.QRY_CUSTOM_CC_ONBOARD_RESULT_BY_ID.replaceAll(QueryConstants.CUSTOM_CC_ONBOARD_RESULT_ID_PLACEHOLDER,
                    escapeSqlValue(customCCOnboardModResultTO.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<CustomCCOnboardModResultTO> qryResults = (List<CustomCCOnboardModResultTO>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if (qryResults != null && qryResults.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            Timber.e(ex,"Exception in OptypeConversionFactory::getOptypeForCustomCCOnboardResult()");
        }

        return opType;
    }

    /**
     * Same existence check, keyed on the feedback result's id; errors go to android.util.Log at
     * debug level with the stack trace attached, not to Timber.
     */
    private String getOptypeForFeedbackResult(FeedbackModResult feedbackModResult) {
        String opType = null;
        try {
            if(feedbackModResult == null) {
                Log.d("LOG", "In getOptypeForFeedbackResult(), feedbackModResult is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(feedbackModResult.getToName());
            String selection = QueryConstants.QRY_FEEDBACK_RESULT_BY_ID.replaceAll(QueryConstants.FEEDBACK_RES_ID_PLACEHOLDER, escapeSqlValue(feedbackModResult.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<FeedbackModResult> qryResults = (List<FeedbackModResult>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if(qryResults != null && qryResults.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForFeedbackResult() = ", ex);
        }

        return opType;
    }

    /**
     * Looks up winner results by id: with at least one stored row for that id the result is "PUT",
     * with none it is "POST".
     */
    private String getOptypeForWinnerResult(WinnerModResult winnerModResult) {
        String opType = null;
        try {
            if(winnerModResult == null) {
                Log.d("LOG", "In getOptypeForWinnerResult(), winnerModResult is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(winnerModResult.getToName());
            String selection = QueryConstants.QRY_WINNER_RESULT_BY_ID.replaceAll(QueryConstants.WINNER_RES_ID_PLACEHOLDER, escapeSqlValue(winnerModResult.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<WinnerModResult> scheduleResults = (List<WinnerModResult>)abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if(scheduleResults != null && scheduleResults.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForWinnerResult() = ", ex);
        }

        return opType;
    }

    /**
     * Checks by schedule id. Unlike getOptypeForRound it does not test the id for null before
     * querying, so a null id reaches escapeSqlValue and yields null through the catch.
     */
    private String getOptypeForSchedule(Schedule schedule) {
        String opType = null;
        try {
            if(schedule == null) {
                Log.d("LOG", "In getOptypeForSchedule(), schedule is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(schedule.getToName());
            String selection = QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, escapeSqlValue(schedule.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<Schedule> scheduleResults = (List<Schedule>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(scheduleResults != null && scheduleResults.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForSchedule() = ", ex);
        }

        return opType;
    }


    /**
     * Existence is keyed on the campaign id, not on an id of the terms object itself, so any
     * stored terms row for the same campaign makes the result "PUT".
     */
    private String getOptypeForCampaignTerms(CampaignTermsTO campaignTermsTO) {
        String opType = null;
        try {
            if(campaignTermsTO == null) {
                Log.d("LOG", "In getOptypeForCampaignTerms(), campaignTermsTO is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(campaignTermsTO.getToName());
            String selection = QueryConstants.QRY_CC_TERMS_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, escapeSqlValue(campaignTermsTO.getCampaignId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<CampaignTermsTO> campaignTermsTOS = (List<CampaignTermsTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(campaignTermsTOS != null && campaignTermsTOS.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForCampaignTerms() = ", ex);
        }

        return opType;
    }

    /**
     * Matches on three values at once: campaign id, CC user id and city. Only the object itself is
     * null-checked, so a null in any of the three throws in escapeSqlValue and returns null
     * through the catch.
     */
    private String getOptypeForCityInstSummary(CityInstSummary cityInstSummary) {
        String opType = null;
        try {
            if(cityInstSummary == null) {
                Log.d("LOG", "In getOptypeForCityInstSummary(), cityInstSummary is null");
                return opType;
            }
            // The placeholders are filled one after another on the same growing string, in the
            // order campaign id, user id, city; the user id goes into STAGE_USER_ID_PLACEHOLDER,
            // the placeholder the stage user query also uses.
            String selection = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, escapeSqlValue(cityInstSummary.getCampaignId()))
                    .replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, escapeSqlValue(cityInstSummary.getCcUserId()))
                    .replaceAll(QueryConstants.CITY_PLACEHOLDER, escapeSqlValue(cityInstSummary.getCity()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            DAORegistry daoRegistry = DAORegistry.getInstance();
            // Unlike the other helpers, the DAO is looked up by the CityInstSummary class name
            // rather than by getToName(), so the result does not depend on the TO name the object
            // reports.
            AbstractDao abstractDao = daoRegistry.getDAO(CityInstSummary.class.getName());
            List<CityInstSummary> cityInstSummaries = (List<CityInstSummary>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(cityInstSummaries != null && cityInstSummaries.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForCityInstSummary() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on campaign id: any stored tenant row for that campaign gives "PUT".
     */
    private String getOptypeForCampaignTenant(CampaignTenant campaignTenant) {
        String opType = null;
        try {
            if(campaignTenant == null) {
                Log.d("LOG", "In getOptypeForCampaignTenant(), campaignTenant is null");
                return opType;
            }
            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(campaignTenant.getToName());
            String selection = QueryConstants.QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, escapeSqlValue(campaignTenant.getCampaignId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<CampaignTenant> campaignTenantResults = (List<CampaignTenant>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(campaignTenantResults != null && campaignTenantResults.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForCampaignTenant() = ", ex);
        }

        return opType;
    }

    /**
     * Same module attach id check as the feedback and custom onboard configs, but through its own
     * query constant, so a winner config and a feedback config with the same module attach id are
     * checked separately.
     */
    private String getOptypeForWinnerConfig(WinnerConfig winnerConfig) {
        String opType = null;
        try {
            if (winnerConfig == null) {
                Log.d("LOG", "In getOptypeForWinnerConfig(), winnerConfig is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(winnerConfig.getToName());
            String selection = QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID.replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, escapeSqlValue(winnerConfig.getModuleAttachId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<WinnerConfig> winnerConfigs = (List<WinnerConfig>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if (winnerConfigs != null && winnerConfigs.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForWinnerConfig() = ", ex);
        }

        return opType;
    }

    /**
     * Reached for both type ids 52 and 61; the lookup is identical for either.
     */
    private String getOptypeForFeedbackConfig(FeedbackConfig feedbackConfig) {
        String opType = null;
        try {
            if (feedbackConfig == null) {
                Log.d("LOG", "In getOptypeForFeedbackConfig(), feedbackConfig is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(feedbackConfig.getToName());
            String selection = QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID.replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, escapeSqlValue(feedbackConfig.getModuleAttachId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<FeedbackConfig> feedbackConfigs = (List<FeedbackConfig>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if (feedbackConfigs != null && feedbackConfigs.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForFeedbackConfig() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on the timeline object's own id, which is substituted into FEED_ID_PLACEHOLDER.
     */
    private String getOptypeForFeedTimeline(FeedTimeline feedTimeline) {
        String opType = null;
        try {
            if (feedTimeline == null) {
                Log.d("LOG", "In getOptypeForFeedTimeline(), feedTimeline is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao1 = daoRegistry.getDAO(feedTimeline.getToName());
            String selection = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_ID.replaceAll(QueryConstants.FEED_ID_PLACEHOLDER, escapeSqlValue(feedTimeline.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<FeedTimeline> feedTimelines = (List<FeedTimeline>) abstractDao1.queryBuilder()
                    .where(stringCondition).list();
            if (feedTimelines != null && feedTimelines.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForFeedTimeline() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on the gallery's id; like the schedule and feed checks, a null id is caught only
     * through the exception path.
     */
    private String getOptypeForGallery(Gallery gallery) {
        String opType = null;
        try {
            if (gallery == null) {
                Log.d("LOG", "In getOptypeForGallery(), gallery is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(gallery.getToName());
            String selection = QueryConstants.QRY_GALLERY_BY_GALLERY_ID.replaceAll(QueryConstants.GALLERY_ID_PLACEHOLDER, escapeSqlValue(gallery.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<Gallery> galleries = (List<Gallery>) abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if (galleries != null && galleries.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch (Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForGallery() = ", ex);
        }

        return opType;
    }


    /**
     * Requires institution id, campaign id and city, and returns null without touching the
     * database when any is missing; the query then has to match all three. This helper logs each
     * outcome through Timber.
     */
    private String getOptypeForInstitution(Institution institution) {
        String opType = null;
        try {
            if(institution == null || institution.getInstitutionId() == null || institution.getCampaignId() == null
                    || institution.getCity() == null ) {
                Timber.d("In getOptypeForInstitution(), institution is null or institutionId is null or campaignId is null or city is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(institution.getToName());
            // Fills campaign id, then city, then institution id into one selection. With campaign
            // c1, city x and institution i1, a stored row for that exact triple gives "PUT", while
            // the same institution id stored only under another city gives "POST".
            String selection = QueryConstants.QRY_INSTITUTIONS_BY_CAMP_ID_AND_CITY_AND_INST_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, escapeSqlValue(institution.getCampaignId()))
                    .replaceAll(QueryConstants.CITY_PLACEHOLDER, escapeSqlValue(institution.getCity()))
                    .replaceAll(QueryConstants.INST_ID_PLACEHOLDER, escapeSqlValue(institution.getInstitutionId()));
            // Logs the finished selection, escaped values included, at debug level before it runs.
            Timber.d("In getOptypeForInstitution(), selection = %s",selection);
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<Institution> institutions = (List<Institution>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(institutions != null && institutions.size() > 0) {
                Timber.d("In getOptypeForInstitution(), returning opType as PUT");
                opType = "PUT";
            } else {
                Timber.d("In getOptypeForInstitution(), returning opType as POST");
                opType = "POST";
            }
        } catch(Exception ex) {
            Timber.e(ex,"Exception in OptypeConversionFactory::getOptypeForInstitution()");
        }

        return opType;
    }

    /**
     * Rejects a null round id up front, so escapeSqlValue never sees null here and the catch
     * handles only query failures.
     */
    private String getOptypeForRound(RoundTO roundTO) {
        String opType = null;
        try {
            if(roundTO == null || roundTO.getRoundId() == null) {
                Log.d("LOG", "In getOptypeForRound(), roundTO is null or" +
                        "roundId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(roundTO.getToName());
            String selection = QueryConstants.QRY_ROUND_BY_ROUND_ID.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, escapeSqlValue(roundTO.getRoundId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<RoundTO> roundTOs = (List<RoundTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(roundTOs != null && roundTOs.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForRound() = ", ex);
        }

        return opType;
    }

    /**
     * Checks the stage user by its id; a null id returns null before any DAO lookup.
     */
    private String getOptypeForStageUser(StageUser stageUser) {
        String opType = null;
        try {
            if(stageUser == null || stageUser.getId() == null) {
                Log.d("LOG", "In getOptypeForStageUser(), stageUser pojo is null or stageUserId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(stageUser.getToName());
            String selection = QueryConstants.QRY_BY_STAGE_USER_ID.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, escapeSqlValue(stageUser.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<StageUser> stageUsers = (List<StageUser>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(stageUsers != null && stageUsers.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception in OptypeConversionFactory::getOptypeForStageUser() = ", ex);
        }

        return opType;
    }

    /**
     * Same up-front id check as the stage user helper, but with the User query constant and
     * placeholder.
     */
    private String getOptypeForUser(User user) {
        String opType = null;
        try {
            if(user == null || user.getId() == null) {
                Log.d("LOG", "In getOptypeForUser(), user pojo is null" +
                        "or userId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(user.getToName());
            String selection = QueryConstants.QRY_BY_USER_ID.replaceAll(QueryConstants.USER_ID_PLACEHOLDER, escapeSqlValue(user.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<User> users = (List<User>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(users != null && users.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception OptypeConversionFactory::getOptypeForUser() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on campaign id; a null campaign id returns null before the DAO lookup.
     */
    private String getOptypeForCampaign(CampaignTO campaignTO) {
        String opType = null;
        try {
            if(campaignTO == null || campaignTO.getCampaignId() == null) {
                Log.d("LOG", "In getOptypeForCampaign(), campaignTO is null or" +
                        "campaignId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(campaignTO.getToName());
            String selection = QueryConstants.QRY_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, escapeSqlValue(campaignTO.getCampaignId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<CampaignTO> campaignTOS = (List<CampaignTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(campaignTOS != null && campaignTOS.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception OptypeConversionFactory::getOptypeForCampaign() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on event id, with the same null check before the DAO lookup.
     */
    private String getOptypeForEvent(EventTO eventTO) {
        String opType = null;
        try {
            if(eventTO == null || eventTO.getEventId() == null) {
                Log.d("LOG", "In getOptypeForEvent(), eventTO is null or" +
                        "eventId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(eventTO.getToName());
            String selection = QueryConstants.QRY_BY_EVENT_ID.replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, escapeSqlValue(eventTO.getEventId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<EventTO> eventTOS = (List<EventTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(eventTOS != null && eventTOS.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception OptypeConversionFactory::getOptypeForEvent() = ", ex);
        }

        return opType;
    }

    /**
     * Keyed on the participant's id; a null id returns null before any query.
     */
    private String getOptypeForParticipant(ParticipantTO participantTO) {
        String opType = null;
        try {
            if(participantTO == null || participantTO.getId() == null) {
                Log.d("LOG", "In getOptypeForParticipant(), participantTO is null or " +
                        "participantId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(participantTO.getToName());
            String selection = QueryConstants.QRY_BY_PARTICIPANT_ID.replaceAll(QueryConstants.PARTICIPANT_ID_PLACEHOLDER, escapeSqlValue(participantTO.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<ParticipantTO> participantTOS = (List<ParticipantTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(participantTOS != null && participantTOS.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception OptypeConversionFactory::getOptypeForParticipant() = ", ex);
        }

        return opType;
    }

    /**
     * SParticipantTO gets its own query constant and placeholder, so it is checked separately from
     * ParticipantTO even though both read getId().
     */
    private String getOptypeForSParticipant(SParticipantTO sParticipantTO) {
        String opType = null;
        try {
            if(sParticipantTO == null || sParticipantTO.getId() == null) {
                Log.d("LOG", "In getOptypeForSParticipant(), sParticipantTO is null or " +
                        "sparticipantId is null");
                return opType;
            }

            DAORegistry daoRegistry = DAORegistry.getInstance();
            AbstractDao abstractDao = daoRegistry.getDAO(sParticipantTO.getToName());
            String selection = QueryConstants.QRY_BY_SPARTICIPANT_ID.replaceAll(QueryConstants.SPARTICIPANT_ID_PLACEHOLDER, escapeSqlValue(sParticipantTO.getId()));
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(selection);
            List<SParticipantTO> sParticipantTOS = (List<SParticipantTO>)abstractDao.queryBuilder()
                    .where(stringCondition).list();
            if(sParticipantTOS != null && sParticipantTOS.size() > 0) {
                opType = "PUT";
            } else {
                opType = "POST";
            }
        } catch(Exception ex) {
            Log.d("LOG", "Exception OptypeConversionFactory::getOptypeForSParticipant() = ", ex);
        }

        return opType;
    }

    /**
     * Lazy holder: the JVM initializes this class only when getInstance first reads its field, and
     * class initialization runs once, so exactly one factory is created.
     */
    private static class LazyFactoryHolder {
        private static final OptypeConversionFactory optypeConversionFactory = new OptypeConversionFactory();
    }
}
