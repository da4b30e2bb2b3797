package com.evsarel.stage.common.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.LoginActivity;
import com.evsarel.stage.cc.daos.ScheduleDao;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.events.CampaignsSyncCompleteEvent;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CustomCCOnboardModuleConfigTask;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.ModuleAttachConfigTask;
import com.evsarel.stage.common.asynctasks.WinnerModuleConfigTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.Module;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.utils.DateTimeUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Walks the report-module rows through three config fetches in a fixed order: feedback, then
 * winner, then custom CC onboard. Each step falls through to the next when it finds no modules,
 * and the last one ends in appSyncDone.
 */
public class CCAppSyncHandler {

	private Context context = null;
	/**
	 * Null means the report-module queries cover every campaign; otherwise they are filtered to
	 * this campaign id.
	 */
	private String campaignId = null;

	/**
	 * Builds a bound-argument condition from raw SQL by swapping each placeholder for "?". The
	 * quoted alternative is tried first so a quoted placeholder loses its quotes too; otherwise it
	 * would become the literal string '?'. Every occurrence adds its own copy of the value, so
	 * bind arguments line up with the "?" marks in order. Example: "a = 'PH' OR b = PH" with
	 * placeholder PH gives "a = ? OR b = ?" and two copies of the value. The placeholder is
	 * compiled unescaped, so any regex metacharacters in it act as regex.
	 */
	private WhereCondition placeholderCondition(String query, String placeholder, Object value) {
		Matcher matcher = Pattern.compile("'(?:" + placeholder + ")'|(?:" + placeholder + ")").matcher(query);
		List<Object> values = new ArrayList<>();
		// StringBuffer is needed because the Matcher.appendReplacement overload that takes
		// StringBuilder is not on older Android API levels.
		StringBuffer sql = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(sql, "?");
			values.add(value);
		}
		matcher.appendTail(sql);
		return new WhereCondition.StringCondition(sql.toString(), values.toArray());
	}

	private void syncFeedbackConfigByIdsFromReportModuleTable() {
		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());

			if(campaignId == null) {
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_FEEDBACK_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			// Only the first module is requested here. The task listener receives the whole list
			// and continues from it.
			if(modulesList == null || modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, no feedbackModConfigs in reportsModule table, check for WinnerModConfigs.");
				syncWinnerModConfigsFromReportModuleTable();
			}
			else {
				FeedbackModConfigTO feedbackModConfigTO = new FeedbackModConfigTO();

				feedbackModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				feedbackModConfigTO.setId(modulesList.get(0).getModuleId());
				feedbackModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				feedbackModConfigTO.setClasswiseKeys(null);

				// The config task is built with a null second argument, and results arrive only
				// through the listener because of the LISTENER_CALLBACK post-execute state.
				FeedbackModuleConfigTask feedbackModuleConfigTask = new FeedbackModuleConfigTask(FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID,
																							null, new FeedbackConfigFromReportModTaskCompleteListener(modulesList),
						feedbackModConfigTO, "GET", null, feedbackModConfigTO.getRespToName());

				feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				feedbackModuleConfigTask.execute();
			}
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncFeedbackConfigByIdsFromReportModuleTable()");
		}
	}

	private void syncWinnerModConfigsFromReportModuleTable() {

		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());

			if(campaignId == null) {
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_WINNER_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			if(modulesList == null ||  modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::syncWinnerModConfigsFromReportModuleTable, no rounds have winnerConfigs. Sync Custom CC Onboard Mod Configs");
				syncCustomCCOnboardModConfigsFromReportModule();
			}
			else {
				WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
				winnerModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				winnerModConfigTO.setId(modulesList.get(0).getModuleId());
				winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				winnerModConfigTO.setWinnerData(null);

				WinnerModuleConfigTask winnerModuleConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID,
												null, new WinnerConfigFromReportModuleTaskCompleteListener(modulesList),
										winnerModConfigTO, "GET", null, winnerModConfigTO.getRespToName());

				winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				winnerModuleConfigTask.execute();
			}
		}
		catch (Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncWinnerModConfigsFromReportModuleTable()");
		}
	}

	private void syncCustomCCOnboardModConfigsFromReportModule() {

		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());
			if(campaignId == null) {
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			if(modulesList == null ||  modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::syncCustomCCOnboardModConfigsFromReportModule, no rounds have CustomCCOnboardModConfigs. appSyncDone");
				appSyncDone();
			}
			else {
				// The tenant alias is looked up per campaign, so every request carries the tenant
				// of the module it names.
				CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
				customCCOnboardModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				customCCOnboardModConfigTO.setId(modulesList.get(0).getModuleId());
				customCCOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				customCCOnboardModConfigTO.setCustomCCData(null);

				CustomCCOnboardModuleConfigTask customCCOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask(CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID,
						null, new CustomCCOnboardConfigFromReportModuleTaskCompleteListener(modulesList),
						customCCOnboardModConfigTO, "GET", null, customCCOnboardModConfigTO.getRespToName());

				customCCOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				customCCOnboardModuleConfigTask.execute();
			}
		}
		catch (Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncCustomCCOnboardModConfigs()");
		}
	}

	private class CustomCCOnboardConfigFromReportModuleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomCCOnboardModConfigRespTO> {

		private List<Module> moduleList = null;
		private int reportModuleTOPosInList = 0;

		public CustomCCOnboardConfigFromReportModuleTaskCompleteListener(List<Module> moduleList) {
			this.moduleList = moduleList;
		}

		public void asyncTaskCompleted(int taskId, CustomCCOnboardModConfigRespTO customCCOnboardModConfigRespTO) {

			try {
				// A wrong task id or null response ends the whole chain. No further request is
				// sent, and appSyncDone is reached only through appOnBoardingFailed when context
				// is null.
				if(taskId != CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID.intValue() || customCCOnboardModConfigRespTO == null) {
					Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, incorrect taskId or respTO is null");
					appOnBoardingFailed(CustomCCOnboardModConfigTO.class.getSimpleName());
				}
				else {
					if (customCCOnboardModConfigRespTO.getResponse() != null && customCCOnboardModConfigRespTO.getResponse().size() >= 1) {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, respTO = %s", customCCOnboardModConfigRespTO);
						for (CustomCCOnboardModConfigTO customCCModConfig : customCCOnboardModConfigRespTO.getResponse()) {
							// Each returned config is tagged with the round of the module this
							// request was made for. That is correct only while the position
							// counter matches the request in flight. The 59 here is kept equal to
							// the one passed to doLocalDBOperation below.
							customCCModConfig.setToId(59);
							customCCModConfig.setRoundId(moduleList.get(reportModuleTOPosInList).getRoundId());
						}

						FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(customCCOnboardModConfigRespTO, 59,
								"PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
					}
					else {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCOnboardModConfig for next round in the campaign.");
					}

					// The listener is passed as "this" for the next request, so the position
					// survives across callbacks. With three modules, callbacks at positions 0 and
					// 1 request modules 1 and 2, and the callback at position 2 moves on. An empty
					// response still advances, so one round with no config does not stall the
					// walk.
					if (reportModuleTOPosInList >= (moduleList.size() - 1)) {
						Timber.d("got all the CustomCCModConfigs for all the rounds. start getting result table names for all the CustomCCModConfigs");
						ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
						moduleAttachConfigTO.setModuleConfigID(moduleList.get(0).getModuleId());
						moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
						moduleAttachConfigTO.setAttachId(moduleList.get(0).getRoundId());
						moduleAttachConfigTO.setCampaignId(moduleList.get(0).getCampaignId());
						moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(0).getCampaignId()));

						// The attach-config phase starts again at module 0 with a fresh listener,
						// because its position counter is separate from this one.
						ModuleAttachConfigTask task = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
								null, new CustomCCOnboardAttachConfigReportModuleTaskCompleteListener(moduleList),
								moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());

						task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						task.execute();
					}
					else {
						reportModuleTOPosInList++;

						CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
						customCCOnboardModConfigTO.setCampaignId(moduleList.get(reportModuleTOPosInList).getCampaignId());
						customCCOnboardModConfigTO.setId(moduleList.get(reportModuleTOPosInList).getModuleId());
						customCCOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(reportModuleTOPosInList).getCampaignId()));
						customCCOnboardModConfigTO.setCustomCCData(null);

						CustomCCOnboardModuleConfigTask customCCOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask(CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID,
								null, this,
								customCCOnboardModConfigTO, "GET", null, customCCOnboardModConfigTO.getRespToName());

						customCCOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						customCCOnboardModuleConfigTask.execute();
					}
				}
			}
			catch (Exception e) {
				Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener");
			}
		}
	}

	private class CustomCCOnboardAttachConfigReportModuleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {

		private List<Module> moduleList = null;
		private int reportModuleTOPosInList = 0;

		public CustomCCOnboardAttachConfigReportModuleTaskCompleteListener(List<Module> moduleList) {
			this.moduleList = moduleList;
		}

		public void asyncTaskCompleted(int taskId, ModuleAttachConfigRespTO moduleAttachConfigRespTO) {

			try{
				if (taskId != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue() || moduleAttachConfigRespTO == null) {
					Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, incorrect taskId or respTO is null");
					appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + "For CustomCCOnboard");
				}
				else {
					// Only the first attach config in the response is used.
					if(moduleAttachConfigRespTO.getResponse() != null && moduleAttachConfigRespTO.getResponse().size() >= 1) {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, respTO = %s", moduleAttachConfigRespTO);
						ModuleAttachConfigTO moduleAttachConfigTO = moduleAttachConfigRespTO.getResponse().get(0);

						// With no result table in the response, nothing is written locally, but
						// the walk still advances below.
						if(moduleAttachConfigTO.getResultTable() != null) {
							AbstractDao dao = DAORegistry.getInstance().getDAO(CustomCCOnboardConfig.class.getName());
							WhereCondition qry = placeholderCondition(QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
									moduleAttachConfigTO.getAttachId());

							// Configs are matched by attach id, and only the first match gets the
							// result table.
							List<CustomCCOnboardConfig> customCCOnboardConfigs = dao.queryBuilder().where(qry).list();

							if (customCCOnboardConfigs != null && customCCOnboardConfigs.size() >= 1) {
								CustomCCOnboardConfig customCCOnboardConfig = customCCOnboardConfigs.get(0);
								customCCOnboardConfig.setResultTable(moduleAttachConfigTO.getResultTable());
								dao.update(customCCOnboardConfig);
							}
							else {
								Timber.d("Updating result table name failed for CustomCCOnboardConfig id = %s", moduleAttachConfigTO.getModuleConfigID());
							}
						}
					}
					else {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCModAttachConfig for next round in the campaign.");
					}

					if(reportModuleTOPosInList >= (moduleList.size() - 1)) {
						Timber.d("got all the CustomCCOnbaordModAttachConfigs. sync done");
						appSyncDone();
					}
					else {
						reportModuleTOPosInList++;
						ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
						moduleAttachConfigTO.setModuleConfigID(moduleList.get(reportModuleTOPosInList).getModuleId());
						moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
						moduleAttachConfigTO.setAttachId(moduleList.get(reportModuleTOPosInList).getRoundId());
						moduleAttachConfigTO.setCampaignId(moduleList.get(reportModuleTOPosInList).getCampaignId());
						moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(reportModuleTOPosInList).getCampaignId()));

						ModuleAttachConfigTask task = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
								null, this,
								moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());

						task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						task.execute();
					}
				}
			}
			catch(Exception e) {
				Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener");
			}
		}
	}

	private void campaignsSyncDone() {

        CampaignsSyncCompleteEvent campaignsSyncCompleteEvent = new CampaignsSyncCompleteEvent();
        EventBus.getDefault().post(campaignsSyncCompleteEvent);
    }

    private void appSyncDone() {
        CCAppSyncCompleteEvent ccAppSyncCompleteEvent = new CCAppSyncCompleteEvent();
        EventBus.getDefault().post(ccAppSyncCompleteEvent);
    }

	private void removeCompletedSchedulesOlderThanToday() {

		try {
			AbstractDao dao = DAORegistry.getInstance().getDAO(Schedule.class.getName());
			Timber.d("In removeCompletedSchedulesOlderThanToday(), schedules count before delete = %d ", dao.count());

			// Conditions in where and whereOr are ANDed, so a row goes only if it is before
			// today's midnight and its state is done or aborted. Pending schedules from past days
			// are kept.
			dao.queryBuilder().where(ScheduleDao.Properties.ScheduleDay.lt(DateTimeUtils.getInstance().getTodayTimeAtHourOfDayWithoutTimeZone(0)))
					.whereOr(ScheduleDao.Properties.State.eq(AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal()),
							ScheduleDao.Properties.State.eq(AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal())).buildDelete()
					.executeDeleteWithoutDetachingEntities();
			dao.detachAll();
			Timber.d("In removeCompletedSchedulesOlderThanToday(), schedules count after delete = %d", dao.count());
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::removeCompletedSchedulesOlderThanToday()");
		}
	}

	private void appOnBoardingFailed(String resourceName) {

		try {
			// With no context the tables are left as they are, and the completion event is still
			// posted so listeners are not left waiting.
			if (context == null) {
				Timber.d("In appOnBoardingFailed(), context is null, do not clear the tables");
				appSyncDone();
			}
			else {
				// Delete all the rows in the Tables.
				DAORegistry.getInstance().getDAO(User.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(StageUser.class.getName()).deleteAll();

				DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(EventTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(RoundTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(Institution.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CityInstSummary.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CampaignTenant.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CampaignTermsTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(Schedule.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(WinnerConfig.class.getName()).deleteAll();

				// replaceAll treats the placeholder as a regex and resourceName as a replacement
				// string, where "$" and "\" are special. The toast uses the framework context, not
				// the stored one.
				Toast toast = Toast.makeText(FrameworkUtils.getInstance().getContext(), AppConstants.APP_ONBOARDING_FAILED_MSG
						.replaceAll(AppConstants.RESOURCE_NAME_PLACEHOLDER, resourceName), Toast.LENGTH_LONG);

				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				Intent loginIntent = new Intent(context, LoginActivity.class);
				// NEW_TASK with CLEAR_TASK drops the whole back stack, so the user cannot navigate
				// back into the app after the tables are wiped.
				loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(loginIntent);
				((Activity)context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
			}
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::appOnBoardingFailed()");
		}
	}
}
