/*
 * Gson-mapped response wrapper that pairs an Integer errorCode with a list of CommonPropertiesTO
 * items, built on BaseResponse. Each field has a fluent setter that returns this for chaining,
 * plus a bean getter and setter. equals, hashCode and toString are all built from just these two
 * fields.
 */
package com.evsarel.stage.common.generated.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommonPropertiesRespTO extends BaseResponse implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts as an empty ArrayList so addResponseItem works on a fresh object; after response(null)
   * or setResponse(null), addResponseItem would throw NullPointerException.
   */
  @SerializedName("response")
  private List<CommonPropertiesTO> response = new ArrayList<CommonPropertiesTO>();

  public CommonPropertiesRespTO errorCode(Integer errorCode) {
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

  /**
   * Stores the caller's list reference as is, so later edits to that list show through here.
   */
  public CommonPropertiesRespTO response(List<CommonPropertiesTO> response) {
    this.response = response;
    return this;
  }

  public CommonPropertiesRespTO addResponseItem(CommonPropertiesTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

   /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<CommonPropertiesTO> getResponse() {
    return response;
  }

  public void setResponse(List<CommonPropertiesTO> response) {
    this.response = response;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance is never equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonPropertiesRespTO commonPropertiesRespTO = (CommonPropertiesRespTO) o;
    // Objects.equals counts two nulls as equal, and list equality checks items pairwise in order.
    return Objects.equals(this.errorCode, commonPropertiesRespTO.errorCode) &&
        Objects.equals(this.response, commonPropertiesRespTO.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonPropertiesRespTO {\n");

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
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a list whose toString spans several
    // lines stays nested under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
