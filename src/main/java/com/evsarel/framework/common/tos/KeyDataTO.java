package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.S3DataTO;
import com.google.gson.annotations.SerializedName;

/**
 * S3 settings of the server: its uri (the APP_SERVER_TENANT it serves), its running mode (DEV, EC2
 * or STAGING) and the S3 data of DEV, which STAGING reads too (S3DataUtils), and of EC2.
 */
public class KeyDataTO extends EvsaRelAndroidTO {

    @SerializedName("uri")
    private String uri = null;

    @SerializedName("runningMode")
    private String runningMode = null;

    @SerializedName("devS3Data")
    private S3DataTO devS3Data = null;

    @SerializedName("ec2S3Data")
    private S3DataTO ec2S3Data = null;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getRunningMode() {
        return runningMode;
    }

    public void setRunningMode(String runningMode) {
        this.runningMode = runningMode;
    }

    public S3DataTO getDevS3Data() {
        return devS3Data;
    }

    public void setDevS3Data(S3DataTO devS3Data) {
        this.devS3Data = devS3Data;
    }

    public S3DataTO getEc2S3Data() {
        return ec2S3Data;
    }

    public void setEc2S3Data(S3DataTO ec2S3Data) {
        this.ec2S3Data = ec2S3Data;
    }

    @Override
    public String getToName() {
        return KeyDataTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return KeyDataRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
