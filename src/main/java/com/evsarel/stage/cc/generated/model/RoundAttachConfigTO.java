/*
 * Holds one key and value pair, an Integer key and a String value, mapped to JSON by Gson and
 * buildable with fluent setters that return this. equals and hashCode both cover the pair
 * null-safely, so two instances with the same key and value, or with both null, are equal.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * RoundAttachConfigTO
 */
public class RoundAttachConfigTO implements Serializable {
  @SerializedName("roundLevelKey")
  private Integer roundLevelKey = null;

  @SerializedName("roundLevelVal")
  private String roundLevelVal = null;

  /**
   * Returns this same instance, so the key and the value can be set in one chain.
   */
  public RoundAttachConfigTO roundLevelKey(Integer roundLevelKey) {
    this.roundLevelKey = roundLevelKey;
    return this;
  }

  /**
   * round level key
   *
   * @return roundLevelKey
   **/
  @ApiModelProperty(example = "null", value = "round level key")
  public Integer getRoundLevelKey() {
    return roundLevelKey;
  }

  public void setRoundLevelKey(Integer roundLevelKey) {
    this.roundLevelKey = roundLevelKey;
  }

  public RoundAttachConfigTO roundLevelVal(String roundLevelVal) {
    this.roundLevelVal = roundLevelVal;
    return this;
  }

  /**
   * round level value
   *
   * @return roundLevelVal
   **/
  @ApiModelProperty(example = "null", value = "round level value")
  public String getRoundLevelVal() {
    return roundLevelVal;
  }

  public void setRoundLevelVal(String roundLevelVal) {
    this.roundLevelVal = roundLevelVal;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RoundAttachConfigTO that = (RoundAttachConfigTO) o;
    // Both parts must match: instances with equal keys but different values are not equal.
    return Objects.equals(roundLevelKey, that.roundLevelKey) && Objects.equals(roundLevelVal, that.roundLevelVal);
  }

  @Override
  public int hashCode() {
    return Objects.hash(roundLevelKey, roundLevelVal);
  }


  @Override
  public String toString() {

    String sb = "class RoundAttachConfigTO {\n" +
        "    roundLevelKey: " + toIndentedString(roundLevelKey) + "\n" +
        "    roundLevelVal: " + toIndentedString(roundLevelVal) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a multi-line value by four spaces; a null value prints as
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
