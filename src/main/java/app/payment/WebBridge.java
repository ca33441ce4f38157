/*
 * The object a WebView exposes to page JavaScript. callApi dispatches by action name to device
 * info, picture saving, login, payment, user info, recharge, the sign-in refresh and invite
 * sharing. Answers go back through invokeCallback, which loads a javascript: URL calling
 * androidCallbackMessage with the request id and a data literal. JavaScript interface methods run
 * on a background thread, so permission requests, the payment start and page answers are posted
 * with runOnUiThread. Picture downloads run on that background thread or on a new thread.
 */
package app.payment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.base.BaseWebActivity;
import com.ky.easyback.model.BaseModel;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.lottery.LotteryActivity;
import com.ky.easyback.ui.member.MemberActivity;

import app.config.AppConfig;
import app.dialog.CustomDialog;
import app.model.TypeHolder;
import app.share.ui.UmengHelper;
import app.util.StringHelper;
import app.util2.ActivityStack;
import app.util2.DeviceManager;
import app.util2.FileUtils;

import app.common.AppUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.io.CloseableKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridge {
    /**
     * Supplies resources, screen navigation, the progress dialog and runOnUiThread. The helper
     * tasks in this package read it through this field.
     */
    public final BaseWebActivity activity;
    public final WebView webView;

    public WebBridge(BaseWebActivity context, WebView webView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
        this.activity = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void callApi(String requestId, String actionName, String params) throws FileNotFoundException {
        StringHelper.checkPairs3(requestId, "requestId", actionName, "actionName", params, "params");

        // Any Exception from a case, including JSONException from malformed params, is caught
        // below and written to a crash log. It is not reported back to the page.
        try {
            // An action name that matches no case does nothing, and the page gets no answer.
            switch (actionName) {
                case "get_machine_info":
                    this.getMachineInfo(requestId);
                    break;
                case "save_picture":
                    String pictureUrl = new JSONObject(params).optString("picture_url");
                    if (!pictureUrl.regionMatches(true, 0, "http://", 0, 7) && !pictureUrl.regionMatches(true, 0, "https://", 0, 8)) {
                        break;
                    }
                    // Before API 29, the storage permissions are requested first. From API 29 on,
                    // the save runs right here on the JavaScript bridge thread.
                    if (Build.VERSION.SDK_INT < 29) {
                        PermissionBuilder request = new PermissionMediator(activity)
                                .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                        request.explainReasonCallback = ShowRationaleHandler.INSTANCE;
                        request.forwardToSettingsCallback = HideRationaleHandler.INSTANCE;
                        // PermissionX is started on the UI thread, and its callback moves the
                        // blocking save to a new thread.
                        activity.runOnUiThread(() -> request.request(new PictureSaveCallback(this, requestId, pictureUrl)));
                    } else {
                        savePicture(requestId, pictureUrl);
                    }
                    break;
                case "open_login":
                    this.activity.openActivity(LoginActivity.class);
                    break;
                case "open_native_pay":
                    // Posted to the UI thread because starting the payment shows a dialog.
                    this.activity.runOnUiThread(new OpenNativePayTask(params, this));
                    break;
                case "get_user_info":
                    // Uses the same code, data and message shape as get_machine_info.
                    BaseModel<User> model = new BaseModel<>();
                    model.setCode(0);
                    model.setData(User.Companion.getUser());
                    model.setMessage("");
                    this.activity.runOnUiThread(new SendBeanCallbackTask(this, requestId, model));
                    break;
                case "open_recharge":
                    this.activity.openActivity(MemberActivity.class);
                    break;
                case "sign_success":
                    // Only posts the user-info refresh event. The page gets no answer.
                    TypeHolder event = new TypeHolder("updateuserinfoevent");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    break;
                case "open_invite":
                    JSONObject jsonObject = new JSONObject(params);
                    String title = jsonObject.optString("title");
                    String desc = jsonObject.optString("desc");
                    String link = jsonObject.optString("link");
                    jsonObject.optString("logo");
                    String type = jsonObject.optString("type");
                    String inviteRegDayNum = jsonObject.optString("invite_reg_day_num");
                    // type 1 picks the fixed _invite_free_3 texts. Any other type, including a
                    // missing one, uses _invite_free_2 with invite_reg_day_num as the format
                    // argument. For example, 7 is inserted as the string 7.
                    String dialogDesc = kotlin.jvm.internal.Intrinsics.areEqual(type, "1") ? activity.getResources().getString(R.string._invite_free_3) : activity.getResources().getString(R.string._invite_free_2, inviteRegDayNum);
                    String dialogTitle = kotlin.jvm.internal.Intrinsics.areEqual(type, "1") ? activity.getResources().getString(R.string._invite_free_3_title) : activity.getResources().getString(R.string._invite_free_2_title);
                    share(title, desc, link, dialogTitle, dialogDesc);
                    break;
            }
        } catch (Exception exc) {
            StringBuilder sb = new StringBuilder();
            File externalFilesDir = MyApplication.getAppContext().getExternalFilesDir("callApi");
            sb.append(externalFilesDir == null ? null : externalFilesDir.getAbsolutePath()).append("/crash-");
            String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timestamp, "sdf.format(Date())");
            sb.append(timestamp).append(".log");
            // If the log file cannot be created, FileNotFoundException leaves callApi, which is
            // why callApi declares it.
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(sb.toString())), kotlin.text.Charsets.UTF_8)));
            // If writing fails, closeFinally closes the writer and adds any close error to the
            // rethrown one as suppressed. Otherwise the writer is closed normally below.
            try {
                exc.printStackTrace(printWriter);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(printWriter, th);
                }
            }
            CloseableKt.closeFinally(printWriter, (Throwable) null);
            String message = "callApi:" + exc.getMessage();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        }
    }

    @JavascriptInterface
    public final void closeLottery() {
        ActivityStack stack = ActivityStack.getInstance();
        ActivityStack.getInstance().finishActivitiesOf(LotteryActivity.class);
    }

    @JavascriptInterface
    public final void getAward() {
        // The tap is reported to both analytics helpers. The second report carries the category,
        // the action default and the current user's id as text.
        AppUtils.trackEvent(activity, "lottery-button");
        User user = User.Companion.getUser();
        AppUtils.logEvent(activity, kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("eventCategory", "lottery-button"), new kotlin.Pair("eventAction", "default"), new kotlin.Pair("userId", String.valueOf(user.getId()))}));
    }

    @JavascriptInterface
    public final void share(String title, String desc, String link, String dialogTitle, String dialogDesc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "desc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogDesc, "dialogDesc");

        View mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_share, null);
        CustomDialog dialog = new CustomDialog();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mView, "mView");
        dialog.setContentView(mView);
        dialog.setStyle(0, R.style.CustomDialog);
        dialog.cancelable = true;
        dialog.setOnClick(R.id.iv_close, new DismissDialogAction(dialog));
        dialog.setText(R.id.tv_title, dialogTitle);
        dialog.setText(R.id.tv_desc, dialogDesc);
        // The weixin and circle entries run their action inside a coroutine built by
        // DialogGoogleCoroutine, and the action dismisses the dialog. The copy entry shares
        // directly and leaves the dialog open.
        dialog.setOnClick(R.id.ll_weixin, view -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            ShareWeixinAction action = new ShareWeixinAction(this, title, desc, link, dialog);
            Objects.requireNonNull(this);
            AppUtils.launch(continuation -> new DialogGoogleCoroutine(action, this).run(continuation));
            return kotlin.Unit.INSTANCE;
        });
        dialog.setOnClick(R.id.ll_circle, view -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            ShareCircleAction action = new ShareCircleAction(this, title, desc, link, dialog);
            Objects.requireNonNull(this);
            AppUtils.launch(continuation -> new DialogGoogleCoroutine(action, this).run(continuation));
            return kotlin.Unit.INSTANCE;
        });
        dialog.setOnClick(R.id.ll_copy, view -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            UmengHelper.Companion companion = UmengHelper.Companion;
            BaseWebActivity activity = this.activity;
            companion.share(activity, "copyurl", title, desc, link);
            return kotlin.Unit.INSTANCE;
        });
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "mContext.supportFragmentManager");
        dialog.show(fragmentManager);
    }

    /**
     * Answers with code 0, an empty message and data holding os-type, channel, version, app-type
     * and imei. The values 1 and 12 are fixed.
     */
    public final void getMachineInfo(String requestId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("os-type", "1");

        AppConfig appConfig = AppConfig.INSTANCE;
        Objects.requireNonNull(appConfig);
        data.put("channel", AppConfig.channelName);
        data.put("version", AppUtils.getVersionName(MyApplication.getAppContext()));
        data.put("app-type", "12");

        DeviceManager deviceManager = DeviceManager.INSTANCE;
        String imei = deviceManager.getOaidBlocking();
        // A null id is sent as an empty string, so the imei key is always present.
        if (imei == null) imei = "";
        data.put("imei", imei);

        jsonObject.put("code", 0);
        jsonObject.put("data", data);
        jsonObject.put("message", "");
        activity.runOnUiThread(new SendJsonCallbackTask(this, requestId, jsonObject));
    }

    /**
     * Downloads the URL into Glide's cache as a file and waits for it. It then copies the file to
     * the album under the cached file's base name and extension. Glide's FutureTarget.get refuses
     * to run on the main thread, so callers use the bridge thread or a new thread.
     */
    public final void savePicture(String requestId, String pictureUrl) {
        try {
            BaseWebActivity activity2 = this.activity;
            Objects.requireNonNull(activity2, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.get(activity2).getRequestManagerRetriever().get(activity2)
                    .asFile()
                    .load(pictureUrl);
            Objects.requireNonNull(requestBuilder);
            // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is fetched
            // at its original size.
            com.bumptech.glide.request.FutureTarget target = requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            File file = (File) target.get();
            String name = file.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "file.name");
            // If the name has no dot, the whole name is kept. For example, a.b.jpg gives a.b, and
            // abc stays abc.
            String baseName = kotlin.text.StringsKt.substringBeforeLast(name, ".", name);
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            String fileName = baseName + '.' + FileUtils.getExtension(absolutePath);
            // The check uses the file name only. On a match, the toast is shown, nothing is copied
            // and the page gets no answer.
            if (FileUtils.existsInAlbum(fileName)) {
                activity.runOnUiThread(new AlbumExistsToast(this));
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "file");
            FileUtils.saveToAlbum(file, activity, fileName, null);
            activity.runOnUiThread(new SaveSuccessCallback(this, requestId));
        } catch (Throwable t) {
            // Any failure, checked or not, such as the ExecutionException from get, is rethrown
            // unchanged. When savePicture is called from callApi, it lands in the crash-log catch.
            throw sneakyThrow(t);
        }
    }

    /**
     * Must run on the UI thread because it calls loadUrl on the WebView. Only the request id is
     * quoted; data is inserted as a raw JavaScript expression. For example, id r1 with {'code': 0}
     * gives androidCallbackMessage("r1", {'code': 0}).
     */
    public final void invokeCallback(String requestId, String data) {
        webView.loadUrl("javascript:androidCallbackMessage(" + toJsStringLiteral(requestId) + ", " + data + ')');
    }

    // Quotes a value as a JavaScript string literal for use inside a javascript: URL.
    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
