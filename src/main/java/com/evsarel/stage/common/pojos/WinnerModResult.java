/*
 * Models one winner row of a schedule as a local TO and moves it between a SQLite cursor and
 * merged updates. fromCursor builds an instance from the cursor's current row through three
 * null-aware column readers. updateNullFields fills the gaps of an instance from another one and
 * leaves values that are already set alone. Both constructors stamp the same type id first, and
 * every field is a boxed type so that null can mean "not given" throughout. Failures inside either
 * method are logged and swallowed rather than thrown.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.WinnerModResultDao;

import java.io.Serializable;

/**
 * Winner record of a schedule (table WINNER_MOD_RESULT, type id 57), filled from the server's
 * WinnerModResultTO by TOConversionFactory.
 */
public class WinnerModResult extends EvsaRelAndroidTO implements Serializable {
    /**
     * Explicit serial id. Changing it stops older serialized copies of this class from loading.
     */
    private static final long serialVersionUID = 41L;

    /**
     * Local row key. fromCursor reads it as a Long, and it is the first field updateNullFields
     * checks.
     */
    private Long pkId = null;
    private String id = null;
    private String modulePostConfigId = null;
    /**
     * Integer fields such as attachType, rank and score stay boxed so that an absent value is null
     * rather than 0. updateNullFields relies on that null to know what to fill.
     */
    private Integer attachType = null;
    private String levelKey = null;
    private String levelValue = null;
    private String campaignId = null;
    private String cityName = null;
    private String scheduleId = null;
    private String name = null;
    private String mobileNum = null;
    private Integer rank = null;
    private Integer score = null;
    private String institutionName = null;
    private String city = null;
    private String institutionId = null;
    private String mailId = null;
    /**
     * Kept as a Long and read with getLong, like moveDate, so a NULL column comes back as null
     * rather than 0.
     */
    private Long date = null;
    private String parentName = null;
    private String eventId = null;
    private Integer moveState = null;
    private String sourceRoundId = null;
    private String destRoundId = null;
    private Integer moveType = null;
    private Long moveDate = null;
    private Integer transitionState = null;

    /**
     * Sets the type id in the no-argument form too, so instances made by fromCursor carry 57 like
     * those from the full constructor.
     */
    public WinnerModResult() {
        super();
        setToId(57);
    }

    /**
     * Takes all 26 fields in declaration order. Many neighbours share a type (runs of Strings and
     * Integers), so swapping two arguments compiles silently and only shows up as wrong data.
     */
    public WinnerModResult(Long pkId, String id, String modulePostConfigId, Integer attachType, String levelKey, String levelValue, String campaignId, String cityName, String scheduleId, String name, String mobileNum, Integer rank, Integer score, String institutionName, String city, String institutionId, String mailId, Long date, String parentName, String eventId, Integer moveState, String sourceRoundId, String destRoundId, Integer moveType, Long moveDate, Integer transitionState) {
        super();
        // Same type id as the no-argument constructor; keep the two in step.
        setToId(57);
        this.pkId = pkId;
        this.id = id;
        this.modulePostConfigId = modulePostConfigId;
        this.attachType = attachType;
        this.levelKey = levelKey;
        this.levelValue = levelValue;
        this.campaignId = campaignId;
        this.cityName = cityName;
        this.scheduleId = scheduleId;
        this.name = name;
        this.mobileNum = mobileNum;
        this.rank = rank;
        this.score = score;
        this.institutionName = institutionName;
        this.city = city;
        this.institutionId = institutionId;
        this.mailId = mailId;
        this.date = date;
        this.parentName = parentName;
        this.eventId = eventId;
        this.moveState = moveState;
        this.sourceRoundId = sourceRoundId;
        this.destRoundId = destRoundId;
        this.moveType = moveType;
        this.moveDate = moveDate;
        this.transitionState = transitionState;
    }

    /**
     * Layout id 21, unlike ParticipatingCampaign and UserEventStatus, which report 0.
     */
    @Override
    public int getLayoutId() { return 21; }

    @Override
    public String getToName() { return WinnerModResult.class.getName(); }

    /**
     * Null, because no response type is paired with this TO.
     */
    @Override
    public String getRespToName() {
        return null;
    }

    public Long getPkId() { return pkId; }
    public void setPkId(Long pkId) { this.pkId = pkId; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getModulePostConfigId() { return modulePostConfigId; }
    public void setModulePostConfigId(String modulePostConfigId) { this.modulePostConfigId = modulePostConfigId; }

    public Integer getAttachType() { return attachType; }
    public void setAttachType(Integer attachType) { this.attachType = attachType; }

    public String getLevelKey() { return levelKey; }
    public void setLevelKey(String levelKey) { this.levelKey = levelKey; }

    public String getLevelValue() { return levelValue; }
    public void setLevelValue(String levelValue) { this.levelValue = levelValue; }

    public String getCampaignId() { return campaignId; }
    public void setCampaignId(String campaignId) { this.campaignId = campaignId; }

    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }

