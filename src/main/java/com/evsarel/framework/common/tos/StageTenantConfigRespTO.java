/*
 * Wraps a reply holding an optional error code and a list of StageTenantConfigTO entries, mapped
 * from JSON by Gson. The list starts empty so addResponseItem works on a fresh instance. Equality
 * and hashing use only errorCode and the list, ignoring anything inherited from BaseResponse.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StageTenantConfigRespTO extends BaseResponse implements Serializable {

  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * After response(null) or setResponse(null), addResponseItem throws NullPointerException.
   */
  @SerializedName("response")
  private List<StageTenantConfigTO> response = new ArrayList<StageTenantConfigTO>();

  public StageTenantConfigRespTO errorCode(Integer errorCode) {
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
   * This stores the caller's list by reference; later changes to that list show through this
   * object.
   */
  public StageTenantConfigRespTO response(List<StageTenantConfigTO> response) {
    this.response = response;
    return this;
  }

  public StageTenantConfigRespTO addResponseItem(StageTenantConfigTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

  /**
   * array of objects
   *
   * @return response
   */
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<StageTenantConfigTO> getResponse() {
    return response;
  }

  public void setResponse(List<StageTenantConfigTO> response) {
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
    StageTenantConfigRespTO stageTenantConfigRespTO = (StageTenantConfigRespTO) o;
    // StageTenantConfigTO compares all of its fields, including the nested TenantAppConfigTO. Two
    // replies are therefore equal only when every entry matches field by field, in the same order.
    return Objects.equals(this.errorCode, stageTenantConfigRespTO.errorCode)
        && Objects.equals(this.response, stageTenantConfigRespTO.response);
  }

  @Override
  public int hashCode() {
    // List.hashCode combines the element hashes in order. Reordering the same entries therefore
    // changes this hash, just as it changes equals.
    return Objects.hash(errorCode, response);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StageTenantConfigRespTO {\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    // Each entry's multi-line text appears inline, and toIndentedString indents its later lines by
    // four spaces to keep them under this block.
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
