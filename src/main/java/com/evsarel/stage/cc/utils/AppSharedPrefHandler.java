package com.evsarel.stage.cc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (the framework's are in SharedPreferenceHandler). init(Context) opens the
 * file once at app start; until then every accessor throws NullPointerException.
 */
public class AppSharedPrefHandler {

    private static final String SHARED_PREF_NAME = "stage.cc.app";

    private final String STAGE_USER_IN_USE = "STAGE_USER_IN_USE";
    private final String INST_SYNC_JOB_COUNT = "INST_SYNC_JOB_COUNT";
    private final String INST_SYNC_IN_PROGRESS = "INST_SYNC_IN_PROGRESS";
    private final String KRAYON_TENANT_ALIAS = "KRAYON_TENANT_ALIAS";
    private final String SCHEDULE_FRAGMENT_ON_AUTO_SCHEDULE = "SCHEDULE_FRAGMENT_ON_AUTO_SCHEDULE";
    private final String APP_UPDATE_NOTIFIED_VERSION_CODE = "APP_UPDATE_NOTIFIED_VERSION_CODE";

    private SharedPreferences sharedPref = null;

    private AppSharedPrefHandler() {
    }

    private static class LazySharedPrefHolder {
        private static final AppSharedPrefHandler APP_SHARED_PREF_HANDLER = new AppSharedPrefHandler();
    }

    public static AppSharedPrefHandler getInstance() {
        return LazySharedPrefHolder.APP_SHARED_PREF_HANDLER;
    }

    public void init(Context context) {
        sharedPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Id of the signed-in stage user (the CC); set by the login screen, null before.
     */
    public String getStageUserInUse() {
        return sharedPref.getString(STAGE_USER_IN_USE, null);
    }

    public void setStageUserInUse(String stageUserId) {
        sharedPref.edit().putString(STAGE_USER_IN_USE, stageUserId).apply();
    }

    /**
     * Institution write jobs queued by the sync and not yet finished, less one: -1 when none is
     * pending, as CampaignInstitutionsFragment reads it.
     */
    public int getInstSyncJobCount() {
        return sharedPref.getInt(INST_SYNC_JOB_COUNT, -1);
    }

    public void setInstSyncJobCount(int count) {
        sharedPref.edit().putInt(INST_SYNC_JOB_COUNT, count).apply();
    }

    public boolean isInstSyncInProgress() {
        return sharedPref.getBoolean(INST_SYNC_IN_PROGRESS, false);
    }

    public void setInstSyncInProgress(boolean inProgress) {
        sharedPref.edit().putBoolean(INST_SYNC_IN_PROGRESS, inProgress).apply();
    }

    public String getKrayonTenantAlias() {
        return sharedPref.getString(KRAYON_TENANT_ALIAS, null);
    }

    public boolean isScheduleFragmentOnAutoSchedule() {
        return sharedPref.getBoolean(SCHEDULE_FRAGMENT_ON_AUTO_SCHEDULE, false);
    }

    public void setScheduleFragmentOnAutoSchedule(boolean onAutoSchedule) {
        sharedPref.edit().putBoolean(SCHEDULE_FRAGMENT_ON_AUTO_SCHEDULE, onAutoSchedule).apply();
    }

    /**
     * Version code of the last app update the user was told about, 0 if none.
     */
    public int getAppUpdateNotifiedVersionCode() {
        return sharedPref.getInt(APP_UPDATE_NOTIFIED_VERSION_CODE, 0);
    }

    public void setAppUpdateNotifiedVersionCode(int versionCode) {
        sharedPref.edit().putInt(APP_UPDATE_NOTIFIED_VERSION_CODE, versionCode).apply();
    }
}
