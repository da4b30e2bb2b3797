package com.evsarel.framework.utils;

/**
 * Thrown by LxlExecuteApiImpl.doGet when the tokens could not be renewed (code 401) or the server
 * could not be reached (code 0).
 */
public class TokenStateMachineFailedException extends Exception {

    private final int code;

    public TokenStateMachineFailedException(int code) {
        super("token state machine failed, code = " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
