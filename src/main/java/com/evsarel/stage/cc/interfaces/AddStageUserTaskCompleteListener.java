package com.evsarel.stage.cc.interfaces;

import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.stage.cc.generated.model.StageUserRespTO;

/**
 * Interface definition for a callback to be invoked when addition of StageUser is completed
 */
public interface AddStageUserTaskCompleteListener {
    /**
     * Receives the whole ApiResponse, so the listener reads status and body itself.
     */
    void onAddStageUserTaskComplete(ApiResponse<StageUserRespTO> respTO);
}
