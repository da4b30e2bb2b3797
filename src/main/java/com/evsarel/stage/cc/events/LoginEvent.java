/*
 * Carries a login API response together with an int event type and an error code, and uses event
 * id 1.
 */
package com.evsarel.stage.cc.events;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.login.generated.model.LoginRespTO;

public class LoginEvent extends EvsaRelEvent {

    public final static int LOGIN_EVENT_ID = 1;
    private ApiResponse<LoginRespTO> taskResponse = null;
    private int eventType;
    /**
     * Stays -1 unless setErrorCode is called.
     */
    private int errorCode = -1;
    /**
     * The event type is stored as an int, not as this enum; if callers pass an ordinal, GET_OTP is
     * 0 and GET_TOKENS is 1.
     */
    public enum LOGIN_EVENT_TYPE{GET_OTP, GET_TOKENS};

    public LoginEvent(ApiResponse<LoginRespTO> taskResponse, int eventType){
        super();
        setEventId(LOGIN_EVENT_ID);
        this.taskResponse = taskResponse;
        this.eventType = eventType;
    }

    public ApiResponse<LoginRespTO> getTaskResponse() {
        return taskResponse;
    }

    public void setTaskResponse(ApiResponse<LoginRespTO> taskResponse) {
        this.taskResponse = taskResponse;
    }

    public int getEventType() {
        return this.eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
