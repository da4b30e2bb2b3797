/*
 * Models one stage user record for Gson-based JSON mapping and extends EvsaRelAndroidTO, holding
 * keys, contact and class strings, topic values, four string lists for campaigns and events, two
 * profile picture strings and a status. Construction passes a fixed value to the inherited
 * setToId. The last three methods report this class name, its response wrapper StageUserRespTO and
 * a fixed layout id. Each field has a chained method returning this, a getter and a setter, and
 * each of the four lists also has an add method that appends to the stored list. equals, hashCode
 * and toString each cover all 23 fields in declaration order.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SerializedName fixes each JSON key, so renaming a Java field or accessor does not change the
 * wire format; ApiModelProperty only feeds Swagger documentation and has no effect on Gson.
 */
public class StageUserTO extends EvsaRelAndroidTO implements Serializable {
    /**
     * The numeric pkId and the string id are separate fields; neither is derived from the other,
     * and equals requires both to match.
     */
    @SerializedName("pkId")
        private Long pkId = null;
    @SerializedName("id")
        private String id = null;
    /**
     * parentId is stored as given; this class does not look up or check the record it names.
     */
    @SerializedName("parentId")
        private String parentId = null;
    @SerializedName("name")
        private String name = null;
    /**
     * Scalar fields default to null, so a key missing from the JSON leaves null here, and toString
     * prints it as null.
     */
    @SerializedName("mobileNum")
        private String mobileNum = null;
    /**
     * mobileNum and email are free strings; no format is checked here, and equals compares them
     * case-sensitively.
     */
    @SerializedName("email")
        private String email = null;
    @SerializedName("topicClass")
        private String topicClass = null;
    @SerializedName("section")
        private String section = null;
    @SerializedName("institutionName")
        private String institutionName = null;
    @SerializedName("topicCity")
        private String topicCity = null;
    @SerializedName("topicInstitution")
        private String topicInstitution = null;
    /**
     * The topic strings are kept and compared exactly as given, so equals treats A and a as
     * different values.
     */
    @SerializedName("topicEventId")
        private String topicEventId = null;
    @SerializedName("topicCampaignId")
        private String topicCampaignId = null;
    @SerializedName("topicUniqueSubscriberId")
        private String topicUniqueSubscriberId = null;
    /**
     * The four lists start as empty ArrayLists so the add methods work on a fresh object; an
     * absent JSON key keeps that empty list, because Gson builds this type through its no-argument
     * constructor, while an explicit JSON null replaces it with null.
     */
    @SerializedName("partCampaignList")
        private List<String> partCampaignList = new ArrayList<String>();
    @SerializedName("followCampaignList")
        private List<String> followCampaignList = new ArrayList<String>();
    @SerializedName("partEventList")
        private List<String> partEventList = new ArrayList<String>();
    @SerializedName("followEventList")
        private List<String> followEventList = new ArrayList<String>();
    /**
     * loginSource is a free String; nothing here limits it to a fixed set of values.
     */
    @SerializedName("loginSource")
        private String loginSource = null;
    /**
     * allPartCampaigns is a single String, not a List like the four fields above, so it has no add
     * method and is compared as one string.
     */
    @SerializedName("allPartCampaigns")
        private String allPartCampaigns = null;
    @SerializedName("profilePic")
        private String profilePic = null;
    @SerializedName("tProfilePic")
        private String tProfilePic = null;
    /**
     * status is a nullable Integer, so an absent value and zero are distinct for equals and
     * hashCode.
     */
    @SerializedName("status")
        private Integer status = null;

    /**
     * Gson calls this constructor when reading JSON, so objects made with new and objects Gson
     * parses both get setToId(633) before any field is assigned.
     */
    public StageUserTO() {
        setToId(633);
    }

    /**
     * Chained form: new StageUserTO().pkId(1L).name("A") sets both fields on the same instance and
     * returns it, leaving every other field at its default.
     */
    public StageUserTO pkId(Long pkId) {
        this.pkId = pkId;
        return this;
    }

