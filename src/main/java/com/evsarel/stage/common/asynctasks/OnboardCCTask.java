/*
 * Specializes the generic async task to send a CCOnboardTO and receive a CCOnboardRespTO; it adds
 * only an id constant and a pass-through constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CCOnboardRespTO;
import com.evsarel.stage.cc.generated.model.CCOnboardTO;

/**
 * Runs the REST call for a CCOnboardTO and hands the CCOnboardRespTO to the listener under ONBOARD_CC_TASK_ID.
 */
public class OnboardCCTask extends EvsaRelGenericAsyncTask<CCOnboardTO, CCOnboardRespTO> {

    /**
     * 123, the highest id here, is unique, so the onboarding listener can tell this response from
     * the config calls it may also start.
     */
    public static final Integer ONBOARD_CC_TASK_ID = 123;

    public OnboardCCTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CCOnboardTO inputTO, String url, String httpMethod, String pathParam) {
        // Hands every argument to the base unchanged; callers choose url, method and path
        // parameter.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
