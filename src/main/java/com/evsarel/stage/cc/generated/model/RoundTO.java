/*
 * Holds the data of one round as a transfer object that can be filled in three ways: by Gson from
 * JSON (using the @SerializedName keys), from the current row of a database Cursor through
 * fromCursor, or through the chained or plain setters. updateNullFields fills gaps in one instance
 * from another without overwriting values that are already set. equals, hashCode and toString all
 * cover the same nineteen fields, including the attached module list. The overrides at the end
 * give the base class the class names of this object and of RoundRespTO, plus a layout id for a
 * view type.
 */
package com.evsarel.stage.cc.generated.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.RoundTODao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Round Object To hold fields and values.
 */
public class RoundTO extends EvsaRelAndroidTO implements Serializable {
    /**
     * Version stamp for Java serialization; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 3L;

    @SerializedName("pkId")
    private Long pkId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("roundId")
    private String roundId = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("startDate")
    private Long startDate = null;

    @SerializedName("endDate")
    private Long endDate = null;

    @SerializedName("level")
    private Integer level = null;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("status")
    private Integer status = null;

    @SerializedName("feedbackModuleID")
    private String feedbackModuleID = null;

    @SerializedName("winnerModuleID")
    private String winnerModuleID = null;

    @SerializedName("roundOrder")
    private Integer roundOrder = null;

    @SerializedName("autoSchedule")
    private Integer autoSchedule = null;

    @SerializedName("ccOnboardModuleID")
    private String ccOnboardModuleID = null;

    /**
     * Set only through its setters or from JSON: the all-args constructor does not take it,
     * fromCursor does not read it and updateNullFields does not merge it.
     */
    @SerializedName("customCCTeamSupport")
    private Integer customCCTeamSupport = null;

    /**
     * Starts as an empty mutable list, so addAttachedModulesItem works on a fresh object without
     * any setup; the scalar fields start as null instead.
     */
    @SerializedName("attachedModules")
    private List<ModuleResourceTO> attachedModules = new ArrayList<ModuleResourceTO>();

    /**
     * Both constructors pass the same value to setToId, so objects built either way report the
     * same TO id to the base class.
     */
    public RoundTO() {
        setToId(618);
    }

    /**
     * Fills seventeen of the nineteen fields; customCCTeamSupport stays null and attachedModules
     * keeps its empty initial list.
     */
    public RoundTO(Long pkId, String id, String roundId, String eventId, String campaignId, String name,
                   String description, Long startDate, Long endDate, Integer level, Integer type,
                   Integer status, String feedbackModuleID, String winnerModuleID, Integer roundOrder,
                   Integer autoSchedule, String ccOnboardModuleID) {
        setToId(618);
        this.pkId = pkId;
        this.id = id;
        this.roundId = roundId;
        this.eventId = eventId;
        this.campaignId = campaignId;
        this.name = name;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.level = level;
        this.type = type;
        this.status = status;
        this.feedbackModuleID = feedbackModuleID;
        this.winnerModuleID = winnerModuleID;
        this.roundOrder = roundOrder;
        this.autoSchedule = autoSchedule;
        this.ccOnboardModuleID = ccOnboardModuleID;
    }

    /**
     * The chained setters set the field and return this, so calls can be strung together, e.g. new
     * RoundTO().id("r1").level(2); the void setX methods below do the same without returning
     * anything.
     */
    public RoundTO pkId(Long pkId) {
        this.pkId = pkId;
        return this;
    }


    /**
     * primary key id
     *
     * @return pkId
     **/
    @ApiModelProperty(example = "null", value = "primary key id")
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public RoundTO id(String id) {
        this.id = id;
        return this;
    }


