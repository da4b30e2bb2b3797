/*
 * On each broadcast this receiver checks internet reachability by opening a TCP socket on a
 * background thread. It then posts an InternetEvent, AVAILABLE or NOT_AVAILABLE, to the default
 * EventBus. When the probe failed it shows a centred toast on the main thread. goAsync keeps the
 * broadcast pending until the worker calls finish, and a one-element flag array carries the result
 * from the worker thread to the main-thread runnable.
 */
package com.evsarel.stage.cc.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.common.events.InternetEvent;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.greenrobot.eventbus.EventBus;

public class NetworkConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        try{
            Log.d("LOG", "NetworkConnectivityReceiver::onReceive() got called");
            // A one-element array lets the anonymous thread set a flag that its main-thread toast
            // reads, since captured locals must be effectively final.
            final boolean[] isNetworkAvailable = {true};
            // The pending result is finished in the worker's finally block, so it is released
            // whether the probe succeeds or throws.
            final PendingResult result = goAsync();

            // Probe connectivity by opening a socket to a public DNS server (or APP_CONNECTIVITY_PROBE)
            Thread thread = new Thread(){
                public void run(){
                    try{
                            // The probe waits 3000 ms before connecting, so with the 3000 ms
                            // connect timeout a failing check can take about six seconds.
                            Thread.sleep(3000);
                            int timeoutMs = 3000;
                            Socket socket = new Socket();
                            String probe = FrameworkUtils.getInstance().getConnectivityProbe();
                            // A configured probe is split at its last colon, so "probe.local:8080"
                            // gives host probe.local and port 8080. A value with no colon or a
                            // non-numeric port throws, and that case is reported as NOT_AVAILABLE.
                            SocketAddress socketAddress = probe == null ? new InetSocketAddress("8.8.8.8", 53)
                                    : new InetSocketAddress(probe.substring(0, probe.lastIndexOf(':')), Integer.parseInt(probe.substring(probe.lastIndexOf(':') + 1)));
                            socket.connect(socketAddress, timeoutMs);
                            socket.close();
                            // This line is reached only after connect succeeded within the
                            // timeout, so any failure, whether timeout, refusal or bad probe, goes
                            // to the catch instead.
                            EventBus.getDefault().post(new InternetEvent(null, InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()));
                    } catch(Exception e){
                        Log.d("LOG", "Exception in NetworkConnectivityReceiver::onRun(), creating socket = ", e);
                        // The flag is set before the finally block posts the runnable that reads
                        // it, so the toast sees the failure.
                        isNetworkAvailable[0] = false;
                        EventBus.getDefault().post(new InternetEvent(null, InternetEvent.INTERNET_EVENT_TYPE.NOT_AVAILABLE.ordinal()));
                    }
                    finally {
                        // The toast goes to the main thread once the probe has its result, so
                        // onReceive returns at once and the main thread never waits for the probe.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if(!isNetworkAvailable[0]){
                                    Toast toast = Toast.makeText(FrameworkUtils.getInstance().getContext(), "Internet not available", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0,0);
                                    toast.show();
                                }
                            }
                        });
                        // finish runs right after the toast runnable is queued, so the toast may
                        // appear after the broadcast has completed.
                        result.finish();
                    }
                }
            };

            thread.start();
        }
        catch (Exception e){
            // Only failures in goAsync or in starting the thread land here, because probe failures
            // are caught inside the thread.
            Log.d("LOG", "Exception in NetworkConnectivityReceiver = ", e);
        }
    }
}
