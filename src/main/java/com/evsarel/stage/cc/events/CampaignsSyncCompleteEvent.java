/*
 * Event that reports a finished campaign sync, marked with id 11 in its constructor.
 */
package com.evsarel.stage.cc.events;

import com.evsarel.framework.events.EvsaRelEvent;

public class CampaignsSyncCompleteEvent extends EvsaRelEvent {
    public final static int CAMPAIGNS_SYNC_COMPLETE_EVENT_ID = 11;
    public CampaignsSyncCompleteEvent() {
        super();
        setEventId(CAMPAIGNS_SYNC_COMPLETE_EVENT_ID);
    }
}
