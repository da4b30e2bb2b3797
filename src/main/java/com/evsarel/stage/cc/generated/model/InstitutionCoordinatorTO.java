/*
 * Holds one coordinator contact for an institution: name, salutation, email and mobile, all plain
 * strings, which Gson maps from the keys in each @SerializedName. Each field has a getter, a
 * fluent method returning this and a void setter. equals, hashCode and toString cover all four
 * fields. For the parent type it reports its own class name, no response class (null), layout id
 * 0, and layout id 10 for view type 10.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * This is model class for InstitutionCoordinatorTO.
 */
public class InstitutionCoordinatorTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("salutation")
    private String salutation = null;

    @SerializedName("email")
    private String email = null;

    /**
     * Stored as a String exactly as received; no format check is made on the mobile number or the
     * email.
     */
    @SerializedName("mobile")
    private String mobile = null;

    /**
     * inst coordinator name
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "inst coordinator name")
    public String getName() {
        return name;
    }

    /**
     * Stores the name and returns this, so a contact can be built in one chain, e.g. new
     * InstitutionCoordinatorTO().name("n").email("e"); the other fluent methods work the same way.
     */
    public InstitutionCoordinatorTO name(String name) {
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * salutation for coordinator
     *
     * @return salutation
     **/
    @ApiModelProperty(example = "null", value = "salutation for coordinator")
    public String getSalutation() {
        return salutation;
    }

    public InstitutionCoordinatorTO salutation(String salutation) {
        this.salutation = salutation;
        return this;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    /**
     * approver EmailId
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "approver EmailId")
    public String getEmail() {
        return email;
    }

    public InstitutionCoordinatorTO email(String email) {
        this.email = email;
        return this;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * mobile number
     *
     * @return mobile
     **/
    @ApiModelProperty(example = "null", value = "mobile number")
    public String getMobile() {
        return mobile;
    }

    public InstitutionCoordinatorTO mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstitutionCoordinatorTO institutionCoordinator = (InstitutionCoordinatorTO) o;
        // Equal only when both are exactly this class and all four fields match, with null equal
        // to null; this is what lets InstitutionCampaignStateTO compare its coordinator lists item
        // by item.
        return Objects.equals(this.name, institutionCoordinator.name) &&
                Objects.equals(this.salutation, institutionCoordinator.salutation) &&
                Objects.equals(this.email, institutionCoordinator.email) &&
                Objects.equals(this.mobile, institutionCoordinator.mobile);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal contacts have equal hash
        // codes.
        return Objects.hash(name, salutation, email, mobile);
    }


    @Override
    public String toString() {

        // Prints each field on its own line with four spaces of indent, and null for unset fields.
        String sb = "class InstitutionCoordinatorTO {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    salutation: " + toIndentedString(salutation) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    mobile: " + toIndentedString(mobile) + "\n" +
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
        // Adds four spaces after each line break so a multi-line value stays aligned; a containing
        // object's toString indents this block once more.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the fully qualified name
        // com.evsarel.stage.cc.generated.model.InstitutionCoordinatorTO.
        return InstitutionCoordinatorTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getRespToName() {
        // Unlike the other models, names no response class; any caller that loads a class from
        // this name must handle null.
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 10 maps to a layout, id 10; every other view type, such as 6, gets -1.
        if (viewType==10) {
            return 10;
        }
        return -1;
    }
}
