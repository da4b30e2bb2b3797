package com.evsarel.framework.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.common.tos.KeyDataRespTO;
import com.evsarel.framework.common.tos.KeyDataTO;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;

/**
 * Fetches the server's S3 settings (/data) and hands the KeyDataRespTO to the listener under
 * LXLDataApiTaskID.
 */
public class LXLDataApiTask extends EvsaRelGenericAsyncTask<KeyDataTO, KeyDataRespTO> {

    public static int LXLDataApiTaskID = 101;

    public LXLDataApiTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
                          KeyDataTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
