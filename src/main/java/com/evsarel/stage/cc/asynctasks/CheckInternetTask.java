/*
 * Either constructor sets the toast flag; only one supplies a context. doInBackground runs the
 * socket check off the main thread, and onPostExecute, on the main thread, always posts the event
 * before deciding on the toast.
 */
package com.evsarel.stage.cc.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.common.events.InternetEvent;

import org.greenrobot.eventbus.EventBus;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Checks that the app server can really be reached (not just the wifi modem) by opening a socket to
 * it, posts an InternetEvent with the result and, when asked, shows a toast if it can't.
 */
public class CheckInternetTask extends AsyncTask<Void, Void, Boolean> {

    private Context context = null;
    private boolean showInternetFlag;

    public CheckInternetTask(Context context, boolean showInternetFlag) {
        this.context = context;
        this.showInternetFlag = showInternetFlag;
    }

    public CheckInternetTask(boolean showInternetFlag) {
        this.showInternetFlag = showInternetFlag;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            URL url = new URL(FrameworkUtils.getInstance().getServerUrl());
            // A URL without a port gives -1, so the scheme's default is used, for example 443 for
            // https.
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            Socket socket = new Socket();
            // Waits at most 3000 ms; a timeout or refused connection throws and lands in the catch
            // as false.
            socket.connect(new InetSocketAddress(url.getHost(), port), 3000);
            socket.close();
            return true;
        } catch (Exception e) {
            Log.d("LOG", "Exception in CheckInternetTask::doInBackground() = ", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean isInternetAvailable) {
        EventBus.getDefault().post(new InternetEvent(null, isInternetAvailable
                ? InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()
                : InternetEvent.INTERNET_EVENT_TYPE.NOT_AVAILABLE.ordinal()));
        if (!isInternetAvailable && showInternetFlag) {
            // The one-argument constructor leaves context null, so the framework's context shows
            // the toast.
            Context toastContext = context != null ? context : FrameworkUtils.getInstance().getContext();
            Toast toast = Toast.makeText(toastContext, "Internet not available", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
