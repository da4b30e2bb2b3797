/*
 * Holds one institution's entry in a campaign goal (name, branch, city, state, country,
 * institution id and an integer campaign state) as a Gson-mapped transfer object. Values are set
 * through the all-args constructor, the chaining methods or the setters, and none of them are
 * validated. Equality, hashing and the text form all use the seven serialized-name fields and
 * leave out pkId. The base-class hooks report this class's name, no response type name and layout
 * id 0.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CampaignInstGoalTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * A fixed version id means serialized forms stay readable across rebuilds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 31L;
    private Long pkId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("branch")
    private String branch = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("country")
    private String country = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    @SerializedName("institutionState")
    private Integer institutionState = null;

    public CampaignInstGoalTO() {
    }

    /**
     * Assigns all eight fields in parameter order; six of them are Strings, so swapping arguments
     * such as city and state still compiles and silently stores the values in the wrong fields.
     */
    public CampaignInstGoalTO(
            Long pkId,
            String name,
            String branch,
            String city,
            String state,
            String country,
            String institutionId,
            Integer institutionState
    ) {
        this.pkId = pkId;
        this.name = name;
        this.branch = branch;
        this.city = city;
        this.state = state;
        this.country = country;
        this.institutionId = institutionId;
        this.institutionState = institutionState;
    }

    @Override
    public String getToName() {
        // Returns the fully qualified class name, so moving or renaming the class changes the
        // value reported to the base class.
        return CampaignInstGoalTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Each chaining method assigns its field and returns this, so calls compose, e.g. new
     * CampaignInstGoalTO().name("A").city("B").
     */
    public CampaignInstGoalTO name(String name) {
        this.name = name;
        return this;
    }

     /**
     * inst name
     * @return name
    **/
    @ApiModelProperty(example = "null", value = "inst name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CampaignInstGoalTO branch(String branch) {
        this.branch = branch;
        return this;
    }

     /**
     * inst branch
     * @return branch
    **/
    @ApiModelProperty(example = "null", value = "inst branch")
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public CampaignInstGoalTO city(String city) {
        this.city = city;
        return this;
    }

     /**
     * inst city
     * @return city
    **/
    @ApiModelProperty(example = "null", value = "inst city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public CampaignInstGoalTO state(String state) {
        this.state = state;
        return this;
    }

     /**
     * inst state
     * @return state
    **/
    @ApiModelProperty(example = "null", value = "inst state")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public CampaignInstGoalTO country(String country) {
        this.country = country;
        return this;
    }

     /**
     * inst country
     * @return country
    **/
    @ApiModelProperty(example = "null", value = "inst country")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public CampaignInstGoalTO institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

     /**
     * institution id
     * @return institutionId
    **/
    @ApiModelProperty(example = "null", value = "institution id")
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public CampaignInstGoalTO institutionState(Integer institutionState) {
        this.institutionState = institutionState;
        return this;
    }

     /**
     * INSTITUTION_CAMPAIGN_STATE enum value
     * @return institutionState
    **/
    @ApiModelProperty(example = "null", value = "INSTITUTION_CAMPAIGN_STATE enum value")
    public Integer getInstitutionState() {
        return institutionState;
    }

    public void setInstitutionState(Integer institutionState) {
        this.institutionState = institutionState;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        // A reference to itself is equal without any field comparison.
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof means a subclass instance never equals a
        // CampaignInstGoalTO, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignInstGoalTO campaignInstGoal = (CampaignInstGoalTO) o;
        // Objects.equals is null-safe, so two objects whose fields are both null in the same
        // places compare equal.
        return Objects.equals(this.name, campaignInstGoal.name) &&
                Objects.equals(this.branch, campaignInstGoal.branch) &&
                Objects.equals(this.city, campaignInstGoal.city) &&
                Objects.equals(this.state, campaignInstGoal.state) &&
                Objects.equals(this.country, campaignInstGoal.country) &&
                Objects.equals(this.institutionId, campaignInstGoal.institutionId) &&
                Objects.equals(this.institutionState, campaignInstGoal.institutionState);
    }


    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hashes;
        // pkId must stay out of both or neither.
        return Objects.hash(name, branch, city, state, country, institutionId, institutionState);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CampaignInstGoalTO {\n");

        // Each value goes through toIndentedString, so a null field prints as the text null
        // instead of failing.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    country: ").append(toIndentedString(country)).append("\n");
        sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
        sb.append("    institutionState: ").append(toIndentedString(institutionState)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Pads every line after the first, e.g. "a\nb" becomes "a\n    b", so multi-line values
        // line up under their field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Plain accessor pair for the key that the value-based methods ignore.
     */
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

}
