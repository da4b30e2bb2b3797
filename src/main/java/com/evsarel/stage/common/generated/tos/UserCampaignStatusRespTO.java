/*
 * Gson-mapped list response for UserCampaignStatusTO items: an Integer errorCode plus the items
 * under the JSON key response, layered on BaseResponse. Each field offers a chainable setter and a
 * bean getter and setter, and equals, hashCode and toString read only these two fields.
 * UserCampaignStatusTO names this class as its response type.
 */
package com.evsarel.stage.common.generated.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserCampaignStatusRespTO extends BaseResponse implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Initialised to an empty ArrayList so items can be appended at once; replacing it with null
   * makes addResponseItem throw NullPointerException.
   */
  @SerializedName("response")
  private List<UserCampaignStatusTO> response = new ArrayList<UserCampaignStatusTO>();

  public UserCampaignStatusRespTO errorCode(Integer errorCode) {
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
   * Keeps the given list itself, not a copy, so the caller and this object share it.
   */
  public UserCampaignStatusRespTO response(List<UserCampaignStatusTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to whichever list is current, which must accept add.
   */
  public UserCampaignStatusRespTO addResponseItem(UserCampaignStatusTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

   /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<UserCampaignStatusTO> getResponse() {
    return response;
  }

  public void setResponse(List<UserCampaignStatusTO> response) {
    this.response = response;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Objects of different runtime classes, subclasses included, are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserCampaignStatusRespTO userCampaignStatusRespTO = (UserCampaignStatusRespTO) o;
    return Objects.equals(this.errorCode, userCampaignStatusRespTO.errorCode) &&
        Objects.equals(this.response, userCampaignStatusRespTO.response);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal instances hash alike.
    return Objects.hash(errorCode, response);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserCampaignStatusRespTO {\n");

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
    // Shifts every line after the first four spaces right, so a multi-line item list nests under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

}
