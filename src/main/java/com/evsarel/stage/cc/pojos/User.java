/*
 * Holds the signed-in user's profile fields as values that start null, and sets the type id in
 * both constructors, so every instance reports the same id. fromCursor builds a User from the
 * current row of a query, looking up each column by the name UserDao gives it. updateNullFields
 * then lets a fresh copy take any missing values from the stored one. toString prints only part of
 * the fields.
 */
package com.evsarel.stage.cc.pojos;

import android.database.Cursor;
import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.daos.UserDao;

import java.io.Serializable;

/**
 * Local copy of the signed-in LXL user (table USER, type id 126), filled from the framework's
 * UserTO by TOConversionFactory.
 */
public class User extends EvsaRelAndroidTO implements Serializable {
    /**
     * Set equal to the type id, 126, for Java serialization; changing it makes earlier serialized
     * copies unreadable.
     */
    private static final long serialVersionUID = 126L;
    private Long pkId = null;
    private String id = null;
    private String name = null;
    private String email = null;
    private String mobileNum = null;
    private String address = null;
    private String city = null;
    private String profilePic = null;
    private String tProfilePic = null;

    public User() {
        // Both constructors set the type id, so an instance made by either one reports 126.
        setToId(126);
    }

    public User(Long pkId, String id, String name, String email, String mobileNum, String address, String city, String profilePic, String tProfilePic) {
        setToId(126);
        this.pkId = pkId;
        this.id = id;
        this.name = name;
        this.email = email;
        this.mobileNum = mobileNum;
        this.address = address;
        this.city = city;
        this.profilePic = profilePic;
        this.tProfilePic = tProfilePic;
    }

    @Override
    public String getToName() {
        return User.class.getName();
    }

    @Override
    public String getRespToName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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
     * Reads the row the cursor is on, by column name.
     */
    public static User fromCursor(Cursor cursor) {
        // Declared outside the try, so the partly built user, not null, is returned when a read
        // throws.
        User user = null;
        try {
            user = new User();
            // Reads from the row the cursor is on now; the cursor is neither moved nor closed
            // here, so the caller positions it first and closes it after.
            user.setPkId(cursor.getLong(cursor.getColumnIndex(UserDao.Properties.PkId.columnName)));
            user.setId(cursor.getString(cursor.getColumnIndex(UserDao.Properties.Id.columnName)));
            user.setName(cursor.getString(cursor.getColumnIndex(UserDao.Properties.Name.columnName)));
            user.setEmail(cursor.getString(cursor.getColumnIndex(UserDao.Properties.Email.columnName)));
            user.setMobileNum(cursor.getString(cursor.getColumnIndex(UserDao.Properties.MobileNum.columnName)));
            user.setAddress(cursor.getString(cursor.getColumnIndex(UserDao.Properties.Address.columnName)));
            user.setCity(cursor.getString(cursor.getColumnIndex(UserDao.Properties.City.columnName)));
            user.setProfilePic(cursor.getString(cursor.getColumnIndex(UserDao.Properties.ProfilePic.columnName)));
            user.setTProfilePic(cursor.getString(cursor.getColumnIndex(UserDao.Properties.TProfilePic.columnName)));
        } catch (Exception ex) {
            // Any exception from a read is only logged; fields read before it stay set and the
            // rest stay null.
            Log.d("LOG", "Exception in User::fromCursor() = ", ex);
        }
        return user;
    }

    /**
     * Copies values from the stored user into the fields that are still null here.
     */
    public void updateNullFields(User user) {
        // Fills only the fields that are still null here, so values already set on this object
        // win; e.g. with name A and email null here, and name B and email b stored, name stays A
        // and email becomes b. An empty string counts as set and is kept.
        try {
            if (pkId == null)
                pkId = user.pkId;
            if (id == null)
                id = user.id;
            if (name == null)
                name = user.name;
            if (email == null)
                email = user.email;
            if (mobileNum == null)
                mobileNum = user.mobileNum;
            if (address == null)
                address = user.address;
            if (city == null)
                city = user.city;
            if (profilePic == null)
                profilePic = user.profilePic;
            if (tProfilePic == null)
                tProfilePic = user.tProfilePic;
        } catch (Exception ex) {
            // With a null argument, the copy at the first null field throws and is logged here,
            // and no field has changed by then.
            Log.d("LOG", "Exception in User::updateNullFields() = ", ex);
        }
    }

    @Override
    public String toString() {
        // Address and both picture fields are left out of the text.
        return "class User {\n    pkId: " + pkId + "\n    id: " + id + "\n    name: " + name
                + "\n    email: " + email + "\n    mobileNum: " + mobileNum + "\n    city: " + city + "\n}";
    }
}
