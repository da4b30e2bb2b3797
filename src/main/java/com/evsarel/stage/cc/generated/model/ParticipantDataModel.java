/*
 * Holds the two strings classWiseKeys and dataInputString with plain getters and setters, and has
 * no JSON annotations, equality or validation; both fields start as null.
 */
package com.evsarel.stage.cc.generated.model;

public class ParticipantDataModel {

  private String classWiseKeys;

  private String dataInputString;

  public String getClassWiseKeys() {
    return classWiseKeys;
  }

  public void setClassWiseKeys(String classWiseKeys) {
    this.classWiseKeys = classWiseKeys;
  }

  public String getDataInputString() {
    return dataInputString;
  }

  public void setDataInputString(String dataInputString) {
    this.dataInputString = dataInputString;
  }
}
