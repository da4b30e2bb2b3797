package com.evsarel.stage.cc.interfaces;

import com.evsarel.framework.generated.model.UserTO;

/**
 * Interface definition for a callback to be invoked when get lxl user is completed
 */
public interface GetLXLUserTaskCompleteListener {
    /**
     * responseCode is a boxed Integer, so implementers should allow for null.
     */
    void getLXLUserDone(Integer responseCode, UserTO lxlUser);
}
