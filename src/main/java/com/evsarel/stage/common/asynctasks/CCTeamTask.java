package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;

/**
 * Runs the REST call for a CCTeamTO and hands the CCTeamRespTO to the listener under CC_TEAM_TASK_ID.
 */
public class CCTeamTask extends EvsaRelGenericAsyncTask<CCTeamTO, CCTeamRespTO> {

    public static final Integer CC_TEAM_TASK_ID = 113;

    public CCTeamTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CCTeamTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
