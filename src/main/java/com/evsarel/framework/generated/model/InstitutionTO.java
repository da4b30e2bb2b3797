package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;

/**
 * Filter of an /institution GET; tenantUri scopes it to the tenant of the institutions.
 */
public class InstitutionTO extends EvsaRelAndroidTO {

    @SerializedName("tenantUri")
    private String tenantUri = null;

    public String getTenantUri() {
        return tenantUri;
    }

    public void setTenantUri(String tenantUri) {
        this.tenantUri = tenantUri;
    }

    @Override
    public String getToName() {
        return InstitutionTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return InstRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
