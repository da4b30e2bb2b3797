package com.evsarel.framework.common.impls;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.registries.ApiRegistry;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.TokenStateMachineFailedException;

/**
 * Runs the GET, POST, PUT or DELETE of the common wrapper registered for a TO name, as
 * framework.impls.LxlExecuteApiImpl does for the framework wrappers: on a 401 the tokens are
 * renewed (through that class's tokenStateMachine) and the call is made once more.
 */
public class LxlExecuteApiImpl<TO extends EvsaRelAndroidTO, R extends BaseResponse> {

    /**
     * Passed on to the wrapper by doGet only, when set.
     */
    private FrameworkConstants.INCARNATION_TO_TYPE incarnationToType = null;

    public LxlExecuteApiImpl() {
    }

    /**
     * A failed token renewal throws TokenStateMachineFailedException(401), no connection
     * TokenStateMachineFailedException(0); other errors and a failing retry give null.
     */
    public ApiResponse<R> doGet(String toName, TO to) throws TokenStateMachineFailedException {
        LxlApiWrapper<R> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(toName);
        ApiResponse<R> response = null;
        try {
            if (getIncarnationToType() != null) {
                apiWrapperImpl.setIncarnationToType(getIncarnationToType());
            }
            response = apiWrapperImpl.doGet(to);
        } catch (ApiException e) {
            try {
                Log.d("LOG", "common LxlExecuteApiImpl::doGet status code in ApiException = " + e.getCode());
                if (e.getCode() == 401) {
                    if (!tokenStateMachine()) {
                        throw new TokenStateMachineFailedException(e.getCode());
                    }
                    response = apiWrapperImpl.doGet(to);
                } else if (e.getCode() == 0) {
                    throw new TokenStateMachineFailedException(e.getCode());
                }
            } catch (ApiException e1) {
                Log.d("LOG", "doGet request failed even after tokens are updated, status code = " + e1.getCode());
            }
        }
        return response;
    }

    /**
     * A 401 renews the tokens and posts once more; any other failure gives null.
     */
    public ApiResponse<R> doPost(String toName, TO to) {
        LxlApiWrapper<R> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(toName);
        ApiResponse<R> response = null;
        try {
            response = apiWrapperImpl.doPost(to);
        } catch (ApiException e) {
            try {
                Log.d("LOG", "common LxlExecuteApiImpl::doPost status code in ApiException = " + e.getCode());
                if (e.getCode() == 401 && tokenStateMachine()) {
                    response = apiWrapperImpl.doPost(to);
                }
            } catch (ApiException e1) {
                Log.d("LOG", "doPost request failed even after tokens are updated, status code = " + e1.getCode());
            }
        }
        return response;
    }

    /**
     * As doPost, with PUT.
     */
    public ApiResponse<R> doPut(String toName, TO to) {
        LxlApiWrapper<R> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(toName);
        ApiResponse<R> response = null;
        try {
            response = apiWrapperImpl.doPut(to);
        } catch (ApiException e) {
            try {
                Log.d("LOG", "common LxlExecuteApiImpl::doPut status code in ApiException = " + e.getCode());
                if (e.getCode() == 401 && tokenStateMachine()) {
                    response = apiWrapperImpl.doPut(to);
                }
            } catch (ApiException e1) {
                Log.d("LOG", "doPut request failed even after tokens are updated, status code = " + e1.getCode());
            }
        }
        return response;
    }

    /**
     * As doPost, with DELETE (the wrappers that support it, e.g. the CC team member delete).
     */
    public ApiResponse<R> doDelete(String toName, TO to) {
        LxlApiWrapper<R> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(toName);
        ApiResponse<R> response = null;
        try {
            response = apiWrapperImpl.doDelete(to);
        } catch (ApiException e) {
            try {
                Log.d("LOG", "common LxlExecuteApiImpl::doDelete status code in ApiException = " + e.getCode());
                if (e.getCode() == 401 && tokenStateMachine()) {
                    response = apiWrapperImpl.doDelete(to);
                }
            } catch (ApiException e1) {
                Log.d("LOG", "doDelete request failed even after tokens are updated, status code = " + e1.getCode());
            }
        }
        return response;
    }

    public FrameworkConstants.INCARNATION_TO_TYPE getIncarnationToType() {
        return incarnationToType;
    }

    public void setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE incarnationToType) {
        this.incarnationToType = incarnationToType;
    }

    private boolean tokenStateMachine() throws ApiException {
        return new com.evsarel.framework.impls.LxlExecuteApiImpl<BaseResponse>().tokenStateMachine();
    }
}
