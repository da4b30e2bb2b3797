package com.evsarel.stage.common.sync;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.ModuleAttachConfigTask;
import com.evsarel.stage.common.asynctasks.WinnerModuleConfigTask;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.WinnerConfig;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Each listener below walks a list one item at a time. It handles the response for the item at its
 * current position, then either starts the GET for the next item with itself as listener, or hands
 * off to the next stage. Requests therefore never overlap. The position lives in the listener
 * instance, so the same instance has to be reused for the whole walk.
 */
public class CCAppSyncHandler {

    /**
     * Builds a where condition from the given query template, binding the
     * module attach id as a query argument.
     */
    private static WhereCondition buildAttachIdCondition(String queryTemplate, String attachId) {
        // The quoted form is replaced first so that a template like col = '<placeholder>' becomes
        // col = ? rather than col = '?'. A quoted '?' would be matched as a literal string and not
        // bound. The bare form is replaced second, for templates without quotes. Both calls treat
        // the placeholder as a regular expression, because they use replaceAll.
        String query = queryTemplate
                .replaceAll("'" + QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER + "'", "?")
                .replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, "?");
        // Only one value is bound, so the template should hold the placeholder only once. Each
        // extra occurrence would leave a '?' with no value.
        return new WhereCondition.StringCondition(query, attachId);
    }

    /**
     * Handles response of WinnerModConfigs from report module table
     * and issues PUT requests to local DB.
     */
    private class WinnerConfigFromReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<WinnerModConfigRespTO> {
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        /**
         * Index into moduleList of the module whose response is being handled. It starts at 0
         * because the first callback answers the request for moduleList.get(0).
         */
        private int reportModuleTOPosInList = 0;

        public WinnerConfigFromReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, WinnerModConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    // A wrong task id or a null response stops the chain here. No later GET or
                    // stage is started.
                    appOnBoardingFailed(WinnerModConfigTO.class.getSimpleName());
                    return;
                }
                // An empty or null response list is not a failure. Nothing is stored for this
                // round, but the chain still moves on to the next module.
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, respTO = %s", respTO);
                    for (WinnerModConfigTO winnerModConfigTO : respTO.getResponse()) {
                        // Use the round of the module at the current position. The position is
                        // only advanced further down, after this response is stored.
                        winnerModConfigTO.setRoundId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                        // The same 51 goes to doLocalDBOperation below, so change the two
                        // together.
                        winnerModConfigTO.setToId(51);
                    }
                    /**
                     * Store all the configs of this round in the local DB.
                     */
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 51,
                            "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                } else {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of WinnerModConfig for next round in the campaign.");
                }

                /**
                 * See if there are more winner configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    // Reached once the last position has been handled, for example at position 2
                    // of a 3-module list. With a single module, this is true on the very first
                    // callback.
                    Timber.d("got all the WinnerModConfigs for all the rounds. start getting result table names for all the WinnerModConfigs");
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    // With an empty moduleList, 0 >= -1 is true, so this get(0) throws. The catch
                    // below only logs it, so no later stage runs and no failure is reported.
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(0).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(0).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(0).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(0).getCampaignId()));
                    // A new attach listener starts at position 0, which is why this first attach
                    // request is built from moduleList.get(0). Its own position then walks from 1
                    // to size() - 1.
                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, new WinnerAttachConfigReportModuleTaskCompleteListener(this.moduleList),
                                    moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                } else {
                    // Advance before building the request, so the next callback reads the same
                    // position this request was made for.
                    ++ this.reportModuleTOPosInList;
                    WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
                    winnerModConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    winnerModConfigTO.setId(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));
                    winnerModConfigTO.setWinnerData(null);
                    // Passing this, not a new listener, keeps reportModuleTOPosInList across
                    // callbacks.
                    WinnerModuleConfigTask winnerModuleConfigTask =
                            new WinnerModuleConfigTask(
                                    WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID,
                                    null, this, winnerModConfigTO, "GET", null, winnerModConfigTO.getRespToName()
                            );
                    winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    winnerModuleConfigTask.execute();
                }
            } catch (Exception e) {
                // Any exception ends the chain silently. It is logged, appOnBoardingFailed is not
                // called, and no next GET is issued.
                Timber.e(e, "Exception in CCAppSyncHandler::WinnerModConfigTaskCompleteListener ");
            }
        }
    }

    /**
     * Fills in the result table of each locally stored WinnerConfig. It walks the same moduleList,
     * one ModuleAttachConfig GET per module. This stage must run after the winner configs are PUT,
     * because it looks those rows up by attach id. If they are not stored yet, the lookup finds
     * nothing and only logs.
     */
    private class WinnerAttachConfigReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public WinnerAttachConfigReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For WinnerConfig");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, respTO = %s", respTO);
                    // Only the first attach config in the response is used. Any others are
                    // ignored.
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    // A null result table leaves the local row untouched, but the walk still
                    // advances.
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        // The lookup uses the attach id from the response, not from the request
                        // that was sent.
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                WinnerConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        // Only the first matching row is updated. No match is logged and does not
                        // stop the walk.
                        if (configList != null && configList.size() >= 1) {
                            WinnerConfig modCfg = (WinnerConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for WinnerModuleConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of WinnerModAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more winner attach configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the WinnerModAttachConfigs. Sync CustomCCOnboardModConfigs.");
                    // Winner attach configs are done, so the chain moves on to the custom CC
                    // onboard stage.
                    syncCustomCCOnboardModConfigsFromReportModule();
                } else {
                    // Advance before building the request, so the next callback reads the same
                    // position this request was made for.
                    ++ this.reportModuleTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener");
            }
        }
    }

    /**
     * Same walk as the winner attach listener, but for FeedbackConfig rows. It runs after the
     * feedback configs have been PUT.
     */
    private class FeedbackAttachConfigReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public FeedbackAttachConfigReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For FeedbackConfig");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, respTO = %s", respTO);
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                FeedbackConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        // Only the first matching row is updated. No match is logged and does not
                        // stop the walk.
                        if (configList != null && configList.size() >= 1) {
                            FeedbackConfig modCfg = (FeedbackConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for feedbackModuleConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of FeedbackModuleAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more feedback attach configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the FeedbackModAttachConfigs. start syncing WinnerConfigs from report module table");
                    // The feedback stages are complete, so the winner config stage starts next.
                    // That stage is followed by winner attach, then custom CC onboard.
                    syncWinnerModConfigsFromReportModuleTable();
                } else {
                    // Advance before building the request, so the next callback reads the same
                    // position this request was made for.
                    ++ this.reportModuleTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Handles response of FeedbackModConfigs from report module table
     * and issues PUT requests to local DB.
     */
    private class FeedbackConfigFromReportModTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<FeedbackModConfigRespTO> {
        /**
         * Same walk as the winner config listener, but for feedback configs. Its last position
         * hands off to the feedback attach stage.
         */
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public FeedbackConfigFromReportModTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, FeedbackModConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(FeedbackModConfigTO.class.getSimpleName());
                    return;
                }
                // An empty or null response list is not a failure. The chain moves on to the next
                // module.
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, respTO = %s", respTO);
                    for (FeedbackModConfigTO feedbackModConfigTO : respTO.getResponse()) {
                        // Use the round of the module at the current position. It is advanced only
                        // after the response is stored.
                        feedbackModConfigTO.setRoundId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                        // The same 52 goes to doLocalDBOperation below, so change the two
                        // together.
                        feedbackModConfigTO.setToId(52);
                    }
                    /**
                     * Store all the configs of this round in the local DB.
                     */
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 52,
                            "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                } else {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of FeedbackConfig for next round in the campaign");
                }

                /**
                 * See if there are more feedback configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the FeedbackModConfigs for all the rounds. start getting result table names for all the FeedbackModConfigs");
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(0).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(0).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(0).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(0).getCampaignId()));
                    // A new attach listener starts at position 0, which is why this first attach
                    // request is built from moduleList.get(0). Its own position then walks from 1
                    // to size() - 1.
                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, new FeedbackAttachConfigReportModuleTaskCompleteListener(this.moduleList),
                                    moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                } else {
                    // Advance before building the request, so the next callback reads the same
                    // position this request was made for.
                    ++ this.reportModuleTOPosInList;
                    FeedbackModConfigTO feedbackModConfigTO = new FeedbackModConfigTO();
                    feedbackModConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    feedbackModConfigTO.setId(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    feedbackModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));
                    feedbackModConfigTO.setClasswiseKeys(null);
                    // Passing this keeps reportModuleTOPosInList across callbacks.
                    FeedbackModuleConfigTask feedbackModuleConfigTask =
                            new FeedbackModuleConfigTask(
                                    FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID,
                                    null, this, feedbackModConfigTO, "GET", null, feedbackModConfigTO.getRespToName()
                            );
                    feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    feedbackModuleConfigTask.execute();
                }
            } catch (Exception e) {
                // Any exception ends the chain silently. It is logged only, and no failure is
                // reported.
                Timber.e(e, "Exception in CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener");
            }
        }
    }

    /**
     * Walks a list of RoundTO rather than modules, and fills in the result table of the stored
     * CustomCCOnboardConfig. The first callback answers the request for roundTOs.get(0).
     */
    private class CustomCCOnboardAttachConfigTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<RoundTO> roundTOs = null;
        /**
         * Index into roundTOs of the round whose response is being handled.
         */
        private int roundTOPosInList = 0;

        public CustomCCOnboardAttachConfigTaskCompleteListener(List<RoundTO> roundTOs) {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + "For CustomCCOnboard");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, respTO = %s", respTO);
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                CustomCCOnboardConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        // Only the first matching row is updated. No match is logged and does not
                        // stop the walk.
                        if (configList != null && configList.size() >= 1) {
                            CustomCCOnboardConfig modCfg = (CustomCCOnboardConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for CustomCCOnboardConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of CustomCCModAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more custom CC onboard attach configs to GET
                 */
                if (this.roundTOPosInList >= (this.roundTOs.size() - 1) ) {
                    Timber.d("got all the CustomCCOnbaordModAttachConfigs. check configIds from report module table.");
                    // This is the last attach stage, and it leads on to syncing feedback configs
                    // by id.
                    syncFeedbackConfigByIdsFromReportModuleTable();
                } else {
                    // Advance before building the request, so the next callback reads the same
                    // position this request was made for.
                    ++ this.roundTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.roundTOs.get(this.roundTOPosInList).getWinnerModuleID());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.roundTOs.get(this.roundTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.roundTOs.get(this.roundTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.roundTOs.get(this.roundTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                // Any exception ends the chain silently. It is logged only, and the next stage
                // never starts.
                Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener");
            }
        }
    }

}
