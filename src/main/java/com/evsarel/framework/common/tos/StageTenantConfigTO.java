/*
 * Carries one tenant's configuration for one app: a tenant id, an app id, a nested
 * TenantAppConfigTO and a key string, mapped from JSON by Gson. Chainable methods and setters
 * write the same four fields. equals and hashCode cover all four, relying on TenantAppConfigTO's
 * own methods for the nested config. getToName and getRespToName pair this class with
 * StageTenantConfigRespTO, the wrapper that holds lists of it.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class StageTenantConfigTO extends EvsaRelAndroidTO implements Serializable {

  @SerializedName("tenantId")
  private String tenantId = null;

  @SerializedName("appId")
  private String appId = null;

  /**
   * The config is held by reference. Later changes to that TenantAppConfigTO show through here and
   * alter this object's equals and hashCode results.
   */
  @SerializedName("appConfig")
  private TenantAppConfigTO appConfig = null;

  @SerializedName("key")
  private String key = null;

  public StageTenantConfigTO tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Tenant Id
   *
   * @return tenantId
   */
  @ApiModelProperty(example = "null", value = "Tenant Id")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public StageTenantConfigTO appId(String appId) {
    this.appId = appId;
    return this;
  }

  /**
   * App Id ( STAGE_PARTICIPANT_APP, STAGE_CC_APP etc )
   *
   * @return appId
   */
  @ApiModelProperty(example = "null", value = "App Id ( STAGE_PARTICIPANT_APP, STAGE_CC_APP etc )")
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  /**
   * This stores the given config object itself, not a copy.
   */
  public StageTenantConfigTO appConfig(TenantAppConfigTO appConfig) {
    this.appConfig = appConfig;
    return this;
  }

  /**
   * Get appConfig
   *
   * @return appConfig
   */
  @ApiModelProperty(example = "null", value = "")
  public TenantAppConfigTO getAppConfig() {
    return appConfig;
  }

  public void setAppConfig(TenantAppConfigTO appConfig) {
    this.appConfig = appConfig;
  }

  public StageTenantConfigTO key(String key) {
    this.key = key;
    return this;
  }

  /**
   * Encrypted Key
   *
   * @return key
   */
  @ApiModelProperty(example = "null", value = "Encrypted Key")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StageTenantConfigTO stageTenantConfigTO = (StageTenantConfigTO) o;
    return Objects.equals(this.tenantId, stageTenantConfigTO.tenantId)
        && Objects.equals(this.appId, stageTenantConfigTO.appId)
        && Objects.equals(this.appConfig, stageTenantConfigTO.appConfig)
        && Objects.equals(this.key, stageTenantConfigTO.key);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls appConfig.hashCode, so the nested nine fields feed into this hash too. A
    // null appConfig adds 0.
    return Objects.hash(tenantId, appId, appConfig, key);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StageTenantConfigTO {\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
    // appConfig's toString spans several lines, and toIndentedString shifts each line after the
    // first four spaces so they nest under this entry.
    sb.append("    appConfig: ").append(toIndentedString(appConfig)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String getToName() {
    return StageTenantConfigTO.class.getName();
  }

  @Override
  public String getRespToName() {
    return StageTenantConfigRespTO.class.getName();
  }

  @Override
  public int getLayoutId() {
    // This returns the constant 0.
    return 0;
  }
}
