/*
 * Wraps a list of GalleryArtifactTO items with an integer error code, as a response object
 * extending BaseResponse. Gson maps errorCode and response to the JSON keys of the same names.
 * Each field has a getter, a setter and a fluent setter, and equals, hashCode and toString cover
 * both fields.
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
 * GalleryArtifactRespTO
 **/
public class GalleryArtifactRespTO extends BaseResponse implements Serializable {

  /**
   * Boxed and null until set, so callers must check for null before unboxing it.
   */
  @SerializedName("errorCode")
  private Integer errorCode = null;

  /**
   * Starts empty so addResponseItem can append at once; setResponse and response store the
   * caller's list itself, not a copy.
   */
  @SerializedName("response")
  private List<GalleryArtifactTO> response = new ArrayList<GalleryArtifactTO>();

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

  public GalleryArtifactRespTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * array of objects
   * @return response
  **/
  @ApiModelProperty(example = "null", value = "array of objects")
  public List<GalleryArtifactTO> getResponse() {
    return response;
  }

  public void setResponse(List<GalleryArtifactTO> response) {
    this.response = response;
  }

  public GalleryArtifactRespTO response(List<GalleryArtifactTO> response) {
    this.response = response;
    return this;
  }

  /**
   * Appends to whatever list is current, and throws NullPointerException if that list was set to
   * null.
   */
  public GalleryArtifactRespTO addResponseItem(GalleryArtifactTO response2Item) {
    this.response.add(response2Item);
    return this;
  }

 /**
  * to standard java toString
  * @return toString
  */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GalleryArtifactRespTO {\n");
    
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    response: ").append(toIndentedString(response)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
  * to standard java equals
  * @param o object to compare
  */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals this one; because
    // super.equals is not called, BaseResponse fields are left out of the comparison.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GalleryArtifactRespTO to = (GalleryArtifactRespTO) o;
    return Objects.equals(this.errorCode, to.errorCode) &&
        Objects.equals(this.response, to.response);
  }

  /**
  * to incorporate stricter semantics of the Object.hashCode
  */
  @Override
  public int hashCode() {
    // Hashes the two fields that equals compares; the list's hash follows each artifact's
    // hashCode, so changing the list after using this object as a hash key changes its hash.
    return Objects.hash(errorCode, response);
  }

  /**
  * to standard java
  * @param o object to convert to string
  */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
