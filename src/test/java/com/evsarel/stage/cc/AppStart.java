package com.evsarel.stage.cc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * The README's start command: starts the backend stand-in on port 8080 with
 * stubs/backend/sample-data.json, launches the manifest's launcher activity under Robolectric,
 * prints the texts its screen shows and saves a PNG of it as target/app-start.png. With
 * -Dlogin=<mobile number> it goes on Splash -> Welcome -> Login, requests the OTP, enters the one
 * the stand-in issued and shows the campaign list once the first sync is done.
 * Run with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=9876543210]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer backend = StubServer.start(8080,
                new File(System.getProperty("user.dir"), "stubs/backend/sample-data.json"), 3600);
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
            String mobile = System.getProperty("login");
            if (mobile != null) {
                show(activity);
                activity.findViewById(R.id.btn_skip).performClick();
                activity = startNext();
                show(activity);
                activity.findViewById(R.id.btnWelcomeContinue).performClick();
                activity = startNext();
                ((TextView) activity.findViewById(R.id.etMobileNum)).setText(mobile);
                activity.findViewById(R.id.btnGetOtp).performClick();
                TextView otp = activity.findViewById(R.id.etOtp);
                waitFor(() -> otp.getVisibility() == View.VISIBLE);
                otp.setText(backend.getOtp(mobile));
                show(activity);
                activity.findViewById(R.id.btnVerifyOtp).performClick();
                waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                Activity list = startNext();
                waitFor(() -> campaignsListed(list));
                activity = list;
            }
            show(activity);
        } finally {
            backend.stop();
        }
    }

    /** Builds, shows and returns the activity that was started last. */
    public static Activity startNext() throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup().visible();
        STARTED.add(controller);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Builds, starts and shows the activity for the intent; destroyStarted destroys it. */
    public static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        return keep(Robolectric.buildActivity(type, intent).setup().visible());
    }

    /** Keeps an activity that a test built itself for destroyStarted and gives it back. */
    public static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        STARTED.add(controller);
        return controller;
    }

    /** Destroys the activities that startNext and build built, as leaving them would. */
    public static void destroyStarted() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            controller.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The campaign list's first tab shows rows, or says there are none. */
    public static boolean campaignsListed(Activity campaignList) {
        ViewGroup rows = campaignList.findViewById(R.id.rvTotalCampaigns);
        View none = campaignList.findViewById(R.id.tvNoCampaigns);
        return rows != null && (rows.getChildCount() > 0 || none.getVisibility() == View.VISIBLE);
    }

    /** Prints the visible texts of the activity's screen and saves it as target/app-start.png. */
    public static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        printTexts(root);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
