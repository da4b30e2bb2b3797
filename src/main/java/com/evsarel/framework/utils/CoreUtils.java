package com.evsarel.framework.utils;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loading of the app's settings files.
 */
public class CoreUtils {

    private CoreUtils() {
    }

    private static class LazyHolder {
        private static final CoreUtils INSTANCE = new CoreUtils();
    }

    public static CoreUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Adds what is left in the stream to props, then lets a Java system property of the same name
     * override each setting (e.g. -DAPP_SERVER_URL=http://localhost:8081).
     */
    public void loadConfigProperties(InputStream inputStream, Properties props) throws IOException {
        props.load(inputStream);
        for (String key : props.stringPropertyNames()) {
            String override = System.getProperty(key);
            if (override != null) {
                Log.d("LOG", "setting " + key + " overridden by system property");
                props.setProperty(key, override);
            }
        }
    }
}
