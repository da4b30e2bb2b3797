/*
 * Plain holder for one entry of a ViewDefinition map: loader, fragment and recycler-view ids, an
 * adapter class name, and a nested map of Integer keys to ViewMappings.
 */
package com.evsarel.framework.viewdatastructures;

import java.util.HashMap;

public class Viewdata {
    private Integer loaderId = null;
    private Integer fragmentId = null;
    private Integer recyclerViewId = null;
    private String adapterClass = null;
    /**
     * Only this field starts non-null, so the getter returns a usable empty map until a setter
     * replaces it; the getter hands out the live map, so callers can add entries in place.
     */
    private HashMap<Integer, ViewMappings> viewMappingsHashMap = new HashMap<>();

    public Integer getLoaderId(){
        return loaderId;
    }

    public void setLoaderId(Integer loaderId){
        this.loaderId = loaderId;
    }

    public String getAdapterClass(){
        return adapterClass;
    }

    public void setAdapterClass(String adapterClass){
        this.adapterClass = adapterClass;
    }

    public HashMap<Integer, ViewMappings> getViewMappingsHashMap() {
        return viewMappingsHashMap;
    }

    public void setViewMappingsHashMap(HashMap<Integer, ViewMappings> viewMappingsHashMap) {
        this.viewMappingsHashMap = viewMappingsHashMap;
    }

    public Integer getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Integer fragmentId) {
        this.fragmentId = fragmentId;
    }

    public Integer getRecyclerViewId() {
        return recyclerViewId;
    }

    public void setRecyclerViewId(Integer recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
    }
}
