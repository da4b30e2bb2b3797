/*
 * Request TO for signing in with the OTP. Gson writes the mobile number and the OTP under the keys
 * "mobileNum" and "otp". The overrides return the full class names of this class and of
 * LoginRespTO, and 0 as the layout id.
 */
package com.evsarel.login.generated.model;

import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with the OTP sent to a mobile number.
 */
public class LoginTO extends EvsaRelAndroidTO {

    @SerializedName("mobileNum")
    private String mobileNum = null;

    @SerializedName("otp")
    private String otp = null;

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String getToName() {
        return LoginTO.class.getName();
    }

    @Override
    public String getRespToName() {
        // Callers pass this name to the generic task as the answer type, in the same way
        // AddInstitutionActivity passes its TO's getRespToName.
        return LoginRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
