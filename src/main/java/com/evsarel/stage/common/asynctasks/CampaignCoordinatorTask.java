/*
 * Specializes the generic async task to send a CampaignCoordinatorTO and receive a
 * CampaignCoordinatorRespTO, with nothing added beyond an id constant and a constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;

/**
 * Runs the REST call for a CampaignCoordinatorTO and hands the CampaignCoordinatorRespTO to the listener under CAMPAIGN_COORDINATOR_TASK_ID.
 */
public class CampaignCoordinatorTask extends EvsaRelGenericAsyncTask<CampaignCoordinatorTO, CampaignCoordinatorRespTO> {

    /**
     * 109 is not used by any of the other task classes, which keeps this response distinguishable
     * in a listener that handles several tasks.
     */
    public static final Integer CAMPAIGN_COORDINATOR_TASK_ID = 109;

    public CampaignCoordinatorTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CampaignCoordinatorTO inputTO, String url, String httpMethod, String pathParam) {
        // Pure pass-through; the id used is the asyncTaskId argument, so callers pass this
        // constant to match it.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
