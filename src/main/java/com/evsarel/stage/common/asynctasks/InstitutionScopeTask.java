/*
 * Binds CampaignGoalInstScopeTO as the request and CampaignGoalInstScopeRespTO as the response of
 * the generic async task, adding only an id constant and a constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;

/**
 * Runs the REST call for a CampaignGoalInstScopeTO and hands the CampaignGoalInstScopeRespTO to the listener under INST_SCOPE_TASK_ID.
 */
public class InstitutionScopeTask extends EvsaRelGenericAsyncTask<CampaignGoalInstScopeTO, CampaignGoalInstScopeRespTO> {

    /**
     * 110 is used by no other task, so a listener shared with the city summary (111) or status
     * (122) tasks can tell which call finished.
     */
    public static final Integer INST_SCOPE_TASK_ID = 110;

    public InstitutionScopeTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CampaignGoalInstScopeTO inputTO, String url, String httpMethod, String pathParam) {
        // Forwards all arguments unchanged; the base uses the asyncTaskId given, not this
        // constant.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
