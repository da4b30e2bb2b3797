/*
 * Models a reply made of an errorCode and a list of EventCoordinatorTO entries, which Gson fills
 * from the JSON keys errorCode and response. Values can be set through chainable methods that
 * return this or through plain setters. The same two fields drive equals, hashCode and toString,
 * so replies with equal codes and equal lists in the same order compare equal.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EventCoordinatorRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<EventCoordinatorTO> response = new ArrayList<EventCoordinatorTO>();

    public EventCoordinatorRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * errorCode to identify the type of the error.
     * @return errorCode
     **/
    @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public EventCoordinatorRespTO response(List<EventCoordinatorTO> response) {
        this.response = response;
        return this;
    }

    public EventCoordinatorRespTO addResponseItem(EventCoordinatorTO responseItem) {
        // Works only while a list is held; once response or setResponse has stored null, this call
        // throws NullPointerException.
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<EventCoordinatorTO> getResponse() {
        // The returned reference is the stored list itself, so adding or removing through it
        // changes this reply.
        return response;
    }

    public void setResponse(List<EventCoordinatorTO> response) {
        this.response = response;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        EventCoordinatorRespTO eventCoordinatorRespTO = (EventCoordinatorRespTO) o;
        // Objects.equals on the lists compares element by element in order, and a null list equals
        // only another null list.
        return Objects.equals(this.errorCode, eventCoordinatorRespTO.errorCode) &&
                Objects.equals(this.response, eventCoordinatorRespTO.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventCoordinatorRespTO {\n");
        
        // An errorCode that was never set prints as "    errorCode: null", because
        // toIndentedString turns null into that text rather than throwing.
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
