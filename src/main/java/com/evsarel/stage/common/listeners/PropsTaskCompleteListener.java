/*
 * Handles the result of a properties request by reading the first entry's value as a version
 * string followed by a version code after a colon. A server major or minor version above the
 * built-in 1.20.0 launches ForceAppUpdateActivity and stops. Otherwise, a version code above 57
 * that also exceeds the code saved in AppSharedPrefHandler is saved and posts a notification that
 * opens the app's store page. Failures at any step, including parse errors, are caught and only
 * logged.
 */
package com.evsarel.stage.common.listeners;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.stage.cc.activities.ForceAppUpdateActivity;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.generated.tos.CommonPropertiesRespTO;

import java.util.Random;

public class PropsTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CommonPropertiesRespTO> {
    @Override
    public void asyncTaskCompleted(int taskType, CommonPropertiesRespTO respTO) {
        try {
            // Any code other than 200, or no response at all, ends the task with only a log line.
            if (respTO == null || respTO.getErrorCode() != 200) {
                Log.d("LOG", "In PropsTaskCompleteListener, respTO is null or respTO.getErrorCode() != 200 ok");
                return;
            }
            if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                Log.d("LOG", "In PropsTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1");
                return;
            }
            // Only the first property's value is read, as version, colon, version code.
            String versionString = respTO.getResponse().get(0).getValue();
            Log.d("LOG", "version string from server = " + versionString);
            String appVersion = versionString.substring(0, versionString.indexOf(":"));
            Log.d("LOG", "latest appVersion = " + appVersion);
            // Major is the text before the first dot and minor the text between the first and last
            // dots, so 1.21.3 gives 1 and 21. A version without two dots throws, and the catch
            // below logs it.
            int latestMajorVersion = Integer.parseInt(appVersion.substring(0, appVersion.indexOf(".")));
            int latestMinorVersion = Integer.parseInt(appVersion.substring(appVersion.indexOf(".") + 1, appVersion.lastIndexOf(".")));
            Log.d("LOG", "latestMajorVersion = " + latestMajorVersion);
            Log.d("LOG", "latestMinorVersion = " + latestMinorVersion);
            // The running build's version is the literal 1.20.0, parsed the same way into 1 and
            // 20.
            int currentAppMajorVersion = Integer.parseInt("1.20.0".substring(0, "1.20.0".indexOf(".")));
            int currentAppMinorVersion = Integer.parseInt("1.20.0".substring("1.20.0".indexOf(".") + 1, "1.20.0".lastIndexOf(".")));
            // With a server version of 1.21.3, 21 > 20 forces the update screen; with 1.20.4,
            // control passes on to the version-code check.
            if (latestMajorVersion > currentAppMajorVersion || latestMinorVersion > currentAppMinorVersion) {
                Log.d("LOG", "Forcing user to update app as there is a major version or minor version change");
                Intent forceAppUpdateIntent = new Intent(FrameworkUtils.getInstance().getContext(), ForceAppUpdateActivity.class);
                // NEW_TASK plus CLEAR_TASK starts the update screen with the task's other
                // activities cleared.
                forceAppUpdateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                FrameworkUtils.getInstance().getContext().startActivity(forceAppUpdateIntent);
                return;
            }

            //notification update
            String newAppVersionCodeString = versionString.substring(versionString.indexOf(":") + 1);
            Log.d("LOG", "app versionCode from server = " + newAppVersionCodeString);

            // The digits after the first colon; non-numeric text throws NumberFormatException,
            // which is caught below.
            int newAppVersionCode = Integer.parseInt(newAppVersionCodeString);
            Log.d("LOG", "current AppVersionCode = 57");
            int previousNotifiedAppVersionCode = AppSharedPrefHandler.getInstance().getAppUpdateNotifiedVersionCode();
            Log.d("LOG", "Previously notified appVersionCode = " + previousNotifiedAppVersionCode);

            // Notifies only when the server code beats both this build's code 57 and the last
            // notified code, e.g. 60 after a stored 58.
            if (newAppVersionCode > 57 && newAppVersionCode > previousNotifiedAppVersionCode) {
                Log.d("LOG", "new version of app is available in playstore");
                // Saved before posting, so the same code is not announced again on a later
                // response.
                AppSharedPrefHandler.getInstance().setAppUpdateNotifiedVersionCode(newAppVersionCode);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FrameworkUtils.getInstance().getContext().getPackageName()));
                Notification notification = AppUtils.getInstance().getNotification("New Version of StageCC is available. Please do take an update from play store to get the latest version of the app.", browserIntent);
                // A random id means a new post usually does not replace an earlier notification.
                AppUtils.getInstance().getNotificationManager().notify(new Random().nextInt(), notification);
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in PropsTaskCompleteListener = ", e);
        }
    }
}
