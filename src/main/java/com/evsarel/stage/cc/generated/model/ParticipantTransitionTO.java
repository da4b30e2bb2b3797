/*
 * Holds seven Gson-mapped values for a transition record: source and destination round ids, a move
 * type and date, an inner object id, an event id and a transition state. Each field has a getter,
 * a setter and a fluent method that sets it and returns this, so a value can be built in one chain
 * such as new ParticipantTransitionTO().sourceRoundId(a).destRoundId(b). equals, hashCode and
 * toString all cover the same seven fields, so a new field has to be added to all three.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ParticipantTransitionTO
 */
public class ParticipantTransitionTO implements Serializable {
  /**
   * Every field starts null and stays null until one of its setters runs.
   */
  @SerializedName("sourceRoundId")
  private String sourceRoundId = null;

  @SerializedName("destRoundId")
  private String destRoundId = null;

  @SerializedName("moveType")
  private Integer moveType = null;

  /**
   * A boxed Long, so an unset date stays null instead of becoming 0.
   */
  @SerializedName("moveDate")
  private Long moveDate = null;

  @SerializedName("innerObjectId")
  private String innerObjectId = null;

  @SerializedName("eventId")
  private String eventId = null;

  @SerializedName("transitionState")
  private Integer transitionState = null;

  /**
   * Assigns the value and returns this same instance rather than a copy, so a whole chain changes
   * one object.
   */
  public ParticipantTransitionTO sourceRoundId(String sourceRoundId) {
    this.sourceRoundId = sourceRoundId;
    return this;
  }

  /**
   * source round id
   *
   * @return sourceRoundId
   **/
  @ApiModelProperty(example = "null", value = "source round id")
  public String getSourceRoundId() {
    return sourceRoundId;
  }

  public void setSourceRoundId(String sourceRoundId) {
    this.sourceRoundId = sourceRoundId;
  }

  public ParticipantTransitionTO destRoundId(String destRoundId) {
    this.destRoundId = destRoundId;
    return this;
  }

  /**
   * dest round id
   *
   * @return destRoundId
   **/
  @ApiModelProperty(example = "null", value = "dest round id")
  public String getDestRoundId() {
    return destRoundId;
  }

  public void setDestRoundId(String destRoundId) {
    this.destRoundId = destRoundId;
  }

  public ParticipantTransitionTO moveType(Integer moveType) {
    this.moveType = moveType;
    return this;
  }

  /**
   * move type
   *
   * @return moveType
   **/
  @ApiModelProperty(example = "null", value = "move type")
  public Integer getMoveType() {
    return moveType;
  }

  public void setMoveType(Integer moveType) {
    this.moveType = moveType;
  }

  public ParticipantTransitionTO moveDate(Long moveDate) {
    this.moveDate = moveDate;
    return this;
  }

  /**
   * move date
   *
   * @return moveDate
   **/
  @ApiModelProperty(example = "null", value = "move date")
  public Long getMoveDate() {
    return moveDate;
  }

  public void setMoveDate(Long moveDate) {
    this.moveDate = moveDate;
  }

  public ParticipantTransitionTO innerObjectId(String innerObjectId) {
    this.innerObjectId = innerObjectId;
    return this;
  }

  /**
   * inner object id
   *
   * @return innerObjectId
   **/
  @ApiModelProperty(example = "null", value = "inner object id")
  public String getInnerObjectId() {
    return innerObjectId;
  }

  public void setInnerObjectId(String innerObjectId) {
    this.innerObjectId = innerObjectId;
  }

  public ParticipantTransitionTO eventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * event id
   *
   * @return eventId
   **/
  @ApiModelProperty(example = "null", value = "event id")
  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public ParticipantTransitionTO transitionState(Integer transitionState) {
    this.transitionState = transitionState;
    return this;
  }

  /**
   * transition state
   *
   * @return transitionState
   **/
  @ApiModelProperty(example = "null", value = "transition state")
  public Integer getTransitionState() {
    return transitionState;
  }

  public void setTransitionState(Integer transitionState) {
    this.transitionState = transitionState;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means an instance of a subclass is never equal to an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) return false;
    ParticipantTransitionTO that = (ParticipantTransitionTO) o;
    // Null-safe comparison of each field; boxed numbers are compared by value through equals, so
    // two separately created Integer 5 values match.
    return Objects.equals(sourceRoundId, that.sourceRoundId) && Objects.equals(destRoundId, that.destRoundId) && Objects.equals(moveType, that.moveType) && Objects.equals(moveDate, that.moveDate) && Objects.equals(innerObjectId, that.innerObjectId) && Objects.equals(eventId, that.eventId) && Objects.equals(transitionState, that.transitionState);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(sourceRoundId, destRoundId, moveType, moveDate, innerObjectId, eventId, transitionState);
  }


  @Override
  public String toString() {

    // Concatenates one labelled line per field; each value goes through toIndentedString, so the
    // continuation lines of a multi-line value are indented by four spaces.
    String sb = "class ParticipantTransitionTO {\n" +
        "    sourceRoundId: " + toIndentedString(sourceRoundId) + "\n" +
        "    destRoundId: " + toIndentedString(destRoundId) + "\n" +
        "    moveType: " + toIndentedString(moveType) + "\n" +
        "    moveDate: " + toIndentedString(moveDate) + "\n" +
        "    innerObjectId: " + toIndentedString(innerObjectId) + "\n" +
        "    eventId: " + toIndentedString(eventId) + "\n" +
        "    transitionState: " + toIndentedString(transitionState) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
