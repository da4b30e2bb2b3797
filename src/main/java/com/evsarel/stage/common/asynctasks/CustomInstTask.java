/*
 * Binds CustomInstTO and CustomInstRespTO to the generic async task; the class adds only its id
 * constant and a pass-through constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CustomInstRespTO;
import com.evsarel.stage.cc.generated.model.CustomInstTO;

/**
 * Runs the REST call for a CustomInstTO and hands the CustomInstRespTO to the listener under CUSTOM_INST_TASK_ID.
 */
public class CustomInstTask extends EvsaRelGenericAsyncTask<CustomInstTO, CustomInstRespTO> {

    /**
     * 121 is unique among the task ids, which ranges from 101 to 123, so a shared listener can
     * recognise this result.
     */
    public static final Integer CUSTOM_INST_TASK_ID = 121;

    public CustomInstTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CustomInstTO inputTO, String url, String httpMethod, String pathParam) {
        // No logic of its own; url, HTTP method and path parameter all come from the caller.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
