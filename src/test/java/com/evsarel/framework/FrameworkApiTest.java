/*
 * Runs the framework's GET, POST, PUT and S3 code against a StubServer that is started once for
 * the class on a free port and seeded with tenant, campaign and S3 records. Before each test,
 * signIn points FrameworkUtils at that server and resets the "test" preferences. It then stores
 * the access token, refresh token and tenancy scope that an OTP request and a login return, so
 * every test begins signed in. The tests check record filtering, the TA and Authorization headers,
 * token renewal, refused renewal, stored S3 data, and an S3 upload read back through a signed URL.
 */
package com.evsarel.framework;

import android.content.Context;
import android.os.Looper;

import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.tos.ScopedCampaignRespTO;
import com.evsarel.framework.common.tos.ScopedCampaignTO;
import com.evsarel.framework.common.tos.UserRespTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.UserTO;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.framework.utils.TokenStateMachineFailedException;
import com.evsarel.login.generated.model.LoginRespTO;
import com.evsarel.login.generated.model.LoginTO;
import com.evsarel.login.generated.model.OtpGenRespTO;
import com.evsarel.login.wrappers.LxlLoginApiWrapper;
import com.evsarel.login.wrappers.LxlOtpGenApiWrapper;
import com.evsarel.stage.cc.utils.S3DataUtils;
import com.evsarel.upload.impls.Aws3UploadInterfaceImpl;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The framework's REST jobs through the app's own wrappers, ApiRegistry and LxlExecuteApiImpl
 * against the backend stand-in: each test signs in (OTP, login) as the app does first.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkApiTest {

    /**
     * Created once in startServer and shared by every test, so any state a test leaves on it, such
     * as the S3 bucket, stays for the later tests.
     */
    private static StubServer server;
    private final SharedPreferenceHandler prefs = SharedPreferenceHandler.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, which getPort reads back later. No data file
        // is passed, so the records are seeded by the addRecord calls below.
        server = StubServer.start(0, null, 3600);
        server.addRecord("tenant", JsonParser.parseString("{\"tenantAlias\":\"stage\",\"uri\":\"127.0.0.1\"}").getAsJsonObject());
        // Two campaigns are seeded so the c1 filter test can show that only the matching one comes
        // back.
        server.addRecord("scopedcampaign", JsonParser.parseString("{\"campaignId\":\"c1\",\"campaignType\":\"1\"}").getAsJsonObject());
        server.addRecord("scopedcampaign", JsonParser.parseString("{\"campaignId\":\"c2\",\"campaignType\":\"1\"}").getAsJsonObject());
        // The bucket name "media" and the keys "a" and "s" are the values the S3 tests assert on
        // and log in with.
        server.addRecord("data", JsonParser.parseString("{\"uri\":\"stage\",\"runningMode\":\"EC2\","
                + "\"ec2S3Data\":{\"bucketName\":\"media\",\"bucketRegion\":\"ap-south-1\",\"aKey\":\"a\",\"sKey\":\"s\"}}").getAsJsonObject());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameworkUtils.getInstance().setContext(context);
        // The server URL is shared singleton state, and one test points it at its own capture
        // server, so it is reset here before every test.
        FrameworkUtils.getInstance().setServerUrl("http://127.0.0.1:" + server.getPort());
        prefs.setSharedPrefName("test");
        prefs.init(context);
        // Clears the preference file named "test" so that tokens left by an earlier test never
        // carry over.
        prefs.clearAll();

        UserTO user = new UserTO();
        user.setMobileNum("9876543210");
        // The OTP comes back in this response's body, and the login request below reuses it.
        ApiResponse<OtpGenRespTO> otp = new LxlOtpGenApiWrapper().doPost(user);
        LoginTO login = new LoginTO();
        login.setMobileNum("9876543210");
        login.setOtp(otp.getData().getResponse().get(0).getOtp());
        ApiResponse<LoginRespTO> tokens = new LxlLoginApiWrapper().doPost(login);
        // The access token is read from the login response's Authorization header, while the
        // refresh token and tenancy scope come from the first record in its body.
        prefs.setAccessToken(tokens.getHeaders().get("Authorization").get(0));
        prefs.setRefreshToken(tokens.getData().getResponse().get(0).getRefreshToken());
        prefs.setTenancyScope(tokens.getData().getResponse().get(0).getTenancyScope());
    }

    @Test
    public void getReturnsTheMatchingRecordsAndSendsTenantAndToken() throws Exception {
        ScopedCampaignTO to = new ScopedCampaignTO();
        to.setCampaignId("c1");
        ApiResponse<ScopedCampaignRespTO> resp = new LxlExecuteApiImpl<ScopedCampaignTO, ScopedCampaignRespTO>().doGet(to.getToName(), to);
        // The server holds both c1 and c2, so a size of 1 shows that the TO's campaignId acted as
        // a filter.
        assertEquals(1, resp.getData().getResponse().size());
        assertEquals("c1", resp.getData().getResponse().get(0).getCampaignId());

        // A ConcurrentHashMap is used because the HttpServer handler fills it on a server thread
        // while the test thread reads it.
        Map<String, String> seen = new ConcurrentHashMap<>();
        // A second server on a loopback free port answers every path with errorCode 200 and an
        // empty list. It exists only to record the TA and Authorization headers of one request.
        HttpServer capture = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        capture.createContext("/", ex -> {
            seen.put("TA", ex.getRequestHeaders().getFirst("TA"));
            seen.put("Authorization", ex.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"errorCode\":200,\"response\":[]}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        capture.start();
        try {
            // The next call goes to the capture server instead, with an empty TO as the filter.
            FrameworkUtils.getInstance().setServerUrl("http://127.0.0.1:" + capture.getAddress().getPort());
            new LxlExecuteApiImpl<ScopedCampaignTO, ScopedCampaignRespTO>().doGet(to.getToName(), new ScopedCampaignTO());
        } finally {
            // stop(0) sits in finally so the capture server stops even if the call throws. The
            // server URL still points at it until the next signIn resets it.
            capture.stop(0);
        }
        assertEquals("stage", seen.get("TA"));
        assertEquals(prefs.getAccessToken(), seen.get("Authorization"));
    }

    @Test
    public void expiredAccessTokenIsRenewedOnceAndTheCallRetried() throws Exception {
        // The server never issued this token. The call still returns c2 and the stored token
        // changes, which shows that the framework renewed the token with signIn's refresh token
        // and then retried.
        prefs.setAccessToken("expired-token");
        ScopedCampaignTO to = new ScopedCampaignTO();
        to.setCampaignId("c2");
        ApiResponse<ScopedCampaignRespTO> resp = new LxlExecuteApiImpl<ScopedCampaignTO, ScopedCampaignRespTO>().doGet(to.getToName(), to);
        assertEquals("c2", resp.getData().getResponse().get(0).getCampaignId());
        assertNotEquals("expired-token", prefs.getAccessToken());
    }

    @Test
    public void refusedRenewalFailsGetAndGivesNullForPostAndPut() {
        prefs.setAccessToken("expired-token");
        // With both tokens unknown, renewal is refused. GET reports this as a
        // TokenStateMachineFailedException with code 401, while doPost and doPut return null
        // instead of throwing.
        prefs.setRefreshToken("unknown-refresh-token");
        ScopedCampaignTO to = new ScopedCampaignTO();
        try {
            new LxlExecuteApiImpl<ScopedCampaignTO, ScopedCampaignRespTO>().doGet(to.getToName(), to);
            // This AssertionError is not caught below, because the catch only takes
            // TokenStateMachineFailedException.
            throw new AssertionError("no TokenStateMachineFailedException");
        } catch (TokenStateMachineFailedException e) {
            assertEquals(401, e.getCode());
        }
        UserTO user = new UserTO();
        user.setName("Asha");
        LxlExecuteApiImpl<UserTO, UserRespTO> users = new LxlExecuteApiImpl<>();
        assertNull(users.doPost(user.getToName(), user));
        assertNull(users.doPut(user.getToName(), user));
    }

    @Test
    public void s3DataTaskStoresTheServersS3Data() {
        FrameworkUtils.getInstance().setAppServerTenant("stage");
        // Running AsyncTask work on the calling thread, and then idling the main looper for its
        // callbacks, stores the S3 data before the asserts read it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        S3DataUtils.getInstance().getS3DataFromServer(null);
        shadowOf(Looper.getMainLooper()).idle();

        S3Data s3Data = new S3Data();
        s3Data.setUri("stage");
        // Fills the passed S3Data with the values stored for its uri, "stage".
        AppS3Data.getInstance().getS3Data(s3Data);
        assertEquals("media", s3Data.getBucketName());
        assertEquals("s", s3Data.getsKey());
    }

    @Test
    public void s3UploadGoesToTheEndpointSettingAndTheSignedUrlReadsItBack() throws Exception {
        // The AWS client sends its requests to the StubServer, logging in with the same keys as
        // the seeded S3 data.
        FrameworkUtils.getInstance().setS3Endpoint("http://127.0.0.1:" + server.getPort());
        Aws3UploadInterfaceImpl s3Api = Aws3UploadInterfaceImpl.getInstance();
        AmazonS3 s3 = s3Api.login("a", "s");
        File file = File.createTempFile("feed", ".txt");
        Files.write(file.toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        // The bucket is created before the upload. A non-null result from upload counts as
        // success.
        s3Api.createBucket(s3, "media", Regions.AP_SOUTH_1);
        assertNotNull(s3Api.upload(s3, "media", Regions.AP_SOUTH_1, "feeds/1.txt", file.getPath()));

        // The signed URL is read with a plain URL stream and no AWS client, so getting "photo"
        // back shows the URL points at the same endpoint and object.
        URL signed = new URL(s3Api.getSignedUrl(s3, "media", "feeds/1.txt", "ap-south-1"));
        try (InputStream in = signed.openStream()) {
            assertEquals("photo", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
