/*
 * Wraps a list of InstAddTO items with a nullable integer error code on top of BaseResponse, and
 * Gson maps it through the "errorCode" and "response" keys. Like GalleryConfigRespTO, its list is
 * appended to by addResponseItem or swapped out by response and setResponse. equals, hashCode and
 * toString use only these two fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * InstAddRespTO
 */

public class InstAddRespTO extends BaseResponse implements Serializable {
    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts empty rather than null so addResponseItem can be called on a new instance; once the
     * list is set to null, addResponseItem throws NullPointerException.
     */
    @SerializedName("response")
    private List<InstAddTO> response = new ArrayList<InstAddTO>();

    public InstAddRespTO errorCode(Integer errorCode) {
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

    public InstAddRespTO response(List<InstAddTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends to whichever list is stored, which after response(list) is the caller's own list.
     */
    public InstAddRespTO addResponseItem(InstAddTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     * @return response
    **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<InstAddTO> getResponse() {
        return response;
    }

    public void setResponse(List<InstAddTO> response) {
        this.response = response;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstAddRespTO instAddRespTO = (InstAddRespTO) o;
        return Objects.equals(this.errorCode, instAddRespTO.errorCode) &&
                Objects.equals(this.response, instAddRespTO.response);
    }

    @Override
    public int hashCode() {
        // For example, errorCode 5 with an empty list hashes to 31*(31*1+5)+1 = 1117.
        return Objects.hash(errorCode, response);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InstAddRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
