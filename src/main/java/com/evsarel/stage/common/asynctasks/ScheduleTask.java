/*
 * Binds the generic async REST task to the schedule types: a StageScheduleTO goes in and a
 * ScheduleRespTO comes back, while EvsaRelGenericAsyncTask does the whole request and delivery.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;

/**
 * Runs the REST call for a StageScheduleTO and hands the ScheduleRespTO to the listener under SCHEDULE_TASK_ID.
 */
public class ScheduleTask extends EvsaRelGenericAsyncTask<StageScheduleTO, ScheduleRespTO> {

    public static final Integer SCHEDULE_TASK_ID = 112;

    /**
     * Forwards every argument unchanged. The id that gets reported is the asyncTaskId given here,
     * not SCHEDULE_TASK_ID.
     */
    public ScheduleTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            StageScheduleTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
