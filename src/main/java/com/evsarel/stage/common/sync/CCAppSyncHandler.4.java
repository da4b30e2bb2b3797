package com.evsarel.stage.common.sync;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;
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
import com.evsarel.stage.common.asynctasks.CustomCCOnboardModuleConfigTask;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.ModuleAttachConfigTask;
import com.evsarel.stage.common.asynctasks.WinnerModuleConfigTask;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.WinnerConfig;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Drives one round-by-round sync chain. Each listener asks for one round at a time and, on the
 * response, asks for the next round or starts the next phase. Feedback configs come first, then
 * their attach configs, then syncWinnerModConfigs() is called. Winner configs come next, then
 * their attach configs, then syncCustomCCOnboardModConfigs() is called.
 */
public class CCAppSyncHandler
{
    /**
     * Turns a query template into a bind-parameter query by putting ? where the placeholder stood.
     * For example, "attach_id = 'ATTACH_ID'" with placeholder ATTACH_ID becomes "attach_id = ?".
     * The placeholder is read as a regular expression, so any regex metacharacters in it match as
     * patterns, not literally.
     */
    private static String toBindableQuery(String query, String placeholder)
    {
        // Quoted forms are replaced before the bare one. Replacing the bare placeholder first
        // would leave '?' inside quotes, which is a string literal rather than a bind parameter,
        // and the later passes would then find nothing.
        return query.replaceAll("'" + placeholder + "'", "?")
                    .replaceAll("\"" + placeholder + "\"", "?")
                    .replaceAll(placeholder, "?");
    }
    /**
     * Keeps the round position across callbacks and passes itself as the listener for the next
     * round's task. So one instance must serve exactly one chain over one round list.
     */
    private class FeedbackModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<FeedbackModConfigRespTO>
    {
        /**
         * Index in roundTOs of the round whose response the next callback carries. It starts at 0,
         * so the first request answered by a new instance must be for round 0.
         */
        private int roundTOPosInList = 0; // used by listeners of GET task on FeedbackModConfig; Helps to do GET for next round rather than for all rounds

        private List<RoundTO> roundTOs = null; // used by listeners of GET task on FeedbackModConfig

