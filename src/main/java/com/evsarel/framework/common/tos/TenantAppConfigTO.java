/*
 * Holds the per-app settings of a tenant, mapped from JSON by Gson: splash and onboarding icon
 * URLs, intro text, OTP country codes, app genre, supported campaign types and two onboarding
 * flags. It extends no transfer-object base, so it has no getToName, getRespToName or getLayoutId,
 * and it appears nested as StageTenantConfigTO.appConfig. Each field is set through a chainable
 * method or a plain setter. equals, hashCode and toString all cover the nine fields. No method
 * parses or checks the values; CSV strings and integer codes pass through as received.
 */
package com.evsarel.framework.common.tos;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "App Config")
public class TenantAppConfigTO implements Serializable {

  @SerializedName("appSplashScreen")
  private String appSplashScreen = null;

  @SerializedName("appIntroDesc")
  private String appIntroDesc = null;

  /**
   * The codes are boxed Integers, so a key missing from the JSON leaves the field null, and equals
   * treats null as different from 0.
   */
  @SerializedName("appOnboardSupport")
  private Integer appOnboardSupport = null;

  @SerializedName("appOnboardIcon")
  private String appOnboardIcon = null;

  /**
   * The codes are kept as one comma-separated string; splitting and trimming are left to whoever
   * reads it.
   */
  @SerializedName("appOTPCountryCodes")
  private String appOTPCountryCodes = null;

  @SerializedName("appGenre")
  private Integer appGenre = null; //0 -- participant app, 1 -- teacher app, 2 -- CC App

  /**
   * A value like 2,3 stays the single text "2,3", and nothing in this class splits it into
   * numbers.
   */
  @SerializedName("supportedCampaignTypes")
  private String supportedCampaignTypes = null;

  /**
   * The documentation treats null and 0 alike, but equals does not. A config with null here is
   * unequal to an otherwise identical one with 0, though both add 0 to hashCode.
   */
  @SerializedName("newUserOnboard")
  private Integer newUserOnboard = null;

  /**
   * As with newUserOnboard, null and 0 make two configs unequal while giving them the same hash
   * contribution of 0.
   */
  @SerializedName("skipStageUserOnboard")
  private Integer skipStageUserOnboard = null;

  /**
   * Chaining sets several fields in one expression, e.g. new
   * TenantAppConfigTO().appGenre(1).newUserOnboard(1) returns one instance with both set.
   */
  public TenantAppConfigTO appSplashScreen(String appSplashScreen) {
    this.appSplashScreen = appSplashScreen;
    return this;
  }

  /**
   * App Splash Screen URL
   *
   * @return appSplashScreen
   */
  @ApiModelProperty(example = "null", value = "App Splash Screen URL")
  public String getAppSplashScreen() {
    return appSplashScreen;
  }

  public void setAppSplashScreen(String appSplashScreen) {
    this.appSplashScreen = appSplashScreen;
  }

  public TenantAppConfigTO appIntroDesc(String appIntroDesc) {
    this.appIntroDesc = appIntroDesc;
    return this;
  }

  /**
   * App Intro Description in Login Screen
   *
   * @return appIntroDesc
   */
  @ApiModelProperty(example = "null", value = "App Intro Description in Login Screen")
  public String getAppIntroDesc() {
    return appIntroDesc;
  }

  public void setAppIntroDesc(String appIntroDesc) {
    this.appIntroDesc = appIntroDesc;
  }

  /**
   * There is no range check. Any Integer, including values other than the documented 0 and 1, is
   * stored as given.
   */
  public TenantAppConfigTO appOnboardSupport(Integer appOnboardSupport) {
    this.appOnboardSupport = appOnboardSupport;
    return this;
  }

  /**
   * 0 -- Support AsParent/AsStudent, 1 -- On Single Login
   *
   * @return appOnboardSupport
   */
  @ApiModelProperty(example = "null", value = "0 -- Support AsParent/AsStudent, 1 -- On Single Login")
  public Integer getAppOnboardSupport() {
    return appOnboardSupport;
  }

  public void setAppOnboardSupport(Integer appOnboardSupport) {
    this.appOnboardSupport = appOnboardSupport;
  }

  public TenantAppConfigTO appOnboardIcon(String appOnboardIcon) {
    this.appOnboardIcon = appOnboardIcon;
    return this;
  }

  /**
   * URL of the App ICON to use in OTP Screen
   *
   * @return appOnboardIcon
   */
  @ApiModelProperty(example = "null", value = "URL of the App ICON to use in OTP Screen")
  public String getAppOnboardIcon() {
    return appOnboardIcon;
  }

  public void setAppOnboardIcon(String appOnboardIcon) {
    this.appOnboardIcon = appOnboardIcon;
  }

  public TenantAppConfigTO appOTPCountryCodes(String appOTPCountryCodes) {
    this.appOTPCountryCodes = appOTPCountryCodes;
    return this;
  }

  /**
   * CSV of the country codes supported
   *
   * @return appOTPCountryCodes
   */
  @ApiModelProperty(example = "null", value = "CSV of the country codes supported")
  public String getAppOTPCountryCodes() {
    return appOTPCountryCodes;
  }

  public void setAppOTPCountryCodes(String appOTPCountryCodes) {
    this.appOTPCountryCodes = appOTPCountryCodes;
  }

