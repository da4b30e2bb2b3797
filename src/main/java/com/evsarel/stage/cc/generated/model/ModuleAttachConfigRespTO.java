/*
 * Carries a response that holds an errorCode and a list of ModuleAttachConfigTO items, mapped by
 * Gson to the errorCode and response JSON keys. The fluent methods errorCode, response and
 * addResponseItem each return this so calls can be chained, and equals, hashCode and toString use
 * both fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModuleAttachConfigRespTO extends BaseResponse implements Serializable {
    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list so addResponseItem works at once. After response(...) or setResponse
     * replaces it, the list passed in is the one used, and a null list makes addResponseItem throw
     * NullPointerException.
     */
    @SerializedName("response")
    private List<ModuleAttachConfigTO> response = new ArrayList<ModuleAttachConfigTO>();

    public ModuleAttachConfigRespTO errorCode(Integer errorCode) {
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
     * Stores the given list reference itself, so later changes made through either reference show
     * up in both.
     */
    public ModuleAttachConfigRespTO response(List<ModuleAttachConfigTO> response) {
        this.response = response;
        return this;
    }

    public ModuleAttachConfigRespTO addResponseItem(ModuleAttachConfigTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
     * array of objects
     *
     * @return response
     **/
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<ModuleAttachConfigTO> getResponse() {
        return response;
    }

    public void setResponse(List<ModuleAttachConfigTO> response) {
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
        ModuleAttachConfigRespTO moduleAttachConfigRespTO = (ModuleAttachConfigRespTO) o;
        // List equality is checked element by element and in order, so the same items in a
        // different order make two responses unequal.
        return Objects.equals(this.errorCode, moduleAttachConfigRespTO.errorCode) &&
                Objects.equals(this.response, moduleAttachConfigRespTO.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleAttachConfigRespTO {\n");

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
        // Prints null for a missing value and shifts every line after the first four spaces right,
        // which keeps a multi-line list under the response label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
