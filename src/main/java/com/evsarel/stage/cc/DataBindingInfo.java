/*
 * Public class with only an empty no-argument constructor and no members.
 */
package com.evsarel.stage.cc;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
