/*
 * Types the generic async task for the module attach config call, ModuleAttachConfigTO in and
 * ModuleAttachConfigRespTO out, with only an id constant and a constructor added.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;

/**
 * Runs the REST call for a ModuleAttachConfigTO and hands the ModuleAttachConfigRespTO to the listener under MODULE_ATTACH_CONFIG_TASK_ID.
 */
public class ModuleAttachConfigTask extends EvsaRelGenericAsyncTask<ModuleAttachConfigTO, ModuleAttachConfigRespTO> {

    /**
     * 118 sits among the other config task ids (114, 115, 117) without clashing, so a listener
     * handling all of them can tell results apart.
     */
    public static final Integer MODULE_ATTACH_CONFIG_TASK_ID = 118;

    public ModuleAttachConfigTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            ModuleAttachConfigTO inputTO, String url, String httpMethod, String pathParam) {
        // No checks or changes here; every argument goes to the base as given.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
