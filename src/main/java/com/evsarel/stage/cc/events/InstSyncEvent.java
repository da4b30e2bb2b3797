package com.evsarel.stage.cc.events;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiResponse;

/**
 * Posted when the institutions of a campaign city have been synced to the local DB.
 */
public class InstSyncEvent extends EvsaRelEvent {

    public final static int INST_SYNC_EVENT_ID = 10;
    private ApiResponse<?> taskResponse = null;
    private int eventType;
    public enum INST_SYNC_TYPE{COMPLETE};

    public InstSyncEvent(ApiResponse<?> taskResponse, int eventType){
        super();
        setEventId(INST_SYNC_EVENT_ID);
        this.taskResponse = taskResponse;
        this.eventType = eventType;
    }

    public ApiResponse<?> getTaskResponse() {
        return taskResponse;
    }

    public int getEventType() {
        return this.eventType;
    }
}