        public FeedbackModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, FeedbackModConfigRespTO respTO)
        {
            try
            {
                // A null response or a foreign task id ends the chain through appOnBoardingFailed,
                // and no later round is asked for.
                if (taskID != FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(FeedbackModConfigTO.class.getSimpleName());
                    return;
                }

                // A null or empty list is not a failure. Nothing is stored, and the chain still
                // moves on to the next round.
                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, respTO = %s",respTO);
                    // feedback Configs are fetched one round at a time,
                    // so the round id is put on each of them again.
                    for (FeedbackModConfigTO each_to : respTO.getResponse())
                    {
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                        // The to-id set on each item is the same 52 passed to doLocalDBOperation
                        // below, so change both together.
                        each_to.setToId(52);
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 52, "PUT",FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of FeedbackConfig for next round in the campaign");
                }

                // Once all rounds are completed, we shall do GET of feedback attach Configs of all rounds
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    // Reached on the last round's response. With 3 rounds the positions are 0, 1
                    // and 2, and 2 >= 3 - 1. With an empty roundTOs, 0 >= -1 is also true, so
                    // roundTOs.get(0) throws. The catch only logs, so onboarding is neither
                    // continued nor reported as failed.
                    Timber.d("got all the FeedbackModConfigs for all the rounds. start getting result table names for all the FeedbackModConfigs");

                    // do GET of feedback attach Config of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(0).getFeedbackModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    // A fresh listener is needed here. Its position starts at 0, matching the
                    // round-0 request built above, while this instance's position already sits on
                    // the last round.
                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new FeedbackAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of feedback Config of next round
                    roundTOPosInList++;

                    // The position was advanced just above, so this request and the callback that
                    // answers it both refer to the same round.
                    FeedbackModConfigTO feedbackMCRequestTO = new FeedbackModConfigTO();
                    feedbackMCRequestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    feedbackMCRequestTO.setId(roundTOs.get(roundTOPosInList).getFeedbackModuleID());
                    feedbackMCRequestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    feedbackMCRequestTO.setClasswiseKeys(null);
                    FeedbackModuleConfigTask feedbackModuleConfigTask = new FeedbackModuleConfigTask
                            (FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID, null, this, feedbackMCRequestTO, "GET" ,null, feedbackMCRequestTO.getRespToName());
                    feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    feedbackModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                // Any exception, an index out of range on roundTOs included, is only logged. The
                // chain stops without calling appOnBoardingFailed.
                Timber.e(e,"Exception in CCAppSyncHandler::FeedbackModConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Walks the same round list as FeedbackModConfigTaskCompleteListener, fetching each round's
     * attach config and writing its result table name into the stored FeedbackConfig.
     */
    private class FeedbackAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on FeedbackAttachConfig; Helps to do GET for next round
        private List<RoundTO> roundTOs = null; // used by listeners of GET task on FeedbackAttachConfig

        public FeedbackAttachConfigTaskCompleteListener(List<RoundTO> roundTOs)
        {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {

            try
            {
                if (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID || respTO == null)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For FeedbackConfig");
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, respTO = %s",respTO);

                    // Only the first attach config in the response is used; any others are
                    // ignored.
                    ModuleAttachConfigTO attachConfigTO = respTO.getResponse().get(0);

                    // With no result table name there is nothing to write, and the chain goes on
                    // to the next round.
                    if (attachConfigTO.getResultTable()!= null)
                    {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName());
                        // The attach id is bound as a parameter of the StringCondition, not
                        // spliced into the SQL text.
                        String qry = toBindableQuery(QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER);
                        List<FeedbackConfig> feedbackConfigs = dao.queryBuilder().where(new WhereCondition.StringCondition(qry, attachConfigTO.getAttachId())).list();

                        if (feedbackConfigs!=null && feedbackConfigs.size() >= 1)
                        {
                            // If several FeedbackConfig rows share the attach id, only the first
                            // one returned is updated.
                            FeedbackConfig feedbackConfig = feedbackConfigs.get(0);
                            feedbackConfig.setResultTable(attachConfigTO.getResultTable());

                            dao.update(feedbackConfig);
                        }
                        else
                        {
                            // A missing local row is only logged and does not stop the chain. The
                            // log names the module config id, although the lookup was by attach
                            // id.
                            Timber.d("Updating result table name failed for feedbackModuleConfig id = %s", attachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of FeedbackModuleAttachConfig for next round in the campaign.");
                }

                // Once all rounds are completed, move on to syncing winner Configs
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the FeedbackModAttachConfigs. start syncing WinnerConfigs");

                    // Reached only after every round's attach config has been handled, whether or
                    // not each one stored a result table.
                    syncWinnerModConfigs();
                }
                else
                {
                    // do GET of feedback attach Config of next round
                    roundTOPosInList++;

                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(roundTOPosInList).getFeedbackModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(roundTOPosInList).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));

                    // Reuses this instance so the advanced position is seen by the next callback.
                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, this, requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Same round-by-round pattern as the feedback listener, for winner configs. The last round
     * hands the same list to a new WinnerAttachConfigTaskCompleteListener starting at round 0.
     */
    private class WinnerModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<WinnerModConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on WinnerModConfig; Helps to do GET for next round in the campaign
        private List<RoundTO> roundTOs = null;

        public WinnerModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, WinnerModConfigRespTO respTO)
        {
            try
            {
                if (taskID != WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(WinnerModConfigTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, respTO = %s",respTO);

                    // winner Configs are fetched one round at a time,
                    // so the round id is put on each of them again.
                    for (WinnerModConfigTO each_to : respTO.getResponse())
                    {
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                        // The to-id set on each item is the same 51 passed to doLocalDBOperation
                        // below, so change both together.
                        each_to.setToId(51);
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 51, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of WinnerModConfig for next round in the campaign.");
                }

                // Once all rounds are completed, we shall do GET of winner attach Configs of all rounds
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the WinnerModConfigs for all the rounds. start getting result table names for all the WinnerModConfigs");

                    // do GET of winner attach Config of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(0).getWinnerModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    // A fresh listener is needed, for the same reason as in the feedback chain:
                    // its position must start at 0 to match the round-0 request.
                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new WinnerAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of winner Config of next round
                    roundTOPosInList++;

                    WinnerModConfigTO winnerMCRequestTO = new WinnerModConfigTO();
                    winnerMCRequestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    winnerMCRequestTO.setId(roundTOs.get(roundTOPosInList).getWinnerModuleID());
                    winnerMCRequestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    winnerMCRequestTO.setWinnerData(null);

                    WinnerModuleConfigTask winnerModuleConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID, null, this, winnerMCRequestTO, "GET" ,null, winnerMCRequestTO.getRespToName());
                    winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    winnerModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::WinnerModConfigTaskCompleteListener ");
            }
        }
    }

    /**
     * Same pattern as FeedbackAttachConfigTaskCompleteListener, but it updates WinnerConfig rows.
     * The last round leads to syncCustomCCOnboardModConfigs().
     */
    private class WinnerAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on WinnerAttachConfig; Helps to do GET for next round
        private List<RoundTO> roundTOs = null; // used by listeners of GET task on WinnerAttachConfig

        public WinnerAttachConfigTaskCompleteListener(List<RoundTO> roundTOs)
        {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {

            try
            {
                if (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID || respTO == null)
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For WinnerConfig");
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, respTO = %s",respTO);

                    ModuleAttachConfigTO attachConfigTO = respTO.getResponse().get(0);

                    if (attachConfigTO.getResultTable()!= null)
                    {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(WinnerConfig.class.getName());
                        String qry = toBindableQuery(QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER);
                        // Only the first matching WinnerConfig row is updated; a missing row is
                        // only logged.
                        List<WinnerConfig> winnerConfigs = dao.queryBuilder().where(new WhereCondition.StringCondition(qry, attachConfigTO.getAttachId())).list();

                        if (winnerConfigs!=null && winnerConfigs.size() >= 1)
                        {
                            WinnerConfig winnerConfig = winnerConfigs.get(0);
                            winnerConfig.setResultTable(attachConfigTO.getResultTable());

                            dao.update(winnerConfig);
                        }
                        else
                        {
                            Timber.d("Updating result table name failed for WinnerModuleConfig id = %s", attachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of WinnerModAttachConfig for next round in the campaign.");
                }

                // Once all rounds are completed, move on to syncing CustomCCOnboard Configs
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the WinnerModAttachConfigs. Sync CustomCCOnboardModConfigs.");

                    syncCustomCCOnboardModConfigs();
                }
                else
                {
                    // do GET of winner attach Config of next round
                    roundTOPosInList++;

                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(roundTOPosInList).getWinnerModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(roundTOPosInList).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, this, requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Same round-by-round pattern, for CustomCCOnboard configs. The last round hands the same list
     * to a new CustomCCOnboardAttachConfigTaskCompleteListener, with the request built for round
     * 0.
     */
    private class CustomCCOnboardModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomCCOnboardModConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on CustomCCOnboardModConfig; Helps to do GET for next round in the campaign
        private List<RoundTO> roundTOs = null;

        public CustomCCOnboardModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, CustomCCOnboardModConfigRespTO respTO)
        {
            try
            {
                if (taskID != CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CustomCCOnboardModConfigTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, respTO = %s",respTO);

                    for (CustomCCOnboardModConfigTO each_to : respTO.getResponse())
                    {
                        // The to-id set on each item is the same 59 passed to doLocalDBOperation
                        // below, so change both together.
                        each_to.setToId(59);
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 59, "PUT",FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCOnboardModConfig for next round in the campaign.");
                }

                // Once all rounds are completed, we shall do GET of CustomCCOnboard result tables of all rounds
                if(roundTOPosInList >= roundTOs.size()-1)
                {
                    Timber.d("got all the CustomCCModConfigs for all the rounds. start getting result table names for all the CustomCCModConfigs");

                    // do GET of CustomCCOnboard result table name of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(0).getCcOnboardModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new CustomCCOnboardAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of CustomCCOnboard Config of next round
                    roundTOPosInList++;

                    CustomCCOnboardModConfigTO ccOnboardModConfigTO = new CustomCCOnboardModConfigTO();
                    ccOnboardModConfigTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    ccOnboardModConfigTO.setId(roundTOs.get(roundTOPosInList).getCcOnboardModuleID());
                    ccOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    ccOnboardModConfigTO.setCustomCCData(null);

                    CustomCCOnboardModuleConfigTask ccOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask
                                                                                    (CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID, null, this, ccOnboardModConfigTO, "GET" ,null, ccOnboardModConfigTO.getRespToName());
                    ccOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    ccOnboardModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                // As in the other listeners, an exception only logs and ends the chain without
                // reporting a failure.
                Timber.e(e,"Exception in CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener");
            }
        }
    }
}
