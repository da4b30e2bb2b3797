/*
 * Filter TO of a /campaigntopics GET. Its response name is the common CampaignTopicsRespTO, which
 * ApiRegistry maps to a different wrapper than this TO's own name.
 */
package com.evsarel.framework.generated.model;


/**
 * Filter of a /campaigntopics GET.
 */
public class CampaignTopicsTO extends EvsaRelAndroidTO {

    @Override
    public String getToName() {
        return CampaignTopicsTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return com.evsarel.framework.common.tos.CampaignTopicsRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
