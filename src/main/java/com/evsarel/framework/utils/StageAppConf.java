/*
 * Loads the stage_app.conf asset into one shared Properties object and copies selected keys into
 * FrameworkUtils as app-wide settings. Callers get the single instance through getInstance and
 * must call init with a Context before code that reads those settings. init opens the asset,
 * initAppProps parses it, and initGlobalVariables pushes the values on. Failures are logged and
 * never thrown, so a bad or missing file leaves the settings unset.
 */
package com.evsarel.framework.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.evsarel.framework.common.utils.FrameworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StageAppConf {

    /**
     * The JVM initializes this holder, and so creates the instance, only on the first getInstance
     * call, and class initialization is thread-safe.
     */
    private static class LazyFactoryHolder{
        private static final StageAppConf stageAppConf = new StageAppConf();
    }

    public static StageAppConf getInstance() {
        return LazyFactoryHolder.stageAppConf;
    }

    private Properties appProps;

    private StageAppConf(){
        appProps = new Properties();
    }

    public void init(Context context) {
        AssetManager assetManager =  context.getAssets();
        try (InputStream inputStream = assetManager.open("stage_app.conf")) {
            initAppProps(inputStream);
        } catch ( IOException ioe){
            Log.d("log", "Exception while reading stage_app.conf file ", ioe);
        }
    }

    private void initAppProps(InputStream inputStream) {
        Log.d("log", "initing AppProps");
        try{
            appProps.load(inputStream);
            CoreUtils.getInstance().loadConfigProperties(inputStream,appProps);
            Log.d("log", "appProps loaded is " + appProps.toString());
           // Runs only after loading succeeds. An exception from any setter, such as
           // Integer.parseInt throwing on a missing or non-numeric APP_GENRE, is caught below and
           // leaves the later setters unapplied.
           initGlobalVariables();
        }catch(Exception e){
            Log.d("log", "Exception in initAppProps() for file " + inputStream, e);
        }
    }

    private void initGlobalVariables() {
        FrameworkUtils.getInstance().setAppName(appProps.getProperty("APP_NAME"));
        FrameworkUtils.getInstance().setAppDBName(appProps.getProperty("APP_DB_NAME"));
        FrameworkUtils.getInstance().setAppDisplayName(appProps.getProperty("APP_DISPLAY_NAME"));
        FrameworkUtils.getInstance().setServerUrl(appProps.getProperty("APP_SERVER_URL"));
        FrameworkUtils.getInstance().setAppServerTenant(appProps.getProperty("APP_SERVER_TENANT"));
        FrameworkUtils.getInstance().setAppGenre(Integer.parseInt(appProps.getProperty("APP_GENRE")));
        FrameworkUtils.getInstance().setCustomApp(Boolean.parseBoolean(appProps.getProperty("APP_CUSTOM")));
        FrameworkUtils.getInstance().setAppPackageName(appProps.getProperty("APP_PACKAGE_NAME"));
    }
}
