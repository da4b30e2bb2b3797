/*
 * Holds one pair of strings that Gson maps to and from the JSON keys "topicKey" and "topicVal".
 * Each field can be set through a chainable method that returns this or through a void setter, and
 * both write the same field with no checks. equals and hashCode read exactly these two fields, so
 * an instance works as a key in a set or map only while neither field changes.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class FeedAttachConfigTO implements Serializable {

    @SerializedName("topicKey")
    private String topicKey = null;

    @SerializedName("topicVal")
    private String topicVal = null;

    public FeedAttachConfigTO topicKey(String topicKey) {
        this.topicKey = topicKey;
        return this;
    }

    /**
    * topic key
    *
    * @return topicKey
    *
    */
    @ApiModelProperty(example = "null", value = "topic key")
    public String getTopicKey() {
          return topicKey;
        }
    public void setTopicKey(String topicKey) {
                this.topicKey = topicKey;
              }

    public FeedAttachConfigTO topicVal(String topicVal) {
        this.topicVal = topicVal;
        return this;
    }

    /**
    * topic value
    *
    * @return topicVal
    *
    */
    @ApiModelProperty(example = "null", value = "topic value")
    public String getTopicVal() {
          return topicVal;
        }
    public void setTopicVal(String topicVal) {
                this.topicVal = topicVal;
              }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
          }
        // Comparing getClass() rather than using instanceof means an instance of any subclass is
        // never equal to a plain FeedAttachConfigTO, even when both fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
                }
        FeedAttachConfigTO feedAttachConfigTO = (FeedAttachConfigTO) o;
        return
            Objects.equals(this.topicKey, feedAttachConfigTO.topicKey) &&
            Objects.equals(this.topicVal, feedAttachConfigTO.topicVal);
    }

    @Override
    public int hashCode() {
        // With both fields null, Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961. Changing either
        // field changes the hash, so change it only while the object is outside hash-based
        // collections.
        return Objects.hash(topicKey, topicVal);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FeedAttachConfigTO {\n");

        sb.append("    topicKey: ").append(toIndentedString(topicKey)).append("\n");
        sb.append("    topicVal: ").append(toIndentedString(topicVal)).append("\n");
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
