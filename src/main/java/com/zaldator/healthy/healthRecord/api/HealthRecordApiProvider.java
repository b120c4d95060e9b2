/*
 * Hands out the HealthRecordApi service built by ApiClient.getService, and holds a shared UTF-8
 * charset constant.
 */
package com.zaldator.healthy.healthRecord.api;

import com.zaldator.base.api.ApiClient;

import java.nio.charset.Charset;

public class HealthRecordApiProvider {

    public static HealthRecordApi getHealthRecordApi () {
        return ApiClient.getService(HealthRecordApi.class);
    }

    public static final Charset CHARSET = Charset.forName("UTF-8");

}
