/*
 * Carries a nullable integer error code and a list of CCTeamTO entries, read from and written to
 * the JSON keys "errorCode" and "response" by Gson. The list starts empty, so addResponseItem can
 * be chained right after construction, while response(...) and setResponse replace the list with
 * the caller's own instance. equals and hashCode cover both fields, and list elements are compared
 * one by one.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CCTeamRespTO extends BaseResponse implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * The list starts as an empty ArrayList so addResponseItem works without a setter call first;
   * after setResponse(null), addResponseItem throws NullPointerException.
   */
  @SerializedName("response")
  private List<CCTeamTO> response = new ArrayList<CCTeamTO>();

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

  public CCTeamRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<CCTeamTO> getResponse() {
    return response;
  }

  public void setResponse(List<CCTeamTO> response) {
    // Keeps the caller's list itself, so later changes the caller makes to that list show up in
    // this object.
    this.response = response;
  }

  public CCTeamRespTO response(List<CCTeamTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to whichever list is held now, e.g. after response(myList) the new item is added to
   * myList.
   */
  public CCTeamRespTO addResponseItem(CCTeamTO responseItem) {
    this.response.add(responseItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CCTeamRespTO ccTeamRespTO = (CCTeamRespTO) o;
    // List equality follows List.equals: the same size and equal elements in the same order, so
    // [a, b] does not equal [b, a].
    return Objects.equals(this.errorCode, ccTeamRespTO.errorCode) &&
        Objects.equals(this.response, ccTeamRespTO.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }


  @Override
  public String toString() {

    // The list's own toString output passes through toIndentedString, so any multi-line element
    // text stays indented under "response:".
    String sb = "class CCTeamRespTO {\n" +
        "    errorCode: " + toIndentedString(errorCode) + "\n" +
        "    response: " + toIndentedString(response) + "\n" +
        "}";
    return sb;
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
