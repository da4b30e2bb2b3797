/*
 * Wraps a server reply for onboarding results: an errorCode plus a response list of
 * CustomCCOnboardModResultTO records, both mapped from JSON by Gson under the annotated key names.
 * The list starts empty so that addResponseItem works on a new instance. equals, hashCode and
 * toString cover both fields, with the list's own element-by-element comparison deciding equality.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomCCOnboardResultRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<CustomCCOnboardModResultTO> response = new ArrayList<CustomCCOnboardModResultTO>();

    public CustomCCOnboardResultRespTO errorCode(Integer errorCode) {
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

    public CustomCCOnboardResultRespTO response(List<CustomCCOnboardModResultTO> response) {
        this.response = response;
        return this;
    }

    /**
     * Appends to whatever list is currently held, including one passed in through response or
     * setResponse; after either of those is given null, this throws NullPointerException.
     */
    public CustomCCOnboardResultRespTO addResponseItem(CustomCCOnboardModResultTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<CustomCCOnboardModResultTO> getResponse() {
        // Returns the held list itself rather than a copy, so changes made through the returned
        // list show up in this object.
        return response;
    }

    public void setResponse(List<CustomCCOnboardModResultTO> response) {
        this.response = response;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        CustomCCOnboardResultRespTO customCCOnboardResultRespTO = (CustomCCOnboardResultRespTO) o;
        // List equality depends on order, so the same records in a different order make two
        // replies unequal.
        return Objects.equals(this.errorCode, customCCOnboardResultRespTO.errorCode) &&
                Objects.equals(this.response, customCCOnboardResultRespTO.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomCCOnboardResultRespTO {\n");
        
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        // The list's toString puts each record's multi-line text inline, and toIndentedString then
        // shifts each of those inner lines four spaces to the right.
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
