package com.evsarel.framework.common.utils;

import com.evsarel.stage.cc.interfaces.OtpListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the OTP that the SMS receivers read and hands it on to the login screen's listener.
 */
public class EvsaRelLoginOTPObject {

    private static final Pattern OTP_PATTERN = Pattern.compile("STAGE APP OTP is\\D*(\\d+)");

    private OtpListener otpListener;

    public EvsaRelLoginOTPObject(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * Takes the whole SMS body and passes on the digits after "STAGE APP OTP is".
     */
    public void setOtp(String sms) {
        Matcher matcher = OTP_PATTERN.matcher(sms);
        if (matcher.find() && otpListener != null) {
            otpListener.onOtpReceived(matcher.group(1));
        }
    }
}
