/*
 * Carries a list of ParticipantTO results and an errorCode as a Gson-mapped response that extends
 * BaseResponse. The list starts empty so addResponseItem can append to it at once. equals,
 * hashCode and toString cover errorCode and the list.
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
 * ParticipantRespTO
 */

public class ParticipantRespTO extends BaseResponse implements Serializable {

  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts as an empty ArrayList instead of null, so a fresh instance can take addResponseItem
   * calls right away and getResponse returns an empty list.
   */
  @SerializedName("response")
  private List<ParticipantTO> response = new ArrayList<>();

  public ParticipantRespTO errorCode(Integer errorCode) {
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
   * Keeps the caller's list itself, not a copy; passing null makes a later addResponseItem throw
   * NullPointerException.
   */
  public ParticipantRespTO response(List<ParticipantTO> response) {
    this.response = response;
    return this;
  }

  public ParticipantRespTO addResponseItem(ParticipantTO responseItem) {
    this.response.add(responseItem);
    return this;
  }

  /**
   * array of objects
   *
   * @return response
   **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<ParticipantTO> getResponse() {
    // Returns the live list, so changes made through it also change this object's equals, hashCode
    // and toString.
    return response;
  }

  public void setResponse(List<ParticipantTO> response) {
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
    ParticipantRespTO participantResp = (ParticipantRespTO) o;
    // Lists are compared element by element in order through List.equals, so the same participants
    // in a different order are not equal; BaseResponse state is not compared.
    return Objects.equals(this.errorCode, participantResp.errorCode) &&
        Objects.equals(this.response, participantResp.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipantRespTO {\n");

    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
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
