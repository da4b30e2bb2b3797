package com.evsarel.stage.cc.interfaces;

/**
 * Interface definition for a callback to be invoked when otp is received
 */
public interface OtpListener {
    /**
     * The OTP is passed as a String, which keeps any leading zeros.
     */
    void onOtpReceived(String otp);
}
