/*
 * Event that reports a finished app sync, marked with id 5 so receivers can tell it apart from
 * other events.
 */
package com.evsarel.stage.cc.events;

import com.evsarel.framework.events.EvsaRelEvent;

public class CCAppSyncCompleteEvent extends EvsaRelEvent {

    public final static int CC_APP_SYNC_COMPLETE_EVENT_ID = 5;

    public CCAppSyncCompleteEvent() {
        super();
        setEventId(CC_APP_SYNC_COMPLETE_EVENT_ID);

    }
}
