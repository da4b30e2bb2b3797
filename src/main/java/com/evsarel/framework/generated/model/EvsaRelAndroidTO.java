package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root of every transfer object. Names the TO and its response type (the keys of ApiRegistry) and
 * carries the paging and sort fields that LxlApiWrapper.getOptions moves into the query.
 */
public abstract class EvsaRelAndroidTO implements Serializable {

    @SerializedName("pageno")
    private Integer pageno = null;

    @SerializedName("pagesize")
    private Integer pagesize = null;

    @SerializedName("orderby")
    private String orderby = null;

    @SerializedName("asc")
    private String asc = null;

    public abstract String getToName();

    public abstract String getRespToName();

    public abstract int getLayoutId();

    public Integer getPageno() {
        return pageno;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }

    public Integer getPagesize() {
        return pagesize;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getAsc() {
        return asc;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }
}
