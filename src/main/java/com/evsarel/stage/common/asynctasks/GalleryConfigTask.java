/*
 * Types the generic async task with GalleryConfigTO in and GalleryConfigRespTO out, adding nothing
 * but an id constant and a constructor.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.GalleryConfigRespTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigTO;

/**
 * Runs the REST call for a GalleryConfigTO and hands the GalleryConfigRespTO to the listener under GALLERY_CONFIG_TASK_ID.
 */
public class GalleryConfigTask extends EvsaRelGenericAsyncTask<GalleryConfigTO, GalleryConfigRespTO> {

    /**
     * 114 is held by no other task class, so a listener that starts several config calls can tell
     * the gallery result apart.
     */
    public static final Integer GALLERY_CONFIG_TASK_ID = 114;

    public GalleryConfigTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            GalleryConfigTO inputTO, String url, String httpMethod, String pathParam) {
        // Forwards all arguments unchanged; nothing is validated here.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
