/*
 * Holds one user record as a serializable transfer object: a database primary key, string
 * identifiers, contact and profile details, several topic values and an integer status, all
 * nullable and null until set. Instances come from the constructors or from fromCursor, which
 * reads one database row by the column names declared in StageUserDao. Two merge methods then fill
 * only fields that are still null, updateNullFields from another StageUser and updatePojo from a
 * generated StageUserTO, so values already present are kept. toString builds a multi-line dump for
 * logging, and the layout and name overrides return fixed values.
 */
package com.evsarel.stage.common.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.StageUserDao;
import com.evsarel.stage.cc.generated.model.StageUserTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;

import java.io.Serializable;

public class StageUser extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized StageUser instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 21L;
    /**
     * Wrapper type so that null can mean "not set yet", which both merge methods rely on when
     * deciding what to fill.
     */
    private Long pkId = null;
    private String id = null;
    private String parentId = null;
    private String name = null;
    private String mobileNum = null;
    private String email = null;
    private String topicClass = null;
    private String section = null;
    private String institutionName = null;
    private String topicCity = null;
    private String topicInstitution = null;
    private String topicEventId = null;
    private String topicCampaignId = null;
    private String topicUniqueSubscriberId = null;
    private String loginSource = null;
    private String profilePic = null;
    private String tProfilePic = null;
    /**
     * Null until set; updatePojo replaces a null status with the ENABLE constant, so after that
     * call it is non-null unless an earlier step threw.
     */
    private Integer status = null;

    /**
     * Both constructors call setToId with the same fixed value before anything else, so every
     * instance carries it whichever constructor is used.
     */
    public StageUser() {
        setToId(633);
    }

    /**
     * Assigns every argument as given with no checks; nulls pass straight through and can be
     * filled later by updateNullFields or updatePojo.
     */
    public StageUser(Long pkId, String id, String parentId, String name, String mobileNum, String email, String topicClass, String section, String institutionName, String topicCity, String topicInstitution, String topicEventId, String topicCampaignId, String topicUniqueSubscriberId, String loginSource, String profilePic, String tProfilePic, Integer status) {
        setToId(633);
        this.pkId = pkId;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.mobileNum = mobileNum;
        this.email = email;
        this.topicClass = topicClass;
        this.section = section;
        this.institutionName = institutionName;
        this.topicCity = topicCity;
        this.topicInstitution = topicInstitution;
        this.topicEventId = topicEventId;
        this.topicCampaignId = topicCampaignId;
        this.topicUniqueSubscriberId = topicUniqueSubscriberId;
        this.loginSource = loginSource;
        this.profilePic = profilePic;
        this.tProfilePic = tProfilePic;
        this.status = status;
    }

    /**
     * Returns the fully qualified class name, "com.evsarel.stage.common.pojos.StageUser".
     */
    @Override
    public String getToName() {
        return StageUser.class.getName();
    }

    public Long getPkId() {
        return pkId;
    }
    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNum() {
        return mobileNum;
    }
    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public String getTopicClass() {
        return topicClass;
    }
    public void setTopicClass(String topicClass) {
        this.topicClass = topicClass;
    }

    public String getSection() {
        return section;
    }
    public void setSection(String section) {
        this.section = section;
    }

    public String getInstitutionName() {
        return institutionName;
    }
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getTopicCity() {
        return topicCity;
    }
    public void setTopicCity(String topicCity) {
        this.topicCity = topicCity;
    }

    public String getTopicInstitution() {
        return topicInstitution;
    }
    public void setTopicInstitution(String topicInstitution) {
        this.topicInstitution = topicInstitution;
    }

    public String getTopicEventId() {
        return topicEventId;
    }
    public void setTopicEventId(String topicEventId) {
        this.topicEventId = topicEventId;
    }

    public String getTopicCampaignId() {
        return topicCampaignId;
    }
    public void setTopicCampaignId(String topicCampaignId) {
        this.topicCampaignId = topicCampaignId;
    }

    public String getTopicUniqueSubscriberId() {
        return topicUniqueSubscriberId;
    }
    public void setTopicUniqueSubscriberId(String topicUniqueSubscriberId) {
        this.topicUniqueSubscriberId = topicUniqueSubscriberId;
    }

    public String getLoginSource() {
        return loginSource;
    }
    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public String getProfilePic() {
        return profilePic;
    }
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getTProfilePic() {
        return tProfilePic;
    }
    public void setTProfilePic(String tProfilePic) {
        this.tProfilePic = tProfilePic;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must position it first; each
     * column is looked up by the name held in StageUserDao.Properties, so column order in the
     * query does not matter.
     */
    public static StageUser fromCursor(Cursor cursor) {
        StageUser stageUser = null;
        try {
            stageUser = new StageUser();
            // getColumnIndex returns -1 for a column the query did not select; any exception
            // raised by a read jumps to the catch, leaving this and every later field unset.
            stageUser.setPkId(cursor.getLong(cursor.getColumnIndex(StageUserDao.Properties.PkId.columnName)));
            stageUser.setId(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.Id.columnName)));
            stageUser.setParentId(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.ParentId.columnName)));
            stageUser.setName(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.Name.columnName)));
            stageUser.setEmail(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.Email.columnName)));
            stageUser.setMobileNum(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.MobileNum.columnName)));
            stageUser.setTopicClass(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicClass.columnName)));
            stageUser.setSection(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.Section.columnName)));
            stageUser.setInstitutionName(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.InstitutionName.columnName)));
            stageUser.setTopicCity(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicCity.columnName)));
            stageUser.setTopicInstitution(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicInstitution.columnName)));
            stageUser.setTopicEventId(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicEventId.columnName)));
            stageUser.setTopicCampaignId(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicCampaignId.columnName)));
            stageUser.setTopicUniqueSubscriberId(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TopicUniqueSubscriberId.columnName)));
            stageUser.setLoginSource(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.LoginSource.columnName)));
            stageUser.setProfilePic(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.ProfilePic.columnName)));
            stageUser.setTProfilePic(cursor.getString(cursor.getColumnIndex(StageUserDao.Properties.TProfilePic.columnName)));
            // Status is read by column name through the shared conversion helper rather than by
            // index with getInt like the other columns.
            stageUser.setStatus(CursorConversionFactory.getInstance().getIntWithNullCheck(cursor, StageUserDao.Properties.Status.columnName));
        } catch (Exception ex) {
            // The exception is only logged at debug level; the caller still gets the partly filled
            // object, not null.
            Log.d("LOG", "Exception in StageUser::fromCursor() = ", ex);
        }

        // Null only if constructing the object itself failed; otherwise a possibly incomplete
        // instance.
        return stageUser;
    }

    /**
     * Merges user into this object field by field, copying a value only where this object's field
     * is null; non-null fields are never overwritten, even when user holds a different value.
     */
    public void updateNullFields(StageUser user) {
        try {
            // Example: this.name is "A" and this.email is null, user.name is "B" and user.email is
            // "x"; afterwards name stays "A" and email becomes "x".
            if (pkId == null)
                pkId = user.pkId;
            if (id == null)
                id = user.id;
            if (parentId == null)
                parentId = user.parentId;
            if (name == null)
                name = user.name;
            if (mobileNum == null)
                mobileNum = user.mobileNum;
            if (email == null)
                email = user.email;
            if (topicClass == null)
                topicClass = user.topicClass;
            if (section == null)
                section = user.section;
            if (institutionName == null)
                institutionName = user.institutionName;
            if (topicCity == null)
                topicCity = user.topicCity;
            if (topicInstitution == null)
                topicInstitution = user.topicInstitution;
            if (topicEventId == null)
                topicEventId = user.topicEventId;
            if (topicCampaignId == null)
                topicCampaignId = user.topicCampaignId;
            if (topicUniqueSubscriberId == null)
                topicUniqueSubscriberId = user.topicUniqueSubscriberId;
            if (loginSource == null)
                loginSource = user.loginSource;
            if (profilePic == null)
                profilePic = user.profilePic;
            if (tProfilePic == null)
                tProfilePic = user.tProfilePic;
            // Uses the getter here while the other fields are read directly; both yield the same
            // value.
            if (status == null)
                status = user.getStatus();

        } catch (Exception ex) {
            // If user is null, the first copy that dereferences it throws and lands here; fields
            // copied before that point keep their new values.
            Log.d("LOG", "Exception in StageUser::updateNullFields() = ", ex);
        }
    }

    /**
     * Like updateNullFields but the source is the generated StageUserTO; pkId is never touched,
     * and status is not copied from the source but defaulted below.
     */
    public void updatePojo(StageUserTO user) {
        try {
            if (id == null) {
                id =  user.getId();
            }
            if (parentId == null) {
                parentId =  user.getParentId();
            }
            if (name == null) {
                name =  user.getName();
            }
            if (mobileNum == null) {
                mobileNum =  user.getMobileNum();
            }
            if (email == null) {
                email =  user.getEmail();
            }
            if (topicClass == null) {
                topicClass =  user.getTopicClass();
            }
            if (section == null) {
                section =  user.getSection();
            }
            if (institutionName == null) {
                institutionName =  user.getInstitutionName();
            }
            if (topicCity == null) {
                topicCity =  user.getTopicCity();
            }
            if (topicInstitution == null) {
                topicInstitution =  user.getTopicInstitution();
            }
            if (topicEventId == null) {
                topicEventId =  user.getTopicEventId();
            }
            if (topicCampaignId == null) {
                topicCampaignId =  user.getTopicCampaignId();
            }
            if (topicUniqueSubscriberId == null) {
                topicUniqueSubscriberId =  user.getTopicUniqueSubscriberId();
            }
            if (loginSource == null) {
                loginSource =  user.getLoginSource();
            }
            if (profilePic == null) {
                profilePic =  user.getProfilePic();
            }
            if (tProfilePic == null) {
                tProfilePic =  user.getTProfilePic();
            }
            // A missing status becomes the ENABLE value, whatever status the source carries; an
            // existing status is kept.
            if (getStatus() == null) {
                setStatus(AppConstants.STAGE_USER_STATUS.ENABLE.getEnumVal());
            }

        } catch (Exception ex) {
            // A failure partway, for example a null user reaching a null field, is only logged, so
            // earlier fields stay filled and status may remain null.
            Log.d("LOG", "Exception in StageUser::updatePojo() = ", ex);
        }
    }

    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Prints fifteen of the eighteen fields, one per line, in an order that differs from
     * declaration; email, topicEventId and topicCampaignId are not printed.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class StageUser {\n");

        sb.append("    pkId: ").append(toIndentedString(pkId)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
        sb.append("    mobileNum: ").append(toIndentedString(mobileNum)).append("\n");
        sb.append("    topicCity: ").append(toIndentedString(topicCity)).append("\n");
        sb.append("    topicInstitution: ").append(toIndentedString(topicInstitution)).append("\n");
        sb.append("    topicClass: ").append(toIndentedString(topicClass)).append("\n");
        sb.append("    loginSource: ").append(toIndentedString(loginSource)).append("\n");
        sb.append("    profilePic: ").append(toIndentedString(profilePic)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    topicUniqueSubscriberId: ").append(toIndentedString(topicUniqueSubscriberId)).append("\n");
        sb.append("    tProfilePic: ").append(toIndentedString(tProfilePic)).append("\n");
        sb.append("    institutionName: ").append(toIndentedString(institutionName)).append("\n");
        sb.append("    section: ").append(toIndentedString(section)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text "null"; for multi-line values each line after the first is indented
     * four spaces, so "a\nb" becomes "a\n    b" and stays aligned inside the block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Always returns 0 for this type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Maps variableId 10 to 7 and 11 to 8; any other value gives -1.
     */
    @Override
    public int getLayoutId(final int variableId) {
        if (variableId == 10) {
            return 7;
        } else if (variableId == 11) {
            return 8;
        }
        return -1;
    }

    /**
     * Always null for this type.
     */
    @Override
    public String getRespToName() {
        return null;
    }
}
