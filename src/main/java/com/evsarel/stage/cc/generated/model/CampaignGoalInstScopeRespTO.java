/*
 * Carries the reply for campaign institution scope data: a list of CampaignGoalInstScopeTO
 * entries, an integer error code and an integer incarnation number, each mapped by Gson to its
 * JSON key. The two integers start null and the list starts empty, so a reply with no rows still
 * gives an empty list from getResponse. Fields can be set with setters or chained with same-named
 * methods that return this. equals, hashCode and toString cover all three fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CampaignGoalInstScopeRespTO extends BaseResponse implements Serializable {
  /**
   * Boxed so an absent key stays null; unboxing it, as in int n = getIncarnationNum(), throws
   * NullPointerException when the server did not send it.
   */
  @SerializedName("incarnationNum")
  private Integer incarnationNum = null;

  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * The list starts empty rather than null, so a zero-row reply built here has
   * getResponse().size() equal to 0.
   */
  @SerializedName("response")
  private List<CampaignGoalInstScopeTO> response = new ArrayList<CampaignGoalInstScopeTO>();

  /**
   * server incarnation number, only populated when zero rows in response because of previous delete operation.
   * @return incarnationNum
  **/
  @ApiModelProperty(example = "null", value = "server incarnation number, only populated when zero rows in response because of previous delete operation.")
  public Integer getIncarnationNum() {
    return incarnationNum;
  }

  public void setIncarnationNum(Integer incarnationNum) {
    this.incarnationNum = incarnationNum;
  }

  public CampaignGoalInstScopeRespTO incarnationNum(Integer incarnationNum) {
    this.incarnationNum = incarnationNum;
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

  public CampaignGoalInstScopeRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<CampaignGoalInstScopeTO> getResponse() {
    return response;
  }

  public void setResponse(List<CampaignGoalInstScopeTO> response) {
    // Keeps the caller's list itself, so changes the caller makes afterwards are visible here.
    this.response = response;
  }

  public CampaignGoalInstScopeRespTO response(List<CampaignGoalInstScopeTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to the held list and returns this for chaining; it throws NullPointerException if the
   * list was set to null.
   */
  public CampaignGoalInstScopeRespTO addResponseItem(CampaignGoalInstScopeTO responseItem) {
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
    CampaignGoalInstScopeRespTO campaignGoalInstScopeRespTO = (CampaignGoalInstScopeRespTO) o;
    // All three fields must match; a reply with incarnationNum 5 and one with null are unequal
    // even when both have empty responses.
    return Objects.equals(this.incarnationNum, campaignGoalInstScopeRespTO.incarnationNum) &&
        Objects.equals(this.errorCode, campaignGoalInstScopeRespTO.errorCode) &&
        Objects.equals(this.response, campaignGoalInstScopeRespTO.response);
  }

  @Override
  public int hashCode() {
    // The same three fields as equals, so equal replies always produce equal hash codes.
    return Objects.hash(incarnationNum, errorCode, response);
  }


  @Override
  public String toString() {

    // Fields print in the order incarnationNum, errorCode, response, one per line, with null shown
    // as the word null.
    String sb = "class CampaignGoalInstScopeRespTO {\n" +
        "    incarnationNum: " + toIndentedString(incarnationNum) + "\n" +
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
    // Adds four spaces after each newline so nested list output stays under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
