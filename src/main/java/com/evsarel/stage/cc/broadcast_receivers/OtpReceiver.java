/*
 * This receiver handles SMS_RECEIVED broadcasts by decoding each PDU in the "pdus" extra into an
 * SmsMessage. A message is accepted when its sender contains LXLTEC in any letter case and its
 * body contains "STAGE APP OTP is". For each accepted message, the whole body is handed to the
 * EvsaRelLoginOTPObject given at construction. The receiver keeps no other state.
 */
package com.evsarel.stage.cc.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.evsarel.framework.common.utils.EvsaRelLoginOTPObject;

import java.io.Serializable;

public class OtpReceiver extends BroadcastReceiver implements Serializable {
    /**
     * Receives every matching body through setOtp. It is only set by the constructor.
     */
    private EvsaRelLoginOTPObject evsaRelLoginOTPObject = null;

    public OtpReceiver(EvsaRelLoginOTPObject evsaRelLoginOTPObject) {
        this.evsaRelLoginOTPObject = evsaRelLoginOTPObject;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("LOG", "OtpReceiver onReceive() got called");
        if(intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                try{
                    // pdu = protocol data unit
                    Object[] pdu = (Object[]) bundle.get("pdus");
                    SmsMessage[] messages = new SmsMessage[pdu.length];
                    for(int i = 0; i < messages.length; ++i){
                        // Each PDU is decoded and checked on its own, so a phrase split across two
                        // parts of a multipart SMS matches in neither part.
                        messages[i] = SmsMessage.createFromPdu((byte[])pdu[i]);
                        String message_sender, message_body;
                        message_sender = messages[i].getOriginatingAddress();
                        message_body = messages[i].getMessageBody();
                        Log.d("LOG", "In OtpReceiver, message body received");
                        Log.d("LOG", "In OtpReceiver, message sender = " + message_sender);
                        // Only the sender is upper-cased, so the body phrase must match case
                        // exactly. When several messages match, setOtp runs for each and the last
                        // body is the one passed last.
                        if(message_sender.toUpperCase().contains("LXLTEC") && message_body.contains("STAGE APP OTP is")){
                            evsaRelLoginOTPObject.setOtp(message_body);
                        }
                    }
                }
                catch (Exception e){
                    // Any exception ends the loop, so messages after the failing one in the same
                    // broadcast are not checked.
                    Log.d("LOG", "Exception in OtpReceiver::onReceive() = ", e);
                }
            }
        }
    }
}
