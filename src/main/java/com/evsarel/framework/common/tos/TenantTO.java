package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;

/**
 * A tenant: its alias and the host (uri) that serves its calls.
 */
public class TenantTO extends EvsaRelAndroidTO {

    @SerializedName("tenantAlias")
    private String tenantAlias = null;

    @SerializedName("uri")
    private String uri = null;

    public String getTenantAlias() {
        return tenantAlias;
    }

    public void setTenantAlias(String tenantAlias) {
        this.tenantAlias = tenantAlias;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getToName() {
        return TenantTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return TenantRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
