package com.evsarel.framework.generated;

/**
 * A call that did not answer 2xx: code is the HTTP status, or 0 when the server could not be
 * reached.
 */
public class ApiException extends Exception {

    private int code = 0;

    public ApiException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
