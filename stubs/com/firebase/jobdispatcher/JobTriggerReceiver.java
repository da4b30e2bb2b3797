package com.firebase.jobdispatcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Part of the firebase-jobdispatcher stand-in (stands in for Google Play services running a due
 * job): the receiver of the alarms that GooglePlayDriver sets. When a job's window opens it binds
 * the job's JobService with ACTION_EXECUTE (allowed while the app is in the background, where a
 * service start is not), has it run the job, and unbinds once the job has finished. Declared in
 * the manifest.
 */
public class JobTriggerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        final Job job = GooglePlayDriver.jobFrom(intent);
        if (job == null) {
            return;
        }
        new GooglePlayDriver(appContext).clearPending(job);
        final Intent execute = new Intent(JobService.ACTION_EXECUTE).setClass(appContext, job.getService()).putExtras(intent);
        final PendingResult result = goAsync();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                final ServiceConnection self = this;
                if (binder instanceof JobService.JobBinder) {
                    ((JobService.JobBinder) binder).execute(execute, () -> appContext.unbindService(self));
                } else {
                    appContext.unbindService(self);
                }
                result.finish();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!appContext.bindService(execute, connection, Context.BIND_AUTO_CREATE)) {
            result.finish();
        }
    }
}