    public String getScheduleId() { return scheduleId; }
    public void setScheduleId(String scheduleId) { this.scheduleId = scheduleId; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getMobileNum() { return mobileNum; }
    public void setMobileNum(String mobileNum) { this.mobileNum = mobileNum; }

    public Integer getRank() { return rank; }
    public void setRank(Integer rank) { this.rank = rank; }

    public Integer getScore() { return score; }
    public void setScore(Integer score) { this.score = score; }

    public String getInstitutionName() { return institutionName; }
    public void setInstitutionName(String institutionName) { this.institutionName = institutionName; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getInstitutionId() { return institutionId; }
    public void setInstitutionId(String institutionId) { this.institutionId = institutionId; }

    public String getMailId() { return mailId; }
    public void setMailId(String mailId) { this.mailId = mailId; }

    public Long getDate() { return date; }
    public void setDate(Long date) { this.date = date; }

    public String getParentName() { return parentName; }
    public void setParentName(String parentName) { this.parentName = parentName; }

    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }

    public Integer getMoveState() { return moveState; }
    public void setMoveState(Integer moveState) { this.moveState = moveState; }

    public String getSourceRoundId() { return sourceRoundId; }
    public void setSourceRoundId(String sourceRoundId) { this.sourceRoundId = sourceRoundId; }

    public String getDestRoundId() { return destRoundId; }
    public void setDestRoundId(String destRoundId) { this.destRoundId = destRoundId; }

    public Integer getMoveType() { return moveType; }
    public void setMoveType(Integer moveType) { this.moveType = moveType; }

    public Long getMoveDate() { return moveDate; }
    public void setMoveDate(Long moveDate) { this.moveDate = moveDate; }

    public Integer getTransitionState() { return transitionState; }
    public void setTransitionState(Integer transitionState) { this.transitionState = transitionState; }

    /**
     * Copies values from the stored row into the fields that are still null here.
     */
    public void updateNullFields(WinnerModResult winnerModResult) {
        // Non-null fields here always win and only nulls take the other object's value, so a merge
        // can never clear a field. Example: this has pkId null and rank 3, the other has pkId 10
        // and rank 5. Afterwards pkId is 10 and rank stays 3.
        try {
            // If the argument is null, the first null field reached calls a getter on it. The
            // NullPointerException is caught below, and later fields are left untouched. If this
            // object has no null fields at all, the argument is never read.
            if (pkId == null) {
                pkId = winnerModResult.getPkId();
            }
            if (id == null) {
                id = winnerModResult.getId();
            }
            if (modulePostConfigId == null) {
                modulePostConfigId = winnerModResult.getModulePostConfigId();
            }
            if (attachType == null) {
                attachType = winnerModResult.getAttachType();
            }
            if (levelKey == null) {
                levelKey = winnerModResult.getLevelKey();
            }
            if (levelValue == null) {
                levelValue = winnerModResult.getLevelValue();
            }
            if (campaignId == null) {
                campaignId = winnerModResult.getCampaignId();
            }
            if (cityName == null) {
                cityName = winnerModResult.getCityName();
            }
            if (scheduleId == null) {
                scheduleId = winnerModResult.getScheduleId();
            }
            if (name == null) {
                name = winnerModResult.getName();
            }
            if (mobileNum == null) {
                mobileNum = winnerModResult.getMobileNum();
            }
            if (rank == null) {
                rank = winnerModResult.getRank();
            }
            if (score == null) {
                score = winnerModResult.getScore();
            }
            if (institutionName == null) {
                institutionName = winnerModResult.getInstitutionName();
            }
            if (city == null) {
                city = winnerModResult.getCity();
            }
            if (institutionId == null) {
                institutionId = winnerModResult.getInstitutionId();
            }
            if (mailId == null) {
                mailId = winnerModResult.getMailId();
            }
            // Every field is an immutable boxed value or a String, so copying references leaves
            // the two objects independent.
            if (date == null) {
                date = winnerModResult.getDate();
            }
            if (parentName == null) {
                parentName = winnerModResult.getParentName();
            }
            if (eventId == null) {
                eventId = winnerModResult.getEventId();
            }
            if (moveState == null) {
                moveState = winnerModResult.getMoveState();
            }
            if (sourceRoundId == null) {
                sourceRoundId = winnerModResult.getSourceRoundId();
            }
            if (destRoundId == null) {
                destRoundId = winnerModResult.getDestRoundId();
            }
            if (moveType == null) {
                moveType = winnerModResult.getMoveType();
            }
            if (moveDate == null) {
                moveDate = winnerModResult.getMoveDate();
            }
            // Last field of the merge. A new field must be added here as well, or the merge will
            // never fill it.
            if (transitionState == null) {
                transitionState = winnerModResult.getTransitionState();
            }
        } catch (Exception e) {
            // Logs at debug level and returns normally, so the caller cannot tell a partial merge
            // from a full one.
            Log.d("LOG", "Exception in WinnerModResult::updateNullFields() = ", e);
        }
    }

    /**
     * Reads the row the cursor is on, by column name; a column missing from the cursor or NULL
     * stays null.
     */
    public static WinnerModResult fromCursor(Cursor cursor) {
        // Created with the no-argument constructor, so the result carries type id 57 even when
        // every read fails.
        WinnerModResult winnerModResult = new WinnerModResult();
        // Reads only the row the cursor already points at and never moves the cursor. The caller
        // must position it first, for example with moveToFirst.
        try {
            // Each column is found by the DAO's column name, not by position, so column order does
            // not matter and columns left out of the projection come back null. Example: a cursor
            // holding only the pk and name columns yields pkId and name set and the other 24
            // fields null.
            winnerModResult.setPkId(longOf(cursor, WinnerModResultDao.Properties.PkId.columnName));
            winnerModResult.setId(stringOf(cursor, WinnerModResultDao.Properties.Id.columnName));
            winnerModResult.setModulePostConfigId(stringOf(cursor, WinnerModResultDao.Properties.ModulePostConfigId.columnName));
            // pkId, date and moveDate go through longOf; attachType, rank, score, moveState,
            // moveType and transitionState go through intOf; the other 17 fields go through
            // stringOf.
            winnerModResult.setAttachType(intOf(cursor, WinnerModResultDao.Properties.AttachType.columnName));
            winnerModResult.setLevelKey(stringOf(cursor, WinnerModResultDao.Properties.LevelKey.columnName));
            winnerModResult.setLevelValue(stringOf(cursor, WinnerModResultDao.Properties.LevelValue.columnName));
            winnerModResult.setCampaignId(stringOf(cursor, WinnerModResultDao.Properties.CampaignId.columnName));
            winnerModResult.setCityName(stringOf(cursor, WinnerModResultDao.Properties.CityName.columnName));
            winnerModResult.setScheduleId(stringOf(cursor, WinnerModResultDao.Properties.ScheduleId.columnName));
            winnerModResult.setName(stringOf(cursor, WinnerModResultDao.Properties.Name.columnName));
            winnerModResult.setMobileNum(stringOf(cursor, WinnerModResultDao.Properties.MobileNum.columnName));
            winnerModResult.setRank(intOf(cursor, WinnerModResultDao.Properties.Rank.columnName));
            winnerModResult.setScore(intOf(cursor, WinnerModResultDao.Properties.Score.columnName));
            winnerModResult.setInstitutionName(stringOf(cursor, WinnerModResultDao.Properties.InstitutionName.columnName));
            winnerModResult.setCity(stringOf(cursor, WinnerModResultDao.Properties.City.columnName));
            winnerModResult.setInstitutionId(stringOf(cursor, WinnerModResultDao.Properties.InstitutionId.columnName));
            winnerModResult.setMailId(stringOf(cursor, WinnerModResultDao.Properties.MailId.columnName));
            winnerModResult.setDate(longOf(cursor, WinnerModResultDao.Properties.Date.columnName));
            winnerModResult.setParentName(stringOf(cursor, WinnerModResultDao.Properties.ParentName.columnName));
            winnerModResult.setEventId(stringOf(cursor, WinnerModResultDao.Properties.EventId.columnName));
            winnerModResult.setMoveState(intOf(cursor, WinnerModResultDao.Properties.MoveState.columnName));
            winnerModResult.setSourceRoundId(stringOf(cursor, WinnerModResultDao.Properties.SourceRoundId.columnName));
            winnerModResult.setDestRoundId(stringOf(cursor, WinnerModResultDao.Properties.DestRoundId.columnName));
            winnerModResult.setMoveType(intOf(cursor, WinnerModResultDao.Properties.MoveType.columnName));
            winnerModResult.setMoveDate(longOf(cursor, WinnerModResultDao.Properties.MoveDate.columnName));
            winnerModResult.setTransitionState(intOf(cursor, WinnerModResultDao.Properties.TransitionState.columnName));
        } catch (Exception e) {
            // On any exception the fields set so far are kept and the rest stay null, so a
            // half-filled object is returned rather than null.
            Log.d("LOG", "fromCursor: Exception in WinnerModResult", e);
        }
        // The return value is never null, even when the cursor throws on the first read.
        return winnerModResult;
    }

    /**
     * getColumnIndex gives -1 for a column the cursor lacks. That case and SQL NULL both map to
     * null instead of throwing or reading a default.
     */
    private static String stringOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return (index == -1 || cursor.isNull(index)) ? null : cursor.getString(index);
    }

    /**
     * The isNull test matters most here: getInt returns a primitive, so without it a NULL column
     * would come back as a number instead of null.
     */
    private static Integer intOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return (index == -1 || cursor.isNull(index)) ? null : cursor.getInt(index);
    }

    /**
     * Same pattern as intOf, with getLong for the pkId, date and moveDate columns.
     */
    private static Long longOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return (index == -1 || cursor.isNull(index)) ? null : cursor.getLong(index);
    }
}
