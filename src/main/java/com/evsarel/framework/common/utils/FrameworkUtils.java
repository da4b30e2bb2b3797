/*
 * Holds app-wide settings and shared objects in one lazily created instance: the Android Context,
 * a greenDAO session, an app-supplied factory, values copied from app.conf by AppConf, and the
 * REST base paths used for each backend service. Most members are plain getters and setters with
 * no checks. setServerUrl is the only setter with side effects: it also picks dev or deployed mode
 * and fills the event, db, sc and framework base paths, so those paths are valid only after it has
 * run. Fields start null except the dev and staging flags, which start false.
 */
package com.evsarel.framework.common.utils;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * LxL Tech application utility class
 */

public class FrameworkUtils {
    /**
     * Set by the app at startup and read by the ConfFileParser constructor to open assets; null
     * until setContext is called.
     */
    private Context context = null;
    private AbstractDaoSession daoSession = null;
    /**
     * Instance of the abstract factory whose doLocalDBOperation the app implements; null until
     * setEvsaRelBaseFactory is called.
     */
    private EvsaRelBaseFactory evsaRelBaseFactory = null;

    private String serverUrl = null; // read from app.conf file
    private String inUseCampaignId = null;

    private Boolean isDevMode = false;
    private Boolean isStagingMode = false; // for staging type servers if any
    private String eventBasePath = null;
    private String dbBasePath = null;
    private String eventFrameworkBasePath = null;
    private String dbFrameworkBasePath = null;

    private String appName = null; // read from app.conf file
    private String appDBName = null; // read from app.conf file
    private String appDisplayName = null; // read from app.conf file
    private String appServerTenant = null; // read from app.conf file
    private Integer appGenre = null; // read from app.conf file
    /**
     * Boxed and null until set, so unboxing it before AppConf has run throws NullPointerException.
     */
    private Boolean customApp = null; // read from conf file
    private String appPackageName = null; // read from conf file

    private String scBasePath = null; // could contain /sc/api/v1/sc or just /api/v1/sc
    private String scFrameworkBasePath = null;
    /**
     * setServerUrl sets this in neither mode; it stays null unless setServiceBasePath is called.
     */
    private String serviceBasePath = null;
    private String serviceFrameworkBasePath = null;
    private Boolean isAppInForeground = null;

    private Boolean isAppDebugModeLogin = null; // read from app.conf file
    private String customTenantDomain = null;
    private String customLxlDBDomain = null;
    private String s3Endpoint = null; // read from app.conf file, null = Amazon S3
    private String connectivityProbe = null; // read from app.conf file, host:port, null = the public DNS server
    private FrameworkUtils() {
    }

    public EvsaRelBaseFactory getEvsaRelBaseFactory() {
        return evsaRelBaseFactory;
    }

    public void setEvsaRelBaseFactory(EvsaRelBaseFactory evsaRelBaseFactory) {
        this.evsaRelBaseFactory = evsaRelBaseFactory;
    }

    public String getAppServerTenant() {
        return appServerTenant;
    }

    public void setAppServerTenant(String appServerTenant) {
        this.appServerTenant = appServerTenant;
    }

    /**
     * The JVM initializes this holder only on the first getInstance call, and only once, so every
     * caller shares the single instance.
     */
    private static class LazyClassHolder {
        private static final FrameworkUtils APP_UTILS = new FrameworkUtils();
    }

