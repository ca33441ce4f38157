/*
 * Copies the four known fields out of the Alipay result map for PayCallback, and toString formats
 * them as one line.
 */
package app.pay.alipay;

import app.pay.callback.PayResult;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 说明 : 支付宝支付返回项
 */
public final class AliPayResult implements PayResult {

    public String result = "";     // 支付结果
    public String resultStatus = ""; // resultStatus={9000}代表支付成功
    public String memo = ""; // 提示信息
    public String extendInfo = "";

    public AliPayResult(HashMap<String, String> map) {
        // Unrecognised keys are ignored, and a missing key leaves its field as an empty string. A
        // key mapped to null becomes the text "null" through String.valueOf(Object). For example,
        // {resultStatus=9000} gives resultStatus "9000" and the other three fields "".
        for (String key : map.keySet()) {
            switch (key) {
                case "result":
                    result = String.valueOf(map.get("result"));
                    break;
                case "resultStatus":
                    resultStatus = String.valueOf(map.get("resultStatus"));
                    break;
                case "memo":
                    memo = String.valueOf(map.get("memo"));
                    break;
                case "extendInfo":
                    extendInfo = String.valueOf(map.get("extendInfo"));
                    break;
            }
        }

    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder()
                .append("AliPayResult(result='")
                .append(result)
                .append("', resultStatus='")
                .append(resultStatus)
                .append("', memo='")
                .append(memo)
                .append("',extendInfo='")
                .append(extendInfo)
                .append("')")
                .toString();
    }
}
