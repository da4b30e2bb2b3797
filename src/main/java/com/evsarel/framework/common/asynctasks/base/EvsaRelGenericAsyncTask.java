package com.evsarel.framework.common.asynctasks.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.framework.registries.ApiRegistry;
import com.evsarel.framework.utils.FrameworkConstants;

/**
 * Runs the REST call of the wrapper registered for inputTO off the main thread (through
 * LxlExecuteApiImpl, so a 401 renews the tokens) and hands the response body to the listener on
 * the main thread.
 * <p>
 * Callers pass (id, context, listener, to, "GET", null, to.getRespToName()): the verb is
 * httpMethod, or url when httpMethod is null; the wrapper is the one registered for
 * to.getToName(), else the one for pathParam.
 */
public class EvsaRelGenericAsyncTask<TO extends EvsaRelAndroidTO, R extends BaseResponse> extends AsyncTask<String, Void, R> {

    private final Integer asyncTaskId;
    private final Context context;
    private final AsyncTaskCompletedListener<R> completedListener;
    private final TO inputTO;
    private final String url;
    private final String httpMethod;
    private final String pathParam;
    private FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES post_execute_states = null;

    @SuppressWarnings("unchecked")
    public EvsaRelGenericAsyncTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
                                   TO inputTO, String url, String httpMethod, String pathParam) {
        this.asyncTaskId = asyncTaskId;
        this.context = context;
        this.completedListener = completedListener;
        this.inputTO = inputTO;
        this.url = url;
        this.httpMethod = httpMethod;
        this.pathParam = pathParam;
    }

    public void setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES post_execute_states) {
        this.post_execute_states = post_execute_states;
    }

    @Override
    protected R doInBackground(String... params) {
        String verb = httpMethod != null ? httpMethod : url;
        String key = inputTO.getToName();
        if (ApiRegistry.getInstance().getApiWrapperImpl(key) == null) {
            key = pathParam;
        }
        LxlExecuteApiImpl<TO, R> executeApi = new LxlExecuteApiImpl<>();
        ApiResponse<R> response = null;
        try {
            if ("POST".equalsIgnoreCase(verb)) {
                response = executeApi.doPost(key, inputTO);
            } else if ("PUT".equalsIgnoreCase(verb)) {
                response = executeApi.doPut(key, inputTO);
            } else if ("DELETE".equalsIgnoreCase(verb)) {
                response = executeApi.doDelete(key, inputTO);
            } else {
                response = executeApi.doGet(key, inputTO);
            }
        } catch (Exception e) {
            Log.d("LOG", "EvsaRelGenericAsyncTask " + asyncTaskId + " " + verb + " failed", e);
        }
        return response == null ? null : response.getData();
    }

    @Override
    protected void onPostExecute(R result) {
        if (post_execute_states == FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK
                && completedListener != null) {
            completedListener.asyncTaskCompleted(asyncTaskId, result);
        }
    }
}
