/*
 * Wraps the reply for custom coordinator onboarding configuration: an integer error code plus a
 * list of CustomCCOnboardModConfigTO items under the JSON keys errorCode and response. Each of the
 * fluent errorCode, response and addResponseItem methods returns this for chaining. equals,
 * hashCode and toString all read the same two fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomCCOnboardModConfigRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list so items can be appended at once. After the list is set to null,
     * addResponseItem throws NullPointerException.
     */
    @SerializedName("response")
    private List<CustomCCOnboardModConfigTO> response = new ArrayList<CustomCCOnboardModConfigTO>();

    public CustomCCOnboardModConfigRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * errorCode to identify the type of the error.
     *
     * @return errorCode
     **/
    @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so both sides see later changes.
     */
    public CustomCCOnboardModConfigRespTO response(List<CustomCCOnboardModConfigTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends at the end, keeping insertion order and any duplicates.
     */
    public CustomCCOnboardModConfigRespTO addResponseItem(CustomCCOnboardModConfigTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<CustomCCOnboardModConfigTO> getResponse() {
        return response;
    }

    public void setResponse(List<CustomCCOnboardModConfigTO> response) {
        this.response = response;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain wrapper, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomCCOnboardModConfigRespTO customCCOnboardModConfigRespTO = (CustomCCOnboardModConfigRespTO) o;
        // Lists compare element by element in order, so the same items in another order make two
        // wrappers unequal.
        return Objects.equals(this.errorCode, customCCOnboardModConfigRespTO.errorCode) &&
                Objects.equals(this.response, customCCOnboardModConfigRespTO.response);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal wrappers always hash alike.
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CustomCCOnboardModConfigRespTO {\n");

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
        // Multi-line item text gets four extra spaces after each newline, e.g. "x\ny" becomes "x\n
        // y", so it nests under "response:".
        return o.toString().replace("\n", "\n    ");
    }
}
