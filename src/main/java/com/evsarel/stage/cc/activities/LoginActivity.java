/*
 * Drives OTP sign-in as a chain of steps, each started by the previous step's result. requestOtp
 * and verifyOtp each run one network call on a new thread and post a LoginEvent. onMessageEvent
 * runs on the main thread and either shows an error or starts the next step. mobileNum is set in
 * requestOtp and then read by every later step. setBusy disables both buttons while a step runs,
 * and a failing step turns them back on. The EventBus subscription and both SMS receivers are
 * registered in onCreate and released in onDestroy.
 */
package com.evsarel.stage.cc.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.utils.EvsaRelLoginOTPObject;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.login.generated.model.LoginRespTO;
import com.evsarel.login.generated.model.LoginTO;
import com.evsarel.login.generated.model.RefreshTokenTO;
import com.evsarel.login.wrappers.LxlLoginApiWrapper;
import com.evsarel.login.wrappers.LxlOtpGenApiWrapper;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.broadcast_receivers.CodGreySMSBroadcastReceiver;
import com.evsarel.stage.cc.broadcast_receivers.OtpReceiver;
import com.evsarel.stage.cc.events.LoginEvent;
import com.evsarel.stage.cc.generated.model.StageUserRespTO;
import com.evsarel.stage.cc.generated.model.StageUserTO;
import com.evsarel.stage.cc.interfaces.AddStageUserTaskCompleteListener;
import com.evsarel.stage.cc.interfaces.OtpListener;
import com.evsarel.stage.cc.jobs.StartupJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.S3DataUtils;
import com.evsarel.stage.common.events.S3DataTaskCompleteEvent;
import com.evsarel.stage.cc.wrappers.LxlStageUserApiWrapper;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * OTP sign-in: the mobile number gets an OTP (typed, or read from the SMS by the two receivers),
 * the OTP gets the tokens, the tokens get the server's S3 settings (S3DataTaskCompleteEvent), then
 * the user's stage user; then the startup sync is queued and the campaign list opens. The network
 * calls run on their own threads and come back as LoginEvents (GET_OTP, GET_TOKENS) or through
 * AddStageUserTaskCompleteListener.
 */
public class LoginActivity extends AppCompatActivity implements OtpListener, AddStageUserTaskCompleteListener {

    /**
     * Identifies the RECEIVE_SMS permission request that onCreate makes.
     */
    private static final int RECEIVE_SMS_REQUEST_CODE = 123;

    private EditText etMobileNum, etOtp;
    private Button btnGetOtp, btnVerifyOtp;
    private TextView tvOtpSent;
    private ProgressBar pbLogin;

    private OtpReceiver otpReceiver;
    private CodGreySMSBroadcastReceiver codGreySMSBroadcastReceiver;

    /**
     * Stays null until requestOtp accepts a number. verifyOtp, saveTokens, getStageUser and the
     * "OTP sent" text all read it.
     */
    private String mobileNum = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etMobileNum = findViewById(R.id.etMobileNum);
        etOtp = findViewById(R.id.etOtp);
        btnGetOtp = findViewById(R.id.btnGetOtp);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        tvOtpSent = findViewById(R.id.tvOtpSent);
        pbLogin = findViewById(R.id.pbLogin);

        btnGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOtp();
            }
        });
        btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtp();
            }
        });

        // Both receivers write a matching SMS into this object, which hands the OTP to onOtpReceived.
        EvsaRelLoginOTPObject evsaRelLoginOTPObject = new EvsaRelLoginOTPObject(this);
        otpReceiver = new OtpReceiver(evsaRelLoginOTPObject);
        codGreySMSBroadcastReceiver = new CodGreySMSBroadcastReceiver(evsaRelLoginOTPObject);
        register(otpReceiver, "android.provider.Telephony.SMS_RECEIVED");
        register(codGreySMSBroadcastReceiver, SmsRetriever.SMS_RETRIEVED_ACTION);
        AppUtils.getInstance().requestPermission(this, Manifest.permission.RECEIVE_SMS, RECEIVE_SMS_REQUEST_CODE);

        EventBus.getDefault().register(this);
    }

    /**
     * From API 33 a receiver registered at runtime takes an export flag; exported is passed
     * because these broadcasts come from outside this app. Older levels only have the two-argument
     * form.
     */
    private void register(BroadcastReceiver receiver, String action) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }
    }

    @Override
    protected void onDestroy() {
        // Each receiver and the bus subscription is registered once in onCreate, so these calls
        // match those registrations one for one.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(otpReceiver);
        unregisterReceiver(codGreySMSBroadcastReceiver);
        super.onDestroy();
    }

    private void setBusy(boolean busy) {
        // Disabling both buttons also makes onOtpReceived skip its automatic verify while a call
        // is running.
        pbLogin.setVisibility(busy ? View.VISIBLE : View.GONE);
        btnGetOtp.setEnabled(!busy);
        btnVerifyOtp.setEnabled(!busy);
    }

    private void requestOtp() {
        final String mobile = etMobileNum.getText().toString().trim();
        // A number shorter than 10 characters is rejected before isValidMobileNum is consulted;
        // for example, "98765" fails on length alone.
        if (mobile.isEmpty() || mobile.length() < 10 || !AppUtils.getInstance().isValidMobileNum(mobile)) {
            etMobileNum.setError(getString(R.string.login_err_mobile));
            return;
        }
        // Saved only after validation, so later steps never see a rejected number.
        mobileNum = mobile;
        setBusy(true);
        try {
            // Lets CodGreySMSBroadcastReceiver get the OTP SMS; without Play services this fails
            // and the OTP is typed.
            SmsRetriever.getClient(this).startSmsRetriever();
        } catch (Exception e) {
            Log.d("LOG", "In LoginActivity::requestOtp(), SMS retriever not started", e);
        }
        // The call runs off the main thread, and its outcome returns only through the posted
        // event.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoginEvent loginEvent = new LoginEvent(null, LoginEvent.LOGIN_EVENT_TYPE.GET_OTP.ordinal());
                try {
                    LoginTO loginTO = new LoginTO();
                    loginTO.setMobileNum(mobile);
                    // On success the HTTP status is stored as the error code; onMessageEvent
                    // treats anything other than 200 as failure.
                    loginEvent.setErrorCode(new LxlOtpGenApiWrapper().doPost(loginTO).getStatusCode());
                } catch (ApiException e) {
                    Log.d("LOG", "In LoginActivity::requestOtp(), otpgen failed with code " + e.getCode());
                    loginEvent.setErrorCode(e.getCode());
                }
                // Posted after both a success and an ApiException, so onMessageEvent can turn the
                // buttons back on either way.
                EventBus.getDefault().post(loginEvent);
            }
        }).start();
    }

    /**
     * The OTP read from the SMS is entered and sent at once, unless a step is already running
     * (both receivers may read the same SMS).
     */
    @Override
    public void onOtpReceived(final String otp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etOtp.setText(otp);
                if (btnVerifyOtp.isEnabled()) {
                    verifyOtp();
                }
            }
        });
    }

    private void verifyOtp() {
        final String otp = etOtp.getText().toString().trim();
        // An empty OTP never reaches the server.
        if (otp.isEmpty()) {
            etOtp.setError(getString(R.string.login_err_otp));
            return;
        }
        // Copied into a final local because the worker thread can only capture final values.
        final String mobile = mobileNum;
        setBusy(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoginEvent loginEvent = new LoginEvent(null, LoginEvent.LOGIN_EVENT_TYPE.GET_TOKENS.ordinal());
                try {
                    LoginTO loginTO = new LoginTO();
                    loginTO.setMobileNum(mobile);
                    loginTO.setOtp(otp);
                    ApiResponse<LoginRespTO> response = new LxlLoginApiWrapper().doPost(loginTO);
                    // The whole response is kept because saveTokens needs its headers and its
                    // body.
                    loginEvent.setTaskResponse(response);
                    loginEvent.setErrorCode(response.getStatusCode());
                } catch (ApiException e) {
                    Log.d("LOG", "In LoginActivity::verifyOtp(), login failed with code " + e.getCode());
                    loginEvent.setErrorCode(e.getCode());
                }
                EventBus.getDefault().post(loginEvent);
            }
        }).start();
    }

    /**
     * Events are posted from worker threads, so MAIN delivery is needed before any view is
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        // The S3 settings come after the tokens and before the stage user.
        if (evsaRelEvent instanceof S3DataTaskCompleteEvent) {
            // On an S3 failure the sign-in stops, but the tokens that saveTokens already stored
            // stay stored.
            if (((S3DataTaskCompleteEvent) evsaRelEvent).getEventType() != S3DataTaskCompleteEvent.S3DATA_EVENT_TYPE.SUCCESS.ordinal()) {
                setBusy(false);
                etOtp.setError(AppConstants.GET_S3_DATA_FAILED_MSG);
                return;
            }
            getStageUser();
            return;
        }
        // The bus carries other events too; only LoginEvents go past this point.
        if (evsaRelEvent == null || evsaRelEvent.getEventId() != LoginEvent.LOGIN_EVENT_ID) {
            return;
        }
        LoginEvent loginEvent = (LoginEvent) evsaRelEvent;
        Log.d("LOG", "In LoginActivity::onMessageEvent(), eventType = " + loginEvent.getEventType()
                + ", errorCode = " + loginEvent.getErrorCode());
        if (loginEvent.getEventType() == LoginEvent.LOGIN_EVENT_TYPE.GET_OTP.ordinal()) {
            setBusy(false);
            // The OTP field stays hidden after a failed request, so the user retries from the
            // number.
            if (loginEvent.getErrorCode() != 200) {
                etMobileNum.setError(getString(R.string.login_err_otp_failed));
                return;
            }
            // The OTP field and the verify button are shown only after the server has accepted the
            // number.
            tvOtpSent.setText(getString(R.string.login_otp_sent, mobileNum));
            tvOtpSent.setVisibility(View.VISIBLE);
            etOtp.setVisibility(View.VISIBLE);
            btnVerifyOtp.setVisibility(View.VISIBLE);
            etOtp.requestFocus();
        } else if (loginEvent.getEventType() == LoginEvent.LOGIN_EVENT_TYPE.GET_TOKENS.ordinal()) {
            // A 401 gets its own wrong-OTP message; every other non-200 code gets the general
            // failure message below.
            if (loginEvent.getErrorCode() == 401) {
                setBusy(false);
                etOtp.setError(getString(R.string.login_err_wrong_otp));
                return;
            }
            // Because of short-circuiting, saveTokens runs only on a 200. A response it cannot
            // read counts as a failure.
            if (loginEvent.getErrorCode() != 200 || !saveTokens(loginEvent.getTaskResponse())) {
                setBusy(false);
                etOtp.setError(getString(R.string.login_err_failed));
                return;
            }
            // The buttons stay disabled; the next step starts when S3DataTaskCompleteEvent
            // arrives, and the device's ANDROID_ID is passed along with the request.
            S3DataUtils.getInstance().getS3DataFromServer(
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /**
     * Keeps the access token (the Authorization response header), the refresh token and tenancy
     * scope (the body's item) and the user's number.
     */
    private boolean saveTokens(ApiResponse<LoginRespTO> response) {
        try {
            // The first value of the Authorization header; if the header is missing, this throws
            // and the method returns false.
            String accessToken = response.getHeaders().get("Authorization").get(0);
            List<RefreshTokenTO> items = response.getData().getResponse();
            // Only the first item is used; an empty list throws here and leads to a false return.
            RefreshTokenTO refreshTokenTO = items.get(0);
            SharedPreferenceHandler.getInstance().setAccessToken(accessToken);
            SharedPreferenceHandler.getInstance().setRefreshToken(refreshTokenTO.getRefreshToken());
            SharedPreferenceHandler.getInstance().setTenancyScope(refreshTokenTO.getTenancyScope());
            SharedPreferenceHandler.getInstance().setLxLUserMobileNum(mobileNum);
            return true;
        } catch (Exception e) {
            Log.d("LOG", "Exception in LoginActivity::saveTokens() = ", e);
            return false;
        }
    }

    /**
     * Gets the stage user of this number, or creates one when the server has none.
     */
    private void getStageUser() {
        // Read on the main thread before the worker thread starts.
        final String mobile = mobileNum;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<StageUserRespTO> response = null;
                try {
                    StageUserTO stageUserTO = new StageUserTO();
                    stageUserTO.setMobileNum(mobile);
                    LxlStageUserApiWrapper wrapper = new LxlStageUserApiWrapper();
                    response = wrapper.doGet(stageUserTO);
                    // A null body, a null list or an empty list all mean the number has no stage
                    // user, so one is created with a POST.
                    if (response.getData() == null || response.getData().getResponse() == null
                            || response.getData().getResponse().isEmpty()) {
                        StageUserTO newStageUserTO = new StageUserTO();
                        newStageUserTO.setMobileNum(mobile);
                        response = wrapper.doPost(newStageUserTO);
                    }
                } catch (ApiException e) {
                    Log.d("LOG", "In LoginActivity::getStageUser(), stageuser failed with code " + e.getCode());
                    // A null response is reported as a failure by onAddStageUserTaskComplete.
                    response = null;
                }
                final ApiResponse<StageUserRespTO> stageUserResponse = response;
                // onAddStageUserTaskComplete touches views, so it is posted back to the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAddStageUserTaskComplete(stageUserResponse);
                    }
                });
            }
        }).start();
    }

    /**
     * Stores the stage user, makes it the one in use, queues the startup sync and opens the
     * campaign list, which waits for that sync.
     */
    @Override
    public void onAddStageUserTaskComplete(ApiResponse<StageUserRespTO> respTO) {
        setBusy(false);
        // Any missing layer of the response ends the sign-in with the general failure message, and
        // the buttons are already enabled again.
        if (respTO == null || respTO.getData() == null || respTO.getData().getResponse() == null
                || respTO.getData().getResponse().isEmpty()) {
            etOtp.setError(getString(R.string.login_err_failed));
            return;
        }
        // If the server returns several stage users, only the first becomes the one in use.
        StageUserTO stageUserTO = respTO.getData().getResponse().get(0);
        // The whole response body is written locally with PUT and a FORCE_GET incarnation.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO.getData(), 633,
                "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
        AppSharedPrefHandler.getInstance().setStageUserInUse(stageUserTO.getId());

        // The sync is queued without waiting for it; the INTENT_DELAY_CAMPAIGN_LISTING extra below
        // makes the campaign list wait for it.
        EvsaRelJobManager.getInstance().addJobInBackground(new StartupJob());

        Intent intent = new Intent(this, CampaignListActivity.class);
        intent.putExtra("INTENT_DELAY_CAMPAIGN_LISTING", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // Finishing removes the login screen, so Back from the campaign list does not return here.
        finish();
    }
}
