package com.evsarel.stage.cc.interfaces;

import com.evsarel.framework.generated.model.UserTO;

/**
 * Interface definition for a callback to be invoked when addition of LxLUser is completed
 */
public interface AddLxLUserTaskCompleteListener {
    /**
     * responseCode is a boxed Integer, so implementers should allow for null.
     */
    void onAddLxLUserTaskComplete(Integer responseCode, UserTO lxlUser);
}