    /**
     * RoundTO server object id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "RoundTO server object id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RoundTO roundId(String roundId) {
        this.roundId = roundId;
        return this;
    }


    /**
     * round id
     *
     * @return roundId
     **/
    @ApiModelProperty(example = "null", value = "round id")
    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public RoundTO eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }


    /**
     * event id
     *
     * @return eventId
     **/
    @ApiModelProperty(example = "null", value = "event id")
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public RoundTO campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }


    /**
     * campaign id for the event
     *
     * @return campaignId
     **/
    @ApiModelProperty(example = "null", value = "campaign id for the event")
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public RoundTO name(String name) {
        this.name = name;
        return this;
    }


    /**
     * round name
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "round name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RoundTO description(String description) {
        this.description = description;
        return this;
    }


    /**
     * round description
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "round description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RoundTO startDate(Long startDate) {
        this.startDate = startDate;
        return this;
    }


    /**
     * round start date
     *
     * @return startDate
     **/
    @ApiModelProperty(example = "null", value = "round start date")
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public RoundTO endDate(Long endDate) {
        this.endDate = endDate;
        return this;
    }


    /**
     * round end date
     *
     * @return endDate
     **/
    @ApiModelProperty(example = "null", value = "round end date")
    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public RoundTO level(Integer level) {
        this.level = level;
        return this;
    }


    /**
     * round level
     *
     * @return level
     **/
    @ApiModelProperty(example = "null", value = "round level")
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public RoundTO type(Integer type) {
        this.type = type;
        return this;
    }


    /**
     * online or offline round
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "online or offline round")
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public RoundTO status(Integer status) {
        this.status = status;
        return this;
    }


    /**
     * round status
     *
     * @return status
     **/
    @ApiModelProperty(example = "null", value = "round status")
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public RoundTO feedbackModuleID(String feedbackModuleID) {
        this.feedbackModuleID = feedbackModuleID;
        return this;
    }


    /**
     * feedback module Id
     *
     * @return feedbackModuleID
     **/
    @ApiModelProperty(example = "null", value = "feedback module Id")
    public String getFeedbackModuleID() {
        return feedbackModuleID;
    }

    public void setFeedbackModuleID(String feedbackModuleID) {
        this.feedbackModuleID = feedbackModuleID;
    }

    public RoundTO winnerModuleID(String winnerModuleID) {
        this.winnerModuleID = winnerModuleID;
        return this;
    }


    /**
     * winner module Id
     *
     * @return winnerModuleID
     **/
    @ApiModelProperty(example = "null", value = "winner module Id")
    public String getWinnerModuleID() {
        return winnerModuleID;
    }

    public void setWinnerModuleID(String winnerModuleID) {
        this.winnerModuleID = winnerModuleID;
    }

    public RoundTO roundOrder(Integer roundOrder) {
        this.roundOrder = roundOrder;
        return this;
    }


    /**
     * Round sequence for display
     *
     * @return roundOrder
     **/
    @ApiModelProperty(example = "null", value = "Round sequence for display")
    public Integer getRoundOrder() {
        return roundOrder;
    }

    public void setRoundOrder(Integer roundOrder) {
        this.roundOrder = roundOrder;
    }

    public RoundTO autoSchedule(Integer autoSchedule) {
        this.autoSchedule = autoSchedule;
        return this;
    }


    /**
     * holds value 0 or 1. 1 means allow auto schedule
     *
     * @return autoSchedule
     **/
    @ApiModelProperty(example = "null", value = "holds value 0 or 1. 1 means allow auto schedule")
    public Integer getAutoSchedule() {
        return autoSchedule;
    }

    public void setAutoSchedule(Integer autoSchedule) {
        this.autoSchedule = autoSchedule;
    }

    public RoundTO ccOnboardModuleID(String ccOnboardModuleID) {
        this.ccOnboardModuleID = ccOnboardModuleID;
        return this;
    }


    /**
     * CC Onboard Module ID attached to this round
     *
     * @return ccOnboardModuleID
     **/
    @ApiModelProperty(example = "null", value = "CC Onboard Module ID attached to this round")
    public String getCcOnboardModuleID() {
        return ccOnboardModuleID;
    }

    public void setCcOnboardModuleID(String ccOnboardModuleID) {
        this.ccOnboardModuleID = ccOnboardModuleID;
    }

    public RoundTO customCCTeamSupport(Integer customCCTeamSupport) {
        this.customCCTeamSupport = customCCTeamSupport;
        return this;
    }


    /**
     * holds value 0 or 1. 1 means allow teamSupport
     *
     * @return customCCTeamSupport
     **/
    @ApiModelProperty(example = "null", value = "holds value 0 or 1. 1 means allow teamSupport")
    public Integer getCustomCCTeamSupport() {
        return customCCTeamSupport;
    }

    public void setCustomCCTeamSupport(Integer customCCTeamSupport) {
        this.customCCTeamSupport = customCCTeamSupport;
    }

    public RoundTO attachedModules(List<ModuleResourceTO> attachedModules) {
        this.attachedModules = attachedModules;
        return this;
    }

    /**
     * Appends to whatever list is held right now, so after setAttachedModules(null) or
     * attachedModules(null) this call throws NullPointerException.
     */
    public RoundTO addAttachedModulesItem(ModuleResourceTO attachedModulesItem) {
        this.attachedModules.add(attachedModulesItem);
        return this;
    }


    /**
     * list of attached modules
     *
     * @return attachedModules
     **/
    @ApiModelProperty(example = "null", value = "list of attached modules")
    public List<ModuleResourceTO> getAttachedModules() {
        // Returns the stored list itself, so changes the caller makes to it show up in this object
        // and in its equals and hashCode.
        return attachedModules;
    }

    /**
     * Keeps the list it is given as-is rather than copying it, and accepts null.
     */
    public void setAttachedModules(List<ModuleResourceTO> attachedModules) {
        this.attachedModules = attachedModules;
    }


    /**
     * Two rounds are equal only if every one of the nineteen fields matches by Objects.equals,
     * where two nulls count as equal and the module lists are compared element by element in
     * order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test, unlike instanceof, means a subclass instance is never equal to a
        // plain RoundTO even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoundTO roundTO = (RoundTO) o;
        // The negated chain of ORs is the same as ANDing all the equal checks: the first field
        // that differs ends the evaluation with false.
        return !(!Objects.equals(this.pkId, roundTO.pkId) ||
                !Objects.equals(this.id, roundTO.id) ||
                !Objects.equals(this.roundId, roundTO.roundId) ||
                !Objects.equals(this.eventId, roundTO.eventId) ||
                !Objects.equals(this.campaignId, roundTO.campaignId) ||
                !Objects.equals(this.name, roundTO.name) ||
                !Objects.equals(this.description, roundTO.description) ||
                !Objects.equals(this.startDate, roundTO.startDate) ||
                !Objects.equals(this.endDate, roundTO.endDate) ||
                !Objects.equals(this.level, roundTO.level) ||
                !Objects.equals(this.type, roundTO.type) ||
                !Objects.equals(this.status, roundTO.status) ||
                !Objects.equals(this.feedbackModuleID, roundTO.feedbackModuleID) ||
                !Objects.equals(this.winnerModuleID, roundTO.winnerModuleID) ||
                !Objects.equals(this.roundOrder, roundTO.roundOrder) ||
                !Objects.equals(this.autoSchedule, roundTO.autoSchedule) ||
                !Objects.equals(this.ccOnboardModuleID, roundTO.ccOnboardModuleID) ||
                !Objects.equals(this.customCCTeamSupport, roundTO.customCCTeamSupport) ||
                !Objects.equals(this.attachedModules, roundTO.attachedModules));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the same order, so equal objects get
        // equal hashes; because every field can be changed, an instance must not be changed while
        // it is a key in a hash-based set or map.
        return Objects.hash(pkId, id, roundId, eventId, campaignId, name, description, startDate, endDate, level, type,
                status, feedbackModuleID, winnerModuleID, roundOrder, autoSchedule, ccOnboardModuleID,
                customCCTeamSupport, attachedModules);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field between "class RoundTO {"
        // and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class RoundTO {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    level: ").append(toIndentedString(level)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    feedbackModuleID: ").append(toIndentedString(feedbackModuleID)).append("\n");
        sb.append("    winnerModuleID: ").append(toIndentedString(winnerModuleID)).append("\n");
        sb.append("    roundOrder: ").append(toIndentedString(roundOrder)).append("\n");
        sb.append("    autoSchedule: ").append(toIndentedString(autoSchedule)).append("\n");
        sb.append("    ccOnboardModuleID: ").append(toIndentedString(ccOnboardModuleID)).append("\n");
        sb.append("    customCCTeamSupport: ").append(toIndentedString(customCCTeamSupport)).append("\n");
        // The list goes through toIndentedString as well, so any multi-line text in an element's
        // toString stays indented under this entry.
        sb.append("    attachedModules: ").append(toIndentedString(attachedModules)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: the value "a\nb" turns into "a\n
        // b", which keeps nested output lined up under its field name.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public String getToName() {
        // Returns the fully qualified class name, e.g.
        // com.evsarel.stage.cc.generated.model.RoundTO.
        return RoundTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Names RoundRespTO as the response type that goes with this object, again as a fully
        // qualified class name.
        return RoundRespTO.class.getName();
    }

    /**
     * Copies the values of the given TO into those fields of this TO that are still null.
     *
     * @param to source of the values
     */
    public void updateNullFields(RoundTO to) {
        // The try covers all the copies, so a null argument ends the merge at the first getter it
        // calls and only logs the exception; fields already handled stay as they were.
        try {
            // Each step copies from the source only when this object's own field is null, so
            // values already present win; e.g. this.name "A" with to.name "B" stays "A", while
            // this.level null with to.level 2 becomes 2, and a null in the source leaves the field
            // null.
            if (this.pkId == null) {
                this.pkId = (to.getPkId());
            }
            if (this.id == null) {
                this.id = (to.getId());
            }
            if (this.campaignId == null) {
                this.campaignId = (to.getCampaignId());
            }
            if (this.name == null) {
                this.name = (to.getName());
            }
            if (this.eventId == null) {
                this.eventId = (to.getEventId());
            }
            if (this.roundId == null) {
                this.roundId = (to.getRoundId());
            }
            if (this.endDate == null) {
                this.endDate = (to.getEndDate());
            }
            if (this.description == null) {
                this.description = (to.getDescription());
            }
            if (this.level == null) {
                this.level = (to.getLevel());
            }
            if (this.startDate == null) {
                this.startDate = (to.getStartDate());
            }
            if (this.status == null) {
                this.status = (to.getStatus());
            }
            if (this.type == null) {
                this.type = (to.getType());
            }
            if (this.feedbackModuleID == null) {
                this.feedbackModuleID = (to.getFeedbackModuleID());
            }
            if (this.winnerModuleID == null) {
                this.winnerModuleID = (to.getWinnerModuleID());
            }
            if (this.roundOrder == null) {
                this.roundOrder = (to.getRoundOrder());
            }
            if (this.autoSchedule == null) {
                this.autoSchedule = (to.getAutoSchedule());
            }
            // Seventeen fields are merged here; customCCTeamSupport and attachedModules are left
            // untouched whatever the source holds.
            if (this.ccOnboardModuleID == null) {
                this.ccOnboardModuleID = (to.getCcOnboardModuleID());
            }
        } catch (Exception e) {
            // Errors are only logged, so the caller gets no sign that the merge stopped part way.
            Timber.e(e, "Exception in RoundTO::updateNullFields()");
        }
    }

    // This routine is used to populate RoundTO from the DB. So no need to use GSON
    public static RoundTO fromCursor(Cursor cursor) {
        try {
            // Reads only the row the cursor is on now and never moves the cursor, so the caller
            // must position it first, e.g. with moveToFirst or moveToNext.
            RoundTO roundTO = new RoundTO();

            // Each column is found by the name that RoundTODao.Properties declares; if a name is
            // not in the result set, getColumnIndex gives -1, the read below fails, and the catch
            // block returns null.
            roundTO.setId(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.Id.columnName)));
            roundTO.setCampaignId(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.CampaignId.columnName)));
            roundTO.setEventId(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.EventId.columnName)));
            roundTO.setRoundId(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.RoundId.columnName)));
            roundTO.setName(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.Name.columnName)));
            roundTO.setDescription(cursor.getString(cursor.getColumnIndex(RoundTODao.Properties.Description.columnName)));
            // Only ten columns are read; pkId, type, status, roundOrder, the module ids and
            // customCCTeamSupport stay null and attachedModules stays empty, so a round loaded
            // this way is not equal to the same round loaded from JSON.
            roundTO.setStartDate(cursor.getLong(cursor.getColumnIndex(RoundTODao.Properties.StartDate.columnName)));
            roundTO.setEndDate(cursor.getLong(cursor.getColumnIndex(RoundTODao.Properties.EndDate.columnName)));
            roundTO.setLevel(cursor.getInt(cursor.getColumnIndex(RoundTODao.Properties.Level.columnName)));
            roundTO.setAutoSchedule(cursor.getInt(cursor.getColumnIndex(RoundTODao.Properties.AutoSchedule.columnName)));
            // The object is returned only after all ten reads succeed, never half filled.
            return roundTO;
        } catch (Exception e) {
            // Any error while reading is logged and ends in the null return below, so callers must
            // check the result for null before using it.
            Timber.e(e, "Exception in RoundTO::fromCursor");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        // The version with no arguments always returns 0, whatever the object holds.
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        // -1 is the result for every view type other than the one handled below.
        int layoutId = -1;
        // Only view type 3 is mapped; for it the method returns layout id 4, so getLayoutId(3) is
        // 4 and getLayoutId(1) is -1.
        if (viewType == 3) {
            //  round look on the screen
            layoutId = 4;
        }
        // A single exit returns either the mapped id or the -1 default; to support more view
        // types, add more branches above it.
        return layoutId;
    }
}
