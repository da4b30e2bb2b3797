/*
 * Carries the outcome of the S3 settings fetch as an event with a fixed id. The response and an
 * int type are set once in the constructor and exposed only through getters.
 */
package com.evsarel.stage.common.events;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiResponse;

/**
 * Posted when the fetch of the S3 settings (S3DataUtils) has ended: stored in AppS3Data, or failed.
 */
public class S3DataTaskCompleteEvent extends EvsaRelEvent {

    public final static int S3DATA_TASK_COMPLETE_EVENT_ID = 3;
    private ApiResponse<?> taskResponse = null;
    /**
     * Stored as an int, so S3DATA_EVENT_TYPE values must be converted by both the poster and the
     * reader.
     */
    private int eventType;
    public enum S3DATA_EVENT_TYPE{SUCCESS, FAILED};

    public S3DataTaskCompleteEvent(ApiResponse<?> taskResponse, int eventType){
        super();
        setEventId(S3DATA_TASK_COMPLETE_EVENT_ID);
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
