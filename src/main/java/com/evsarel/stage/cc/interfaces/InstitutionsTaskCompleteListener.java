package com.evsarel.stage.cc.interfaces;

import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.InstRespTO;
import com.evsarel.framework.generated.model.SearchRespTO;

/**
 * Interface definition for a callback to be invoked when getting institutions/cities is completed
 */
public interface InstitutionsTaskCompleteListener {
    /**
     * Institutions arrive as SearchRespTO, while cities arrive as InstRespTO through the separate
     * callback below.
     */
    void onGetInstitutionsTaskComplete(ApiResponse<SearchRespTO> respTO);
    void onGetCitiesTaskComplete(ApiResponse<InstRespTO> respTO);
}
