package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.common.tos.TenantTO;

/**
 * Runs the REST call for a TenantTO and hands the TenantRespTO to the listener under TenantTaskID.
 */
public class TenantTask extends EvsaRelGenericAsyncTask<TenantTO, TenantRespTO> {

    public static final Integer TenantTaskID = 102;

    public TenantTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            TenantTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
