/*
 * Serializable Gson model of one role: a roleName paired with the tenantAlias it applies within.
 * Both start null, and the setters store values unchecked.
 */
package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A role of a user within a tenant.
 */
public class UserRoleTO implements Serializable {

    @SerializedName("roleName")
    private String roleName = null;

    @SerializedName("tenantAlias")
    private String tenantAlias = null;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTenantAlias() {
        return tenantAlias;
    }

    public void setTenantAlias(String tenantAlias) {
        this.tenantAlias = tenantAlias;
    }
}