    @ApiModelProperty(value = "primary key id", example = "null")
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public StageUserTO id(String id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(value = "stage user id", example = "null")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StageUserTO parentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    @ApiModelProperty(value = "parent id", example = "null")
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public StageUserTO name(String name) {
        this.name = name;
        return this;
    }

    @ApiModelProperty(value = "student name", example = "null")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StageUserTO mobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    @ApiModelProperty(value = "parent mobile number", example = "null")
    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public StageUserTO email(String email) {
        this.email = email;
        return this;
    }

    @ApiModelProperty(value = "student email", example = "null")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public StageUserTO topicClass(String topicClass) {
        this.topicClass = topicClass;
        return this;
    }

    @ApiModelProperty(value = "student class", example = "null")
    public String getTopicClass() {
        return topicClass;
    }

    public void setTopicClass(String topicClass) {
        this.topicClass = topicClass;
    }

    public StageUserTO section(String section) {
        this.section = section;
        return this;
    }

    @ApiModelProperty(value = "student section", example = "null")
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public StageUserTO institutionName(String institutionName) {
        this.institutionName = institutionName;
        return this;
    }

    @ApiModelProperty(value = "institution name", example = "null")
    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public StageUserTO topicCity(String topicCity) {
        this.topicCity = topicCity;
        return this;
    }

    @ApiModelProperty(value = "user topic city", example = "null")
    public String getTopicCity() {
        return topicCity;
    }

    public void setTopicCity(String topicCity) {
        this.topicCity = topicCity;
    }

    public StageUserTO topicInstitution(String topicInstitution) {
        this.topicInstitution = topicInstitution;
        return this;
    }

    @ApiModelProperty(value = "user topic institution id", example = "null")
    public String getTopicInstitution() {
        return topicInstitution;
    }

    public void setTopicInstitution(String topicInstitution) {
        this.topicInstitution = topicInstitution;
    }

    public StageUserTO topicEventId(String topicEventId) {
        this.topicEventId = topicEventId;
        return this;
    }

    @ApiModelProperty(value = "user topic eventId", example = "null")
    public String getTopicEventId() {
        return topicEventId;
    }

    public void setTopicEventId(String topicEventId) {
        this.topicEventId = topicEventId;
    }

    public StageUserTO topicCampaignId(String topicCampaignId) {
        this.topicCampaignId = topicCampaignId;
        return this;
    }

    @ApiModelProperty(value = "user topic campaignId", example = "null")
    public String getTopicCampaignId() {
        return topicCampaignId;
    }

    public void setTopicCampaignId(String topicCampaignId) {
        this.topicCampaignId = topicCampaignId;
    }

    public StageUserTO topicUniqueSubscriberId(String topicUniqueSubscriberId) {
        this.topicUniqueSubscriberId = topicUniqueSubscriberId;
        return this;
    }

    @ApiModelProperty(value = "user topic unique subscriber id", example = "null")
    public String getTopicUniqueSubscriberId() {
        return topicUniqueSubscriberId;
    }

    public void setTopicUniqueSubscriberId(String topicUniqueSubscriberId) {
        this.topicUniqueSubscriberId = topicUniqueSubscriberId;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here and in equals and hashCode.
     */
    public StageUserTO partCampaignList(List<String> partCampaignList) {
        this.partCampaignList = partCampaignList;
        return this;
    }

    /**
     * Appends to the stored list; if it was replaced by null through partCampaignList(...) or
     * setPartCampaignList(null), this throws NullPointerException.
     */
    public StageUserTO addPartCampaignListItem(String partCampaignListItem) {
        (this.partCampaignList).add(partCampaignListItem);
        return this;
    }

    @ApiModelProperty(value = "participating event list of child", example = "null")
    public List<String> getPartCampaignList() {
        // Returns the stored list, not a copy, so adding to the result changes this object.
        return partCampaignList;
    }

    public void setPartCampaignList(List<String> partCampaignList) {
        this.partCampaignList = partCampaignList;
    }

    public StageUserTO followCampaignList(List<String> followCampaignList) {
        this.followCampaignList = followCampaignList;
        return this;
    }

    public StageUserTO addFollowCampaignListItem(String followCampaignListItem) {
        (this.followCampaignList).add(followCampaignListItem);
        return this;
    }

    @ApiModelProperty(value = "following event list of child", example = "null")
    public List<String> getFollowCampaignList() {
        return followCampaignList;
    }

    public void setFollowCampaignList(List<String> followCampaignList) {
        this.followCampaignList = followCampaignList;
    }

    /**
     * Replaces the whole list in one call, unlike addPartEventListItem, which appends one element.
     */
    public StageUserTO partEventList(List<String> partEventList) {
        this.partEventList = partEventList;
        return this;
    }

    public StageUserTO addPartEventListItem(String partEventListItem) {
        (this.partEventList).add(partEventListItem);
        return this;
    }

    @ApiModelProperty(value = "participating event list of child", example = "null")
    public List<String> getPartEventList() {
        return partEventList;
    }

    public void setPartEventList(List<String> partEventList) {
        this.partEventList = partEventList;
    }

    public StageUserTO followEventList(List<String> followEventList) {
        this.followEventList = followEventList;
        return this;
    }

    /**
     * Like the other add methods, this keeps insertion order and accepts duplicates and null
     * items, since ArrayList does.
     */
    public StageUserTO addFollowEventListItem(String followEventListItem) {
        (this.followEventList).add(followEventListItem);
        return this;
    }

    @ApiModelProperty(value = "following event list of child", example = "null")
    public List<String> getFollowEventList() {
        return followEventList;
    }

    public void setFollowEventList(List<String> followEventList) {
        this.followEventList = followEventList;
    }

    public StageUserTO loginSource(String loginSource) {
        this.loginSource = loginSource;
        return this;
    }

    @ApiModelProperty(value = "distinguish parent login or child login", example = "null")
    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public StageUserTO allPartCampaigns(String allPartCampaigns) {
        this.allPartCampaigns = allPartCampaigns;
        return this;
    }

    @ApiModelProperty(value = "history of all participated campaign list", example = "null")
    public String getAllPartCampaigns() {
        return allPartCampaigns;
    }

    public void setAllPartCampaigns(String allPartCampaigns) {
        this.allPartCampaigns = allPartCampaigns;
    }

    public StageUserTO profilePic(String profilePic) {
        this.profilePic = profilePic;
        return this;
    }

    @ApiModelProperty(value = "profile pic url of child", example = "null")
    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     * Gson maps the field through its SerializedName, so the JSON key stays tProfilePic even
     * though the getter below is spelled getTProfilePic.
     */
    public StageUserTO tProfilePic(String tProfilePic) {
        this.tProfilePic = tProfilePic;
        return this;
    }

    @ApiModelProperty(value = "thumbnail profile pic url of child", example = "null")
    public String getTProfilePic() {
        return tProfilePic;
    }

    public void setTProfilePic(String tProfilePic) {
        this.tProfilePic = tProfilePic;
    }

    /**
     * status(...) and setStatus(...) accept null, which clears the value.
     */
    public StageUserTO status(Integer status) {
        this.status = status;
        return this;
    }

    @ApiModelProperty(value = "status of stage user can be enabled/disabled", example = "null")
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance is never equal to a StageUserTO, which
        // keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        com.evsarel.stage.cc.generated.model.StageUserTO stageUserTO = (com.evsarel.stage.cc.generated.model.StageUserTO) o;
        // All 23 fields must match, through Objects.equals so that two nulls count as equal; the
        // lists are compared element by element in order, so [a, b] and [b, a] differ.
        return java.util.Objects.equals(this.pkId, stageUserTO.pkId) && java.util.Objects.equals(this.id, stageUserTO.id) && java.util.Objects.equals(this.parentId, stageUserTO.parentId) && java.util.Objects.equals(this.name, stageUserTO.name) && java.util.Objects.equals(this.mobileNum, stageUserTO.mobileNum) && java.util.Objects.equals(this.email, stageUserTO.email) && java.util.Objects.equals(this.topicClass, stageUserTO.topicClass) && java.util.Objects.equals(this.section, stageUserTO.section) && java.util.Objects.equals(this.institutionName, stageUserTO.institutionName) && java.util.Objects.equals(this.topicCity, stageUserTO.topicCity) && java.util.Objects.equals(this.topicInstitution, stageUserTO.topicInstitution) && java.util.Objects.equals(this.topicEventId, stageUserTO.topicEventId) && java.util.Objects.equals(this.topicCampaignId, stageUserTO.topicCampaignId) && java.util.Objects.equals(this.topicUniqueSubscriberId, stageUserTO.topicUniqueSubscriberId) && java.util.Objects.equals(this.partCampaignList, stageUserTO.partCampaignList) && java.util.Objects.equals(this.followCampaignList, stageUserTO.followCampaignList) && java.util.Objects.equals(this.partEventList, stageUserTO.partEventList) && java.util.Objects.equals(this.followEventList, stageUserTO.followEventList) && java.util.Objects.equals(this.loginSource, stageUserTO.loginSource) && java.util.Objects.equals(this.allPartCampaigns, stageUserTO.allPartCampaigns) && java.util.Objects.equals(this.profilePic, stageUserTO.profilePic) && java.util.Objects.equals(this.tProfilePic, stageUserTO.tProfilePic) && java.util.Objects.equals(this.status, stageUserTO.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, in the same order, so equal objects get
        // equal hashes; changing any field, including adding to a list, changes the hash, which
        // matters while the instance sits in a hash-based collection.
        return java.util.Objects.hash(pkId, id, parentId, name, mobileNum, email, topicClass, section, institutionName, topicCity, topicInstitution, topicEventId, topicCampaignId, topicUniqueSubscriberId, partCampaignList, followCampaignList, partEventList, followEventList, loginSource, allPartCampaigns, profilePic, tProfilePic, status);
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class StageUserTO {\n");
        // Each field is written as four spaces, the name, a colon and its value, then a newline.
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    mobileNum: ").append(toIndentedString(mobileNum)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    topicClass: ").append(toIndentedString(topicClass)).append("\n");
        sb.append("    section: ").append(toIndentedString(section)).append("\n");
        sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
        sb.append("    topicCity: ").append(toIndentedString(topicCity)).append("\n");
        sb.append("    topicInstitution: ").append(toIndentedString(topicInstitution)).append("\n");
        sb.append("    topicEventId: ").append(toIndentedString(topicEventId)).append("\n");
        sb.append("    topicCampaignId: ").append(toIndentedString(topicCampaignId)).append("\n");
        sb.append("    topicUniqueSubscriberId: ").append(toIndentedString(topicUniqueSubscriberId)).append("\n");
        // List values print through ArrayList.toString, for example [a, b], on the same line as
        // their label.
        sb.append("    partCampaignList: ").append(toIndentedString(partCampaignList)).append("\n");
        sb.append("    followCampaignList: ").append(toIndentedString(followCampaignList)).append("\n");
        sb.append("    partEventList: ").append(toIndentedString(partEventList)).append("\n");
        sb.append("    followEventList: ").append(toIndentedString(followEventList)).append("\n");
        sb.append("    loginSource: ").append(toIndentedString(loginSource)).append("\n");
        sb.append("    allPartCampaigns: ").append(toIndentedString(allPartCampaigns)).append("\n");
        sb.append("    profilePic: ").append(toIndentedString(profilePic)).append("\n");
        sb.append("    tProfilePic: ").append(toIndentedString(tProfilePic)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        // The closing brace has no trailing newline, so the text ends right after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Null fields print as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // For example x, newline, y becomes x, newline, four spaces, y, so a nested value's later
        // lines sit under its label rather than at column zero.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getToName() {
        // Returns the fully qualified name com.evsarel.stage.cc.generated.model.StageUserTO, which
        // changes if the class is moved or renamed.
        return StageUserTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Pairs this item type with StageUserRespTO, whose response list holds StageUserTO
        // entries.
        return StageUserRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        // Returns the fixed value 7 for every instance, independent of any field.
        return 7;
    }
}
