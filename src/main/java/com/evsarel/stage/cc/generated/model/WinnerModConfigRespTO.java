/*
 * Carries a list of WinnerModConfigTO entries plus an integer error code as a Gson-mapped response
 * built on BaseResponse. Builder-style methods and setters write the same two fields, and
 * getResponse hands out the stored list itself rather than a copy, so changes made through it show
 * in this object. equals, hashCode and toString all read just those two fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WinnerModConfigRespTO extends BaseResponse implements Serializable {
    @SerializedName("errorCode")
        private Integer errorCode = null;
    @SerializedName("response")
        private List<WinnerModConfigTO> response = new ArrayList<WinnerModConfigTO>();

    public WinnerModConfigRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @ApiModelProperty(value = "errorCode to identify the type of the error.", example = "null")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public WinnerModConfigRespTO response(List<WinnerModConfigTO> response) {
        this.response = response;
        return this;
    }

    public WinnerModConfigRespTO addResponseItem(WinnerModConfigTO responseItem) {
        (this.response).add(responseItem);
        return this;
    }

    @ApiModelProperty(value = "array of objects", example = "null")
    public List<WinnerModConfigTO> getResponse() {
        return response;
    }

    public void setResponse(List<WinnerModConfigTO> response) {
        this.response = response;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO winnerModConfigRespTO = (com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO) o;
        // List comparison is element by element and order matters, so responses holding the same
        // two configs in swapped order are not equal.
        return ((java.util.Objects.equals(this.errorCode, winnerModConfigRespTO.errorCode)) && java.util.Objects.equals(this.response, winnerModConfigRespTO.response));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(errorCode, response);
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class WinnerModConfigRespTO {\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line text, such as a list of WinnerModConfigTO printouts, gets four extra
        // spaces after every newline so it sits under the response label, and a null field prints
        // as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
