/*
 * Types the generic async task with CCScopedCampaignTO in and CCScopedCampaignRespTO out; only the
 * id constant and constructor are added.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignTO;

/**
 * Runs the REST call for a CCScopedCampaignTO and hands the CCScopedCampaignRespTO to the listener under ccScopedCampaignTaskID.
 */
public class CCScopedCampaignTask extends EvsaRelGenericAsyncTask<CCScopedCampaignTO, CCScopedCampaignRespTO> {

    /**
     * The lowest of the task ids here (101 up to 123); it must stay unique so a shared listener
     * can tell which call finished.
     */
    public static final Integer ccScopedCampaignTaskID = 101;

    public CCScopedCampaignTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CCScopedCampaignTO inputTO, String url, String httpMethod, String pathParam) {
        // Hands all arguments to the base as they are; callers choose the url, HTTP method and
        // path parameter.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
