/*
 * Fixes the generic async task's types to CampaignTO and CampaignRespTO; the class only adds an id
 * constant and a forwarding constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;

/**
 * Runs the REST call for a CampaignTO and hands the CampaignRespTO to the listener under CampaignTaskID.
 */
public class CampaignTask extends EvsaRelGenericAsyncTask<CampaignTO, CampaignRespTO> {

    /**
     * Unique among the task ids (101 to 123), so a listener serving several tasks can tell
     * campaign results apart.
     */
    public static final Integer CampaignTaskID = 104;

    public CampaignTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CampaignTO inputTO, String url, String httpMethod, String pathParam) {
        // Nothing is changed or checked here; every argument goes straight to the base task.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
