package com.evsarel.framework.interfaces;

import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.TokenStateMachineFailedException;

/**
 * Runs the REST call of the wrapper registered for a TO name, renewing the tokens on a 401.
 */
public interface LxlExecuteApi<T> {

    ApiResponse<T> doGet(String toName, EvsaRelAndroidTO to) throws TokenStateMachineFailedException;

    ApiResponse<T> doPost(String toName, EvsaRelAndroidTO to);

    ApiResponse<T> doPut(String toName, EvsaRelAndroidTO to);

    ApiResponse<T> doDelete(String toName, EvsaRelAndroidTO to);

    FrameworkConstants.INCARNATION_TO_TYPE getIncarnationToType();

    void setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE incarnationToType);
}
