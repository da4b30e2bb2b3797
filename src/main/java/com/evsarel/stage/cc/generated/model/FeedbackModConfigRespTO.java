/*
 * Wraps a list of FeedbackModConfigTO items with an Integer error code, which Gson maps to the
 * JSON keys "errorCode" and "response". The list starts empty, so a fresh instance can be filled
 * with addResponseItem, while response(...) and setResponse replace it with the caller's own list
 * object. equals and hashCode read only these two fields, and the lists are compared element by
 * element in order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackModConfigRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<FeedbackModConfigTO> response = new ArrayList<>();

    public FeedbackModConfigRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
    * errorCode to identify the type of the error.
    *
    * @return errorCode
    *
    */
    @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
    public Integer getErrorCode() {
          return errorCode;
        }
    public void setErrorCode(Integer errorCode) {
                this.errorCode = errorCode;
              }

    public FeedbackModConfigRespTO response(List<FeedbackModConfigTO> response) {
        this.response = response;
        return this;
    }


    /**
     * Appends to whatever list is currently held. After setResponse(null) this throws
     * NullPointerException, and after setResponse(list) it also changes the caller's list.
     */
    public FeedbackModConfigRespTO addResponseItem(FeedbackModConfigTO responseItem) {
        this.response.add(responseItem);
        return this;
    }

    /**
    * array of objects
    *
    * @return response
    *
    */
    @ApiModelProperty(example = "null", value = "array of objects")
    public List<FeedbackModConfigTO> getResponse() {
          // Returns the live list, not a copy, so changes made through it alter this object's
          // equals and hashCode results.
          return response;
        }
    public void setResponse(List<FeedbackModConfigTO> response) {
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
        FeedbackModConfigRespTO feedbackModConfigRespTO = (FeedbackModConfigRespTO) o;
        return
            Objects.equals(this.errorCode, feedbackModConfigRespTO.errorCode) &&
            Objects.equals(this.response, feedbackModConfigRespTO.response);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, response);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FeedbackModConfigRespTO {\n");

        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        // The list's own toString supplies the brackets and the element text, and toIndentedString
        // indents any newlines inside it.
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
