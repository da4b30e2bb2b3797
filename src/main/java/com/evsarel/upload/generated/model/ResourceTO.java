/*
 * Carries one file as three JSON strings for the /upload calls. The overrides name ResponseTO as
 * its answer type and give it no layout, returning 0.
 */
package com.evsarel.upload.generated.model;

import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.google.gson.annotations.SerializedName;

/**
 * A file on the server: name without extension, extension, and the content as encoded text.
 */
public class ResourceTO extends EvsaRelAndroidTO {

    /**
     * Each SerializedName key is the JSON property that Gson maps the field to, so renaming the
     * Java field leaves the wire format unchanged.
     */
    @SerializedName("fileName")
    private String fileName = null;

    @SerializedName("fileType")
    private String fileType = null;

    @SerializedName("encodedFile")
    private String encodedFile = null;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getEncodedFile() {
        return encodedFile;
    }

    public void setEncodedFile(String encodedFile) {
        this.encodedFile = encodedFile;
    }

    /**
     * Both names are fully qualified class names, so moving or renaming either class changes the
     * strings these methods return.
     */
    @Override
    public String getToName() {
        return ResourceTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return ResponseTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
