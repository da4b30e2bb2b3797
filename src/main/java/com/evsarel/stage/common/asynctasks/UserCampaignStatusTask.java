/*
 * Binds the generic async REST task to the user campaign status types, so a UserCampaignStatusTO
 * request yields a UserCampaignStatusRespTO. All network work and listener delivery live in
 * EvsaRelGenericAsyncTask.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusTO;

/**
 * Runs the REST call for a UserCampaignStatusTO and hands the UserCampaignStatusRespTO to the listener under USER_CAMPAIGN_STATUS_TASK_ID.
 */
public class UserCampaignStatusTask extends EvsaRelGenericAsyncTask<UserCampaignStatusTO, UserCampaignStatusRespTO> {

    public static final Integer USER_CAMPAIGN_STATUS_TASK_ID = 103;

    /**
     * Adds no logic. url, httpMethod and pathParam choose the call, and the caller's asyncTaskId,
     * not the constant, is what reaches the base.
     */
    public UserCampaignStatusTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            UserCampaignStatusTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
