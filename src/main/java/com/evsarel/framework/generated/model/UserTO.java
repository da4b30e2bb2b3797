/*
 * Holds one user's profile and account data as a Gson-mapped, serializable transfer object for the
 * EvsaRel framework. Each of the twelve fields has a fluent method that sets it and returns this
 * for chaining, plus a plain getter and setter with the same effect. The two list fields start as
 * empty ArrayList instances, so the add*Item methods work on a fresh object. equals and hashCode
 * cover all twelve fields, and toString prints them with nested indentation. The three overrides
 * at the end report this class, UserRespTO and layout 0 to the EvsaRelAndroidTO base type.
 */
package com.evsarel.framework.generated.model;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization of an instance also requires every UserRoleTO held in roles to be
 * serializable, since the list is written along with the object.
 */
public class UserTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * Gson reads and writes each field under the key in its SerializedName annotation, so a Java
     * field can be renamed freely, but changing an annotation value changes the JSON the server
     * sees.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("mobileNum")
    private String mobileNum = null;

    @SerializedName("otp")
    private String otp = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("profilePic")
    private String profilePic = null;

    /**
     * The getter and setter for this field are named getTProfilePic and setTProfilePic; Gson
     * ignores them and keeps the JSON key tProfilePic from the annotation.
     */
    @SerializedName("tProfilePic")
    private String tProfilePic = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("city")
    private String city = null;

    /**
     * Starts as an empty list rather than null; passing null to accessMethods or setAccessMethods
     * makes a later addAccessMethodsItem throw NullPointerException, and roles follows the same
     * rule.
     */
    @SerializedName("accessMethods")
    private List<Integer> accessMethods = new ArrayList<>();

    @SerializedName("roles")
    private List<UserRoleTO> roles = new ArrayList<>();


    /**
     * Fluent setter: new UserTO().id("7").name("A") sets both fields and yields the same object,
     * matching two setter calls.
     */
    public UserTO id(String id) {
        this.id = id;
        return this;
    }

    /**
     * key id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "key id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public UserTO name(String name) {
        this.name = name;
        return this;
    }

    /**
     * user name
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "user name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public UserTO email(String email) {
        this.email = email;
        return this;
    }

    /**
     * user email
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "user email")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public UserTO mobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    /**
     * user mobileNum
     *
     * @return mobileNum
     **/
    @ApiModelProperty(example = "null", value = "user mobileNum")
    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }


    public UserTO otp(String otp) {
        this.otp = otp;
        return this;
    }

    /**
     * user otp
     *
     * @return otp
     **/
    @ApiModelProperty(example = "null", value = "user otp")
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }


    public UserTO password(String password) {
        this.password = password;
        return this;
    }

    /**
     * user password
     *
     * @return password
     **/
    @ApiModelProperty(example = "null", value = "user password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public UserTO profilePic(String profilePic) {
        this.profilePic = profilePic;
        return this;
    }

    /**
     * profile pic of user
     *
     * @return profilePic
     **/
    @ApiModelProperty(example = "null", value = "profile pic of user")
    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }


    public UserTO tProfilePic(String tProfilePic) {
        this.tProfilePic = tProfilePic;
        return this;
    }

    /**
     * thumbnail profile pic of user
     *
     * @return tProfilePic
     **/
    @ApiModelProperty(example = "null", value = "thumbnail profile pic of user")
    public String getTProfilePic() {
        return tProfilePic;
    }

    public void setTProfilePic(String tProfilePic) {
        this.tProfilePic = tProfilePic;
    }


    public UserTO address(String address) {
        this.address = address;
        return this;
    }

    /**
     * user address
     *
     * @return address
     **/
    @ApiModelProperty(example = "null", value = "user address")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public UserTO city(String city) {
        this.city = city;
        return this;
    }

    /**
     * user city
     *
     * @return city
     **/
    @ApiModelProperty(example = "null", value = "user city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here and in equals and hashCode.
     */
    public UserTO accessMethods(List<Integer> accessMethods) {
        this.accessMethods = accessMethods;
        return this;
    }

    /**
     * Appends to whatever list is currently held, including one supplied by the caller, and
     * returns this so several items can be chained.
     */
    public UserTO addAccessMethodsItem(Integer accessMethodsItem) {
        this.accessMethods.add(accessMethodsItem);
        return this;
    }

    /**
     * user accessMethods
     *
     * @return accessMethods
     **/
    @ApiModelProperty(example = "null", value = "user accessMethods")
    public List<Integer> getAccessMethods() {
        // Returns the held list itself, so adding through the result changes this object.
        return accessMethods;
    }

    public void setAccessMethods(List<Integer> accessMethods) {
        this.accessMethods = accessMethods;
    }


    public UserTO roles(List<UserRoleTO> roles) {
        this.roles = roles;
        return this;
    }

    public UserTO addRolesItem(UserRoleTO rolesItem) {
        this.roles.add(rolesItem);
        return this;
    }

    /**
     * List of User roles
     *
     * @return roles
     **/
    @ApiModelProperty(example = "null", value = "List of User roles")
    public List<UserRoleTO> getRoles() {
        return roles;
    }

    public void setRoles(List<UserRoleTO> roles) {
        this.roles = roles;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // UserTO, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserTO userTO = (UserTO) o;
        // Objects.equals treats two nulls as equal; list fields compare element by element in
        // order, so accessMethods [1, 2] and [2, 1] are unequal.
        return Objects.equals(this.id, userTO.id) &&
                Objects.equals(this.name, userTO.name) &&
                Objects.equals(this.email, userTO.email) &&
                Objects.equals(this.mobileNum, userTO.mobileNum) &&
                Objects.equals(this.otp, userTO.otp) &&
                Objects.equals(this.password, userTO.password) &&
                Objects.equals(this.profilePic, userTO.profilePic) &&
                Objects.equals(this.tProfilePic, userTO.tProfilePic) &&
                Objects.equals(this.address, userTO.address) &&
                Objects.equals(this.city, userTO.city) &&
                Objects.equals(this.accessMethods, userTO.accessMethods) &&
                Objects.equals(this.roles, userTO.roles);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash; changing any
        // field while the object is a HashSet element or HashMap key makes it unreachable by
        // lookup.
        return Objects.hash(id, name, email, mobileNum, otp, password, profilePic, tProfilePic, address, city, accessMethods, roles);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserTO {\n");

        // Each value passes through toIndentedString so a multi-line value, such as a role whose
        // toString spans lines, stays indented under its label.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    mobileNum: ").append(toIndentedString(mobileNum)).append("\n");
        sb.append("    otp: ").append(toIndentedString(otp)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    profilePic: ").append(toIndentedString(profilePic)).append("\n");
        sb.append("    tProfilePic: ").append(toIndentedString(tProfilePic)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    accessMethods: ").append(toIndentedString(accessMethods)).append("\n");
        sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only line breaks are rewritten: "a\nb" becomes "a\n    b", leaving the first line right
        // after its label unindented.
        return o.toString().replace("\n", "\n    ");
    }


	/**
	 * Returns the fully qualified name of this class, while getRespToName below returns the name
	 * of UserRespTO.
	 */
	@Override
	public String getToName() {
		return UserTO.class.getName();
	}

	@Override
	public String getRespToName() {
		return UserRespTO.class.getName();
	}

	@Override
	public int getLayoutId() {
		return 0;
	}
}
