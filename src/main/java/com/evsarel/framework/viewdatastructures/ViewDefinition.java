/*
 * Plain holder pairing a screen id with a map of Integer keys to Viewdata; both stay null until
 * set, and the setter keeps the caller's map reference instead of copying it.
 */
package com.evsarel.framework.viewdatastructures;

import java.util.HashMap;

public class ViewDefinition {
    private HashMap<Integer, Viewdata> integerViewdataHashMap = null;
    private Integer screenId = null;

    public HashMap<Integer, Viewdata> getIntegerViewdataHashMap() {
        return integerViewdataHashMap;
    }

    public void setIntegerViewdataHashMap(HashMap<Integer, Viewdata> integerViewdataHashMap) {
        this.integerViewdataHashMap = integerViewdataHashMap;
    }

    public Integer getScreenId() {
        return screenId;
    }

    public void setScreenId(Integer screenId) {
        this.screenId = screenId;
    }
}
