package com.evsarel.stage.common.sync;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.ModuleResourceTO;
import com.evsarel.stage.cc.generated.model.RoundRespTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CCCampaignTopicUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CCCampaignTopicsTask;
import com.evsarel.stage.common.asynctasks.CampaignCoordinatorTask;
import com.evsarel.stage.common.asynctasks.CampaignTermsTask;
import com.evsarel.stage.common.asynctasks.EventTask;
import com.evsarel.stage.common.asynctasks.RoundTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Runs the onboarding sync as a chain of GET tasks, each started from the previous task's
 * completion callback: campaign topics, events, rounds, campaign terms, then coordinator data for
 * agreed campaigns. Every stage reads the campaign list at index 0, so the list must not be empty.
 */
public class CCAppSyncHandler {
	
	/**
	 * Campaigns the user agreed to. Null means none, and the terms stage then ends the sync. A
	 * non-null list is read at index 0, so it must hold at least one entry.
	 */
	private List<CampaignTenant> agreedCampaignTenantList = null;

	/**
	 * Prepares a value for two steps at once. Doubling single quotes keeps it inside a SQL string
	 * literal, and quoteReplacement escapes backslash and dollar so String.replaceAll inserts them
	 * literally. For example, O'B$1 becomes O''B\$1, which replaceAll then writes into the query
	 * as O''B$1. Null is returned unchanged.
	 */
	private static String toSqlLiteralContent(String value) {
		if ( value == null ) {
			return null;
		}
		return Matcher.quoteReplacement(value.replace("'", "''"));
	}
	
    /**
     * Pages through campaign topics for each campaign in turn, 25 per page. The same instance is
     * the listener for every follow-up task, so pageNum and campaignPosInList carry over between
     * callbacks. The event and round IDs it records in CCCampaignTopicUtils are what the rounds
     * stage later walks, so this stage has to finish before rounds start.
     */
    private class CCCampaignTopicsTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCCampaignTopicsRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                   = 0;
        /**
         * The first follow-up request asks for page 2, since pageNum is incremented before the
         * request is built.
         */
        private int pageNum                             = 1;