  /**
   * Values outside the documented codes are kept and compared like any other.
   */
  public TenantAppConfigTO appGenre(Integer appGenre) {
    this.appGenre = appGenre;
    return this;
  }

  /**
   * 0 for participant app, 1 for teacher app, 2 for CC App
   *
   * @return appGenre
   */
  @ApiModelProperty(example = "null", value = "0 for participant app, 1 for teacher app, 2 for CC App")
  public Integer getAppGenre() {
    return appGenre;
  }

  public void setAppGenre(Integer appGenre) {
    this.appGenre = appGenre;
  }

  public TenantAppConfigTO supportedCampaignTypes(String supportedCampaignTypes) {
    this.supportedCampaignTypes = supportedCampaignTypes;
    return this;
  }

  /**
   * CSV of the campaignTypes this appSupports for ex: if it supports ACTIVATION and ROADSHOW, it will have 2,3. If only CP it will have 1
   *
   * @return supportedCampaignTypes
   */
  @ApiModelProperty(example = "null", value = "CSV of the campaignTypes this appSupports for ex: if it supports ACTIVATION and ROADSHOW, it will have 2,3. If only CP it will have 1")
  public String getSupportedCampaignTypes() {
    return supportedCampaignTypes;
  }

  public void setSupportedCampaignTypes(String supportedCampaignTypes) {
    this.supportedCampaignTypes = supportedCampaignTypes;
  }

  public TenantAppConfigTO newUserOnboard(Integer newUserOnboard) {
    this.newUserOnboard = newUserOnboard;
    return this;
  }

  /**
   * 0 or null means don't allow new user onboard. 1 means allow new user onboard
   *
   * @return newUserOnboard
   */
  @ApiModelProperty(example = "null", value = "0 or null means don't allow new user onboard. 1 means allow new user onboard")
  public Integer getNewUserOnboard() {
    return newUserOnboard;
  }

  public void setNewUserOnboard(Integer newUserOnboard) {
    this.newUserOnboard = newUserOnboard;
  }

  public TenantAppConfigTO skipStageUserOnboard(Integer skipStageUserOnboard) {
    this.skipStageUserOnboard = skipStageUserOnboard;
    return this;
  }

  /**
   * 0 or null means allow stageUser Onboard. 1 means skip stageUser onboard before campaign display
   *
   * @return skipStageUserOnboard
   */
  @ApiModelProperty(example = "null", value = "0 or null means allow stageUser Onboard. 1 means skip stageUser onboard before campaign display")
  public Integer getSkipStageUserOnboard() {
    return skipStageUserOnboard;
  }

  public void setSkipStageUserOnboard(Integer skipStageUserOnboard) {
    this.skipStageUserOnboard = skipStageUserOnboard;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantAppConfigTO tenantAppConfigTO = (TenantAppConfigTO) o;
    // Each field is compared with Objects.equals in declaration order, stopping at the first
    // mismatch. Two nulls count as equal.
    return Objects.equals(this.appSplashScreen, tenantAppConfigTO.appSplashScreen)
        && Objects.equals(this.appIntroDesc, tenantAppConfigTO.appIntroDesc)
        && Objects.equals(this.appOnboardSupport, tenantAppConfigTO.appOnboardSupport)
        && Objects.equals(this.appOnboardIcon, tenantAppConfigTO.appOnboardIcon)
        && Objects.equals(this.appOTPCountryCodes, tenantAppConfigTO.appOTPCountryCodes)
        && Objects.equals(this.appGenre, tenantAppConfigTO.appGenre)
        && Objects.equals(this.supportedCampaignTypes, tenantAppConfigTO.supportedCampaignTypes)
        && Objects.equals(this.newUserOnboard, tenantAppConfigTO.newUserOnboard)
        && Objects.equals(this.skipStageUserOnboard, tenantAppConfigTO.skipStageUserOnboard);
  }

  @Override
  public int hashCode() {
    // These are the same nine fields as equals, so equal configs always hash alike. Configs
    // differing only by null versus 0 in a field produce the same hash yet stay unequal.
    return Objects.hash(appSplashScreen, appIntroDesc, appOnboardSupport, appOnboardIcon, appOTPCountryCodes, appGenre, supportedCampaignTypes, newUserOnboard, skipStageUserOnboard);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // When this object is nested in StageTenantConfigTO's output, that class's toIndentedString
    // adds four more spaces to each of these lines.
    sb.append("class TenantAppConfigTO {\n");
    sb.append("    appSplashScreen: ").append(toIndentedString(appSplashScreen)).append("\n");
    sb.append("    appIntroDesc: ").append(toIndentedString(appIntroDesc)).append("\n");
    sb.append("    appOnboardSupport: ").append(toIndentedString(appOnboardSupport)).append("\n");
    sb.append("    appOnboardIcon: ").append(toIndentedString(appOnboardIcon)).append("\n");
    sb.append("    appOTPCountryCodes: ").append(toIndentedString(appOTPCountryCodes)).append("\n");
    sb.append("    appGenre: ").append(toIndentedString(appGenre)).append("\n");
    sb.append("    supportedCampaignTypes: ").append(toIndentedString(supportedCampaignTypes)).append("\n");
    sb.append("    newUserOnboard: ").append(toIndentedString(newUserOnboard)).append("\n");
    sb.append("    skipStageUserOnboard: ").append(toIndentedString(skipStageUserOnboard)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A value containing newlines, such as a multi-line appIntroDesc, keeps its shape because each
    // following line gains four leading spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
