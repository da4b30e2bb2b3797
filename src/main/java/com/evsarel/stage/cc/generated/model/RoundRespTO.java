/*
 * Wraps a list of RoundTO items together with an error code, extends BaseResponse, and is mapped
 * to JSON by Gson under the keys errorCode and response. The list starts empty, so addResponseItem
 * can append to a new instance without any setter being called first.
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
 * RoundRespTO
 */
public class RoundRespTO extends BaseResponse implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts as an empty list so that addResponseItem works on a new instance; after response(null)
   * or setResponse(null), addResponseItem throws NullPointerException.
   */
  @SerializedName("response")
  private List<RoundTO> response = new ArrayList<RoundTO>();

  public RoundRespTO errorCode(Integer errorCode) {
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
   * Keeps the given list itself, not a copy, so later changes to that list show up in this object.
   */
  public RoundRespTO response(List<RoundTO> response) {
    this.response = response;
    return this;
  }

  public RoundRespTO addResponseItem(RoundTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

  /**
   * array of objects
   *
   * @return response
   **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<RoundTO> getResponse() {
    // Returns the live list, so adding to it or clearing it changes this object.
    return response;
  }

  public void setResponse(List<RoundTO> response) {
    this.response = response;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RoundRespTO that = (RoundRespTO) o;
    // Compares only the two fields declared in this class; the lists are equal when they hold
    // equal RoundTO items in the same order.
    return Objects.equals(errorCode, that.errorCode) && Objects.equals(response, that.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }


  @Override
  public String toString() {

    // The list prints through its own toString, and every line break in that text gets four extra
    // spaces.
    String sb = "class RoundRespTO {\n" +
        "    errorCode: " + toIndentedString(errorCode) + "\n" +
        "    response: " + toIndentedString(response) + "\n" +
        "}";
    return sb;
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
