package com.evsarel.stage.common.interfaces;

import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;

/**
 * Listener for getting a list of institutions catering to call campaign goal specified
 */
public interface GetStageInstitutionsTaskCompleteListener {
    /**
     * Receives the whole ApiResponse wrapper rather than just the response body.
     */
    public void onGetStageInstitutionsTaskComplete(ApiResponse<CampaignGoalInstScopeRespTO> respTO);
}
