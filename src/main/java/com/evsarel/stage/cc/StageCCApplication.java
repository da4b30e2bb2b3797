package com.evsarel.stage.cc;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.utils.AppConf;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.broadcast_receivers.NetworkConnectivityReceiver;
import com.evsarel.stage.cc.utils.AppDBFactory;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;

import timber.log.Timber;

/**
 * App-wide set-up, run once before any screen, job or receiver: the framework's context and
 * settings (app.conf), both preference files, the local database and its DAOs, the job queue, the
 * notification manager and logging.
 */
public class StageCCApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        FrameworkUtils.getInstance().setContext(this);
        AppConf.getInstance().init(this);

        SharedPreferenceHandler.getInstance().setSharedPrefName(getPackageName());
        SharedPreferenceHandler.getInstance().init(this);
        AppSharedPrefHandler.getInstance().init(this);

        AppDBFactory.initDB(this);
        EvsaRelJobManager.getInstance().init(this);
        AppUtils.getInstance().setNotificationManager(
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        // Connectivity changes reach the screens as InternetEvents through this receiver
        NetworkConnectivityReceiver networkConnectivityReceiver = new NetworkConnectivityReceiver();
        registerReceiver(networkConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AppUtils.getInstance().setNetworkConnectivityReceiver(networkConnectivityReceiver);
    }
}
