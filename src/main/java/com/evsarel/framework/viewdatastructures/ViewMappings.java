/*
 * Plain holder tying a view-holder name string to a layout id; both fields are null until set, and
 * nothing checks their values.
 */
package com.evsarel.framework.viewdatastructures;

public class ViewMappings {
    private String viewHolder = null;
    private Integer layoutId = null;

    public String getViewHolder(){
        return viewHolder;
    }

    public void setViewHolder(String viewHolder){
        this.viewHolder = viewHolder;
    }

    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }
}
