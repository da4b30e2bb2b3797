/*
 * Wraps a response as an Integer error code plus a list of InstCitySummaryTO items, mapped by Gson
 * to the keys errorCode and response. The list starts as an empty ArrayList so addResponseItem can
 * append on a fresh instance, while response(...) and setResponse replace it with the caller's
 * list by reference. equals, hashCode and toString cover these two fields only.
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
 * InstCitySummaryRespTO
 */
public class InstCitySummaryRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<InstCitySummaryTO> response = new ArrayList<InstCitySummaryTO>();

    public InstCitySummaryRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * errorCode to identify the type of the error.
     *
     * @return errorCode
     **/
    @ApiModelProperty(value = "errorCode to identify the type of the error.", example = "null")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public InstCitySummaryRespTO response(List<InstCitySummaryTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends to the current list in place; after response(null) or setResponse(null) the list is
     * null and this call throws NullPointerException, and if the caller supplied an unmodifiable
     * list the add throws instead.
     */
    public InstCitySummaryRespTO addResponseItem(InstCitySummaryTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(value = "array of objects", example = "null")
    public List<InstCitySummaryTO> getResponse() {
        // Returns the live list, so changes a caller makes to it show up in this object and in its
        // equals and hashCode.
        return response;
    }

    public void setResponse(List<InstCitySummaryTO> response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstCitySummaryRespTO instCitySummaryRespTO = (InstCitySummaryRespTO) o;
        // List equality is element-wise and order-sensitive, so the same items in a different
        // order make two responses unequal.
        return Objects.equals(this.errorCode, instCitySummaryRespTO.errorCode) &&
                Objects.equals(this.response, instCitySummaryRespTO.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InstCitySummaryRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
