/*
 * A Gson-mapped transfer object carrying 31 nullable fields, each read from and written to the
 * JSON key named in its @SerializedName. Callers fill it either through the fluent methods, which
 * assign and return the same instance so calls chain, or through the void setters; both only
 * assign, with no validation, trimming or cross-field checks. equals and hashCode compare and hash
 * all 31 fields in one fixed order, and toString prints them in that same order. The three
 * overrides at the end report this class's name, InstAddRespTO's class name and a layout id of 0,
 * none of which depend on field values.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * InstAddTO
 */
public class InstAddTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("branch")
    private String branch = null;

    @SerializedName("contactNumber")
    private String contactNumber = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("ccName")
    private String ccName = null;

    @SerializedName("ccContactNumber")
    private String ccContactNumber = null;

    /**
     * campaignId, tenantUriOfCampaign and campaignName are three independent Strings; nothing here
     * keeps them consistent with one another.
     */
    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("tenantUriOfCampaign")
    private String tenantUriOfCampaign = null;

    @SerializedName("campaignName")
    private String campaignName = null;

    /**
     * Boxed Integer, so it has three states: null, 0 and 1. Because equals uses Objects.equals, an
     * instance holding null is not equal to one holding 0, even though the annotation on the
     * getter gives both the same meaning.
     */
    @SerializedName("customInstitution")
    private Integer customInstitution = null;

    /**
     * Compared as exact, case-sensitive text in equals, so "ab" and "AB" count as different ids.
     */
    @SerializedName("institutionId")
    private String institutionId = null;

    /**
     * Held as a plain Integer rather than an enum type, so any int value is accepted on assignment
     * and on JSON input; no range check applies anywhere in this class.
     */
    @SerializedName("institutionState")
    private Integer institutionState = null;

    @SerializedName("syllabus")
    private String syllabus = null;

    /**
     * The total here and the girlStrength and boyStrength counts below are stored independently;
     * nothing checks that they add up, so a total of 500 with 200 girls and 250 boys is kept
     * exactly as given.
     */
    @SerializedName("strengthOfSchool")
    private Integer strengthOfSchool = null;

    @SerializedName("girlStrength")
    private Integer girlStrength = null;

    @SerializedName("boyStrength")
    private Integer boyStrength = null;

    /**
     * The JSON key is "Salutation" with a capital S while the field is lowercase, the only field
     * whose key differs from its Java name; Gson matches keys by exact name, so incoming JSON must
     * use "Salutation" for this field to be filled, and serialized output uses that spelling too.
     */
    @SerializedName("Salutation")
    private String salutation = null;

    @SerializedName("principalName")
    private String principalName = null;

    @SerializedName("principalQualification")
    private String principalQualification = null;

    @SerializedName("teacherCoord")
    private String teacherCoord = null;

    @SerializedName("teacherCoordNum")
    private String teacherCoordNum = null;

    @SerializedName("teacherCoordEmail")
    private String teacherCoordEmail = null;

    @SerializedName("directorName")
    private String directorName = null;

    @SerializedName("staffNum")
    private Integer staffNum = null;

    @SerializedName("state")
    private String state = null;

    /**
     * Kept as a String, as are contactNumber, ccContactNumber and teacherCoordNum, so leading
     * zeros and symbols such as a plus sign survive; an Integer would turn "012345" into 12345.
     */
    @SerializedName("pinCode")
    private String pinCode = null;

    @SerializedName("website")
    private String website = null;

    /**
     * Holds text rather than a Boolean, so values like "yes", "true" or "1" are all stored
     * verbatim; nothing ties it to auditoriumCapacity or auditoriumAccessories, so a capacity can
     * be set while this is null.
     */
    @SerializedName("hasAuditorium")
    private String hasAuditorium = null;

    @SerializedName("auditoriumCapacity")
    private Integer auditoriumCapacity = null;

    @SerializedName("auditoriumAccessories")
    private String auditoriumAccessories = null;

    /**
     * Assigns and returns this, so construction can chain: new
     * InstAddTO().name("A").city("B").campaignId("C") yields one instance with those three fields
     * set and the other 28 still null. Every fluent method in this class follows the same pattern.
     */
    public InstAddTO name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(value = "institution name", example = "null")
    public String getName() {
        // Returns the stored reference directly; since String is immutable, a caller cannot alter
        // the field through it.
        return name;
    }

    /**
     * Does the same assignment as name(...) but returns void, so it cannot start or continue a
     * chain; passing null clears the field back to its unset state.
     */
    public void setName(String name) {
        this.name = name;
    }

    public InstAddTO city(String city) {
        this.city = city;
        return this;
    }

    /**
     * Get city
     *
     * @return city
     **/
    @ApiModelProperty(value = "institution city", example = "null")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public InstAddTO branch(String branch) {
        this.branch = branch;
        return this;
    }

    /**
     * Get branch
     *
     * @return branch
     **/
    @ApiModelProperty(value = "institution branch", example = "null")
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public InstAddTO contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    /**
     * Get contactNumber
     *
     * @return contactNumber
     **/
    @ApiModelProperty(value = "institution contact number", example = "null")
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public InstAddTO address(String address) {
        this.address = address;
        return this;
    }

    /**
     * Get address
     *
     * @return address
     **/
    @ApiModelProperty(value = "institution address", example = "null")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public InstAddTO ccName(String ccName) {
        this.ccName = ccName;
        return this;
    }

    /**
     * Get ccName
     *
     * @return ccName
     **/
    @ApiModelProperty(value = "ccUser Name", example = "null")
    public String getCcName() {
        return ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public InstAddTO ccContactNumber(String ccContactNumber) {
        this.ccContactNumber = ccContactNumber;
        return this;
    }

    /**
     * Get ccContactNumber
     *
     * @return ccContactNumber
     **/
    @ApiModelProperty(value = "ccUser contact number", example = "null")
    public String getCcContactNumber() {
        return ccContactNumber;
    }

    public void setCcContactNumber(String ccContactNumber) {
        this.ccContactNumber = ccContactNumber;
    }

    public InstAddTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * Get campaignId
     *
     * @return campaignId
     **/
    @ApiModelProperty(value = "CampaignId for which this inst is being added", example = "null")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Stored verbatim as a String; no URI parsing or format check happens, so any text is
     * accepted.
     */
    public InstAddTO tenantUriOfCampaign(String tenantUriOfCampaign) {
        this.tenantUriOfCampaign = tenantUriOfCampaign;
        return this;
    }

    /**
     * Get tenantUriOfCampaign
     *
     * @return tenantUriOfCampaign
     **/
    @ApiModelProperty(value = "tenantUri of the CampaignId", example = "null")
    public String getTenantUriOfCampaign() {
        return this.tenantUriOfCampaign;
    }

    public void setTenantUriOfCampaign(String tenantUriOfCampaign) {
        this.tenantUriOfCampaign = tenantUriOfCampaign;
    }

    public InstAddTO campaignName(String campaignName) {
        this.campaignName = campaignName;
        return this;
    }

    /**
     * Get campaignName
     *
     * @return campaignName
     **/
    @ApiModelProperty(value = "campaign name", example = "null")
    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    /**
     * Accepts any Integer, not just 0, 1 or null, so a value such as 2 is stored and later
     * compared and hashed like any other.
     */
    public InstAddTO customInstitution(Integer customInstitution) {
        this.customInstitution = customInstitution;
        return this;
    }

    /**
     * Get customInstitution
     *
     * @return customInstitution
     **/
    @ApiModelProperty(value = "Int value for CustomInstitution 0 or null not a custom institution, 1 is Custom Institution", example = "null")
    public Integer getCustomInstitution() {
        return customInstitution;
    }

    public void setCustomInstitution(Integer customInstitution) {
        this.customInstitution = customInstitution;
    }

    public InstAddTO institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    /**
     * Get institutionId
     *
     * @return institutionId
     **/
    @ApiModelProperty(value = "institution id", example = "null")
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public InstAddTO institutionState(Integer institutionState) {
        this.institutionState = institutionState;
        return this;
    }

    /**
     * Get institutionState
     *
     * @return institutionState
     **/
    @ApiModelProperty(value = "INSTITUTION_CAMPAIGN_STATE enum value", example = "null")
    public Integer getInstitutionState() {
        // May return null, so unboxing the result into an int without a null check throws
        // NullPointerException.
        return institutionState;
    }

    public void setInstitutionState(Integer institutionState) {
        this.institutionState = institutionState;
    }

    public InstAddTO syllabus(String syllabus) {
        this.syllabus = syllabus;
        return this;
    }

    /**
     * Get syllabus
     * @return syllabus
     **/
    @ApiModelProperty(value = "Syllabus of the school", example = "null")
    public String getSyllabus() {
        return this.syllabus;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }

    /**
     * Only the total changes here; girlStrength and boyStrength keep whatever values they already
     * had, so updating one count never recalculates the others.
     */
    public InstAddTO strengthOfSchool(Integer strengthOfSchool) {
        this.strengthOfSchool = strengthOfSchool;
        return this;
    }

    /**
     * Get strengthOfSchool
     * @return strengthOfSchool
     **/
    @ApiModelProperty(value = "Strength of the school", example = "null")
    public Integer getStrengthOfSchool() {
        return this.strengthOfSchool;
    }

    public void setStrengthOfSchool(Integer strengthOfSchool) {
        this.strengthOfSchool = strengthOfSchool;
    }

    public InstAddTO girlStrength(Integer girlStrength) {
        this.girlStrength = girlStrength;
        return this;
    }

    /**
     * Get girlStrength
     * @return girlStrength
     **/
    @ApiModelProperty(value = "Girl Strength of the school", example = "null")
    public Integer getGirlStrength() {
        return this.girlStrength;
    }

    public void setGirlStrength(Integer girlStrength) {
        this.girlStrength = girlStrength;
    }

    public InstAddTO boyStrength(Integer boyStrength) {
        this.boyStrength = boyStrength;
        return this;
    }

    /**
     * Get boyStrength
     * @return boyStrength
     **/
    @ApiModelProperty(value = "Boy Strength of the school", example = "null")
    public Integer getBoyStrength() {
        return this.boyStrength;
    }

    public void setBoyStrength(Integer boyStrength) {
        this.boyStrength = boyStrength;
    }

    public InstAddTO salutation(String salutation) {
        this.salutation = salutation;
        return this;
    }

    /**
     * Get salutation
     * @return salutation
     **/
    @ApiModelProperty(value = "Principal Name Salutation", example = "null")
    public String getSalutation() {
        return this.salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public InstAddTO principalName(String principalName) {
        this.principalName = principalName;
        return this;
    }

    /**
     * Get principalName
     * @return principalName
     **/
    @ApiModelProperty(value = "Principal Name", example = "null")
    public String getPrincipalName() {
        return this.principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public InstAddTO principalQualification(String principalQualification) {
        this.principalQualification = principalQualification;
        return this;
    }

    /**
     * Get principalQualification
     * @return principalQualification
     **/
    @ApiModelProperty(value = "Principal Qualification", example = "null")
    public String getPrincipalQualification() {
        return this.principalQualification;
    }

    public void setPrincipalQualification(String principalQualification) {
        this.principalQualification = principalQualification;
    }

    public InstAddTO teacherCoord(String teacherCoord) {
        this.teacherCoord = teacherCoord;
        return this;
    }

    /**
     * Get teacherCoord
     * @return teacherCoord
     **/
    @ApiModelProperty(value = "Teacher Coordinator", example = "null")
    public String getTeacherCoord() {
        return this.teacherCoord;
    }

    public void setTeacherCoord(String teacherCoord) {
        this.teacherCoord = teacherCoord;
    }
    public InstAddTO teacherCoordNum(String teacherCoordNum) {
        this.teacherCoordNum = teacherCoordNum;
        return this;
    }

    /**
     * Get teacherCoordNum
     * @return teacherCoordNum
     **/
    @ApiModelProperty(value = "Teacher Coordinator Number", example = "null")
    public String getTeacherCoordNum() {
        return this.teacherCoordNum;
    }

    public void setTeacherCoordNum(String teacherCoordNum) {
        this.teacherCoordNum = teacherCoordNum;
    }

    /**
     * Stored without any address-format check.
     */
    public InstAddTO teacherCoordEmail(String teacherCoordEmail) {
        this.teacherCoordEmail = teacherCoordEmail;
        return this;
    }

    /**
     * Get teacherCoordEmail
     * @return teacherCoordEmail
     **/
    @ApiModelProperty(value = "Teacher Coordinator Email", example = "null")
    public String getTeacherCoordEmail() {
        return this.teacherCoordEmail;
    }

    public void setTeacherCoordEmail(String teacherCoordEmail) {
        this.teacherCoordEmail = teacherCoordEmail;
    }

    public InstAddTO directorName(String directorName) {
        this.directorName = directorName;
        return this;
    }

    /**
     * Get directorName
     * @return directorName
     **/
    @ApiModelProperty(value = "Director Name", example = "null")
    public String getDirectorName() {
        return this.directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    /**
     * An Integer count, unlike the String phone-number fields, so a non-numeric JSON value for
     * staffNum makes Gson's parse fail instead of storing the text.
     */
    public InstAddTO staffNum(Integer staffNum) {
        this.staffNum = staffNum;
        return this;
    }

    /**
     * Get staffNum
     * @return staffNum
     **/

    @ApiModelProperty(value = "Staff Number", example = "null")
    public Integer getStaffNum() {
        return this.staffNum;
    }

    public void setStaffNum(Integer staffNum) {
        this.staffNum = staffNum;
    }

    public InstAddTO state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     * @return State
     **/

    @ApiModelProperty(value = "State", example = "null")
    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public InstAddTO pinCode(String pinCode) {
        this.pinCode = pinCode;
        return this;
    }

    /**
     * Get pinCode
     * @return pinCode
     **/
    @ApiModelProperty(value = "pinCode", example = "null")
    public String getPinCode() {
        return this.pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public InstAddTO website(String website) {
        this.website = website;
        return this;
    }

    /**
     * Get website
     * @return website
     **/
    @ApiModelProperty(value = "website", example = "null")
    public String getWebsite() {
        return this.website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public InstAddTO hasAuditorium(String hasAuditorium) {
        this.hasAuditorium = hasAuditorium;
        return this;
    }

    /**
     * Get hasAuditorium
     * @return hasAuditorium
     **/
    @ApiModelProperty(value = "Has Auditorium", example = "null")
    public String getHasAuditorium() {
        return this.hasAuditorium;
    }

    public void setHasAuditorium(String hasAuditorium) {
        this.hasAuditorium = hasAuditorium;
    }

    /**
     * Any Integer is accepted, including zero or a negative number; no bound is enforced.
     */
    public InstAddTO auditoriumCapacity(Integer auditoriumCapacity) {
        this.auditoriumCapacity = auditoriumCapacity;
        return this;
    }

    /**
     * Get auditoriumCapacity
     * @return auditoriumCapacity
     **/

    @ApiModelProperty(value = "Capacity of Auditorium", example = "null")
    public Integer getAuditoriumCapacity() {
        return this.auditoriumCapacity;
    }

    public void setAuditoriumCapacity(Integer auditoriumCapacity) {
        this.auditoriumCapacity = auditoriumCapacity;
    }

    public InstAddTO auditoriumAccessories(String auditoriumAccessories) {
        this.auditoriumAccessories = auditoriumAccessories;
        return this;
    }

    /**
     * Get auditoriumAccessories
     * @return auditoriumAccessories
     **/

    @ApiModelProperty(value = "Accessories of Auditorium", example = "null")
    public String getAuditoriumAccessories() {
        return this.auditoriumAccessories;
    }

    public void setAuditoriumAccessories(String auditoriumAccessories) {
        this.auditoriumAccessories = auditoriumAccessories;
    }

    /**
     * Two instances are equal only when they are the same class and all 31 fields match; fields
     * inherited from EvsaRelAndroidTO take no part, so instances that differ only there compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same reference is equal without comparing all 31 fields.
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof means an instance of any subclass never equals
        // an InstAddTO, even with identical fields, which keeps equals symmetric across the
        // hierarchy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the getClass check above proved o is exactly
        // InstAddTO.
        InstAddTO instAddTO = (InstAddTO) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal without
        // throwing; the && chain stops at the first differing field, so the order affects only
        // speed, not the result.
        return Objects.equals(this.name, instAddTO.name) &&
                Objects.equals(this.city, instAddTO.city) &&
                Objects.equals(this.branch, instAddTO.branch) &&
                Objects.equals(this.contactNumber, instAddTO.contactNumber) &&
                Objects.equals(this.address, instAddTO.address) &&
                Objects.equals(this.ccName, instAddTO.ccName) &&
                Objects.equals(this.ccContactNumber, instAddTO.ccContactNumber) &&
                Objects.equals(this.campaignId, instAddTO.campaignId) &&
                Objects.equals(this.tenantUriOfCampaign, instAddTO.tenantUriOfCampaign) &&
                Objects.equals(this.campaignName, instAddTO.campaignName) &&
                Objects.equals(this.customInstitution, instAddTO.customInstitution) &&
                Objects.equals(this.institutionId, instAddTO.institutionId) &&
                Objects.equals(this.institutionState, instAddTO.institutionState) &&
                Objects.equals(this.syllabus, instAddTO.syllabus) &&
                Objects.equals(this.strengthOfSchool, instAddTO.strengthOfSchool) &&
                Objects.equals(this.girlStrength, instAddTO.girlStrength) &&
                Objects.equals(this.boyStrength, instAddTO.boyStrength) &&
                Objects.equals(this.salutation, instAddTO.salutation) &&
                Objects.equals(this.principalName, instAddTO.principalName) &&
                Objects.equals(this.principalQualification, instAddTO.principalQualification) &&
                Objects.equals(this.teacherCoord, instAddTO.teacherCoord) &&
                Objects.equals(this.teacherCoordNum, instAddTO.teacherCoordNum) &&
                Objects.equals(this.teacherCoordEmail, instAddTO.teacherCoordEmail) &&
                Objects.equals(this.directorName, instAddTO.directorName) &&
                Objects.equals(this.staffNum, instAddTO.staffNum) &&
                Objects.equals(this.state, instAddTO.state) &&
                Objects.equals(this.pinCode, instAddTO.pinCode) &&
                Objects.equals(this.website, instAddTO.website) &&
                Objects.equals(this.hasAuditorium, instAddTO.hasAuditorium) &&
                Objects.equals(this.auditoriumCapacity, instAddTO.auditoriumCapacity) &&
                Objects.equals(this.auditoriumAccessories, instAddTO.auditoriumAccessories);
    }
    /**
     * Hashes the same 31 fields that equals compares, so equal instances get equal hash codes.
     * Since every field is mutable, changing one after the instance is used as a HashMap key or
     * HashSet element changes its hash, and the entry can no longer be found.
     */
    public int hashCode() {
        // Objects.hash wraps the values in an Object array and folds them as 31*h plus each
        // element's hash, nulls counting as 0, so reordering this list changes every hash value
        // without breaking the equals contract.
        return Objects.hash(
                name,
                city,
                branch,
                contactNumber,
                address,
                ccName,
                ccContactNumber,
                campaignId,
                tenantUriOfCampaign,
                campaignName,
                customInstitution,
                institutionId,
                institutionState,
                syllabus,
                strengthOfSchool,
                girlStrength,
                boyStrength,
                salutation,
                principalName,
                principalQualification,
                teacherCoord,
                teacherCoordNum,
                teacherCoordEmail,
                directorName,
                staffNum,
                state,
                pinCode,
                website,
                hasAuditorium,
                auditoriumCapacity,
                auditoriumAccessories
        );
    }


    /**
     * Builds a multi-line dump: a header line, one indented line per field in the order equals
     * uses, then a closing brace; every field is printed, including nulls.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses the literal name InstAddTO, so a subclass that does not override
        // toString still prints this header.
        sb.append("class InstAddTO {\n");

        // Trace: with name set to "A\nB", toIndentedString returns "A\n    B", so the output shows
        // "    name: A" followed by a line "    B", keeping the continuation inside the block.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
        sb.append("    contactNumber: ").append(toIndentedString(contactNumber)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    ccName: ").append(toIndentedString(ccName)).append("\n");
        sb.append("    ccContactNumber: ").append(toIndentedString(ccContactNumber)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    tenantUriOfCampaign: ").append(toIndentedString(tenantUriOfCampaign)).append("\n");
        sb.append("    campaignName: ").append(toIndentedString(campaignName)).append("\n");
        // Integer fields go through Integer.toString, so a customInstitution of 1 prints as
        // "customInstitution: 1".
        sb.append("    customInstitution: ").append(toIndentedString(customInstitution)).append("\n");
        sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
        sb.append("    institutionState: ").append(toIndentedString(institutionState)).append("\n");
        sb.append("    syllabus: ").append(toIndentedString(syllabus)).append("\n");
        sb.append("    strengthOfSchool: ").append(toIndentedString(strengthOfSchool)).append("\n");
        sb.append("    girlStrength: ").append(toIndentedString(girlStrength)).append("\n");
        sb.append("    boyStrength: ").append(toIndentedString(boyStrength)).append("\n");
        sb.append("    salutation: ").append(toIndentedString(salutation)).append("\n");
        sb.append("    principalName: ").append(toIndentedString(principalName)).append("\n");
        sb.append("    principalQualification: ").append(toIndentedString(principalQualification)).append("\n");
        sb.append("    teacherCoord: ").append(toIndentedString(teacherCoord)).append("\n");
        sb.append("    teacherCoordNum: ").append(toIndentedString(teacherCoordNum)).append("\n");
        sb.append("    teacherCoordEmail: ").append(toIndentedString(teacherCoordEmail)).append("\n");
        sb.append("    directorName: ").append(toIndentedString(directorName)).append("\n");
        sb.append("    staffNum: ").append(toIndentedString(staffNum)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    pinCode: ").append(toIndentedString(pinCode)).append("\n");
        sb.append("    website: ").append(toIndentedString(website)).append("\n");
        sb.append("    hasAuditorium: ").append(toIndentedString(hasAuditorium)).append("\n");
        sb.append("    auditoriumCapacity: ").append(toIndentedString(auditoriumCapacity)).append("\n");
        sb.append("    auditoriumAccessories: ").append(toIndentedString(auditoriumAccessories)).append("\n");
        // No newline follows the closing brace, so the returned text ends with "}".
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the four letters null, the same as a String field holding the
        // text "null", so the output cannot tell those two apart.
        if (o == null) {
            return "null";
        }
        // Every line break in the value's toString gets four spaces after it, aligning later lines
        // with the field lines; a "\r\n" pair keeps its \r before the inserted spaces.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the fully qualified name com.evsarel.stage.cc.generated.model.InstAddTO, taken from
     * the class literal, so it follows the class if it is renamed or moved.
     */
    @Override
    public String getToName() {
        return InstAddTO.class.getName();
    }

    /**
     * Names InstAddRespTO through its class literal rather than a string, so this request type is
     * paired with that response type by compile-time reference.
     */
    @Override
    public String getRespToName() {
        return InstAddRespTO.class.getName();
    }

    /**
     * Constant 0 for every instance, regardless of field values.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
