package com.evsarel.framework.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.framework.generated.model.OnBoardingPropsRespTO;

/**
 * OnboardingApi: swagger-style client of the /onboarding resource, one line per operation over the shared ApiClient calls.
 */
public class OnboardingApi extends BaseApi {

    /**
     * GET /onboarding: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<OnBoardingPropsRespTO> onboardingGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/onboarding", filter, pageno, pagesize, orderby, asc, OnBoardingPropsRespTO.class);
    }
}
