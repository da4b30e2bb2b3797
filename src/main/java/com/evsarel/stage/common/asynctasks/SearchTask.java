package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.framework.common.tos.SearchRespTO;
import com.evsarel.framework.common.tos.SearchTO;

/**
 * Runs the REST call for a SearchTO and hands the SearchRespTO to the listener under SEARCH_TASK_ID.
 */
public class SearchTask extends EvsaRelGenericAsyncTask<SearchTO, SearchRespTO> {

    public static final Integer SEARCH_TASK_ID = 120;

    public SearchTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            SearchTO inputTO, String url, String httpMethod, String pathParam) {
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
