package com.evsarel.stage.cc.interfaces;

/**
 * Interface definition for a callback to be invoked when init of campaigns is completed
 */
public interface InitCampaignsTaskListener {
    /**
     * campaignCount is a primitive int, so a count is always supplied.
     */
    void onInitCampaignsTaskComplete(int campaignCount);
}
