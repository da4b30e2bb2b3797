/*
 * Declares the single hook through which an application performs local database operations for a
 * response.
 */
package com.evsarel.framework.utils;

import com.evsarel.framework.generated.model.BaseResponse;

public abstract class EvsaRelBaseFactory {

    public abstract void doLocalDBOperation(BaseResponse baseResponse, String operation, String opType, Integer counter);
}
