/*
 * Carries the backend's schedule reply: an optional error code and a list of StageScheduleTO
 * entries, on top of the fields BaseResponse provides. Gson maps both values by their JSON keys.
 * The list starts empty, so addResponseItem works before any setter is called. setResponse and
 * response swap in the caller's own list object.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** the schedule response object received from backend */
public class ScheduleRespTO extends BaseResponse implements Serializable {

  @SerializedName("errorCode")
  private Integer errorCode = null;

  @SerializedName("response")
  private List<StageScheduleTO> response = new ArrayList<>();

  /**
   * Get errorCode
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

  public ScheduleRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   *
   * @return response
   */
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<StageScheduleTO> getResponse() {
    return response;
  }

  public void setResponse(List<StageScheduleTO> response) {
    this.response = response;
  }

  public ScheduleRespTO response(List<StageScheduleTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to whatever list is currently held, so a list passed in through setResponse is changed
   * in place.
   */
  public ScheduleRespTO addResponseItem(StageScheduleTO responseItem) {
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
    ScheduleRespTO scheduleRespTO = (ScheduleRespTO) o;
    return Objects.equals(this.errorCode, scheduleRespTO.errorCode)
        && Objects.equals(this.response, scheduleRespTO.response);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, response);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleRespTO {\n");

    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    response: ").append(toIndentedString(response)).append("\n");
    sb.append("    payloadSize: ").append(toIndentedString(super.getPayloadSize())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
