package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.RoundRespTO;
import com.evsarel.stage.cc.generated.model.RoundTO;

/**
 * Runs the REST call for a RoundTO and hands the RoundRespTO to the listener under ROUND_TASK_ID.
 */
public class RoundTask extends EvsaRelGenericAsyncTask<RoundTO, RoundRespTO> {

    public static final Integer ROUND_TASK_ID = 107;

    public RoundTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            RoundTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
