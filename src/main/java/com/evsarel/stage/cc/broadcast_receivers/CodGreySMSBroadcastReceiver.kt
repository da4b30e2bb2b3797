/*
 * Receives SMS Retriever broadcasts and passes the whole text of a successfully retrieved message
 * that contains the stage OTP phrase to the shared OTP holder given at construction, while
 * timeouts and other statuses are only logged.
 */
package com.evsarel.stage.cc.broadcast_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.evsarel.framework.common.utils.EvsaRelLoginOTPObject

import timber.log.Timber

class CodGreySMSBroadcastReceiver(private val evsaRelLoginOTPObject: EvsaRelLoginOTPObject) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any action other than the SMS retrieved action is ignored.
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras!![SmsRetriever.EXTRA_SMS_MESSAGE] as String

                    Timber.d("In CodGreySMSBroadcastReceiver sms message received")


                    // The full SMS body is stored, not an extracted code. Messages without this
                    // phrase are dropped, so the holder keeps its earlier value.
                    if (message.contains("STAGE APP OTP is")) {
                        Timber.d("In CodGreySMSBroadcastReceiver, writing otp to in-memory object")
                        evsaRelLoginOTPObject.setOtp(message)
                    }
                }
                CommonStatusCodes.TIMEOUT -> Timber.e("Waiting for SMS timed out")
                else -> Timber.e("default case in CodGreySMSBroadcastReceiver")
            }
        }
    }
}
