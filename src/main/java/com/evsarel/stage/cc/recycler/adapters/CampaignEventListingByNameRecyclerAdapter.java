/*
 * Declares only an empty setRecyclerAndroidToList, so any list passed in is ignored and nothing is
 * refreshed.
 */
package com.evsarel.stage.cc.recycler.adapters;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.util.List;

public class CampaignEventListingByNameRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {
    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {

    }
}
