/*
 * Wraps a list of FeedbackModResultTO items with an integer error code, as a response object
 * extending BaseResponse. Gson maps errorCode and response to the JSON keys of the same names.
 * Each field has a getter, a setter and a fluent setter, and equals, hashCode and toString all
 * cover both fields.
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
 * FeedbackModResultRespTO
 **/
public class FeedbackModResultRespTO extends BaseResponse implements Serializable {

  /**
   * Null until set, so an unset code reads as null rather than 0.
   */
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts empty so addResponseItem can append at once; the two setters replace it with the
   * caller's own list, not a copy.
   */
  @SerializedName("response")
  private List<FeedbackModResultTO> response = new ArrayList<FeedbackModResultTO>();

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

  public FeedbackModResultRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<FeedbackModResultTO> getResponse() {
    return response;
  }

  public void setResponse(List<FeedbackModResultTO> response) {
    this.response = response;
  }

  public FeedbackModResultRespTO response(List<FeedbackModResultTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to the current list; after setResponse(null) or response(null) this throws
   * NullPointerException.
   */
  public FeedbackModResultRespTO addResponseItem(FeedbackModResultTO response2Item) {
    this.response.add(response2Item);
    return this;
  }

 /**
  * to standard java toString
  * @return toString
  */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackModResultRespTO {\n");
    
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    // The list's toString prints each item's multi-line toString, and toIndentedString moves those
    // lines four spaces in under the response label.
    sb.append("    response: ").append(toIndentedString(response)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
  * to standard java equals
  * @param o object to compare
  */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclass instances never compare equal; since super.equals
    // is not called, fields inherited from BaseResponse play no part.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultRespTO to = (FeedbackModResultRespTO) o;
    return Objects.equals(this.errorCode, to.errorCode) &&
        Objects.equals(this.response, to.response);
  }

  /**
  * to incorporate stricter semantics of the Object.hashCode
  */
  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }

  /**
  * to standard java
  * @param o object to convert to string
  */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
