/*
 * Carries a nullable integer error code and a list of CampaignCoordinatorTO entries, which Gson
 * maps to the JSON keys "errorCode" and "response". The list starts as an empty ArrayList, so
 * addResponseItem can be chained on a new instance. setResponse and response(...) swap in the
 * caller's list. equals, hashCode and toString use both fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CampaignCoordinatorRespTO extends BaseResponse implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts empty rather than null, so an instance built without a response list still returns a
   * usable empty list from getResponse.
   */
  @SerializedName("response")
  private List<CampaignCoordinatorTO> response = new ArrayList<CampaignCoordinatorTO>();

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

  public CampaignCoordinatorRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<CampaignCoordinatorTO> getResponse() {
    return response;
  }

  public void setResponse(List<CampaignCoordinatorTO> response) {
    // Keeps a reference to the caller's list, so both sides see the same later changes.
    this.response = response;
  }

  public CampaignCoordinatorRespTO response(List<CampaignCoordinatorTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Adds to the held list and returns this, e.g. new
   * CampaignCoordinatorRespTO().errorCode(0).addResponseItem(a) yields errorCode 0 and response
   * [a].
   */
  public CampaignCoordinatorRespTO addResponseItem(CampaignCoordinatorTO responseItem) {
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
    CampaignCoordinatorRespTO campaignCoordinatorRespTO = (CampaignCoordinatorRespTO) o;
    // Both fields must match; two null error codes count as equal under Objects.equals.
    return Objects.equals(this.errorCode, campaignCoordinatorRespTO.errorCode) &&
        Objects.equals(this.response, campaignCoordinatorRespTO.response);
  }

  @Override
  public int hashCode() {
    // The hash changes whenever the list's contents change, because List.hashCode is computed from
    // its elements.
    return Objects.hash(errorCode, response);
  }


  @Override
  public String toString() {

    String sb = "class CampaignCoordinatorRespTO {\n" +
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
    // Keeps nested multi-line output aligned by indenting every line after the first.
    return o.toString().replace("\n", "\n    ");
  }

}
