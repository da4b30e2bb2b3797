/*
 * Holds one onboarding result record with fifteen boxed, nullable fields. Gson fills those fields
 * from JSON keys of the same names, and fromCursor can also rebuild a partial record from a local
 * database row. Values go in through the all-field constructor, the chainable field methods that
 * return this, or the plain setters, and updateNullFields merges a second record into any gaps
 * left. equals, hashCode and toString all cover the same fifteen fields, so two records of this
 * exact class are equal when every field matches. getRespToName names CustomCCOnboardResultRespTO,
 * the wrapper whose response list carries these records.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.CustomCCOnboardModResultTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import timber.log.Timber;

public class CustomCCOnboardModResultTO extends EvsaRelAndroidTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 43L;

    /**
     * Every field is a boxed type that starts as null, so a JSON key that is missing or explicitly
     * null leaves the field null rather than zero; anything reading a getter must handle null.
     */
    @SerializedName("pkId")
    private Long pkId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("modulePostConfigId")
    private String modulePostConfigId = null;

    @SerializedName("attachType")
    private Integer attachType = null;

    @SerializedName("levelKey")
    private String levelKey = null;

    @SerializedName("levelValue")
    private String levelValue = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("mobileNum")
    private String mobileNum = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("date")
    private Long date = null;

    @SerializedName("eventId")
    private String eventId = null;

    /**
     * Besides JSON and the setters, this field is one of the six that fromCursor reads and one of
     * those updateNullFields can fill.
     */
    @SerializedName("scheduleId")
    private String scheduleId = null;

    @SerializedName("onboardCCs")
    private Integer onboardCCs = null;

    /**
     * Gson builds instances through a no-arg constructor when one exists, so records made from
     * JSON get the same setToId(60) call as records made in code; the call comes after super() so
     * it is applied on top of whatever the parent constructor set.
     */
    public CustomCCOnboardModResultTO() {
        super();
        this.setToId(60);
    }

    /**
     * Stores each argument as given, in declaration order, and accepts null for any of them; it
     * sets the same TO id as the no-arg constructor, so both paths produce records that agree on
     * it.
     */
    public CustomCCOnboardModResultTO(Long pkId, String id, String modulePostConfigId, Integer attachType, String levelKey, String levelValue, String name, String mobileNum, String email, String campaignId, String city, Long date, String eventId, String scheduleId, Integer onboardCCs) {
        super();
        this.setToId(60);
        this.pkId = pkId;
        this.id = id;
        this.modulePostConfigId = modulePostConfigId;
        this.attachType = attachType;
        this.levelKey = levelKey;
        this.levelValue = levelValue;
        this.name = name;
        this.mobileNum = mobileNum;
        this.email = email;
        this.campaignId = campaignId;
        this.city = city;
        this.date = date;
        this.eventId = eventId;
        this.scheduleId = scheduleId;
        this.onboardCCs = onboardCCs;
    }

    /**
     * Chainable setter that stores the value and returns this, so calls can be strung as new
     * CustomCCOnboardModResultTO().pkId(5L).name("a"); every field below repeats this pattern next
     * to a plain void setter.
     */
    public CustomCCOnboardModResultTO pkId(Long pkId) {
        this.pkId = pkId;
        return this;
    }

    /**
     * primary key id
     * @return pkId
     **/
    @ApiModelProperty(example = "null", value = "primary key id")
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public CustomCCOnboardModResultTO id(String id) {
        this.id = id;
        return this;
    }

    /**
     * CustomCCOnboardModResultTO object id
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "CustomCCOnboardModResultTO object id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CustomCCOnboardModResultTO modulePostConfigId(String modulePostConfigId) {
        this.modulePostConfigId = modulePostConfigId;
        return this;
    }

    /**
     * module post config id
     * @return modulePostConfigId
     **/
    @ApiModelProperty(example = "null", value = "module post config id")
    public String getModulePostConfigId() {
        return modulePostConfigId;
    }

    public void setModulePostConfigId(String modulePostConfigId) {
        this.modulePostConfigId = modulePostConfigId;
    }

    public CustomCCOnboardModResultTO attachType(Integer attachType) {
        this.attachType = attachType;
        return this;
    }

    /**
     * module attach type
     * @return attachType
     **/
    @ApiModelProperty(example = "null", value = "module attach type")
    public Integer getAttachType() {
        return attachType;
    }

    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public CustomCCOnboardModResultTO levelKey(String levelKey) {
        this.levelKey = levelKey;
        return this;
    }

    /**
     * level key
     * @return levelKey
     **/
    @ApiModelProperty(example = "null", value = "level key")
    public String getLevelKey() {
        return levelKey;
    }

    public void setLevelKey(String levelKey) {
        this.levelKey = levelKey;
    }

    public CustomCCOnboardModResultTO levelValue(String levelValue) {
        this.levelValue = levelValue;
        return this;
    }

    /**
     * level value
     * @return levelValue
     **/
    @ApiModelProperty(example = "null", value = "level value")
    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public CustomCCOnboardModResultTO name(String name) {
        this.name = name;
        return this;
    }

    /**
     * name
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CustomCCOnboardModResultTO mobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    /**
     * mobile number
     * @return mobileNum
     **/
    @ApiModelProperty(example = "null", value = "mobile number")
    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public CustomCCOnboardModResultTO email(String email) {
        this.email = email;
        return this;
    }

    /**
     * email
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "email")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CustomCCOnboardModResultTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * campaignId
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "campaignId")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public CustomCCOnboardModResultTO city(String city) {
        this.city = city;
        return this;
    }

    /**
     * city
     * @return city
     **/
    @ApiModelProperty(example = "null", value = "city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public CustomCCOnboardModResultTO date(Long date) {
        this.date = date;
        return this;
    }

    /**
     * date
     * @return date
     **/
    @ApiModelProperty(example = "null", value = "date")
    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public CustomCCOnboardModResultTO eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    /**
     * event id
     * @return eventId
     **/
    @ApiModelProperty(example = "null", value = "event id")
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public CustomCCOnboardModResultTO scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * schedule id being used locally, not populated by server
     * @return scheduleId
     **/
    @ApiModelProperty(example = "null", value = "schedule id being used locally, not populated by server")
    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public CustomCCOnboardModResultTO onboardCCs(Integer onboardCCs) {
        this.onboardCCs = onboardCCs;
        return this;
    }

    /**
     * 1 value in this indicates that we need to onboard all users added as part of this schedule
     * @return onboardCCs
     **/
    @ApiModelProperty(example = "null", value = "1 value in this indicates that we need to onboard all users added as part of this schedule")
    public Integer getOnboardCCs() {
        return onboardCCs;
    }

    public void setOnboardCCs(Integer onboardCCs) {
        this.onboardCCs = onboardCCs;
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class, even with identical fields.
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        CustomCCOnboardModResultTO customCCOnboardModResultTO = (CustomCCOnboardModResultTO) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal; only
        // these fifteen fields count, and state held by EvsaRelAndroidTO takes no part.
        return Objects.equals(this.pkId, customCCOnboardModResultTO.pkId) &&
                Objects.equals(this.id, customCCOnboardModResultTO.id) &&
                Objects.equals(this.modulePostConfigId, customCCOnboardModResultTO.modulePostConfigId) &&
                Objects.equals(this.attachType, customCCOnboardModResultTO.attachType) &&
                Objects.equals(this.levelKey, customCCOnboardModResultTO.levelKey) &&
                Objects.equals(this.levelValue, customCCOnboardModResultTO.levelValue) &&
                Objects.equals(this.name, customCCOnboardModResultTO.name) &&
                Objects.equals(this.mobileNum, customCCOnboardModResultTO.mobileNum) &&
                Objects.equals(this.email, customCCOnboardModResultTO.email) &&
                Objects.equals(this.campaignId, customCCOnboardModResultTO.campaignId) &&
                Objects.equals(this.city, customCCOnboardModResultTO.city) &&
                Objects.equals(this.date, customCCOnboardModResultTO.date) &&
                Objects.equals(this.eventId, customCCOnboardModResultTO.eventId) &&
                Objects.equals(this.scheduleId, customCCOnboardModResultTO.scheduleId) &&
                Objects.equals(this.onboardCCs, customCCOnboardModResultTO.onboardCCs);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records always give equal hash
        // codes; since any setter changes the hash, a record should not be changed while it sits
        // in a HashSet or as a HashMap key.
        return Objects.hash(pkId, id, modulePostConfigId, attachType, levelKey, levelValue, name, mobileNum, email, campaignId, city, date, eventId, scheduleId, onboardCCs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one field per line inside braces; for a record with only id set to "x", one line
        // reads "    id: x" and every other field shows null.
        sb.append("class CustomCCOnboardModResultTO {\n");
        
        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    modulePostConfigId: ").append(toIndentedString(modulePostConfigId)).append("\n");
        sb.append("    attachType: ").append(toIndentedString(attachType)).append("\n");
        sb.append("    levelKey: ").append(toIndentedString(levelKey)).append("\n");
        sb.append("    levelValue: ").append(toIndentedString(levelValue)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    mobileNum: ").append(toIndentedString(mobileNum)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("    onboardCCs: ").append(toIndentedString(onboardCCs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" for a null value instead of calling toString on it, which would
        // throw.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces, so a value whose text is "a\nb" prints
        // as "a" and then "    b", keeping multi-line values inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Retrieve the target TO class name
     */
    @Override
    public String getToName() {
        // Yields the fully qualified name
        // com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO, so renaming or moving
        // the class changes this value.
        return CustomCCOnboardModResultTO.class.getName();
    }

    /**
     * Retrieve the corresponding response TO class name for the current TO in process
     */
    @Override
    public String getRespToName() {
        // Names the wrapper class whose response list holds records of this type.
        return CustomCCOnboardResultRespTO.class.getName();
    }

    /**
     * Retrieve the layout ID corresponding to the current TO.
     */
    @Override
    public int getLayoutId() {
        // The form without a position returns 0 regardless of any field value.
        return 0;
    }

    /**
     * Retrieve the layout ID corresponding to the given position
     */
    @Override
    public int getLayoutId(int position) {
        // Only position 17 maps to a layout id, 20; every other position, including negative ones,
        // falls through to -1.
        switch (position)
        {
            case 17 :
                return 20;
            default:
                return -1;

        }
    }

    /**
     * Copies a value from the given record only into fields still null here, so values already set
     * on this object win. For example, if this.name is "A" and the other record has "B", name
     * stays "A", while a null city takes the other record's city. Eleven fields take part;
     * attachType, levelKey, levelValue and date are never copied.
     */
    public void updateNullFields(CustomCCOnboardModResultTO customCCOnboardModResultTOToSave) {
        // If the argument is null, the first getter reached throws NullPointerException, which the
        // catch logs. Every field checked before that point was non-null and so untouched, which
        // leaves this object unchanged, and the caller gets no signal.
        try {
            if(this.pkId == null)
                this.pkId = customCCOnboardModResultTOToSave.getPkId();
            if(this.id == null)
                this.id = customCCOnboardModResultTOToSave.getId();

            if(this.campaignId == null)
                this.campaignId = customCCOnboardModResultTOToSave.getCampaignId();
            if(this.scheduleId == null)
                this.scheduleId = customCCOnboardModResultTOToSave.getScheduleId();

            if(this.name == null)
                this.name = customCCOnboardModResultTOToSave.getName();
            if(this.mobileNum == null)
                this.mobileNum = customCCOnboardModResultTOToSave.getMobileNum();

            if(this.city == null)
                this.city = customCCOnboardModResultTOToSave.getCity();
            if(this.email == null)
                this.email = customCCOnboardModResultTOToSave.getEmail();

            if(this.modulePostConfigId == null)
                this.modulePostConfigId = customCCOnboardModResultTOToSave.getModulePostConfigId();
            if(this.eventId == null)
                this.eventId = customCCOnboardModResultTOToSave.getEventId();

            if(this.onboardCCs == null)
                this.onboardCCs = customCCOnboardModResultTOToSave.getOnboardCCs();
        } catch (Exception e) {
            Timber.e(e, "Exception in CustomCCOnboardModResultTO::updateNullFields()");
        }
    }

    /**
     * Builds a record from the cursor's current row, reading only scheduleId, id, name, mobileNum,
     * email and city by the column names in CustomCCOnboardModResultTODao.Properties; every other
     * field stays null. The cursor must already be on a row, and this method never moves it.
     */
    public static CustomCCOnboardModResultTO fromCursor(Cursor c) {
        CustomCCOnboardModResultTO customCCOnboardModResultTO = null;
        try {
            customCCOnboardModResultTO = new CustomCCOnboardModResultTO();
            // A null cursor, or any read that throws, ends the reads here and goes to the catch
            // below.
            customCCOnboardModResultTO.setScheduleId(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.ScheduleId.columnName)));
            customCCOnboardModResultTO.setId(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.Id.columnName)));
            customCCOnboardModResultTO.setName(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.Name.columnName)));
            customCCOnboardModResultTO.setMobileNum(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.MobileNum.columnName)));
            customCCOnboardModResultTO.setEmail(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.Email.columnName)));
            customCCOnboardModResultTO.setCity(c.getString(c.getColumnIndex(CustomCCOnboardModResultTODao.Properties.City.columnName)));
        } catch (Exception e) {
            Timber.e(e, "Exception in CustomCCOnboardModResultTO::fromCursor()");
            // Drops the partly filled record, so the result is either a record with all six reads
            // done or null; callers must check for null.
            customCCOnboardModResultTO = null;
        }

        return customCCOnboardModResultTO;
    }
}
