/*
 * Gives the generic async task CampaignTermsTO as its request and CampaignTermsRespTO as its
 * response, with only an id and a constructor of its own.
 */
package com.evsarel.stage.common.asynctasks;

import android.content.Context;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.interfaces.AsyncTaskCompletedListener;
import com.evsarel.stage.cc.generated.model.CampaignTermsRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;

/**
 * Runs the REST call for a CampaignTermsTO and hands the CampaignTermsRespTO to the listener under CAMPAIGN_TERMS_TASK_ID.
 */
public class CampaignTermsTask extends EvsaRelGenericAsyncTask<CampaignTermsTO, CampaignTermsRespTO> {

    /**
     * 108 is used by no other task here; keep it unique when adding tasks so listeners can still
     * tell results apart.
     */
    public static final Integer CAMPAIGN_TERMS_TASK_ID = 108;

    public CampaignTermsTask(Integer asyncTaskId, Context context, AsyncTaskCompletedListener completedListener,
            CampaignTermsTO inputTO, String url, String httpMethod, String pathParam) {
        // Forwards unchanged; asyncTaskId comes from the caller rather than from the constant
        // above.
        super(asyncTaskId, context, completedListener, inputTO, url, httpMethod, pathParam);
    }
}
