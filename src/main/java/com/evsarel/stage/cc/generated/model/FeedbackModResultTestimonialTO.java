/*
 * Holds a feedback module's testimonial texts as a list of strings, together with a separate
 * testimonial count. Gson maps both fields by their @SerializedName keys. Each field has a getter,
 * a setter and a fluent setter, and equals, hashCode and toString cover both.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * feedback module testimonial
 **/
public class FeedbackModResultTestimonialTO implements Serializable {

  /**
   * Starts as an empty list so addTestimonialsItem works before any setter; both setters then swap
   * in the caller's list itself, not a copy.
   */
  @SerializedName("testimonials")
  private List<String> testimonials = new ArrayList<String>();

  /**
   * Set on its own: nothing here keeps it equal to testimonials.size(), so the two can disagree,
   * for example two items alongside a count of null or 5.
   */
  @SerializedName("testimonialCount")
  private Integer testimonialCount = null;

  /**
   * Get testimonials
   * @return testimonials
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getTestimonials() {
    return testimonials;
  }

  public void setTestimonials(List<String> testimonials) {
    this.testimonials = testimonials;
  }

  public FeedbackModResultTestimonialTO testimonials(List<String> testimonials) {
    this.testimonials = testimonials;
    return this;
  }

  /**
   * Appends to the current list, and throws NullPointerException if testimonials was set to null.
   */
  public FeedbackModResultTestimonialTO addTestimonialsItem(String testimonialsItem) {
    this.testimonials.add(testimonialsItem);
    return this;
  }

  /**
   * testimonial count 
   * @return testimonialCount
  **/
  @ApiModelProperty(example = "null", value = "testimonial count")
  public Integer getTestimonialCount() {
    return testimonialCount;
  }

  public void setTestimonialCount(Integer testimonialCount) {
    this.testimonialCount = testimonialCount;
  }

  public FeedbackModResultTestimonialTO testimonialCount(Integer testimonialCount) {
    this.testimonialCount = testimonialCount;
    return this;
  }

 /**
  * to standard java toString
  * @return toString
  */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackModResultTestimonialTO {\n");
    
    sb.append("    testimonials: ").append(toIndentedString(testimonials)).append("\n");
    sb.append("    testimonialCount: ").append(toIndentedString(testimonialCount)).append("\n");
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultTestimonialTO to = (FeedbackModResultTestimonialTO) o;
    return Objects.equals(this.testimonials, to.testimonials) &&
        Objects.equals(this.testimonialCount, to.testimonialCount);
  }

  /**
  * to incorporate stricter semantics of the Object.hashCode
  */
  @Override
  public int hashCode() {
    // Hashes both fields that equals compares; the list's hash follows its contents, so adding
    // items after using this object as a hash key changes its hash.
    return Objects.hash(testimonials, testimonialCount);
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
