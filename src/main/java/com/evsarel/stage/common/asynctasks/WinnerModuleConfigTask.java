/*
 * Binds the generic async REST task to the winner module config types: a WinnerModConfigTO is sent
 * and a WinnerModConfigRespTO is parsed back, with the base class doing all the work.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;

/**
 * Runs the REST call for a WinnerModConfigTO and hands the WinnerModConfigRespTO to the listener under WINNER_MODULE_CONFIG_TASK_ID.
 */
public class WinnerModuleConfigTask extends EvsaRelGenericAsyncTask<WinnerModConfigTO, WinnerModConfigRespTO> {

    public static final Integer WINNER_MODULE_CONFIG_TASK_ID = 116;

    /**
     * Passes each argument straight to the base. The constant is not used here, so the caller must
     * supply the id itself.
     */
    public WinnerModuleConfigTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            WinnerModConfigTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
