/*
 * Checks UpdateService's download path. One test uploads a small APK-named file to the local test
 * backend, then calls onHandleIntent directly with the returned URL. The next activity started
 * from the open GuideActivity must be the installer's view intent, given through the app's file
 * provider. The other test points the service at a closed local port and waits for the
 * network-error toast.
 */
package com.ky.easyback.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ky.easyback.R;
import com.ky.easyback.TestBackend;
import com.ky.easyback.ui.guide.GuideActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The update button's download: UpdateService fetches the file and offers it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    /**
     * Posts a one-part multipart form and returns data.url from the JSON reply; try-with-resources
     * closes the response.
     */
    private static String uploadApk(String base) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "easyback-9.9.9.apk",
                        RequestBody.create(new byte[]{'P', 'K', 3, 4}, MediaType.get("application/octet-stream")))
                .build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(base + "/api/app/files").post(body).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getString("url");
        }
    }

    @Test
    public void downloadReachesTheInstallIntent() throws Exception {
        String url = uploadApk(TestBackend.start());
        // The install intent is read as this activity's next started activity, so the activity
        // must exist before the download.
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();

        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        // onHandleIntent is called directly on the test thread, so the download is done before the
        // assertions.
        service.onHandleIntent(new Intent().putExtra("url", url));

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ky.easyback.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void noNetworkShowsTheNetErrorToast() throws Exception {
        Robolectric.buildActivity(GuideActivity.class).setup();
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        // Port 1 on the loopback address has no listener, so the download fails to connect.
        service.onHandleIntent(new Intent().putExtra("url", "http://127.0.0.1:1/easyback.apk"));

        // The toast can appear after onHandleIntent returns. The loop idles the main looper up to
        // 50 times, 50 ms apart, which is about 2.5 s in all.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_net_err), ShadowToast.getTextOfLatestToast());
    }
}
