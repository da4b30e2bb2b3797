/*
 * Specializes the generic async task for FeedbackModConfigTO requests and FeedbackModConfigRespTO
 * responses; it adds only an id constant and a forwarding constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;

/**
 * Runs the REST call for a FeedbackModConfigTO and hands the FeedbackModConfigRespTO to the listener under FEEDBACK_MODULE_CONFIG_TASK_ID.
 */
public class FeedbackModuleConfigTask extends EvsaRelGenericAsyncTask<FeedbackModConfigTO, FeedbackModConfigRespTO> {

    /**
     * Differs from the neighbouring config task ids 114, 117 and 118, so a listener shared by
     * those calls can tell them apart.
     */
    public static final Integer FEEDBACK_MODULE_CONFIG_TASK_ID = 115;

    public FeedbackModuleConfigTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            FeedbackModConfigTO inputTO, String url, String httpMethod, String pathParam) {
        // Passes everything to the base as given; the id used is the caller's asyncTaskId
        // argument.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
