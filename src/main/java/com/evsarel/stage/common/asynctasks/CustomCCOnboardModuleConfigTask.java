/*
 * Types the generic async task for the custom onboard module config call, sending a
 * CustomCCOnboardModConfigTO and receiving a CustomCCOnboardModConfigRespTO; only an id constant
 * and a constructor are added.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;

/**
 * Runs the REST call for a CustomCCOnboardModConfigTO and hands the CustomCCOnboardModConfigRespTO to the listener under CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID.
 */
public class CustomCCOnboardModuleConfigTask extends EvsaRelGenericAsyncTask<CustomCCOnboardModConfigTO, CustomCCOnboardModConfigRespTO> {

    /**
     * 117 differs from every other task id, such as 115 and 118, so a listener handling several
     * config calls can tell this one apart.
     */
    public static final Integer CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID = 117;

    public CustomCCOnboardModuleConfigTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CustomCCOnboardModConfigTO inputTO, String url, String httpMethod, String pathParam) {
        // All seven arguments are passed to the base unchanged, including the caller's own
        // asyncTaskId.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
