package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Response Object To hold participant API response array and error code
 */
public class SParticipantRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list so addResponseItem can append at once. After response(null) or
     * setResponse(null), adding throws NullPointerException.
     */
    @SerializedName("response")
    private List<SParticipantTO> response = new ArrayList<SParticipantTO>();

    /**
     * errorCode to identify the type of the error.
     *
     * @return errorCode
     **/
    @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode Sets optional param to pass in request
     */
    public SParticipantRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * @param errorCode Setter
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<SParticipantTO> getResponse() {
        return response;
    }

    /**
     * @param response Sets optional param to pass in request
     */
    public SParticipantRespTO response(List<SParticipantTO> response) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        this.response = response;
        return this;
    }

    /**
     * @param responseItem Sets optional param to pass in request
     */
    public SParticipantRespTO addResponseItem(SParticipantTO responseItem) {
        // Appends to whatever list is currently held, which may be one a caller passed in.
        this.response.add(responseItem);
        return this;
    }

    /**
     * @param response Setter
     */
    public void setResponse(List<SParticipantTO> response) {
        this.response = response;
    }


    /**
     * Only errorCode and response are compared, and super.equals is not called. Response items are
     * compared in order, so the same participants in a different order are not equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SParticipantRespTO sParticipantRespTO = (SParticipantRespTO) o;
        return !(!Objects.equals(this.errorCode, sParticipantRespTO.errorCode) ||
                !Objects.equals(this.response, sParticipantRespTO.response));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares. Changing the response list after using this
        // object as a hash key changes its hash.
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SParticipantRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *
     * @param o java Object
     * @return return java object in a string format
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Only line breaks are rewritten. For example, "x\ny" becomes "x\n    y", so nested
        // participant output lines up under the response label.
        return o.toString().replace("\n", "\n    ");
    }
}
