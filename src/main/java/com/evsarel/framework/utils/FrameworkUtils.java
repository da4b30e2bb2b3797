/*
 * Holds process-wide framework configuration in one lazily created instance: the Android Context,
 * the greenDAO session, an app-supplied EvsaRelBaseFactory, app identity values and the server
 * base paths. setServerUrl is the only method with logic. It inspects the URL and fills
 * isDevelopment and the six event, db and sc base paths, so those getters return null until it has
 * run. Every other field is a plain holder that stays null until its setter is called.
 */
package com.evsarel.framework.utils;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * This contains methods and variables that are common to every module in the framework
 */
public class FrameworkUtils {

    /**
     * Held for the life of the process by the single instance, and null until setContext runs.
     */
    private Context context = null;
    /**
     * The greenDAO session shared by framework modules, and null until setDaoSession runs.
     */
    private AbstractDaoSession daoSession = null;
    // Application specific factory used for local DB operations
    private EvsaRelBaseFactory evsaRelBaseFactory = null;



    /**
     * Assign this only through setServerUrl, which also derives the development flag and all six
     * base paths from it.
     */
    private String serverUrl = null;


    private String inUseCampaignId = null;

    /**
     * Set from the server url; the server base paths are decided along with it
     */
    private Boolean isDevelopment = null;

    /**
     * Filled only by setServerUrl. In development each path gains a leading service prefix, such
     * as "/db" for the db path.
     */
    private String eventBasePath = null;
    private String dbBasePath = null;
    private String scBasePath = null;

    /**
     * In production all three framework paths hold the same "/api/v1/framework". In development
     * each sits under its own service prefix.
     */
    private String eventFrameworkBasePath = null;
    private String dbFrameworkBasePath = null;
    private String scFrameworkBasePath = null;

    private String appName = null;
    private String appDBName = null;

    private String appDisplayName = null;
    private String appServerTenant = null;
    private Integer appGenre = null;
    private Boolean customApp = null;
    private String appPackageName = null;

    /**
     * Private, so the holder's instance is the only one that exists.
     */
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
     * The JVM creates the instance when the holder class is first initialized, on the first call
     * here, and guarantees a single instance across threads.
     */
    public static FrameworkUtils getInstance(){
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
     * Returns the text after the last dot; "com.a.Foo" gives "Foo". With no dot, lastIndexOf gives
     * -1, the start becomes 0 and the whole string comes back.
     */
    public String getToClassName(String fullClassName){
        return fullClassName.substring(fullClassName.lastIndexOf('.') + 1, fullClassName.length());
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * serverUrl must not be null, because indexOf is called on it and would throw
     * NullPointerException. Each call overwrites the mode and all six paths.
     */
    public void setServerUrl(String serverUrl) {

        this.serverUrl = serverUrl;

        //Logic to identify based on the end points which server we are referring to and decide the internal variables
        if (this.serverUrl.indexOf(":8080") == -1) {

            // Production mode: the paths carry no service prefix.
            setDevelopment(false);

            setEventBasePath("/api/v1/event");
            setEventFrameworkBasePath("/api/v1/framework");

            setDbBasePath("/api/v1/db");
            setDbFrameworkBasePath("/api/v1/framework");

            setScBasePath("/api/v1/sc");
            setScFrameworkBasePath("/api/v1/framework");

            // Logged after setDevelopment, so the message shows the value just stored.
            Log.d("LOG", "App running against actual EC2 servers and developmentMode is " + getDevelopment());

        } else {
            //Development staging server detected
            setDevelopment(true);


            setDbBasePath("/db/api/v1/db");
            setDbFrameworkBasePath("/db/api/v1/framework");

            setEventBasePath("/event/api/v1/event");
            setEventFrameworkBasePath("/event/api/v1/framework");


            setScBasePath("/sc/api/v1/sc");
            setScFrameworkBasePath("/sc/api/v1/framework");


            Log.d("LOG", "App running against DEV server and developmentMode is " + getDevelopment());

        }

    }

    public String getInUseCampaignId() {
        return inUseCampaignId;
    }

    public void setInUseCampaignId(String inUseCampaignId) {
        this.inUseCampaignId = inUseCampaignId;
    }

    public Boolean getDevelopment() {
        return isDevelopment;
    }

    public void setDevelopment(Boolean development) {
        isDevelopment = development;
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

    public Boolean getCustomApp() {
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

    /**
     * Holder idiom: APP_UTILS is built only when getInstance first touches this class.
     */
    private static class LazyClassHolder {
        private static final FrameworkUtils APP_UTILS = new FrameworkUtils();
    }



}
