/*
 * Parses a payment result string once, in the constructor, into three fields for the getters;
 * toString rebuilds the key={value} form joined by semicolons.
 */
package com.zaldator.healthy.been.appointment;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的字符串
 * 格式：resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    /**
     * 结果码：9000 成功，8000 处理中，6001 取消，6002 网络错误，4000 失败
     */
    private String resultStatus;

    private String result;

    private String memo;

    public PayResult(String rawResult) {
        // For null or empty input all three fields stay null, and toString shows null inside each
        // pair of braces.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            // resultStatus must be tested before result, since "resultStatus={9000}" also starts
            // with "result"; in the other order resultStatus would never be set.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * Returns the text after key={ up to the last closing brace: "resultStatus={9000}" gives 9000
     * and "result={{x}}" gives {x}. It returns null when key={ is absent, and the rest of the
     * string when no closing brace follows.
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = content.lastIndexOf("}");
        if (end < start) {
            return content.substring(start);
        }
        return content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
