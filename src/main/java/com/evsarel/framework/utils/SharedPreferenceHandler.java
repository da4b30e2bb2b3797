/*
 * Gives typed get, set and clear access to one private SharedPreferences file holding the
 * framework's token, tenancy, campaign, login, logout and timing values. Call setSharedPrefName
 * first, then init, before any accessor. init opens the file, and every accessor dereferences
 * sharedPref, so using one earlier throws NullPointerException. Writes use editor.apply(), which
 * updates memory at once and writes to disk asynchronously. A missing key returns the default
 * chosen by each getter.
 */
package com.evsarel.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHandler {

    /**
     * Null until init succeeds. Every accessor below reads it directly.
     */
    private SharedPreferences sharedPref = null;
    /**
     * Base of the file name. init refuses to open anything while this is null.
     */
    private String sharedPrefName = null;

    private SharedPreferenceHandler() {
    }

    public static SharedPreferenceHandler getInstance() {
        return LazySharedPrefFactoryHolder.sharedPreferenceHandler;
    }

    /**
     * Returns false and leaves sharedPref untouched when no name is set. Calling init again after
     * changing the name switches to another file, and values already saved stay in the old one.
     */
    public boolean init(Context context) {
        if (sharedPrefName != null) {
            // A name of "myapp" opens the file "myapp.framework". MODE_PRIVATE limits access to
            // this app.
            sharedPref = context.getSharedPreferences(sharedPrefName + ".framework", Context.MODE_PRIVATE);
            return true;
        } else {
            return false;
        }
    }

    public String getSharedPrefName() {
        return sharedPrefName;
    }

    /**
     * A new name takes effect only at the next init.
     */
    public void setSharedPrefName(String sharedPrefName) {
        this.sharedPrefName = sharedPrefName;
    }

    /**
     * These strings are the keys stored on disk, and renaming one leaves values saved under the
     * old key unreachable. The first-login value is stored as "FIRST_LOGIN_FLAG".
     */
    private final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private final String TENANCY_SCOPE = "TENANCY_SCOPE";
    private final String FIRST_LOGIN = "FIRST_LOGIN_FLAG";
    private final String CALL_TO_ACTION = "CALL_TO_ACTION";
    private final String LOGOUT = "LOGOUT";
    private final String CAMP_ID = "CAMP_ID";
    private final String FIRST_SYNC_TIME = "FIRST_SYNC_TIME";
    private final String SERVER_RUNNING_MODE = "SERVER_RUNNING_MODE";
    private final String LXLDB_TENANT_ALIAS = "LXLDB_TENANT_ALIAS";
    private final String LXL_USER_MOB_NUM = "LXL_USER_MOB_NUM";
    private final String SERVER_TIME = "SERVER_TIME";

    public String getAccessToken() {
        // Null when the token was never set or has been cleared.
        return sharedPref.getString(ACCESS_TOKEN, null);
    }

    /**
     * Passing null is treated by SharedPreferences as removing the key.
     */
    public void setAccessToken(String accessToken) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    /**
     * After clearing, getAccessToken returns its default of null.
     */
    public void clearAccessToken() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(ACCESS_TOKEN);
        editor.apply();
    }

    public String getRefreshToken() {
        return sharedPref.getString(REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    public void clearRefreshToken() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(REFRESH_TOKEN);
        editor.apply();
    }

    public Boolean getFirstLogin() {
        // Defaults to true when absent, so a fresh file or one after clearAll reports a first
        // login until setFirstLogin(false) is called.
        return sharedPref.getBoolean(FIRST_LOGIN, true);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setFirstLogin(Boolean firstLogin) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(FIRST_LOGIN, firstLogin);
        editor.apply();
    }

    public void clearFirstLogin() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(FIRST_LOGIN);
        editor.apply();
    }

    public String getTenancyScope() {
        return sharedPref.getString(TENANCY_SCOPE, null);
    }

    public void setTenancyScope(String tenancyScope) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(TENANCY_SCOPE, tenancyScope);
        editor.apply();
    }

    public void clearTenancyScope() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(TENANCY_SCOPE);
        editor.apply();
    }

    public Boolean getCallToAction() {
        // Defaults to false when never set.
        return sharedPref.getBoolean(CALL_TO_ACTION, false);
    }

    public void setCallToAction(Boolean callToAction) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(CALL_TO_ACTION, callToAction);
        editor.apply();
    }

    public void clearCallToAction() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(CALL_TO_ACTION);
        editor.apply();
    }

    public String getCampId() {
        return sharedPref.getString(CAMP_ID, null);
    }

    public void setCampId(String campId) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(CAMP_ID, campId);
        editor.apply();
    }

    public void clearCampId() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(CAMP_ID);
        editor.apply();
    }

    public Long getFirstSyncTime() {
        // -1 means no sync time has been recorded. The primitive long is boxed into the returned
        // Long.
        return sharedPref.getLong(FIRST_SYNC_TIME, -1);
    }

    /**
     * Stores the device clock at the moment of the call, and a second call overwrites the earlier
     * time.
     */
    public void setFirstSyncTime() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(FIRST_SYNC_TIME, System.currentTimeMillis());
        editor.apply();
    }

    public void clearFirstSyncTime() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(FIRST_SYNC_TIME);
        editor.apply();
    }

    public Boolean isLogout() {
        // Reports false until setLogout(true) is stored.
        return sharedPref.getBoolean(LOGOUT, false);
    }

    public void setLogout(Boolean logout) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(LOGOUT, logout);
        editor.apply();
    }

    public void clearLogout() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(LOGOUT);
        editor.apply();
    }

    public String getServerRunningMode() {
        return sharedPref.getString(SERVER_RUNNING_MODE, null);
    }

    public void setServerRunningMode(String mode) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SERVER_RUNNING_MODE, mode);
        editor.apply();
    }

    public void clearServerRunningMode() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(SERVER_RUNNING_MODE);
        editor.apply();
    }

    public String getLxlDBTenantAlias() {
        return sharedPref.getString(LXLDB_TENANT_ALIAS, null);
    }

    public void setLxlDBTenantAlias(String alias) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(LXLDB_TENANT_ALIAS, alias);
        editor.apply();
    }

    public void clearLxlDBTenantAlias() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(LXLDB_TENANT_ALIAS);
        editor.apply();
    }

    public String getLxLUserMobileNum() {
        return sharedPref.getString(LXL_USER_MOB_NUM, null);
    }

    public void setLxLUserMobileNum(String mob) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(LXL_USER_MOB_NUM, mob);
        editor.apply();
    }

    public void clearLxLUserMobileNum() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(LXL_USER_MOB_NUM);
        editor.apply();
    }

    public Long getServerTime() {
        // -1 when no server time has been stored.
        return sharedPref.getLong(SERVER_TIME, -1);
    }

    /**
     * A null argument throws NullPointerException when unboxed for putLong.
     */
    public void setServerTime(Long serverTime) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(SERVER_TIME, serverTime);
        editor.apply();
    }

    public void clearServerTime() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(SERVER_TIME);
        editor.apply();
    }

    /**
     * Removes every entry in the file, including all keys above. sharedPref and the file name stay
     * set, so accessors keep working and return their defaults.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Holder idiom: the single handler is created on the first getInstance call, and the JVM
     * guarantees one instance across threads.
     */
    private static class LazySharedPrefFactoryHolder {
        private static final SharedPreferenceHandler sharedPreferenceHandler = new SharedPreferenceHandler();
    }


}
