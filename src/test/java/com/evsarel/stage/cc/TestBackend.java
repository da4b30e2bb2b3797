package com.evsarel.stage.cc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.events.InternetEvent;
import com.evsarel.stage.common.sync.CCAppSyncHandler;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Shared helpers of the Robolectric tests that run the app against the backend stand-in: the
 * stand-in on a free port that a ProxySelector routes the app's localhost/127.0.0.1:8080 calls to,
 * the OTP sign-in, waiting on the main looper, the rows of a DAO and the rows of a list.
 */
public final class TestBackend {

    private static ProxySelector defaultProxySelector;
    private static volatile int appPort;

    private TestBackend() {
    }

    /**
     * Starts the stand-in on a free port with the records of a test resource (e.g.
     * "/sync/sync-data.json") and routes the app's calls to localhost and its tenant host 127.0.0.1
     * to it; other hosts are called direct.
     */
    public static StubServer start(String records) throws Exception {
        return start(records, null);
    }

    /**
     * As {@link #start(String)}; with serverDown given, the app's calls go to a closed port while it
     * holds (the server is down), as other hosts' calls always do (they are not reached from the tests).
     */
    public static StubServer start(String records, BooleanSupplier serverDown) throws Exception {
        StubServer backend = StubServer.start(0, new File(TestBackend.class.getResource(records).toURI()), 3600);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        defaultProxySelector = ProxySelector.getDefault();
        appPort = backend.getPort();
        Proxy toNothing = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closedPort));
        Proxy others = serverDown == null ? Proxy.NO_PROXY : toNothing;
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean app = "localhost".equals(uri.getHost()) || "127.0.0.1".equals(uri.getHost());
                if (!app) {
                    return List.of(others);
                }
                if (serverDown != null && serverDown.getAsBoolean()) {
                    return List.of(toNothing);
                }
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), appPort)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        return backend;
    }

    /** Routes the app's calls to another port of this machine from now on (a server of the test's own). */
    public static void routeTo(int port) {
        appPort = port;
    }

    /** Puts back the ProxySelector that start replaced and stops the stand-in. */
    public static void stop(StubServer backend) {
        ProxySelector.setDefault(defaultProxySelector);
        backend.stop();
    }

    /**
     * Signs 9876543210 in as {@link #login} does and keeps the rest of what the app keeps after
     * login: the tenancy scope "stage" and su1 as the stage user in use.
     */
    public static void signIn(StubServer backend) throws Exception {
        login(backend);
        SharedPreferenceHandler.getInstance().setTenancyScope("stage");
        AppSharedPrefHandler.getInstance().setStageUserInUse("su1");
    }

    /** Signs 9876543210 in by OTP through the app's :8080 URL and keeps the access token. */
    public static void login(StubServer backend) throws Exception {
        ApiClient client = new ApiClient();
        client.setBasePath("http://127.0.0.1:8080/service");
        Map<String, String> body = new HashMap<>();
        body.put("mobileNum", "9876543210");
        client.send("/otpgen", "POST", body, JsonObject.class);
        body.put("otp", backend.getOtp("9876543210"));
        ApiResponse<JsonObject> login = client.send("/login", "POST", body, JsonObject.class);
        SharedPreferenceHandler.getInstance().setAccessToken(login.getHeaders().get("Authorization").get(0));
    }

    /** Starts the app's full sync of su1's campaigns, as after login. */
    public static void startFullSync() {
        CCAppSyncHandler sync = new CCAppSyncHandler(null);
        sync.setFullSync(true);
        sync.startSync("su1");
    }

    /** Posts the InternetEvent that the app's connectivity check posts when the server can be reached. */
    public static void internetAvailable() {
        EventBus.getDefault().post(new InternetEvent(null, InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()));
    }

    /** All rows of the entity's DAO. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(Class<T> entity) {
        return (List<T>) DAORegistry.getInstance().getDAO(entity.getName()).loadAll();
    }

    /** Runs the main looper, its clock going on 100 ms a round, until the condition holds; fails after 30 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(30000, condition);
    }

    /** Runs the main looper, its clock going on 100 ms a round, until the condition holds; fails after timeoutMillis. */
    public static void await(long timeoutMillis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lays the list out tall enough for all its rows and gives the row showing text; fails if none does. */
    public static View row(RecyclerView list, String text) {
        View row = findRow(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        return row;
    }

    /** Lays the list out tall enough for all its rows and gives the row showing text, or null. */
    public static View findRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view, or a view inside it, is a TextView showing text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
