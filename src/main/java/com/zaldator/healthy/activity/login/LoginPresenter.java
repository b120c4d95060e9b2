/*
 * Checks login and verification-code input, sends it to the API as a JSON string, and reports back
 * through LoginView2 with an integer code. sendVerificationCode uses code 2 for its errors and its
 * result. login reports account, mobile and type problems and its network result as 1, and code
 * and password problems as 0. On a successful login, the shared LoginUser is updated in place,
 * marked logged in, and saved as JSON under "login_user_key". The user's account is then
 * registered with the XG push service before the view is told.
 */
package com.zaldator.healthy.activity.login;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Business presenter for login.
 */
public class LoginPresenter implements BaseInterface {
    /**
     * loginUser is the instance passed in, and login fills it in place, so anything else holding
     * the same object sees the new data.
     */
    private LoginView2 view;
    private LoginUser loginUser;

    public LoginPresenter(LoginView2 view, LoginUser loginUser) {
        this.view = view;
        this.loginUser = loginUser;

    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(final String account) {

        // The checks stop at the first failure. Empty input and a malformed number both report
        // under code 2.
        if (StringUtils.isEmpty(account)) {
            view.showError(2, "请输入手机号");
            return;
        } else if (!Base64Utils.isMobileNumber(account)) {
            view.showError(2, "手机号格式错误");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request type is the fixed string "5", and the mobile number is sent unchanged.
            jsonObject.put("type", "5");
            jsonObject.put("mobile", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole payload travels as one form field named "message". login uses the key "params"
        // instead.
        params.put("message", jsonObject.toString());
        ApiClient.subscribe(ApiClient.sendVerificationCode(params), view.bindLifecycle(), new ResponseCallback<Pair<List<String>, GetVerificationCode>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first, then its message is shown under code
                // 2.
                super.onError(e);
                view.showError(2, e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<String>, GetVerificationCode> data) {
                // The response data is ignored; success is reported with an empty message.
                view.showResult(2, "");
            }
        });
    }


    /**
     * 用户登录
     */
    public void login(String account, String type, String mobile, String password, String code) {
        // The order is account, mobile, type, code, then password, and the first failure returns.
        // For example, with valid account, mobile and type and code "12345", the call stops with
        // showError(0, ...) because the length is 5, not 6.
        if (StringUtils.isEmpty(account)) {
            view.showError(1, "请填写账号");
            return;
        }

        if (StringUtils.isEmpty(mobile)) {
            view.showError(1, "请填写手机号");
            return;
        } else if (!Base64Utils.isMobileNumber(mobile)) {
            view.showError(1, "手机号格式错误");
            return;
        }

        if (StringUtils.isEmpty(type)) {
            view.showError(1, "请填写类型");
            return;
        }

        // Only the length is checked here: any six characters pass, digits or not.
        if (StringUtils.isEmpty(code) || code.length() != 6) {
            view.showError(0, "请填写正确的验证码");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            view.showError(0, "请输入密码");
            return;
        } else if (!Base64Utils.isValidPassword(password)) {
            // This message is only what the user sees. The rule actually applied is whatever
            // isValidPassword checks.
            view.showError(0, "请输入以字母开头,8-16位数字与字母组合的密码");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("curOpSys", DeviceUtils.getPlatformType());
            jsonObject.put("IMEI", DeviceUtils.getDeviceId(BaseApplication.getInstance()));
            jsonObject.put("account", account);
            jsonObject.put("type", type);
            jsonObject.put("mobile", mobile);
            // Only the result of PasswordUtils.encrypt goes into the payload, not the typed
            // password.
            jsonObject.put("password", PasswordUtils.encrypt(password));
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("params", jsonObject.toString());
        // The request is sent through the API service's bindMobile call, with the JSON under the
        // single key "params".
        ApiClient.subscribe(ApiClient.getApiService().bindMobile(params), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, LoginUser>>() {
            @Override
            public void onError(ApiException e) {
                // Both outcomes call hideLoading. This presenter never calls showLoading, and its
                // onStart is empty.
                view.hideLoading();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<Void>, LoginUser> data) {
                view.hideLoading();
                // Only data.second, the user, is used; the list in data.first is ignored.
                LoginUser loginUserData = data.second;

                // Fields are copied one by one into the shared object, so any field not listed
                // here keeps its previous value.
                loginUser.setUserAccount(loginUserData.getUserAccount());
                loginUser.setUserName(loginUserData.getUserName());
                loginUser.setUserNickname(loginUserData.getUserNickname());
                loginUser.setUserPic(loginUserData.getUserPic());
                loginUser.setUserSmallPic(loginUserData.getUserSmallPic());
                loginUser.setUserMobile(loginUserData.getUserMobile());
                loginUser.setIdCard(loginUserData.getIdCard());
                loginUser.setUserSex(loginUserData.getUserSex());
                loginUser.setId(loginUserData.getId());
                // The logged-in flag is set locally rather than taken from the response.
                loginUser.setLogin(true);
                loginUser.setMessageSwitch(loginUserData.getMessageSwitch());

                loginUser.setCityId(loginUserData.getCityId());
                loginUser.setCityName(loginUserData.getCityName());
                loginUser.setProvinceId(loginUserData.getProvinceId());
                loginUser.setProvinceName(loginUserData.getProvinceName());
                loginUser.setDistrictId(loginUserData.getDistrictId());
                loginUser.setDistrictName(loginUserData.getDistrictName());
                loginUser.setAddress(loginUserData.getAddress());

                //保存用户信息到本地
                SpUtils.putString(BaseApplication.getInstance(), "login_user_key", JsonUtils.toJson(loginUser));

                // 注册信鸽推送账号
                XGPushManager.registerPush(BaseApplication.getInstance(), loginUserData.getUserAccount());
                // The view is told only after the user has been saved and push registration has
                // been called, so it sees the updated user.
                view.showResult(1, "");
            }

            @Override
            public void onStart() {

            }
        });
    }
}
