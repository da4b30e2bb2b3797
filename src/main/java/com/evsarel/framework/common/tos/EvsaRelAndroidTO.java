package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.OptionsTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base of the app's transfer objects. tenantUri, toId, incarnationNum and projections travel in
 * the JSON filter of a GET; options (paging and sort) is taken off by LxlApiWrapper.getOptions
 * before the TO is serialised.
 */
public abstract class EvsaRelAndroidTO extends com.evsarel.framework.generated.model.EvsaRelAndroidTO {

    @SerializedName("tenantUri")
    private String tenantUri = null;

    @SerializedName("toId")
    private Integer toId = null;

    @SerializedName("incarnationNum")
    private Integer incarnationNum = null;

    @SerializedName("options")
    private OptionsTO options = null;

    @SerializedName("projections")
    protected List<String> projections = null;

    /**
     * Layout (view type) of this TO on the screen with the given id; by default the TO's own
     * getLayoutId().
     */
    public int getLayoutId(int screenId) {
        return getLayoutId();
    }

    public String getTenantUri() {
        return tenantUri;
    }

    public void setTenantUri(String tenantUri) {
        this.tenantUri = tenantUri;
    }

    public Integer getToId() {
        return toId;
    }

    public void setToId(Integer toId) {
        this.toId = toId;
    }

    public Integer getIncarnationNum() {
        return incarnationNum;
    }

    public void setIncarnationNum(Integer incarnationNum) {
        this.incarnationNum = incarnationNum;
    }

    public OptionsTO getOptions() {
        return options;
    }

    public void setOptions(OptionsTO options) {
        this.options = options;
    }

    public List<String> getProjections() {
        return projections;
    }

    public void setProjections(List<String> projections) {
        this.projections = projections;
    }
}
