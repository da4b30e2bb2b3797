/*
 * Loads key-value settings from the app.conf asset into a Properties object held by one lazily
 * created instance, then copies selected keys into the FrameworkUtils singleton. Call init before
 * any FrameworkUtils getter that depends on these values. init opens the asset and hands the
 * stream to initAppProps, which loads it, passes it on to CoreUtils and then calls
 * initGlobalVariables. Failures are logged and swallowed, so a missing file or a bad value leaves
 * later settings unset instead of stopping startup.
 */
package com.evsarel.framework.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.evsarel.framework.utils.CoreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads and provides properties defined in app.conf file, packaged along with each LXL app.
 */

public class AppConf {

    private Properties appProps = new Properties(); // key-value pairs from app.conf file

    private AppConf() {
    }

    /**
     * Return singleton instance of this class
     */
    public static AppConf getInstance() {
        // The holder class is initialized only on its first access, so the instance is created
        // once, on the first call here.
        return AppConf.LazyFactoryHolder.appConf;
    }

    /**
     * Loads app.conf from assets and sets up globals from its properties
     */
    public void init(Context context) {
        final AssetManager assetManager = context.getAssets();
        // try-with-resources closes the asset stream after initAppProps returns, including when it
        // throws.
        try (InputStream fileStream = assetManager.open("app.conf")) {
            initAppProps(fileStream);
        } catch (IOException e) {
            Log.d("log", "Exception while reading app.conf file ", e);
        }
    }

    /**
     * Read app properties from app.conf file and call init on FrameworkUtils
     *
     * @param fileStream Input stream of file app.conf
     * @see FrameworkUtils
     */
    private void initAppProps(InputStream fileStream) {

        Log.d("log", "initing AppProps");
        try {
            appProps.load(fileStream);
            CoreUtils.getInstance().loadConfigProperties(fileStream, appProps);
            Log.d("log", "appProps loaded is " + appProps.toString());

            // Runs only if both loads succeed; any exception thrown inside it is caught by the
            // handler below as well.
            initGlobalVariables();
        } catch (Exception e) {
            Log.d("log", "Exception in initAppProps() for file " + fileStream, e);
        }
    }

    private void initGlobalVariables() {

        FrameworkUtils.getInstance().setAppName(appProps.getProperty("APP_NAME"));
        FrameworkUtils.getInstance().setAppDBName(appProps.getProperty("APP_DB_NAME"));
        FrameworkUtils.getInstance().setAppDisplayName(appProps.getProperty("APP_DISPLAY_NAME"));
        // setServerUrl also picks the dev or deployed base paths; a missing APP_SERVER_URL gives
        // null and throws there, which skips every setter below.
        FrameworkUtils.getInstance().setServerUrl(appProps.getProperty("APP_SERVER_URL"));
        FrameworkUtils.getInstance().setAppServerTenant(appProps.getProperty("APP_SERVER_TENANT"));
        // A missing or non-numeric APP_GENRE throws NumberFormatException here, caught in
        // initAppProps, so the settings after this line stay null. Boolean.parseBoolean on the
        // next lines instead yields false for a missing key.
        FrameworkUtils.getInstance().setAppGenre(Integer.parseInt(appProps.getProperty("APP_GENRE")));
        FrameworkUtils.getInstance().setCustomApp(Boolean.parseBoolean(appProps.getProperty("APP_CUSTOM")));
        FrameworkUtils.getInstance().setAppPackageName(appProps.getProperty("APP_PACKAGE_NAME"));
        FrameworkUtils.getInstance().setAppDebugModeLogin(Boolean.parseBoolean(appProps.getProperty("APP_DEBUG_MODE_LOGIN")));
        FrameworkUtils.getInstance().setCustomTenantDomain(appProps.getProperty("CUSTOM_TENANT_DOMAIN"));
        FrameworkUtils.getInstance().setCustomLxlDBDomain(appProps.getProperty("CUSTOM_LXLDB_DOMAIN"));
        FrameworkUtils.getInstance().setS3Endpoint(appProps.getProperty("APP_S3_ENDPOINT"));
        FrameworkUtils.getInstance().setConnectivityProbe(appProps.getProperty("APP_CONNECTIVITY_PROBE"));
    }

    private static class LazyFactoryHolder {
        private static final AppConf appConf = new AppConf();
    }
}
