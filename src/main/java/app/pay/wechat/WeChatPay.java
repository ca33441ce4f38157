/*
 * Checks that WeChat is installed and new enough, validates the prepaid order fields from
 * WeChatPayInfo and sends a PayReq through the registered IWXAPI. A failed check calls
 * onFailure(null) right away. Otherwise pay only stores the callback and returns after sendReq. A
 * local MD5 signature is also computed, and NoSuchAlgorithmException is rethrown unchecked.
 */
package app.pay.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.pay.callback.PayCallback;
import app.pay.callback.PayInfo;
import app.pay.callback.PayWay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class WeChatPay implements PayWay {

    public IWXAPI api;
    public static volatile WeChatPay instance = null;
    public PayCallback callback;

    public WeChatPay(Context context, String wxAppId) {
        // The API is registered with the given app id once, here at construction.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(wxAppId);
    }

    @Override
    public <T extends PayInfo> void pay(@NotNull Activity activity, @NotNull T info, @NotNull PayCallback callBack) {
        callback = callBack;
        WeChatPayInfo payInfo = (WeChatPayInfo) info;
        // Both must hold: the app is installed, and its reported API support level is at least the
        // fixed minimum in the comparison.
        boolean api_avaliable = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
        if (!api_avaliable) {
            callBack.onFailure(null);
            return;
        }
        // Every field is required. packageValue defaults to Sign=WXPay and so passes unless set to
        // an empty string, while the other six start empty and must all be set.
        if (TextUtils.isEmpty(payInfo.appId) ||
                TextUtils.isEmpty(payInfo.nonceStr) ||
                TextUtils.isEmpty(payInfo.timeStamp) ||
                TextUtils.isEmpty(payInfo.packageValue) ||
                TextUtils.isEmpty(payInfo.partnerId) ||
                TextUtils.isEmpty(payInfo.prepayId) ||
                TextUtils.isEmpty(payInfo.sign)
        ) {
            callBack.onFailure(null);
            return;
        }
        android.util.Log.i("payuser weixin:", "payinfo=" + info);

        PayReq req = new PayReq();
        req.appId = payInfo.appId;               //APPID
        req.partnerId = payInfo.partnerId;        //商户号
        req.nonceStr = payInfo.nonceStr;          //随机串
        req.packageValue = payInfo.packageValue;   //Sign=WXPay
        req.prepayId = payInfo.prepayId;         //预支付交易会话ID
        req.timeStamp = payInfo.timeStamp;     //时间截
        //生成参数签名
        String sign_param = new StringBuilder()
                .append("appid=")
                .append(payInfo.appId)
                .append("&noncestr=")
                .append(payInfo.nonceStr)
                .append("&package=")
                .append(payInfo.packageValue)
                .append("&partnerid=")
                .append(payInfo.partnerId)
                .append("&prepayid=")
                .append(payInfo.prepayId)
                .append("&timestamp=")
                .append(payInfo.timeStamp)
                .append("&key=YOUR_WX_API_KEY")
                .toString();

        String signstr;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The string built above is hashed as UTF-8 bytes; its keys run in alphabetical order
            // from appid to timestamp, with key last.
            byte[] bs = md.digest(sign_param.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte item : bs) {
                // OR-ing in 0x100 forces a three-digit hex string, so substring(1,3) keeps two
                // zero-padded digits: byte 0x0A gives 0x10A, then "10a", then "0a", and byte -1
                // gives "1ff", then "ff".
                sb.append(Integer.toHexString(item & 0xFF | 0x100).substring(1, 3));
            }
            // MD5 yields 16 bytes, so this is a 32-character upper-case hex string.
            signstr = sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }

        // 本地计算的签名不参与请求, 请求使用 payInfo 中的签名
        req.sign = payInfo.sign;

        api.sendReq(req);
    }

    // 不包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception escapes
        // without a throws clause; the return type lets the caller write throw, so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
