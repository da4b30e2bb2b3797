/*
 * Describes one institution's standing in a campaign: ids and names, the assigned ccUser, an
 * integer state and reject reason, Long dates and times, a city, a schedule place, and a list of
 * InstitutionCoordinatorTO contacts. Gson maps each field from the JSON key in its
 * @SerializedName. Every field has a getter, a fluent method that returns this for chaining, and a
 * void setter that do the same thing; the coordinator list also has an add method that appends to
 * the current list. equals, hashCode and toString cover all sixteen fields. The overrides at the
 * end give the parent type this class's name, InstitutionCampaignStateRespTO as its response
 * class, layout id 0, and layout id 7 for view type 6.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is model class for InstitutionCampaignStateTO.
 */
public class InstitutionCampaignStateTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * Fixes the serialization version at 20, so Java serialization reads back only streams whose
     * class declares the same value; changing it makes objects written earlier unreadable.
     */
    private static final long serialVersionUID = 20L;

    /**
     * Each field starts out null; only the coordinator list starts with a value.
     */
    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    @SerializedName("institutionName")
    private String institutionName = null;

    @SerializedName("institutionAddress")
    private String institutionAddress = null;

    @SerializedName("ccUserId")
    private String ccUserId = null;

    @SerializedName("ccUserName")
    private String ccUserName = null;

    /**
     * Holds the raw Integer code of the INSTITUTION_CAMPAIGN_STATE value named in its getter's
     * doc; nothing in this class checks that the code is a known value.
     */
    @SerializedName("institutionState")
    private Integer institutionState = null;

    /**
     * The date and time fields are Long with no unit fixed by this class; whatever the JSON
     * carries is stored as is, and a missing key leaves null.
     */
    @SerializedName("stateChangeDate")
    private Long stateChangeDate = null;

    @SerializedName("statusMessage")
    private String statusMessage = null;

    @SerializedName("institutionCity")
    private String institutionCity = null;

    @SerializedName("scheduleDate")
    private Long scheduleDate = null;

    /**
     * Starts as an empty ArrayList so addInstitutionCoordinatorItem can be called on a new object
     * without setting the list first.
     */
    @SerializedName("institutionCoordinator")
    private List<InstitutionCoordinatorTO> institutionCoordinator = new ArrayList<InstitutionCoordinatorTO>();

    @SerializedName("schedulePlace")
    private String schedulePlace = null;

    @SerializedName("schedulePlaceName")
    private String schedulePlaceName = null;

    /**
     * Holds the raw Integer code of the INSTITUTION_REJECT_STATE value named in its getter's doc;
     * it is kept apart from institutionState and neither is checked against the other.
     */
    @SerializedName("rejectReason")
    private Integer rejectReason = null;

    @SerializedName("scheduleTime")
    private Long scheduleTime = null;

    /**
     * campaign id
     *
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "campaign id")
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Stores the value and returns this, so calls chain, e.g. new
     * InstitutionCampaignStateTO().campaignId("c1").institutionId("i1"); each fluent method below
     * works the same way.
     */
    public InstitutionCampaignStateTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * Same effect as campaignId(String) but without a return value, for code that uses bean-style
     * setters.
     */
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * institution id
     *
     * @return institutionId
     **/
    @ApiModelProperty(example = "null", value = "institution id")
    public String getInstitutionId() {
        return institutionId;
    }

    public InstitutionCampaignStateTO institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    /**
     * institution name
     *
     * @return institutionName
     **/
    @ApiModelProperty(example = "null", value = "institution name")
    public String getInstitutionName() {
        return institutionName;
    }

    public InstitutionCampaignStateTO institutionName(String institutionName) {
        this.institutionName = institutionName;
        return this;
    }

    /**
     * Get institutionAddress
     *
     * @return institutionAddress
     **/
    @ApiModelProperty(example = "null", value = "institution address")
    public String getInstitutionAddress() {
        return institutionAddress;
    }

    public InstitutionCampaignStateTO institutionAddress(String institutionAddress) {
        this.institutionAddress = institutionAddress;
        return this;
    }

    public void setInstitutionAddress(String institutionAddress) {
        this.institutionAddress = institutionAddress;
    }

    /**
     * Same effect as institutionName(String); it sits after the address methods but sets only
     * institutionName.
     */
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    /**
     * ccUser Id
     *
     * @return ccUserId
     **/
    @ApiModelProperty(example = "null", value = "ccUser Id")
    public String getCcUserId() {
        return ccUserId;
    }

    public InstitutionCampaignStateTO ccUserId(String ccUserId) {
        this.ccUserId = ccUserId;
        return this;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }

    /**
     * ccUser Name
     *
     * @return ccUserName
     **/
    @ApiModelProperty(example = "null", value = "ccUser Name")
    public String getCcUserName() {
        return ccUserName;
    }

    public InstitutionCampaignStateTO ccUserName(String ccUserName) {
        this.ccUserName = ccUserName;
        return this;
    }

    public void setCcUserName(String ccUserName) {
        this.ccUserName = ccUserName;
    }

    /**
     * INSTITUTION_CAMPAIGN_STATE enum value
     *
     * @return institutionState
     **/
    @ApiModelProperty(example = "null", value = "INSTITUTION_CAMPAIGN_STATE enum value")
    public Integer getInstitutionState() {
        return institutionState;
    }

    public InstitutionCampaignStateTO institutionState(Integer institutionState) {
        this.institutionState = institutionState;
        return this;
    }

    public void setInstitutionState(Integer institutionState) {
        this.institutionState = institutionState;
    }

    /**
     * state change date
     *
     * @return stateChangeDate
     **/
    @ApiModelProperty(example = "null", value = "state change date")
    public Long getStateChangeDate() {
        return stateChangeDate;
    }

    public InstitutionCampaignStateTO stateChangeDate(Long stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
        return this;
    }

    public void setStateChangeDate(Long stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
    }

    /**
     * status message
     *
     * @return statusMessage
     **/
    @ApiModelProperty(example = "null", value = "status message")
    public String getStatusMessage() {
        return statusMessage;
    }

    public InstitutionCampaignStateTO statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * institution city
     *
     * @return institutionCity
     **/
    @ApiModelProperty(example = "null", value = "institution city")
    public String getInstitutionCity() {
        return institutionCity;
    }

    public InstitutionCampaignStateTO institutionCity(String institutionCity) {
        this.institutionCity = institutionCity;
        return this;
    }

    public void setInstitutionCity(String institutionCity) {
        this.institutionCity = institutionCity;
    }


    /**
     * institution confirmed schedule date
     *
     * @return scheduleDate
     **/
    @ApiModelProperty(example = "null", value = "institution confirmed schedule date")
    public Long getScheduleDate() {
        return scheduleDate;
    }

    public InstitutionCampaignStateTO scheduleDate(Long scheduleDate) {
        this.scheduleDate = scheduleDate;
        return this;
    }

    public void setScheduleDate(Long scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    /**
     * list of institution coordinators
     *
     * @return institutionCoordinator
     **/
    @ApiModelProperty(example = "null", value = "list of institution coordinators")
    public List<InstitutionCoordinatorTO> getInstitutionCoordinator() {
        return institutionCoordinator;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes made to that list later are seen
     * here.
     */
    public InstitutionCampaignStateTO institutionCoordinator(List<InstitutionCoordinatorTO> institutionCoordinator) {
        this.institutionCoordinator = institutionCoordinator;
        return this;
    }

    /**
     * Appends to whatever list the field holds now; after setInstitutionCoordinator(null) or
     * institutionCoordinator(null), this throws NullPointerException.
     */
    public InstitutionCampaignStateTO addInstitutionCoordinatorItem(InstitutionCoordinatorTO institutionCoordinatorItem) {
        this.institutionCoordinator.add(institutionCoordinatorItem);
        return this;
    }

    public void setInstitutionCoordinator(List<InstitutionCoordinatorTO> institutionCoordinator) {
        this.institutionCoordinator = institutionCoordinator;
    }

    /**
     * schedule place
     *
     * @return schedulePlace
     **/
    @ApiModelProperty(example = "null", value = "schedule place")
    public String getSchedulePlace() {
        return schedulePlace;
    }

    public InstitutionCampaignStateTO schedulePlace(String schedulePlace) {
        this.schedulePlace = schedulePlace;
        return this;
    }

    public void setSchedulePlace(String schedulePlace) {
        this.schedulePlace = schedulePlace;
    }

    /**
     * schedule place name
     *
     * @return schedulePlaceName
     **/
    @ApiModelProperty(example = "null", value = "schedule place name")
    public String getSchedulePlaceName() {
        return schedulePlaceName;
    }

    public InstitutionCampaignStateTO schedulePlaceName(String schedulePlaceName) {
        this.schedulePlaceName = schedulePlaceName;
        return this;
    }

    public void setSchedulePlaceName(String schedulePlaceName) {
        this.schedulePlaceName = schedulePlaceName;
    }

    /**
     * INSTITUTION_REJECT_STATE enum value
     *
     * @return rejectReason
     **/
    @ApiModelProperty(example = "null", value = "INSTITUTION_REJECT_STATE enum value")
    public Integer getRejectReason() {
        return rejectReason;
    }

    public InstitutionCampaignStateTO rejectReason(Integer rejectReason) {
        this.rejectReason = rejectReason;
        return this;
    }

    public void setRejectReason(Integer rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * institution schedule time
     *
     * @return scheduleTime
     **/
    @ApiModelProperty(example = "null", value = "institution schedule time")
    public Long getScheduleTime() {
        return scheduleTime;
    }

    public InstitutionCampaignStateTO scheduleTime(Long scheduleTime) {
        this.scheduleTime = scheduleTime;
        return this;
    }

    public void setScheduleTime(Long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstitutionCampaignStateTO institutionCampaign = (InstitutionCampaignStateTO) o;
        // Equal only when both objects are exactly this class and all sixteen fields match, nulls
        // counting as equal to nulls; the coordinator lists must hold equal coordinators in the
        // same order, so the same contacts listed in another order make two states unequal.
        return Objects.equals(this.campaignId, institutionCampaign.campaignId) &&
                Objects.equals(this.institutionId, institutionCampaign.institutionId) &&
                Objects.equals(this.institutionName, institutionCampaign.institutionName) &&
                Objects.equals(this.institutionAddress, institutionCampaign.institutionAddress) &&
                Objects.equals(this.ccUserId, institutionCampaign.ccUserId) &&
                Objects.equals(this.ccUserName, institutionCampaign.ccUserName) &&
                Objects.equals(this.institutionState, institutionCampaign.institutionState) &&
                Objects.equals(this.stateChangeDate, institutionCampaign.stateChangeDate) &&
                Objects.equals(this.statusMessage, institutionCampaign.statusMessage) &&
                Objects.equals(this.institutionCity, institutionCampaign.institutionCity) &&
                Objects.equals(this.scheduleDate, institutionCampaign.scheduleDate) &&
                Objects.equals(this.institutionCoordinator, institutionCampaign.institutionCoordinator) &&
                Objects.equals(this.schedulePlace, institutionCampaign.schedulePlace) &&
                Objects.equals(this.schedulePlaceName, institutionCampaign.schedulePlaceName) &&
                Objects.equals(this.rejectReason, institutionCampaign.rejectReason) &&
                Objects.equals(this.scheduleTime, institutionCampaign.scheduleTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields equals compares, so equal states share a hash code;
        // changing any field, or adding to the coordinator list, while the object sits in a
        // hash-based collection changes its hash and leaves it unreachable there.
        return Objects.hash(campaignId, institutionId, institutionName, institutionAddress, ccUserId, ccUserName,
                institutionState, stateChangeDate, statusMessage, institutionCity, scheduleDate, institutionCoordinator,
                schedulePlace, schedulePlaceName, rejectReason, scheduleTime);
    }

    @Override
    public String toString() {

        // Puts each field on its own indented line, and the word null for unset fields; the
        // coordinator list prints through each InstitutionCoordinatorTO's own toString.
        String sb = "class InstitutionCampaignStateTO {\n" +
                "    campaignId: " + toIndentedString(campaignId) + "\n" +
                "    institutionId: " + toIndentedString(institutionId) + "\n" +
                "    institutionName: " + toIndentedString(institutionName) + "\n" +
                "    institutionAddress: " + toIndentedString(institutionAddress) + "\n" +
                "    ccUserId: " + toIndentedString(ccUserId) + "\n" +
                "    ccUserName: " + toIndentedString(ccUserName) + "\n" +
                "    institutionState: " + toIndentedString(institutionState) + "\n" +
                "    stateChangeDate: " + toIndentedString(stateChangeDate) + "\n" +
                "    statusMessage: " + toIndentedString(statusMessage) + "\n" +
                "    institutionCity: " + toIndentedString(institutionCity) + "\n" +
                "    scheduleDate: " + toIndentedString(scheduleDate) + "\n" +
                "    institutionCoordinator: " + toIndentedString(institutionCoordinator) + "\n" +
                "    schedulePlace: " + toIndentedString(schedulePlace) + "\n" +
                "    schedulePlaceName: " + toIndentedString(schedulePlaceName) + "\n" +
                "    rejectReason: " + toIndentedString(rejectReason) + "\n" +
                "    scheduleTime: " + toIndentedString(scheduleTime) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so nested coordinator blocks are indented one
        // level deeper than this object's fields: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the fully qualified name
        // com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO.
        return InstitutionCampaignStateTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names InstitutionCampaignStateRespTO, the wrapper whose response list holds items of
        // this class, as the response class.
        return InstitutionCampaignStateRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // The no-argument variant always returns zero; the view-type variant below returns other
        // values.
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 6 maps to a layout, id 7; any other view type, such as 0 or 10, gets -1.
        if (viewType==6) {
            return 7;
        }
        return -1;
    }
}
