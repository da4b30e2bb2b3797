/*
 * Describes one city coordinator as exchanged in JSON: user and record ids, name, mobile, email, a
 * confirmation status string, two integer flags (mainCC and customCC), a key and an optional team
 * id. Every field starts null. Each is read or written through a getter/setter pair plus a fluent
 * method that returns this, so values can be chained when building one. equals, hashCode and
 * toString each walk all ten fields in the same order. It names no response wrapper, and it adds a
 * getLayoutId(int) that maps view types to layout values.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Coordinator object
 */
public class CoordinatorTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * A fixed serial version makes Java serialization check against this value instead of one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each JSON key matches its field name exactly, including the lower-case ecuserid and ecid.
     */
    @SerializedName("ecuserid")
    private String ecuserid = null;

    @SerializedName("ecid")
    private String ecid = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("email")
    private String email = null;

    /**
     * Kept as a string, not a boolean, so whatever value arrives in JSON is stored as it is.
     */
    @SerializedName("isConfirmed")
    private String isConfirmed = null;

    /**
     * Integer wrappers rather than int let a missing value stay null instead of becoming 0.
     */
    @SerializedName("mainCC")
    private Integer mainCC = null;

    /**
     * The getter describes this as 0 or 1, but nothing in this class checks the range; any Integer
     * or null is accepted.
     */
    @SerializedName("customCC")
    private Integer customCC = null;

    @SerializedName("innerObjectId")
    private String innerObjectId = null;

    @SerializedName("ccTeamId")
    private String ccTeamId = null;

    /**
     * Like every fluent method in this class, it assigns the field and returns the same object so
     * calls can be chained, e.g. new CoordinatorTO().name(n).mobile(m).
     */
    public CoordinatorTO ecuserid(String ecuserid) {
        this.ecuserid = ecuserid;
        return this;
    }

    /**
     * cc userid
     *
     * @return ecuserid
     **/
    @ApiModelProperty(value = "cc userid")
    public String getEcuserid() {
        return ecuserid;
    }

    public void setEcuserid(String ecuserid) {
        this.ecuserid = ecuserid;
    }

    public CoordinatorTO ecid(String ecid) {
        this.ecid = ecid;
        return this;
    }

    /**
     * cc id in lxldb
     *
     * @return ecid
     **/
    @ApiModelProperty(value = "cc id in lxldb")
    public String getEcid() {
        return ecid;
    }

    public void setEcid(String ecid) {
        this.ecid = ecid;
    }

    public CoordinatorTO name(String name) {
        this.name = name;
        return this;
    }

    /**
     * cc name
     *
     * @return name
     **/
    @ApiModelProperty(value = "cc name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CoordinatorTO mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * cc mobile num
     *
     * @return mobile
     **/
    @ApiModelProperty(value = "cc mobile num")
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public CoordinatorTO email(String email) {
        this.email = email;
        return this;
    }

    /**
     * cc email id
     *
     * @return email
     **/
    @ApiModelProperty(value = "cc email id")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CoordinatorTO isConfirmed(String isConfirmed) {
        this.isConfirmed = isConfirmed;
        return this;
    }

    /**
     * campaign acceptance status of cc
     *
     * @return isConfirmed
     **/
    @ApiModelProperty(value = "campaign acceptance status of cc")
    public String getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(String isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public CoordinatorTO mainCC(Integer mainCC) {
        this.mainCC = mainCC;
        return this;
    }

    /**
     * to identify main city coordinator
     *
     * @return mainCC
     **/
    @ApiModelProperty(value = "to identify main city coordinator")
    public Integer getMainCC() {
        return mainCC;
    }

    public void setMainCC(Integer mainCC) {
        this.mainCC = mainCC;
    }

    public CoordinatorTO customCC(Integer customCC) {
        this.customCC = customCC;
        return this;
    }

    /**
     * Is this a customCC value of 0 or 1
     *
     * @return customCC
     **/
    @ApiModelProperty(value = "Is this a customCC value of 0 or 1")
    public Integer getCustomCC() {
        return customCC;
    }

    public void setCustomCC(Integer customCC) {
        this.customCC = customCC;
    }

    public CoordinatorTO innerObjectId(String innerObjectId) {
        this.innerObjectId = innerObjectId;
        return this;
    }

    /**
     * key
     *
     * @return innerObjectId
     **/
    @ApiModelProperty(value = "key")
    public String getInnerObjectId() {
        return innerObjectId;
    }

    public void setInnerObjectId(String innerObjectId) {
        this.innerObjectId = innerObjectId;
    }

    public CoordinatorTO ccTeamId(String ccTeamId) {
        this.ccTeamId = ccTeamId;
        return this;
    }

    /**
     * This will be populated when ecData is added in StageSchedule. In all other cases, this field is not used
     *
     * @return ccTeamId
     **/
    @ApiModelProperty(value = "This will be populated when ecData is added in StageSchedule. In all other cases, this field is not used")
    public String getCcTeamId() {
        return ccTeamId;
    }

    public void setCcTeamId(String ccTeamId) {
        this.ccTeamId = ccTeamId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // All ten fields take part, compared with Objects.equals so that two null values count as
        // equal.
        CoordinatorTO coordinator = (CoordinatorTO) o;
        return Objects.equals(this.ecuserid, coordinator.ecuserid) &&
                Objects.equals(this.ecid, coordinator.ecid) &&
                Objects.equals(this.name, coordinator.name) &&
                Objects.equals(this.mobile, coordinator.mobile) &&
                Objects.equals(this.email, coordinator.email) &&
                Objects.equals(this.isConfirmed, coordinator.isConfirmed) &&
                Objects.equals(this.mainCC, coordinator.mainCC) &&
                Objects.equals(this.customCC, coordinator.customCC) &&
                Objects.equals(this.innerObjectId, coordinator.innerObjectId) &&
                Objects.equals(this.ccTeamId, coordinator.ccTeamId);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so coordinators that are equal always
        // get equal hash codes.
        return Objects.hash(ecuserid, ecid, name, mobile, email, isConfirmed, mainCC, customCC, innerObjectId, ccTeamId);
    }


    @Override
    public String toString() {

        // Prints every field, contact details included, one per line inside a "class CoordinatorTO
        // { ... }" block.
        StringBuilder sb = new StringBuilder();
        sb.append("class CoordinatorTO {\n");

        sb.append("    ecuserid: ").append(toIndentedString(ecuserid)).append("\n");
        sb.append("    ecid: ").append(toIndentedString(ecid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    isConfirmed: ").append(toIndentedString(isConfirmed)).append("\n");
        sb.append("    mainCC: ").append(toIndentedString(mainCC)).append("\n");
        sb.append("    customCC: ").append(toIndentedString(customCC)).append("\n");
        sb.append("    innerObjectId: ").append(toIndentedString(innerObjectId)).append("\n");
        sb.append("    ccTeamId: ").append(toIndentedString(ccTeamId)).append("\n");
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
        // Only matters for values whose text spans lines: "a\nb" becomes "a\n    b", so
        // continuation lines stay indented under their field.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getRespToName() {
        // Names no response wrapper class for coordinators; the method returns null rather than a
        // class name.
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 9 has a case and maps to 9. Any other value, e.g. 3, falls past the
        // switch and returns -1.
        switch (viewType) {
            case 9:
                return 9;
        }

        return -1;
    }

    @Override
    public int getLayoutId() {
        // The no-argument variant always returns 0, independent of the view-type mapping above.
        return 0;
    }

    @Override
    public String getToName() {
        // Fully qualified name, e.g. "com.evsarel.stage.cc.generated.model.CoordinatorTO".
        return CoordinatorTO.class.getName();
    }
}
