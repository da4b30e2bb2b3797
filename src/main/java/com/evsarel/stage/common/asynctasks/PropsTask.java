/*
 * Binds the common CommonPropertiesTO request and CommonPropertiesRespTO response to the generic
 * async task, with only an id constant and a forwarding constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.common.generated.tos.CommonPropertiesRespTO;
import com.evsarel.stage.common.generated.tos.CommonPropertiesTO;

/**
 * Runs the REST call for a CommonPropertiesTO and hands the CommonPropertiesRespTO to the listener under propsTaskID.
 */
public class PropsTask extends EvsaRelGenericAsyncTask<CommonPropertiesTO, CommonPropertiesRespTO> {

    /**
     * 119 is unique among the task ids, so a listener shared with other tasks can tell the
     * properties result apart.
     */
    public static final Integer propsTaskID = 119;

    public PropsTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CommonPropertiesTO inputTO, String url, String httpMethod, String pathParam) {
        // Pure forwarding; the base uses the caller's asyncTaskId and request as given.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
