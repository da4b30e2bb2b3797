/*
 * Holds one feedback record as a transfer object. fromCursor builds it from the current row of a
 * database Cursor, finding each column by the name FeedbackModResultDao declares. updateNullFields
 * then lets a caller merge in values from a second instance without overwriting anything already
 * set. Count columns pass through getIntWithNullCheck, so a NULL count arrives as 0 rather than
 * null; this matters for the merge, which only copies into fields that are still null. toString
 * renders a subset of the fields for logging, and both constructors give the instance the same id
 * through setToId.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.FeedbackModResultDao;

import java.io.Serializable;

public class FeedbackModResult extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed so that streams written before a compatible edit to the class can still be read back;
     * otherwise Java derives a value from the class shape, and any change to that shape would make
     * old streams unreadable.
     */
    private static final long serialVersionUID = 40L;

    /**
     * Local row key. fromCursor never fills it, so it is only set through the constructor, setPkId
     * or a merge in updateNullFields.
     */
    private Long pkId = null;
    private String id = null;
    private String modulePostConfigId = null;
    private Integer attachType = null;
    private String levelKey = null;
    private String levelValue = null;
    private String campaignId = null;
    private String cityName = null;
    private String scheduleId = null;
    private Integer photoCount = null;
    private Integer videoCount = null;
    private Integer studentCount = null;
    private Integer teacherCount = null;
    private Integer parentCount = null;
    private Integer participantCount = null;
    private Integer testimonialCount = null;
    private String checkinLoc = null;
    private String checkoutLoc = null;
    private String mobileNum = null;
    private String ccUserID = null;
    private String ccUserName = null;
    private String classwiseKeys = null;

    /**
     * No-argument form used by fromCursor. Every field declared here starts null, and only the id
     * passed to setToId is set.
     */
    public FeedbackModResult() {
        super();
        setToId(56);
    }

    /**
     * Assigns all twenty-two fields as given, with no checks, so any null passed in stays null and
     * a later updateNullFields call can still fill it.
     */
    public FeedbackModResult(Long pkId, String id, String modulePostConfigId, Integer attachType, String levelKey, String levelValue, String campaignId, String cityName,
                             String scheduleId, Integer photoCount, Integer videoCount, Integer studentCount, Integer teacherCount, Integer parentCount,
                             Integer participantCount, Integer testimonialCount, String checkinLoc, String checkoutLoc, String mobileNum,
                             String ccUserID, String ccUserName, String classwiseKeys) {
        super();
        // Same id as the no-argument constructor, so both ways of building the object carry an
        // identical tag.
        setToId(56);
        this.pkId = pkId;
        this.id = id;
        this.modulePostConfigId = modulePostConfigId;
        this.attachType = attachType;
        this.levelKey = levelKey;
        this.levelValue = levelValue;
        this.campaignId = campaignId;
        this.cityName = cityName;
        this.scheduleId = scheduleId;
        this.photoCount = photoCount;
        this.videoCount = videoCount;
        this.studentCount = studentCount;
        this.teacherCount = teacherCount;
        this.parentCount = parentCount;
        this.participantCount = participantCount;
        this.testimonialCount = testimonialCount;
        this.checkinLoc = checkinLoc;
        this.checkoutLoc = checkoutLoc;
        this.mobileNum = mobileNum;
        this.ccUserID = ccUserID;
        this.ccUserName = ccUserName;
        this.classwiseKeys = classwiseKeys;
    }

    /**
     * Returns 0 for every instance; unlike Gallery and Institution, this class has no override of
     * the int-argument getLayoutId.
     */
    @Override
    public int getLayoutId() { return 0; }

    @Override
    public String getToName() { return FeedbackModResult.class.getName(); }

    @Override
    public String getRespToName() {
        return null;
    }

    public Long getPkId() { return pkId; }
    public void setPkId(Long pkID) { this.pkId = pkID; }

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

    public Integer getPhotoCount() { return photoCount; }
    public void setPhotoCount(Integer photoCount) { this.photoCount = photoCount; }

    public Integer getVideoCount() { return videoCount; }
    public void setVideoCount(Integer videoCount) { this.videoCount = videoCount; }

    public Integer getStudentCount() { return studentCount; }
    public void setStudentCount(Integer studentCount) { this.studentCount = studentCount; }

    public Integer getTeacherCount() { return teacherCount; }
    public void setTeacherCount(Integer teacherCount) { this.teacherCount = teacherCount; }

    public Integer getParentCount() { return parentCount; }
    public void setParentCount(Integer parentCount) { this.parentCount = parentCount; }

    public Integer getParticipantCount() { return participantCount; }
    public void setParticipantCount(Integer participantCount) { this.participantCount = participantCount; }

    public Integer getTestimonialCount() { return testimonialCount; }
    public void setTestimonialCount(Integer testimonialCount) { this.testimonialCount = testimonialCount; }

    public String getCheckinLoc() { return checkinLoc; }
    public void setCheckinLoc(String checkinLoc) { this.checkinLoc = checkinLoc; }

    public String getCheckoutLoc() { return checkoutLoc; }
    public void setCheckoutLoc(String checkoutLoc) { this.checkoutLoc = checkoutLoc; }

    public String getMobileNum() { return mobileNum; }
    public void setMobileNum(String mobileNum) { this.mobileNum = mobileNum; }

    public String getCcUserID() { return ccUserID; }
    public void setCcUserID(String ccUserID) { this.ccUserID = ccUserID; }

    public String getCcUserName() { return ccUserName; }
    public void setCcUserName(String ccUserName) { this.ccUserName = ccUserName; }

    /**
     * Merges another record into this one field by field, copying a value only when the field is
     * still null here, so values already present win. Example: if this instance has campaignId
     * "c1" and photoCount null while the argument has "c2" and 4, the result keeps "c1" and takes
     * 4. modulePostConfigId, attachType, levelKey, levelValue and ccUserName are not part of the
     * merge and stay as they are.
     */
    public void updateNullFields(FeedbackModResult feedbackModResult) {
        try {
            // With a null argument, the first getter call made on it throws NullPointerException,
            // which the catch below logs; fields after that point are left unmerged.
            if(pkId == null) {
                pkId = feedbackModResult.getPkId();
            }

            if(id == null) {
                id = feedbackModResult.getId();
            }

            if(campaignId == null) {
                campaignId = feedbackModResult.getCampaignId();
            }

            if(scheduleId == null) {
                scheduleId = feedbackModResult.getScheduleId();
            }

            if(checkinLoc == null) {
                checkinLoc = feedbackModResult.getCheckinLoc();
            }

            if(checkoutLoc == null) {
                checkoutLoc = feedbackModResult.getCheckoutLoc();
            }

            // A count read through fromCursor is 0 rather than null when its column was NULL, so
            // that 0 is kept here and the other record's count is not taken.
            if(photoCount == null) {
                photoCount = feedbackModResult.getPhotoCount();
            }

            if(videoCount == null) {
                videoCount = feedbackModResult.getVideoCount();
            }

            if(parentCount == null) {
                parentCount = feedbackModResult.getParentCount();
            }

            if(studentCount == null) {
                studentCount = feedbackModResult.getStudentCount();
            }

            if(teacherCount == null) {
                teacherCount = feedbackModResult.getTeacherCount();
            }

            if(participantCount == null) {
                participantCount = feedbackModResult.getParticipantCount();
            }

            if(cityName == null) {
                cityName = feedbackModResult.getCityName();
            }

            if(ccUserID == null) {
                ccUserID = feedbackModResult.getCcUserID();
            }

            if(mobileNum == null) {
                mobileNum = feedbackModResult.getMobileNum();
            }

            if(testimonialCount == null) {
                testimonialCount = feedbackModResult.getTestimonialCount();
            }

            if(classwiseKeys == null) {
                classwiseKeys = feedbackModResult.getClasswiseKeys();
            }
        } catch (Exception e) {
            // Any failure ends the merge early and is only logged; fields copied before it keep
            // their new values.
            Log.d("LOG", "Exception in FeedbackModResult::updateNullFields() = ", e);
        }
    }

    
    @Override
    public String toString()  {
      // Prints a fixed subset for logging. modulePostConfigId, attachType, levelKey, levelValue,
      // cityName and mobileNum are not shown, and the labels ccUserId, checkIn and checkout differ
      // from the field names.
      StringBuilder sb = new StringBuilder();
      sb.append("class FeedbackModResult {\n");
      sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
      sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
      sb.append("    id: ").append(toIndentedString(id)).append("\n");
      sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
      sb.append("    ccUserId: ").append(toIndentedString(ccUserID)).append("\n");
      sb.append("    ccUserName: ").append(toIndentedString(ccUserName)).append("\n");
      sb.append("    checkIn: ").append(toIndentedString(checkinLoc)).append("\n");
      sb.append("    checkout: ").append(toIndentedString(checkoutLoc)).append("\n");
      sb.append("    photoCount: ").append(toIndentedString(photoCount)).append("\n");
      sb.append("    videoCount: ").append(toIndentedString(videoCount)).append("\n");
      sb.append("    teacherCount: ").append(toIndentedString(teacherCount)).append("\n");
      sb.append("    parentCount: ").append(toIndentedString(parentCount)).append("\n");
      sb.append("    participantCount: ").append(toIndentedString(participantCount)).append("\n");
      sb.append("    studentCount: ").append(toIndentedString(studentCount)).append("\n");
      sb.append("    testimonialCount: ").append(toIndentedString(testimonialCount)).append("\n");
      sb.append("    classwiseKeys: ").append(toIndentedString(classwiseKeys)).append("\n");
      sb.append("}");
      return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
      // Null becomes the text "null", so no field needs a check before it is printed.
      if (o == null) {
        return "null";
      }
      return o.toString().replace("\n", "\n    ");
    }

    /**
     * Reads the cursor's current row, so the caller must already have moved the cursor onto a row.
     * Thirteen fields are filled; pkId, modulePostConfigId, attachType, levelKey, levelValue,
     * cityName, checkinLoc, checkoutLoc and mobileNum stay null.
     */
    public static FeedbackModResult fromCursor(Cursor cursor) {
        FeedbackModResult feedbackModResult = null;

        try {
            // The object is created inside the try, so once construction succeeds the method
            // returns it even if a later read throws. In that case every field after the failing
            // column is still null.
            feedbackModResult = new FeedbackModResult();

            feedbackModResult.setCampaignId(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.CampaignId.columnName)));
            feedbackModResult.setId(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.Id.columnName)));
            feedbackModResult.setCcUserID(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.CcUserID.columnName)));
            feedbackModResult.setCcUserName(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.CcUserName.columnName)));
            // The seven counts go through getIntWithNullCheck so that SQL NULL becomes 0. The
            // string columns are passed on exactly as getString returns them.
            feedbackModResult.setPhotoCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.PhotoCount.columnName));
            feedbackModResult.setVideoCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.VideoCount.columnName));
            feedbackModResult.setParentCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.ParentCount.columnName));
            feedbackModResult.setParticipantCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.ParticipantCount.columnName));
            feedbackModResult.setTeacherCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.TeacherCount.columnName));
            feedbackModResult.setStudentCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.StudentCount.columnName));
            feedbackModResult.setTestimonialCount(getIntWithNullCheck(cursor, FeedbackModResultDao.Properties.TestimonialCount.columnName));
            feedbackModResult.setScheduleId(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.ScheduleId.columnName)));
            feedbackModResult.setClasswiseKeys(cursor.getString(cursor.getColumnIndex(FeedbackModResultDao.Properties.ClasswiseKeys.columnName)));
        } catch (Exception e) {
            Log.d("LOG", "fromCursor: Exception in FeedBackModResult..", e);
        }

        return feedbackModResult;
    }

    /**
     * Returns 0 for a NULL column and the column's int value otherwise; for example, a NULL photo
     * count gives 0 and a stored 7 gives 7. The index is looked up by name again for each read.
     * The result is never null, so a stored 0 and a NULL column look the same to callers.
     */
    public static Integer getIntWithNullCheck(Cursor cursor, String columnName) {
        if(cursor.isNull(cursor.getColumnIndex(columnName))) {
            return 0;
        } else {
            return cursor.getInt(cursor.getColumnIndex(columnName));
        }
    }

    public String getClasswiseKeys() {
        return classwiseKeys;
    }

    public void setClasswiseKeys(String classwiseKeys) {
        this.classwiseKeys = classwiseKeys;
    }
}
