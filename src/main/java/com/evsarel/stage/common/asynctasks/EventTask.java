package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;

/**
 * Runs the REST call for a EventTO and hands the EventRespTO to the listener under EVENT_TASK_ID.
 */
public class EventTask extends EvsaRelGenericAsyncTask<EventTO, EventRespTO> {

    public static final Integer EVENT_TASK_ID = 106;

    public EventTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            EventTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
