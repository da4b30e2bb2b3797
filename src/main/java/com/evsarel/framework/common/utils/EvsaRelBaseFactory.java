package com.evsarel.framework.common.utils;

import com.evsarel.framework.generated.model.BaseResponse;

/**
 * Base factory to be extended by app-specific factories performing local DB operations
 */
public abstract class EvsaRelBaseFactory {

    private boolean callFromFCM = false;

    public abstract void doLocalDBOperation(BaseResponse baseResponse, Integer requestType, String classFullName, Integer successNum);


    public boolean isCallFromFCM() {
        return callFromFCM;
    }

    public void setCallFromFCM(boolean callFromFCM) {
        this.callFromFCM = callFromFCM;
    }
}
