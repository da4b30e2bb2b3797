/*
 * Wraps a search reply made of an optional error code and a list of SearchTO results, mapped from
 * JSON by Gson. The list starts empty, so addResponseItem can append to a fresh instance. Equality
 * and hashing use only these two fields, not anything inherited from BaseResponse.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchRespTO extends BaseResponse implements Serializable {

  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * After response(null) or setResponse(null), addResponseItem throws NullPointerException,
   * because add is called on the field directly.
   */
  @SerializedName("response")
  private List<SearchTO> response = new ArrayList<SearchTO>();

  public SearchRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * errorCode to identify the type of the error.
   *
   * @return errorCode
   */
  @ApiModelProperty(example = "null", value = "errorCode to identify the type of the error.")
  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * This stores the caller's list itself, not a copy. Later changes the caller makes to that list
   * show up here, and addResponseItem writes into it.
   */
  public SearchRespTO response(List<SearchTO> response) {
    this.response = response;
    return this;
  }

  public SearchRespTO addResponseItem(SearchTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

  /**
   * array of objects
   *
   * @return response
   */
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<SearchTO> getResponse() {
    return response;
  }

  public void setResponse(List<SearchTO> response) {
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
    SearchRespTO to = (SearchRespTO) o;
    // The lists are compared element by element through SearchTO.equals, which checks only name.
    // Two replies whose results have the same names in the same order are equal even if their ids
    // differ.
    return Objects.equals(this.errorCode, to.errorCode)
        && Objects.equals(this.response, to.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRespTO {\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    // The list's toString puts every SearchTO block inline, and toIndentedString pushes each later
    // line four spaces right so the entries sit under this header.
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
