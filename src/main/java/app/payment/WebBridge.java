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

import g.f.b.z.l0;
import g.l.a.d.z;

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
    public final BaseWebActivity activity;
    public final WebView webView;

    public WebBridge(BaseWebActivity context, WebView webView) {
        j.x.c.j_2.f(context, "context");
        j.x.c.j_2.f(webView, "webView");
        this.activity = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void callApi(String requestId, String actionName, String params) throws FileNotFoundException {
        StringHelper.checkPairs3(requestId, "requestId", actionName, "actionName", params, "params");

        try {
            switch (actionName) {
                case "get_machine_info":
                    this.getMachineInfo(requestId);
                    break;
                case "save_picture":
                    String pictureUrl = new JSONObject(params).optString("picture_url");
                    if (Build.VERSION.SDK_INT < 29) {
                        z request = new g.l.a.a(activity)
                                .a("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                        request.n = ShowRationaleHandler.INSTANCE;
                        request.o = HideRationaleHandler.INSTANCE;
                        request.e(new PictureSaveCallback(this, requestId, pictureUrl));
                    } else {
                        savePicture(requestId, pictureUrl);
                    }
                    break;
                case "open_login":
                    this.activity.openActivity(LoginActivity.class);
                    break;
                case "open_native_pay":
                    this.activity.runOnUiThread(new OpenNativePayTask(params, this));
                    break;
                case "get_user_info":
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
                    TypeHolder event = new TypeHolder("updateuserinfoevent");
                    j.x.c.j_2.f(event, "event");
                    n.b.a.c.b().f(event);
                    break;
                case "open_invite":
                    JSONObject jsonObject = new JSONObject(params);
                    String title = jsonObject.optString("title");
                    String desc = jsonObject.optString("desc");
                    String link = jsonObject.optString("link");
                    jsonObject.optString("logo");
                    String type = jsonObject.optString("type");
                    String inviteRegDayNum = jsonObject.optString("invite_reg_day_num");
                    String dialogDesc = j.x.c.j_2.a(type, "1") ? activity.getResources().getString(R.string._invite_free_3) : activity.getResources().getString(R.string._invite_free_2, inviteRegDayNum);
                    String dialogTitle = j.x.c.j_2.a(type, "1") ? activity.getResources().getString(R.string._invite_free_3_title) : activity.getResources().getString(R.string._invite_free_2_title);
                    share(title, desc, link, dialogTitle, dialogDesc);
                    break;
            }
        } catch (Exception exc) {
            StringBuilder sb = new StringBuilder();
            MyApplication companion = MyApplication.getInstance();
            File externalFilesDir = MyApplication.getAppContext().getExternalFilesDir("callApi");
            sb.append(externalFilesDir == null ? null : externalFilesDir.getAbsolutePath()).append("/crash-");
            j.x.c.j_2.f("yyyy-MM-dd-HH-mm-ss", "format");
            String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            j.x.c.j_2.e(timestamp, "sdf.format(Date())");
            sb.append(timestamp).append(".log");
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(sb.toString())), j.d0.a.b)));
            try {
                exc.printStackTrace(printWriter);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    l0.G(printWriter, th);
                }
            }
            l0.G(printWriter, (Throwable) null);
            String message = "callApi:" + exc.getMessage();
            j.x.c.j_2.f(message, "msg");
        }
    }

    @JavascriptInterface
    public final void closeLottery() {
        ActivityStack stack = ActivityStack.instance;
        ActivityStack.getInstance().finishActivitiesOf(LotteryActivity.class);
    }

    @JavascriptInterface
    public final void getAward() {
        l0.a0(activity, "lottery-button", null, 2);
        User user = User.Companion.getUser();
        l0.k0(activity, j.r.g_2.y(new j.j_2[]{new j.j_2("eventCategory", "lottery-button"), new j.j_2("eventAction", "default"), new j.j_2("userId", String.valueOf(user.getId()))}));
    }

    @JavascriptInterface
    public final void share(String title, String desc, String link, String dialogTitle, String dialogDesc) {
        j.x.c.j_2.f(title, "title");
        j.x.c.j_2.f(desc, "desc");
        j.x.c.j_2.f(link, "link");
        j.x.c.j_2.f(dialogTitle, "dialogTitle");
        j.x.c.j_2.f(dialogDesc, "dialogDesc");

        View mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_share, null);
        CustomDialog dialog = new CustomDialog();

        j.x.c.j_2.e(mView, "mView");
        dialog.setContentView(mView);
        dialog.setStyle(0, R.style.CustomDialog);
        dialog.cancelable = true;
        dialog.setOnClick(R.id.iv_close, new DismissDialogAction(dialog));
        dialog.setText(R.id.tv_title, dialogTitle);
        dialog.setText(R.id.tv_desc, dialogDesc);
        dialog.setOnClick(R.id.ll_weixin, view -> {
            j.x.c.j_2.f(view, "it");
            ShareWeixinAction action = new ShareWeixinAction(this, title, desc, link, dialog);
            Objects.requireNonNull(this);
            l0.G0(new DialogGoogleCoroutine(action, this, null), null, null, 6);
            return j.p.a;
        });
        dialog.setOnClick(R.id.ll_circle, view -> {
            j.x.c.j_2.f(view, "it");
            ShareCircleAction action = new ShareCircleAction(this, title, desc, link, dialog);
            Objects.requireNonNull(this);
            l0.G0(new DialogGoogleCoroutine(action, this, null), null, null, 6);
            return j.p.a;
        });
        dialog.setOnClick(R.id.ll_copy, view -> {
            j.x.c.j_2.f(view, "it");
            UmengHelper.Companion companion = UmengHelper.Companion;
            BaseWebActivity activity = this.activity;
            companion.share(activity, "copyurl", title, desc, link);
            return j.p.a;
        });
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        j.x.c.j_2.e(fragmentManager, "mContext.supportFragmentManager");
        dialog.show(fragmentManager);
    }

    public final void getMachineInfo(String requestId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("os-type", "1");

        AppConfig appConfig = AppConfig.INSTANCE;
        Objects.requireNonNull(appConfig);
        data.put("channel", AppConfig.channelName);
        MyApplication companion = MyApplication.getInstance();
        data.put("version", l0.n0(MyApplication.getAppContext()));
        data.put("app-type", "12");

        DeviceManager deviceManager = DeviceManager.instance;
        String imei = deviceManager.getOaidBlocking();
        if (imei == null) imei = "";
        data.put("imei", imei);

        jsonObject.put("code", 0);
        jsonObject.put("data", data);
        jsonObject.put("message", "");
        activity.runOnUiThread(new SendJsonCallbackTask(this, requestId, jsonObject));
    }

    public final void savePicture(String requestId, String pictureUrl) {
        try {
            BaseWebActivity activity2 = this.activity;
            Objects.requireNonNull(activity2, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            g.c.a.j_2 requestBuilder = g.c.a.c.b(activity2).f.g(activity2)
                    .m()
                    .J(pictureUrl);
            Objects.requireNonNull(requestBuilder);
            g.c.a.s.d target = new g.c.a.s.d(Integer.MIN_VALUE, Integer.MIN_VALUE);
            requestBuilder.F(target, target, requestBuilder, g.c.a.u.e.b);
            File file = (File) target.get();
            String name = file.getName();
            j.x.c.j_2.e(name, "file.name");
            String baseName = j.d0.g_2.O(name, ".", null, 2);
            String absolutePath = file.getAbsolutePath();
            j.x.c.j_2.e(absolutePath, "file.absolutePath");
            String fileName = baseName + '.' + FileUtils.getExtension(absolutePath);
            if (FileUtils.existsInAlbum(fileName)) {
                activity.runOnUiThread(new AlbumExistsToast(this));
                return;
            }
            j.x.c.j_2.e(file, "file");
            FileUtils.saveToAlbum(file, activity, fileName, null);
            activity.runOnUiThread(new SaveSuccessCallback(this, requestId));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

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
