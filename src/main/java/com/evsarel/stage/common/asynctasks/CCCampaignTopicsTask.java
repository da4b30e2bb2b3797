/*
 * Binds CCCampaignTopicsTO as the request and CCCampaignTopicsRespTO as the response of the
 * generic async task, adding only an id constant and a pass-through constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO;

/**
 * Runs the REST call for a CCCampaignTopicsTO and hands the CCCampaignTopicsRespTO to the listener under CCCampaignTopicsTaskID.
 */
public class CCCampaignTopicsTask extends EvsaRelGenericAsyncTask<CCCampaignTopicsTO, CCCampaignTopicsRespTO> {

    /**
     * Differs from the other task ids, such as 101 and 119, so a listener shared by several tasks
     * can tell this result apart.
     */
    public static final Integer CCCampaignTopicsTaskID = 105;

    public CCCampaignTopicsTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CCCampaignTopicsTO inputTO, String url, String httpMethod, String pathParam) {
        // Forwards every argument unchanged; the base gets asyncTaskId as given, not this
        // constant.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
