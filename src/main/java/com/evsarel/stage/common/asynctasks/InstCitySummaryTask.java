/*
 * Fixes the generic async task's types to InstCitySummaryTO and InstCitySummaryRespTO; the class
 * adds an id constant and a forwarding constructor, nothing more.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;

/**
 * Runs the REST call for a InstCitySummaryTO and hands the InstCitySummaryRespTO to the listener under INST_CITY_SUMMARY_TASK_ID.
 */
public class InstCitySummaryTask extends EvsaRelGenericAsyncTask<InstCitySummaryTO, InstCitySummaryRespTO> {

    /**
     * 111 differs from the related institution task ids 110, 121 and 122, which keeps this summary
     * result distinguishable in a shared listener.
     */
    public static final Integer INST_CITY_SUMMARY_TASK_ID = 111;

    public InstCitySummaryTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            InstCitySummaryTO inputTO, String url, String httpMethod, String pathParam) {
        // Pure pass-through to the base task; the caller supplies the url, method and path
        // parameter.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
