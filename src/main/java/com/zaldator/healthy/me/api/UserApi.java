/*
 * Wraps the user-centre calls of ApiClient's service. Each method builds its request arguments,
 * takes the matching call from ApiClient.getApiService(), and hands it to ApiClient.subscribe
 * together with the caller's Observable.Transformer and ResponseCallback. The class keeps no
 * state, so the methods can be called in any order. For updateUserInfo, the avatar arrives as a
 * FileResult and the SMS verification code as a plain string.
 */
package com.zaldator.healthy.me.api;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.ImageParams;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 *  用户中心接口
 */

public class UserApi {

    /**
     * 获取用户信息
     * 接口说明：获取个人信息信息
     */
    public void getUserInfo(String userId, Observable.Transformer observable, ResponseCallback responseCallback){
        // No request body is built here; userId goes to selectUser unchanged.
        ApiClient.subscribe(ApiClient.getApiService().selectUser(userId),observable,responseCallback);
    }


    /**
     *  发送短信验证码接口
     */
    public void sendSms(String userId,String mobile,Observable.Transformer observable, ResponseCallback responseCallback){
        HashMap<String, String> map = new HashMap<>();
        // The JSON is written by hand, with mobile and userId inserted without quotes. For
        // example, mobile 13800000000 and userId 12 give
        // {"mobile":13800000000,"type":"5","userId":12}. The type is always the string "5".
        map.put("message", String.format("{\"mobile\":%s,\"type\":\"5\",\"userId\":%s}",mobile, userId));
        ApiClient.subscribe(ApiClient.getApiService().insertMessage(map),observable,responseCallback);
    }

    /**
     *  个人信息修改
     * @param userId 用户id 必填	int
     * @param userName 姓名	string
     * @param userSex 性别	int
     * @param userPic 用户头像上传结果
     * @param idCard 身份证 string
     * @param mobile 手机号码 string
     * @param sendSms 验证码 string
     */
    public void updateUserInfo(String userId, String userName,int userSex, FileResult userPic,
                               String idCard, String mobile,String sendSms,
                               String provinceId,String cityId,String districtId,String address,Observable.Transformer observable, ResponseCallback responseCallback){
        // These are the keys of the JSON object sent to updateUser, and several differ from the
        // parameter names: userId goes out as "id" and mobile as "userMobile".
        final String USER_ID = "id";//用户id 必填	int
        final String USER_NAME = "userName";//姓名	string
        final String USER_SEX = "userSex";//性别	int
        final String USER_PIC = "userPic";//用户头像	string
        final String USER_SMALL_PIC = "userSmallPic";//用户头像(压缩)	string
        final String USER_MOBILE = "userMobile";//手机号码	string

        final String USER_IDCARD = "idCard";//身份证	string

        final String USER_PROVINCE_ID = "provinceId";//	省ID	int
        final String USER_CITY_ID = "cityId";//	城市ID	int
        final String USER_DISTRICT_ID = "districtId";//	区ID	int
       final String USER_ADDRESS = "address";//	地址	string

        // Optional text fields are added only when TextUtils.isEmpty is false, so both null and ""
        // are left out. id, userSex and the four address fields are added on every call, even when
        // null.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(USER_ID, userId);
        if (!TextUtils.isEmpty(userName)) {
            params.put(USER_NAME, userName);
        }

        if (userPic != null) {
            params.put(USER_PIC, userPic.filePath.startsWith("http://") || userPic.filePath.startsWith("https://")?
                    userPic.filePath : String.format("http://%s", userPic.filePath));
            params.put(USER_SMALL_PIC, userPic.thumFilePath.startsWith("http://") || userPic.thumFilePath.startsWith("https://")?
                    userPic.thumFilePath : String.format("http://%s", userPic.thumFilePath));
        }
        params.put(USER_SEX, userSex);
        if (!TextUtils.isEmpty(mobile)) {
            params.put(USER_MOBILE,mobile);
        }

        if (!TextUtils.isEmpty(idCard)) {
            params.put(USER_IDCARD, idCard);
        }

        params.put(USER_PROVINCE_ID, provinceId);
        params.put(USER_CITY_ID, cityId);
        params.put(USER_DISTRICT_ID, districtId);
        params.put(USER_ADDRESS, address);

        // Logs the same JSON that is sent, so the map is serialized twice: once here and once for
        // the request.
        com.orhanobut.logger.Logger.d(JsonUtils.toJson(params));

        // The verification code travels as a separate argument of updateUser, not inside the JSON.
        ApiClient.subscribe(ApiClient.getApiService().updateUser(JsonUtils.toJson(params),sendSms), observable, responseCallback);
    }

    /**
     * 上传头像
     * 接口说明：保存用户信息
     */
    public void uploadAvatar(String userId,String path,Observable.Transformer observable, ResponseCallback responseCallback) {

        File file = new File(path);
        // The part is named "file" and declared image/jpeg whatever the file's real type. OkHttp
        // reads the file only when the body is written, so a missing file is not detected at this
        // point.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        ImageParams imageParams = new ImageParams(userId);
        // The user id travels in its own text/plain part, holding ImageParams serialized to JSON.
        RequestBody userbody = RequestBody.create(MediaType.parse("text/plain"), JsonUtils.toJson(imageParams));
        ApiClient.subscribe(ApiClient.getApiService().uploadImage(userbody,part),observable,responseCallback);
    }

}
