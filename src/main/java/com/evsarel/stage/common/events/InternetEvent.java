/*
 * Carries the outcome of a connectivity check as an event. The constructor stamps the fixed event
 * id, and after that the response and type can only be read through getters.
 */
package com.evsarel.stage.common.events;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiResponse;

/**
 * Posted when the network connection has been checked: internet available or not.
 */
public class InternetEvent extends EvsaRelEvent {

    public final static int INTERNET_EVENT_ID = 2;
    private ApiResponse<?> taskResponse = null;
    /**
     * A plain int, and nothing here ties it to INTERNET_EVENT_TYPE, so whoever posts and whoever
     * reads must agree on the mapping.
     */
    private int eventType;
    public enum INTERNET_EVENT_TYPE{AVAILABLE, NOT_AVAILABLE};

    public InternetEvent(ApiResponse<?> taskResponse, int eventType){
        super();
        setEventId(INTERNET_EVENT_ID);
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
