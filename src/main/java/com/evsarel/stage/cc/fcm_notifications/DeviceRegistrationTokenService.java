/*
 * On each Firebase instance-id refresh, fetches the current token and writes it to the debug log;
 * this method neither stores the token nor passes it on.
 */
package com.evsarel.stage.cc.fcm_notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class DeviceRegistrationTokenService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("LOG", "FCM Refreshed token: " + refreshedToken);

    }
}
