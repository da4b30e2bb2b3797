/*
 * Declares upload, download and delete of files addressed by path strings.
 */
package com.evsarel.upload.interfaces;

public interface ServerUploadInterface {

    void upload(String local, String target);

    void download(String path);

    void delete(String path);
}
