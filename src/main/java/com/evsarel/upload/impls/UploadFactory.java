/*
 * Hands out the two upload implementations: getAws3UploadInterface and getServerUploadInterface
 * are static and return each implementation's singleton, so the factory instance from getInstance
 * is not needed to reach them.
 */
package com.evsarel.upload.impls;

import com.evsarel.upload.interfaces.Aws3UploadInterface;
import com.evsarel.upload.interfaces.ServerUploadInterface;

public class UploadFactory {

    private UploadFactory() {}

    public static UploadFactory getInstance() {
        return LazyUploadFactoryHolder.instance;
    }

    public static Aws3UploadInterface getAws3UploadInterface() {
        return Aws3UploadInterfaceImpl.getInstance();
    }

    public static ServerUploadInterface getServerUploadInterface() {
        return ServerUploadInterfaceImpl.getInstance();
    }

    private static class LazyUploadFactoryHolder {
        private static final UploadFactory instance = new UploadFactory();
    }
}
