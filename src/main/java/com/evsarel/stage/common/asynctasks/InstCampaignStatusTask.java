/*
 * Gives the generic async task InstitutionCampaignStateTO as its request and
 * InstitutionCampaignStateRespTO as its response, with only an id constant and a pass-through
 * constructor beyond that.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;

/**
 * Runs the REST call for a InstitutionCampaignStateTO and hands the InstitutionCampaignStateRespTO to the listener under INST_CAMPAIGN_STATUS_TASK_ID.
 */
public class InstCampaignStatusTask extends EvsaRelGenericAsyncTask<InstitutionCampaignStateTO, InstitutionCampaignStateRespTO> {

    /**
     * 122 is unique among the task ids, so an institution screen's listener can tell a status
     * result from a scope (110) or city summary (111) one.
     */
    public static final Integer INST_CAMPAIGN_STATUS_TASK_ID = 122;

    public InstCampaignStatusTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            InstitutionCampaignStateTO inputTO, String url, String httpMethod, String pathParam) {
        // Every argument reaches the base unchanged, including asyncTaskId, which callers set to
        // match the constant.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
