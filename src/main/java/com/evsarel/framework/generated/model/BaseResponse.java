package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every response body {"errorCode":200,"response":[...],"payloadSize":n}. errorCode and
 * the response list are declared by each RespTO; payloadSize is the count of records the server
 * found for the query.
 */
public class BaseResponse {

    @SerializedName("payloadSize")
    private Integer payloadSize = null;

    public Integer getPayloadSize() {
        return payloadSize;
    }

    public void setPayloadSize(Integer payloadSize) {
        this.payloadSize = payloadSize;
    }
}
