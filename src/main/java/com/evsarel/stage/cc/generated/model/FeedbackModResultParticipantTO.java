/*
 * Holds participant tallies for one feedback module result: counts of students, teachers, parents
 * and overall participants, plus a list of class-wise key strings. Gson maps each field to the
 * JSON key named in its @SerializedName, and the class implements Serializable. Each field has a
 * getter, a setter and a same-named fluent setter that returns this so calls can be chained.
 * equals, hashCode and toString all cover the same five fields.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * feedback mod result participant info
 **/
public class FeedbackModResultParticipantTO implements Serializable {

  /**
   * The four counts are boxed Integers left null until set, so an unset count reads as null rather
   * than 0, and unboxing one into an int throws NullPointerException.
   */
  @SerializedName("studentCount")
  private Integer studentCount = null;

  @SerializedName("teacherCount")
  private Integer teacherCount = null;

  @SerializedName("parentCount")
  private Integer parentCount = null;

  @SerializedName("participantCount")
  private Integer participantCount = null;

  /**
   * Starts as an empty ArrayList so addClasswiseKeysItem can append before any setter has run.
   */
  @SerializedName("classwiseKeys")
  private List<String> classwiseKeys = new ArrayList<String>();

  /**
   * student count 
   * @return studentCount
  **/
  @ApiModelProperty(example = "null", value = "student count")
  public Integer getStudentCount() {
    return studentCount;
  }

  public void setStudentCount(Integer studentCount) {
    this.studentCount = studentCount;
  }

  public FeedbackModResultParticipantTO studentCount(Integer studentCount) {
    this.studentCount = studentCount;
    return this;
  }

  /**
   * teacher count 
   * @return teacherCount
  **/
  @ApiModelProperty(example = "null", value = "teacher count")
  public Integer getTeacherCount() {
    return teacherCount;
  }

  public void setTeacherCount(Integer teacherCount) {
    this.teacherCount = teacherCount;
  }

  public FeedbackModResultParticipantTO teacherCount(Integer teacherCount) {
    this.teacherCount = teacherCount;
    return this;
  }

  /**
   * parent count 
   * @return parentCount
  **/
  @ApiModelProperty(example = "null", value = "parent count")
  public Integer getParentCount() {
    return parentCount;
  }

  public void setParentCount(Integer parentCount) {
    this.parentCount = parentCount;
  }

  public FeedbackModResultParticipantTO parentCount(Integer parentCount) {
    this.parentCount = parentCount;
    return this;
  }

  /**
   * participant count 
   * @return participantCount
  **/
  @ApiModelProperty(example = "null", value = "participant count")
  public Integer getParticipantCount() {
    return participantCount;
  }

  public void setParticipantCount(Integer participantCount) {
    this.participantCount = participantCount;
  }

  public FeedbackModResultParticipantTO participantCount(Integer participantCount) {
    this.participantCount = participantCount;
    return this;
  }

  /**
   * Get classwiseKeys
   * @return classwiseKeys
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getClasswiseKeys() {
    return classwiseKeys;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show here; passing
   * null makes a later addClasswiseKeysItem throw NullPointerException.
   */
  public void setClasswiseKeys(List<String> classwiseKeys) {
    this.classwiseKeys = classwiseKeys;
  }

  public FeedbackModResultParticipantTO classwiseKeys(List<String> classwiseKeys) {
    this.classwiseKeys = classwiseKeys;
    return this;
  }

  /**
   * Appends to whatever list is current, including one passed to setClasswiseKeys or
   * classwiseKeys, so if that list is unmodifiable this call throws.
   */
  public FeedbackModResultParticipantTO addClasswiseKeysItem(String classwiseKeysItem) {
    this.classwiseKeys.add(classwiseKeysItem);
    return this;
  }

 /**
  * to standard java toString
  * @return toString
  */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackModResultParticipantTO {\n");
    
    sb.append("    studentCount: ").append(toIndentedString(studentCount)).append("\n");
    sb.append("    teacherCount: ").append(toIndentedString(teacherCount)).append("\n");
    sb.append("    parentCount: ").append(toIndentedString(parentCount)).append("\n");
    sb.append("    participantCount: ").append(toIndentedString(participantCount)).append("\n");
    sb.append("    classwiseKeys: ").append(toIndentedString(classwiseKeys)).append("\n");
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackModResultParticipantTO to = (FeedbackModResultParticipantTO) o;
    return Objects.equals(this.studentCount, to.studentCount) &&
        Objects.equals(this.teacherCount, to.teacherCount) &&
        Objects.equals(this.parentCount, to.parentCount) &&
        Objects.equals(this.participantCount, to.participantCount) &&
        Objects.equals(this.classwiseKeys, to.classwiseKeys);
  }

  /**
  * to incorporate stricter semantics of the Object.hashCode
  */
  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hashes; the
    // list's hash follows its contents, so changing classwiseKeys while this object is a HashMap
    // key or HashSet member leaves it filed under the old hash.
    return Objects.hash(studentCount, teacherCount, parentCount, participantCount, classwiseKeys);
  }

  /**
  * to standard java
  * @param o object to convert to string
  */
  private String toIndentedString(Object o) {
    // Prints a null field as the text null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces further in, so a nested value printing as x\ny
    // comes out as x\n    y and stays aligned under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
