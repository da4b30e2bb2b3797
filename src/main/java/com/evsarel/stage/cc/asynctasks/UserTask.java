/*
 * Declares an async task type that takes a UserTO as input and yields a UserRespTO, passing every
 * constructor argument unchanged to the generic base task.
 */
package com.evsarel.stage.cc.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.common.tos.UserRespTO;
import com.evsarel.framework.generated.model.UserTO;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;

public class UserTask extends EvsaRelGenericAsyncTask<UserTO, UserRespTO> {
    /**
     * Public, static and mutable, so this one value is shared by all callers; the constructor
     * never reads it and takes its id from asyncTaskId.
     */
    public static Integer userTaskID = 1;

    public UserTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
                         UserTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId,context, completedListener,inputTO,url,httpMethod, pathParam);
    }
}