    public static FrameworkUtils getInstance() {
        return LazyClassHolder.APP_UTILS;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AbstractDaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(AbstractDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Returns the text after the last dot: "com.example.Foo" gives "Foo". A name with no dot is
     * returned whole, because lastIndexOf yields -1 and substring starts at 0. A null argument
     * throws NullPointerException.
     */
    public String getToClassName(String fromClassName) {
        return fromClassName.substring(fromClassName.lastIndexOf('.') + 1, fromClassName.length());
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        // The field is stored before the check below, so a null URL is kept and then throws
        // NullPointerException at indexOf.
        this.serverUrl = serverUrl;

        // a server url without port 8080 is treated as a deployed server, otherwise as a dev server
        if (serverUrl.indexOf(":8080") == -1) {

            this.setDevMode(false);

            // Deployed paths have no leading service segment, and the event, db, sc and service
            // framework paths all share "/api/v1/framework".
            this.setEventBasePath("/api/v1/event"); // sets EC2 paths
            this.setEventFrameworkBasePath("/api/v1/framework");
            this.setDbBasePath("/api/v1/db");
            this.setDbFrameworkBasePath("/api/v1/framework");

            this.setScBasePath("/api/v1/sc");
            this.setScFrameworkBasePath("/api/v1/framework");
            this.setServiceFrameworkBasePath("/api/v1/framework");

            Log.d("LOG", "App running against actual EC2 servers and developmentMode is " + getDevMode());
        } else { // dev server
            this.setDevMode(true);

            // Dev paths prefix each route with its service name, for example "/sc/api/v1/sc" for
            // sc and "/service/api/v1/framework" for the service framework path.
            this.setDbBasePath("/db/api/v1/db");
            this.setDbFrameworkBasePath("/db/api/v1/framework");
            this.setEventBasePath("/event/api/v1/event");
            this.setEventFrameworkBasePath("/event/api/v1/framework");

            this.setScBasePath("/sc/api/v1/sc");
            this.setScFrameworkBasePath("/sc/api/v1/framework");
            this.setServiceFrameworkBasePath("/service/api/v1/framework");

            Log.d("LOG", "App running against DEV server and developmentMode is " + getDevMode());
        }
    }

    public String getInUseCampaignId() {
        return inUseCampaignId;
    }

    public void setInUseCampaignId(String inUseCampaignId) {
        this.inUseCampaignId = inUseCampaignId;
    }

    public String getEventBasePath() {
        return eventBasePath;
    }

    public void setEventBasePath(String eventBasePath) {
        this.eventBasePath = eventBasePath;
    }

    public String getDbBasePath() {
        return dbBasePath;
    }

    public void setDbBasePath(String dbBasePath) {
        this.dbBasePath = dbBasePath;
    }

    public String getEventFrameworkBasePath() {
        return eventFrameworkBasePath;
    }

    public void setEventFrameworkBasePath(String eventFrameworkBasePath) {
        this.eventFrameworkBasePath = eventFrameworkBasePath;
    }

    public String getDbFrameworkBasePath() {
        return dbFrameworkBasePath;
    }

    public void setDbFrameworkBasePath(String dbFrameworkBasePath) {
        this.dbFrameworkBasePath = dbFrameworkBasePath;
    }



    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDBName() {
        return appDBName;
    }

    public void setAppDBName(String appDBName) {
        this.appDBName = appDBName;
    }

    public String getAppDisplayName() {
        return appDisplayName;
    }

    public void setAppDisplayName(String appDisplayName) {
        this.appDisplayName = appDisplayName;
    }

    public Integer getAppGenre() {
        return appGenre;
    }

    public void setAppGenre(Integer appGenre) {
        this.appGenre = appGenre;
    }

    public Boolean getIsCustomApp() {
        return customApp;
    }

    public void setCustomApp(Boolean customApp) {
        this.customApp = customApp;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getScBasePath() {
        return scBasePath;
    }

    public void setScBasePath(String scBasePath) {
        this.scBasePath = scBasePath;
    }

    public String getScFrameworkBasePath() {
        return scFrameworkBasePath;
    }

    public void setScFrameworkBasePath(String scFrameworkBasePath) {
        this.scFrameworkBasePath = scFrameworkBasePath;
    }

    public String getServiceBasePath() {
        return serviceBasePath;
    }

    public void setServiceBasePath(String serviceBasePath) {
        this.serviceBasePath = serviceBasePath;
    }

    public String getServiceFrameworkBasePath() {
        return serviceFrameworkBasePath;
    }

    public void setServiceFrameworkBasePath(String serviceFrameworkBasePath) {
        this.serviceFrameworkBasePath = serviceFrameworkBasePath;
    }

    /**
     * Returns null, not false, until setAppInForeground is first called.
     */
    public Boolean isAppInForeground() {
        return isAppInForeground;
    }

    public void setAppInForeground(Boolean appInForeground) {
        isAppInForeground = appInForeground;
    }

    /**
     * Starts false and is rewritten by every setServerUrl call, so a setDevMode call made before
     * it is overwritten.
     */
    public Boolean getDevMode() {
        return isDevMode;
    }

    public void setDevMode(Boolean developmentMode) {
        isDevMode = developmentMode;
    }

    /**
     * setServerUrl never changes this flag; it stays false unless setStagingMode is called.
     */
    public Boolean getStagingMode() {
        return isStagingMode;
    }

    public void setStagingMode(Boolean stagingMode) {
        isStagingMode = stagingMode;
    }

    /**
     * AppConf sets this from APP_DEBUG_MODE_LOGIN via Boolean.parseBoolean, so after it runs a
     * missing key gives false rather than null.
     */
    public Boolean getAppDebugModeLogin() {
        return isAppDebugModeLogin;
    }

    public void setAppDebugModeLogin(Boolean appDebugModeLogin) {
        isAppDebugModeLogin = appDebugModeLogin;
    }

    public String getCustomTenantDomain() {
        return customTenantDomain;
    }

    public void setCustomTenantDomain(String customTenantDomain) {
        this.customTenantDomain = customTenantDomain;
    }

    public String getCustomLxlDBDomain() {
        return customLxlDBDomain;
    }

    public void setCustomLxlDBDomain(String customLxlDBDomain) {
        this.customLxlDBDomain = customLxlDBDomain;
    }

    public String getS3Endpoint() {
        return s3Endpoint;
    }

    public void setS3Endpoint(String s3Endpoint) {
        this.s3Endpoint = s3Endpoint;
    }

    public String getConnectivityProbe() {
        return connectivityProbe;
    }

    /**
     * Stored as given; the host:port format is not checked here.
     */
    public void setConnectivityProbe(String connectivityProbe) {
        this.connectivityProbe = connectivityProbe;
    }
}
