/*
 * Holds the three values sent to refresh a session (refresh token, tenant URI and tenancy scope)
 * as a transfer object that Gson can serialise, built on EvsaRelAndroidTO. Each field can be set
 * with a fluent method that returns this, so calls chain, or with a plain setter. equals, hashCode
 * and toString all cover the same three fields. The overrides at the end give the framework the
 * class names of this request and of its response type, RefreshTokenRespTO.
 */
package com.evsarel.login.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * RefreshTokenTO
 */

public class RefreshTokenTO extends EvsaRelAndroidTO {
    /**
     * Gson reads and writes this JSON key, so renaming the Java field alone leaves the wire format
     * unchanged.
     */
    @SerializedName("refreshToken")
    private String refreshToken = null;

    @SerializedName("tenantUri")
    private String tenantUri = null;

    @SerializedName("tenancyScope")
    private String tenancyScope = null;

    /**
     * Fluent setter that returns this so calls chain, e.g. new
     * RefreshTokenTO().refreshToken(a).tenantUri(b).tenancyScope(c).
     */
    public RefreshTokenTO refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * refresh token for session management
     * @return refreshToken
     **/
    @ApiModelProperty(example = "null", value = "refresh token for session management")
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public RefreshTokenTO tenantUri(String tenantUri) {
        this.tenantUri = tenantUri;
        return this;
    }

    /**
     * uri for the tenant
     * @return tenantUri
     **/
    @ApiModelProperty(example = "null", value = "uri for the tenant")
    public String getTenantUri() {
        return tenantUri;
    }

    public void setTenantUri(String tenantUri) {
        this.tenantUri = tenantUri;
    }

    public RefreshTokenTO tenancyScope(String tenancyScope) {
        this.tenancyScope = tenancyScope;
        return this;
    }

    /**
     * tenant alias for the tenant
     * @return tenancyScope
     **/
    @ApiModelProperty(example = "null", value = "tenant alias for the tenant")
    public String getTenancyScope() {
        return tenancyScope;
    }

    public void setTenancyScope(String tenancyScope) {
        this.tenancyScope = tenancyScope;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a RefreshTokenTO, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefreshTokenTO refreshTokenTO = (RefreshTokenTO) o;
        // Objects.equals treats two null fields as equal, so two new instances with every field
        // still null compare equal.
        return java.util.Objects.equals(this.refreshToken, refreshTokenTO.refreshToken) &&
                java.util.Objects.equals(this.tenantUri, refreshTokenTO.tenantUri) &&
                java.util.Objects.equals(this.tenancyScope, refreshTokenTO.tenancyScope);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects give equal hash
        // codes.
        return java.util.Objects.hash(refreshToken, tenantUri, tenancyScope);
    }


    @Override
    public String toString() {
        return "class RefreshTokenTO {\n" +
                "    refreshToken: " + toIndentedString(refreshToken) + "\n" +
                "    tenantUri: " + toIndentedString(tenantUri) + "\n" +
                "    tenancyScope: " + toIndentedString(tenancyScope) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so multi-line values line up under their key, e.g. "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Names this request type by its fully qualified class name; getRespToName below pairs it
        // with the response type.
        return RefreshTokenTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return RefreshTokenRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
