/*
 * Holds one schedule entry as a serializable transfer object on EvsaRelAndroidTO: ids, topic city,
 * date and day, venue and location text, check-in and check-out times, a state, and institution
 * and contact details. Both constructors set the inherited toId to 620. fromCursor builds an
 * instance from the current row of an Android Cursor, taking column names from
 * ScheduleDao.Properties and reading numeric columns through CursorConversionFactory.
 * updateNullFields then merges a second instance into this one, copying only the values this one
 * lacks. toString prints most of the fields one per line.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.ScheduleDao;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

public class Schedule extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * Schedule instances fail to deserialize.
     */
    private static final long serialVersionUID = 33L;
    private Long pkId = null;
    private String id = null;
    private String campaignId = null;
    private String eventId = null;
    private String roundId = null;
    private String topicCity = null;
    private Long scheduleDate = null;
    private String venueName = null;
    private String venueAddress = null;
    private String latlong = null;
    /**
     * The time, date, day and state fields are boxed types, so null can mean no value; both
     * fromCursor and updateNullFields depend on that.
     */
    private Long checkintime = null;
    private Long checkouttime = null;
    private Integer state = null;
    private String institutionName = null;
    private String institutionId = null;
    private String institutionBranch = null;
    private String eventName = null;
    private Long scheduleDay = null;
    private String ccName = null;
    private String ccMobileNum  = null;
    public Schedule() {
        // The no-argument constructor sets toId to 620 as well, so instances built by fromCursor
        // carry it too.
        super.setToId(620);
    }

    /**
     * Arguments are stored in declaration order; the parameters institutionID and eventname are
     * stored in institutionId and eventName.
     */
    public Schedule(Long pkId, String id, String campaignId, String eventId, String roundId, String topicCity, Long scheduleDate, String venueName,
                    String venueAddress, String latlong, Long checkintime, Long checkouttime, Integer state, String institutionName,
           String institutionID, String institutionBranch, String eventname, Long scheduleDay, String ccName, String ccMobileNum) {
        super.setToId(620);
        this.pkId = pkId;
        this.id = id;
        this.campaignId = campaignId;
        this.eventId = eventId;
        this.roundId = roundId;
        this.topicCity = topicCity;
        this.scheduleDate = scheduleDate;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.latlong = latlong;
        this.checkintime = checkintime;
        this.checkouttime = checkouttime;
        this.state = state;
        this.institutionName = institutionName;
        this.institutionId = institutionID;
        this.institutionBranch = institutionBranch;
        this.eventName = eventname;
        this.scheduleDay = scheduleDay;
        this.ccName = ccName;
        this.ccMobileNum = ccMobileNum;

    }

    /**
     * This override and getRespToName return fixed values, 0 here and null there, whatever the
     * fields hold.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getRespToName() {
        return null;
    }

    /**
     * Returns Schedule's own class name rather than getClass(), so a subclass instance still
     * reports Schedule.
     */
    @Override
    public String getToName()   { return Schedule.class.getName(); }

    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getTopicCity() {
        return topicCity;
    }

    public void setTopicCity(String topicCity) {
        this.topicCity = topicCity;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public Long getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(Long checkinTime) {
        this.checkintime = checkinTime;
    }

    public Long getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(Long checkouttime) {
        this.checkouttime = checkouttime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }




    /**
     * Merges the argument into this instance one field at a time: a field is copied only when it
     * is null here, so values already present win. For example, with pkId 5 and venueName null
     * here, and pkId 9 and venueName Hall in the argument, the result keeps pkId 5 and takes
     * venueName Hall.
     */
    public void updateNullFields(Schedule schedule) {
        // Any exception is logged and swallowed, and the assignments made before it stay applied.
        // A null argument throws only when some field here is null and must be filled; if pkId is
        // null here, nothing changes.
        try {
            if (pkId == null) { pkId = schedule.getPkId(); }
            if (id == null) { id = schedule.getId(); }
            if (campaignId == null) { campaignId = schedule.getCampaignId(); }
            if (eventId == null) { eventId = schedule.getEventId(); }
            if (roundId == null) { roundId = schedule.getRoundId(); }
            if (scheduleDate == null) { scheduleDate = schedule.getScheduleDate(); }
            if (venueName == null) { venueName = schedule.getVenueName(); }
            if (venueAddress == null) { venueAddress = schedule.getVenueAddress(); }
            if (topicCity == null) { topicCity = schedule.getTopicCity(); }
            if (checkintime == null) { checkintime = schedule.getCheckintime(); }
            if (checkouttime == null) { checkouttime = schedule.getCheckouttime(); }
            if (state == null) { state = schedule.getState(); }
            if (latlong == null) { latlong = schedule.getLatlong();}
            if (institutionName == null) { institutionName = schedule.getInstitutionName();}
            if (eventName == null) { eventName = schedule.getEventName();}
            if (scheduleDay == null) { scheduleDay = schedule.getScheduleDay();}


            // toId is never copied from the argument; if it is null it is set back to the 620 that
            // the constructors use.
            if (super.getToId() == null) { super.setToId(620); }
            if (institutionId == null) { institutionId = schedule.getInstitutionId(); }
            if (institutionName == null) { institutionName = schedule.getInstitutionName(); }
            if (institutionBranch == null) { institutionBranch = schedule.getInstitutionBranch(); }
            if (ccName == null) { ccName = schedule.getCcName(); }
            if (ccMobileNum == null) { ccMobileNum = schedule.getCcMobileNum(); }
        }
        catch (Exception ex) {
            // Log.d with a Throwable also logs the stack trace, but the caller gets no signal that
            // the merge stopped partway.
            Log.d("LOG", "Exception in Schedule::updateNullFields() = ", ex);
        }
    }

    /**
     * Reads the row the cursor currently points at and never moves the cursor, so the caller must
     * position it first, for example with moveToNext. pkId is not read and stays null. Column
     * names come from ScheduleDao.Properties, so renaming a column there changes what is read
     * here.
     */
    public static Schedule fromCursor(Cursor cursor) {
        Schedule schedule = null;
        try {
            // Built through the no-argument constructor, so the result has toId 620.
            schedule = new Schedule();
            // String columns go through getColumnIndex and getString; an exception from any read
            // jumps to the catch block, so no partly filled instance is returned.
            schedule.setId(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.Id.columnName)));
            schedule.setCampaignId(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.CampaignId.columnName)));
            schedule.setEventId(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.EventId.columnName)));
            schedule.setRoundId(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.RoundId.columnName)));
            schedule.setTopicCity(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.TopicCity.columnName)));
            // scheduleDate, scheduleDay, checkintime and checkouttime are read through
            // CursorConversionFactory, so they stay null where the column holds NULL.
            schedule.setScheduleDate(CursorConversionFactory.getInstance().getLongWithNullCheck(cursor, ScheduleDao.Properties.ScheduleDate.columnName));
            schedule.setScheduleDay(CursorConversionFactory.getInstance().getLongWithNullCheck(cursor, ScheduleDao.Properties.ScheduleDay.columnName));
            schedule.setVenueName(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.VenueName.columnName)));
            schedule.setVenueAddress(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.VenueAddress.columnName)));
            schedule.setLatlong(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.Latlong.columnName)));
            // state is read through CursorConversionFactory by column name too, rather than with
            // cursor.getInt.
            schedule.setState(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, ScheduleDao.Properties.State.columnName));
            schedule.setCheckintime(CursorConversionFactory.getInstance().getLongWithNullCheck(cursor, ScheduleDao.Properties.Checkintime.columnName));
            schedule.setCheckouttime(CursorConversionFactory.getInstance().getLongWithNullCheck(cursor, ScheduleDao.Properties.Checkouttime.columnName));
            schedule.setInstitutionName(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.InstitutionName.columnName)));
            schedule.setInstitutionBranch(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.InstitutionBranch.columnName)));
            schedule.setEventName(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.EventName.columnName)));
            schedule.setInstitutionId(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.InstitutionId.columnName)));
            schedule.setCcName(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.CcName.columnName)));
            schedule.setCcMobileNum(cursor.getString(cursor.getColumnIndex(ScheduleDao.Properties.CcMobileNum.columnName)));
        }
        catch (Exception ex) {
            Log.d("LOG", "Exception in Schedule::fromCursor() = ", ex);
            // Discards the partly filled instance, so callers must be ready for a null result
            // whenever a row fails to read.
            schedule = null;
        }
        return schedule;
    }

    /**
     * scheduleDate and scheduleDay are separate Long fields, each read from its own column in
     * fromCursor and merged on its own in updateNullFields.
     */
    public Long getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(Long scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Schedule {\n");

        // Prints sixteen fields in this order; pkId, id, ccName and ccMobileNum are left out of
        // the output.
        sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    roundId: ").append(toIndentedString(roundId)).append("\n");
        sb.append("    topicCity: ").append(toIndentedString(topicCity)).append("\n");
        sb.append("    venueName: ").append(toIndentedString(venueName)).append("\n");
        sb.append("    venueAddress: ").append(toIndentedString(venueAddress)).append("\n");
        sb.append("    latlong: ").append(toIndentedString(latlong)).append("\n");
        sb.append("    checkintime: ").append(toIndentedString(checkintime)).append("\n");
        sb.append("    checkouttime: ").append(toIndentedString(checkouttime)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    institutionId: ").append(toIndentedString(institutionId)).append("\n");
        sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
        sb.append("    institutionBranch: ").append(toIndentedString(institutionBranch)).append("\n");
        sb.append("    eventName: ").append(toIndentedString(eventName)).append("\n");
        sb.append("    scheduleDate: ").append(toIndentedString(scheduleDate)).append("\n");
        sb.append("    scheduleDay: ").append(toIndentedString(scheduleDay)).append("\n");
        sb.append("}");
        return sb.toString();


    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so multi-line values stay nested; a
        // value "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(Long scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getInstitutionId() {
            return institutionId;
    }

    public void setInstitutionId(String institutionId) {
            this.institutionId = institutionId;
    }

    public String getInstitutionBranch() {
            return institutionBranch;
    }

    public void setInstitutionBranch(String institutionBranch) {
            this.institutionBranch = institutionBranch;
    }
    /**
     * ccName and ccMobileNum are filled by the constructor, fromCursor and updateNullFields, but
     * toString does not print them.
     */
    public String getCcName() {
        return ccName;
    }
    public void setCcName(String ccName) {
        this.ccName = ccName;
    }
    public String getCcMobileNum() {
        return ccMobileNum;
    }
    public void setCcMobileNum(String ccMobileNum) {
        this.ccMobileNum = ccMobileNum;
    }
}