        public CCCampaignTopicsTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
        	this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CCCampaignTopicsRespTO respTO) {
            try
            {
            	// A wrong task ID or a null response aborts onboarding. The class name passed
            	// along tells which stage failed.
            	if ( taskId != CCCampaignTopicsTask.CCCampaignTopicsTaskID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(CCCampaignTopicsTO.class.getSimpleName());
            		return;
            	}
            	
            	// An empty page is not an error; paging and campaign progression continue below.
            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener, respTO = %s", respTO);

            		for(CCCampaignTopicsTO to : respTO.getResponse()) {
            			// add the eventId for the campaignId into the eId list in CCCampaignTopicUtils
            			CCCampaignTopicUtils.getInstance().addEID(to.getCampaignId(), to.getEventId());
            			
            			//add the roundId for the eventId into the roundId list in CCCampaignTopicUtils
                        CCCampaignTopicUtils.getInstance().addRIDs(to.getEventId(), to.getRoundId());
            		}
            	} else {
            		Timber.d("In CCAppSyncHandler::CCampaignTopicsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to next campaign.");
            	}

            	// A full page of 25 may be followed by more, so the same campaign is asked for the
            	// next page. When a campaign's total is an exact multiple of 25, one extra request
            	// comes back short and ends its paging. A null payload size throws here and is
            	// only logged by the catch below.
            	if ( respTO.getPayloadSize().intValue() >= 25 ) {
	            	//Might have more elements. Send another request.
                    pageNum++;
            		Timber.d("Requesting pageNum %d for CCCampaignTopicsTO", pageNum);

                    CCCampaignTopicsTO aCCCampaignTopicsTO = new CCCampaignTopicsTO();
                    aCCCampaignTopicsTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    aCCCampaignTopicsTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                    aCCCampaignTopicsTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());

                    OptionsTO options = new OptionsTO();
                    options.setPageno(pageNum);
                    options.setPagesize(25);

                    aCCCampaignTopicsTO.setOptions(options);

                    CCCampaignTopicsTask theCCCampaignTopicsTask =
                            new CCCampaignTopicsTask(CCCampaignTopicsTask.CCCampaignTopicsTaskID,
                                    null, this, aCCCampaignTopicsTO, "GET", null, aCCCampaignTopicsTO.getRespToName());
                    theCCCampaignTopicsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    theCCCampaignTopicsTask.execute(new String[0]);
                }
            	else if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    Timber.d("All GETs on CCCampaignTopicsTO done. Start syncing Events for each campaignId");
                    //All GETs on CCCampaignTopicsTO are done. Progress to get Events next
                    EventTO anEventTO = new EventTO();
                    anEventTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                    anEventTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());

                    EventTask aEventTask = new EventTask(EventTask.EVENT_TASK_ID, null, (new EventTaskCompleteListener(campaignTenantList)), anEventTO, "GET",
                            null, anEventTO.getRespToName());
                    aEventTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aEventTask.execute(new String[0]);
                }
            	else {
	                //Transition to next campaign
                    pageNum = 1;
	                campaignPosInList++;
	
	                CCCampaignTopicsTO aCCCampaignTopicsTO = new CCCampaignTopicsTO();
	                aCCCampaignTopicsTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
	                aCCCampaignTopicsTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
	                aCCCampaignTopicsTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());

                    OptionsTO options = new OptionsTO();
                    options.setPageno(pageNum);
                    options.setPagesize(25);

                    aCCCampaignTopicsTO.setOptions(options);

	                CCCampaignTopicsTask theCCCampaignTopicsTask =
	                        new CCCampaignTopicsTask(CCCampaignTopicsTask.CCCampaignTopicsTaskID,
	                                null, this, aCCCampaignTopicsTO, "GET", null, aCCCampaignTopicsTO.getRespToName());
	                theCCCampaignTopicsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
	                theCCCampaignTopicsTask.execute(new String[0]);
            	}
            } catch(Exception e) {
                // Exceptions are only logged. No failure is reported and no further task is
                // started, so the sync chain stops here.
                Timber.e(e, "Exception in CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener ");
            }
        }
    }

    /**
     * Fetches events for one campaign per callback and stores any it gets locally. It passes
     * itself as the listener for the next campaign's request.
     */
    private class EventTaskCompleteListener extends AsyncTaskCompletedListenerImpl<EventRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                  = 0;

        public EventTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
            this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, EventRespTO respTO) {
            try
            {
            	if ( taskId != EventTask.EVENT_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(EventTO.class.getSimpleName());
            		return;
            	}
 
            	// An empty event response for a campaign is not an error; the walk moves on to the
            	// next campaign.
            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 617, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            	} else {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, respTO.getResponse() is nullor size() < 1. Moving to next event in this campaign.");
            	}
            	
            	/*
            	** Events have been queried for all selected campaigns. Move to get the Rounds for each
            	** event of each campaign
            	*/
                if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    // Rounds use the event IDs recorded by the topics stage, not these event
                    // responses. The list is copied, so later changes in CCCampaignTopicUtils do
                    // not shift the positions being walked.
                    Timber.d("Got all events for all campaigns.");
                    // Create list for eventIds for the first campaignId in the campaignTenantList
                    List<String> eventIds = new ArrayList<String>(CCCampaignTopicUtils.getInstance().getEIDs(campaignTenantList.get(0).getCampaignId()));

                    // If eventIds size < 1, stop navigation and return error
                    if ( eventIds.size() < 1 ) {
                    	// One campaign with no event IDs aborts the whole onboarding, not just
                    	// that campaign.
                    	Timber.d("In CCAppSyncHandler::EventTaskCompleteListener eventIds is null or eventIds.size() < 1");
                    	appOnBoardingFailed("EventList is 0");
                    	return;
                    }

                    RoundTO aRoundTO = new RoundTO();
                    aRoundTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                    aRoundTO.setEventId(eventIds.get(0));
                    aRoundTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                    aRoundTO.setAttachedModules(null); // Get all rounds, no filters
		
                    RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, (new RoundTaskCompleteListener(campaignTenantList, eventIds)), aRoundTO, "GET",
                            null, aRoundTO.getRespToName());
                    aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aRoundTask.execute(new String[0]);
                }
                else {
	                //Transition to next campaign
	                campaignPosInList++;
	
	                EventTO aEventTO = new EventTO();
	                aEventTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
	                aEventTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

	                EventTask aEventTask = new EventTask(EventTask.EVENT_TASK_ID, null, this, aEventTO, "GET",
	                        null, aEventTO.getRespToName());
	                aEventTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
	                aEventTask.execute(new String[0]);
                }
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::EventTaskCompleteListener");
            }
        }
    }

    /**
     * Walks every event of every campaign, with one round request per event. eventPosInList
     * indexes eventIdList, which is swapped for the next campaign's IDs once the last event of a
     * campaign is done. Both counters survive across callbacks because the same instance is passed
     * as the listener for each follow-up task.
     */
    private class RoundTaskCompleteListener extends AsyncTaskCompletedListenerImpl<RoundRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private List<String> eventIdList                = null;
        private int campaignPosInList                  = 0;
        private int eventPosInList                     = 0;

        public RoundTaskCompleteListener(List<CampaignTenant> campaignTenantList, List<String> eventIdList) {
            this.campaignTenantList = campaignTenantList;
            this.eventIdList = eventIdList;
        }

        /**
         * This only replaces the list; the caller must also reset eventPosInList.
         */
        public void setEventIdList(List<String> eventIdList) {
            this.eventIdList = eventIdList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, RoundRespTO respTO) {
            try
            {
            	if ( taskId != RoundTask.ROUND_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(RoundTO.class.getSimpleName());
            		return;
            	}

            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 618, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            		
            		// Get AbstractDao for Module
            		AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());
            		
            		for(RoundTO theRoundResponse: respTO.getResponse()) {
            			List<ModuleResourceTO> dataItems = theRoundResponse.getAttachedModules();
            			
            			if ( dataItems != null ) {
            				for(ModuleResourceTO theModule:dataItems) {
            					// Don't add modules that are not supported for the CC App 
            					if ( theModule.getSupportedAppTypes() == null || 
            							theModule.getSupportedAppTypes().intValue() == AppConstants.MODULE_SUPPORTED_APP_TYPES.ALL_APPS.ordinal() || 
            							theModule.getSupportedAppTypes().intValue() == AppConstants.MODULE_SUPPORTED_APP_TYPES.CC_APP_ONLY.ordinal()) {
            						// A module with no supported-app value is kept, as is one
            						// marked for all apps or for this app only. The round and
            						// module IDs are spliced as text into a raw WHERE clause
            						// below, which is why they pass through toSqlLiteralContent
            						// first.
            						Module theLocalModule = new Module();
                    				theLocalModule.setModuleId(theModule.getModuleId());
                    				theLocalModule.setModuleType(theModule.getModuleType());
                    				theLocalModule.setRoundId(theRoundResponse.getRoundId());
                    				theLocalModule.setCampaignId(theRoundResponse.getCampaignId());
                    				theLocalModule.setItemOrder(theModule.getItemOrder());
                    				
                    				// Do query for ReportModule associated to this item. If not empty set PK id for the item
                    				String queryStr = QueryConstants.QRY_REPORT_MODULE_BY_ROUND_ID_AND_MODULE_ID.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, toSqlLiteralContent(theRoundResponse.getRoundId()))
                    						.replaceAll(QueryConstants.REPORT_MODULE_ID_PLACEHOLDER, toSqlLiteralContent(theModule.getModuleId()));
                    				
                    				// Create List<> for result values from query
                    				List<Module> moduleList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(queryStr)).list();
                    				
                    				// If moduleList != null and has > 0 items, item already exists locally; call an update. Set PK first
                    				if ( moduleList != null && moduleList.size() > 0 ) {
                    					// Copying the primary key of the first match makes update
                    					// overwrite that row instead of adding a second one. If
                    					// several rows match, only the first is updated.
                    					theLocalModule.setPkId(moduleList.get(0).getPkId());
                    					moduleDao.update(theLocalModule);
                    				} else {
                    					moduleDao.insert(theLocalModule);
                    				}
            					}
            				}
            			}
            		}
            	} else {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, respTO.getResponse() is nullor size() < 1. Moving to getting rounds for next event in the campaign.");
            	}

            	/*
            	** Rounds are queried for each event of each campaign. Once all are done, transition to
            	** getting the Campaign Terms of each campaign.
            	*/
                if ( eventPosInList >= eventIdList.size() - 1 ) {
                    Timber.d("Getting rounds done for campaignId = %s", this.campaignTenantList.get(campaignPosInList).getCampaignId());
                    // When the last campaign's events are done, the terms stage starts again from
                    // campaign 0 with a fresh listener.
                    if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    	Timber.d("getting rounds done for all events and campaigns, start getting Campaign Terms for each campaign");

                        CampaignTermsTO aCampaignTermsTO = new CampaignTermsTO();
                        aCampaignTermsTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                        aCampaignTermsTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());

                        CampaignTermsTask aCampaignTermsTask = new CampaignTermsTask(CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID, null,
                                (new CampaignTermsTaskCompleteListener(campaignTenantList)), aCampaignTermsTO, "GET", null, aCampaignTermsTO.getRespToName());
                        aCampaignTermsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        aCampaignTermsTask.execute(new String[0]);
                    } else {
	                    //Done with all events of this campaign. Transition to next campaign
	                    campaignPosInList++;

                        // Create list for eventIds for the next campaignId in the campaignTenantList
                        List<String> eventIds = new ArrayList<String>(CCCampaignTopicUtils.getInstance().getEIDs(campaignTenantList.get(campaignPosInList).getCampaignId()));

                        // If eventIds size < 1, stop navigation and return error
                        if ( eventIds.size() < 1 ) {
                        	// An empty event list for a later campaign aborts onboarding even
                        	// though the rounds of earlier campaigns are already stored.
                        	Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener eventIds is null or eventIds.size() < 1");
                        	appOnBoardingFailed("EventList is 0");
                        	return;
                        }

                        // The list must be swapped and the index reset before the request below
                        // reads eventIdList.get(eventPosInList).
                        setEventIdList(eventIds);
                        eventPosInList = 0;

                        RoundTO aRoundTO = new RoundTO();
                        aRoundTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        aRoundTO.setEventId(eventIdList.get(eventPosInList));
                        aRoundTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        aRoundTO.setAttachedModules(null);

                        RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, this, aRoundTO, "GET",
                                null, aRoundTO.getRespToName());
                        aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        aRoundTask.execute(new String[0]);
                    }
                }
                else
                {
	                // Transition to next event
                	eventPosInList ++;

                    // Next event of the same campaign; the campaign index stays as it is.
                    RoundTO aRoundTO = new RoundTO();
                    aRoundTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    aRoundTO.setEventId(eventIdList.get(eventPosInList));
                    aRoundTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                    aRoundTO.setAttachedModules(null);

                    RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, this, aRoundTO, "GET",
                            null, aRoundTO.getRespToName());
                    aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aRoundTask.execute(new String[0]);
                }
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::RoundTaskCompleteListener ");
            }
        }
    }

    /**
     * Fetches terms for each campaign in turn. After the last one, it marks the campaign sync done
     * and then either ends the app sync or starts the coordinator GETs.
     */
    @SuppressWarnings("unchecked")
	private class CampaignTermsTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignTermsRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                  = 0;

        public CampaignTermsTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
            this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CampaignTermsRespTO respTO) {
            try
            {
            	if ( taskId != CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(CampaignTermsTO.class.getSimpleName());
            		return;
            	}

            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 55, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            	} else {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CampaignTerms for next campaign.");
            	}
            	
            	if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    Timber.d("Got Terms and Conditions for all the campaigns. Next doing conditional get of data based on whether user agreed campaign or not.");
                    //Done with all campaigns. If the user agreed to any campaign, GET the coordinator data
                    //starting with the first agreed campaign.

                    // Campaign sync calls are finished
                    campaignsSyncDone();

                    // campaignsSyncDone has already run at this point, whether or not any campaign
                    // was agreed.
                    if ( agreedCampaignTenantList == null ) {
                    	// No campaigns were found that the user agreed. App sync is done
                    	appSyncDone();
                    }
                    else
                    {
			            // The coordinator stage covers only agreedCampaignTenantList, not every
			            // synced campaign, and starts at its first entry.
			            CampaignCoordinatorTO theCampaignCoordinatorTO = new CampaignCoordinatorTO();
			            theCampaignCoordinatorTO.setCampaignId(agreedCampaignTenantList.get(0).getCampaignId());
                        theCampaignCoordinatorTO.setTenantUri(agreedCampaignTenantList.get(0).getCampaignTenantAlias());

                        List<CoordinatorTO> coordinators = new ArrayList<CoordinatorTO>();
			            CoordinatorTO coordinator = new CoordinatorTO();
			            // The request carries a single coordinator entry holding only the current
			            // stage user ID.
			            coordinator.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());

                        coordinators.add(coordinator);
                        theCampaignCoordinatorTO.setEcdata(coordinators);

			            CampaignCoordinatorTask theCampaignCoordinatorTask =
						new CampaignCoordinatorTask(CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID, null,
								(new CampaignCoordinatorTaskCompleteListener(agreedCampaignTenantList)), theCampaignCoordinatorTO, "GET", null, theCampaignCoordinatorTO.getRespToName());
			            theCampaignCoordinatorTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
			            theCampaignCoordinatorTask.execute(new String[0]);
                    }
            	}
            	else
            	{
	                //Transition to CC_User terms and conditions for next campaign
	                campaignPosInList++;
	
                    CampaignTermsTO aCampaignTermsTO = new CampaignTermsTO();
                    aCampaignTermsTO.setCampaignId(this.campaignTenantList.get(campaignPosInList).getCampaignId());
                    aCampaignTermsTO.setTenantUri(this.campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

                    CampaignTermsTask aCampaignTermsTask = new CampaignTermsTask(CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID, null,
                            this, aCampaignTermsTO, "GET", null, aCampaignTermsTO.getRespToName());
                    aCampaignTermsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aCampaignTermsTask.execute(new String[0]);
            	}
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CampaignTermsTaskCompleteListener ");
            }
        }
    }
}
