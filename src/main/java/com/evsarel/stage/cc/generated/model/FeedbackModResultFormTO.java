/*
 * Carries three Integer values for one filled feedback form: a total, the code of the person the
 * form concerns, and an optional rating. Values enter through chaining methods or setters and all
 * start null; equals, hashCode and toString each use the three fields in the same order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * FeedbackModResultFormTO
 */
public class FeedbackModResultFormTO implements Serializable {

  /**
   * Explicit identifier keeps Java serialization compatible when members are added.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("totalFeedbacks")
  private Integer totalFeedbacks = null;

  @SerializedName("userCode")
  private Integer userCode = null;

  @SerializedName("rating")
  private Integer rating = null;
  public FeedbackModResultFormTO totalFeedbacks(Integer totalFeedbacks) {
    this.totalFeedbacks = totalFeedbacks;
    return this;
  }

   /**
   * Total Feedbacks filled for this round
   * @return totalFeedbacks
  **/
  @ApiModelProperty(value = "Total Feedbacks filled for this round")
  public Integer getTotalFeedbacks() {
    return totalFeedbacks;
  }

  public void setTotalFeedbacks(Integer totalFeedbacks) {
    this.totalFeedbacks = totalFeedbacks;
  }

  public FeedbackModResultFormTO userCode(Integer userCode) {
    this.userCode = userCode;
    return this;
  }

   /**
   * Code of the person on whom this form was filled for
   * @return userCode
  **/
  @ApiModelProperty(value = "Code of the person on whom this form was filled for")
  public Integer getUserCode() {
    return userCode;
  }

  public void setUserCode(Integer userCode) {
    this.userCode = userCode;
  }

  public FeedbackModResultFormTO rating(Integer rating) {
    this.rating = rating;
    return this;
  }

   /**
   * Rating if any
   * @return rating
  **/
  @ApiModelProperty(value = "Rating if any")
  public Integer getRating() {
    return rating;
  }

  public void setRating(Integer rating) {
    this.rating = rating;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance never equals a FeedbackModResultFormTO, even
    // with the same three values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultFormTO feedbackModResultForm = (FeedbackModResultFormTO) o;
    return Objects.equals(this.totalFeedbacks, feedbackModResultForm.totalFeedbacks) &&
        Objects.equals(this.userCode, feedbackModResultForm.userCode) &&
        Objects.equals(this.rating, feedbackModResultForm.rating);
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is 29791, from ((1*31+0)*31+0)*31+0; setting only
    // totalFeedbacks to 1 gives 32*31*31 = 30752.
    return Objects.hash(totalFeedbacks, userCode, rating);
  }

  @Override
  public String toString() {
    return "class FeedbackModResultFormTO {\n" +
            "    totalFeedbacks: " + toIndentedString(totalFeedbacks) + "\n" +
            "    userCode: " + toIndentedString(userCode) + "\n" +
            "    rating: " + toIndentedString(rating) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Integer values contain no line breaks, so for this class the result matches their plain
    // toString.
    return o.toString().replace("\n", "\n    ");
  }
}
