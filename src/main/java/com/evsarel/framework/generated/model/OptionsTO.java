/*
 * Serializable holder of the paging and sort values of a GET, each field stored under a JSON key
 * spelled like the field. It repeats the four fields of EvsaRelAndroidTO but extends nothing, so
 * it names no TO or response class. Every field starts null.
 */
package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging and sort options of a GET; sent as the pageno, pagesize, orderby and asc query
 * parameters.
 */
public class OptionsTO implements Serializable {

    @SerializedName("pageno")
    private Integer pageno = null;

    @SerializedName("pagesize")
    private Integer pagesize = null;

    @SerializedName("orderby")
    private String orderby = null;

    /**
     * asc is free text, not a Boolean; nothing here checks its value.
     */
    @SerializedName("asc")
    private String asc = null;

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
