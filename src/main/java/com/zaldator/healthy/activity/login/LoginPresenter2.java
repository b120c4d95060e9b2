/*
 * Drives LoginModel for each login path and turns its results into LoginView2 calls and a saved
 * session. Of its LoginView methods, showLoading starts QQ login, hideLoading starts WeChat
 * authorization, requestVerificationCode exchanges a WeChat auth code, register performs a
 * third-party login and showError requests an SMS code. Each path passes an anonymous
 * LoginCallback. Successful logins go through saveUser, which fills the shared LoginUser, stores
 * it as JSON and registers for push. The openId field carries the QQ openid or the WeChat unionid
 * from onUserInfo to the later login result.
 */
package com.zaldator.healthy.activity.login;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.been.user.Wechat;
import com.zaldator.healthy.been.user.WechatInfo;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter2 implements LoginView{
	private LoginView2 view;
	/**
	 * Built with the view cast to BaseActivity, so the view must be an activity of that type.
	 */
	private LoginModel model;
	/**
	 * The shared user object that saveUser overwrites in place, so any holder of it sees the
	 * logged-in state.
	 */
	private LoginUser user;
	/**
	 * Written by the QQ and WeChat onUserInfo callbacks and read when the matching login result
	 * comes in.
	 */
	private String openId;

	public LoginPresenter2(LoginView2 view,LoginUser user){
		this.view = view;
		model = new LoginModel((BaseActivity)view);
		this.user = user;
	}

	@Override
	public void loginByPassword(final String mobile, final String password, String code) {
		model.loginByPassword(mobile, password, code, new LoginModel.LoginCallback<BaseResult<String,LoginUser>,Void>() {

			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseResult<String,LoginUser> result) {
				handleLoginResult(result);
			}

			public void handleLoginResult(BaseResult<String,LoginUser> result){
				// Only SUCCESS or code 3 reach here, since the model sends every other code to
				// onError2.
				if(result.code==BaseResult.SUCCESS){
					LoginUser user = result.obj;
					// The entered password is set on the server's user so that saveUser copies it
					// into the stored session.
					user.setPassword(password);
					saveUser(user);
					view.showResult(0, result.message);
				}else if(result.code==3){
					// Code 3 opens LoginExceptionActivity with the credentials instead of saving
					// the user.
					LoginExceptionActivity.launch((BaseActivity) view,mobile,password);
					view.showResult(0, result.message);
				}
			}

			@Override
			public void onUserInfo(Void aVoid) {

			}

			@Override
			public void onError2(int action, String msg) {
				view.showError(action, msg);
			}

			@Override
			public void onFinish() {
				view.hideLoading();
			}
		});
	}

	@Override
	public void register(final String thirdAccount, final String type, String code) {
		model.loginByThirdParty(thirdAccount, type, code, new LoginModel.LoginCallback<BaseResult<String,LoginUser>,Void>() {

			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseResult<String,LoginUser> result) {
				handleThirdResult(result);
			}

			public void handleThirdResult(BaseResult<String,LoginUser> result){
				// A null user object is checked before the code, so any response without one, code
				// 3 included, creates a local third-party user holding only the open id and type.
				if(result.obj==null){
					LoginUser user = new LoginUser();
					user.setIsThird(true);
					user.setOpen_type(type);
					user.setOpen_id(thirdAccount);
					saveUser(user);
					// Type "2" reports action 2 and type "4" reports action 1 with the account;
					// any other type saves the user but shows nothing.
					if(type.equals("2")){
						view.showResult(2,thirdAccount);
					}else if(type.equals("4")){
						view.showResult(1,thirdAccount);
					}
				}else if(result.code==BaseResult.SUCCESS){
					LoginUser user = result.obj;
					user.setOpen_id(thirdAccount);
					user.setIsThird(true);
					user.setOpen_type(type);
					saveUser(user);
					view.showResult(0, result.message);
				}else if(result.code==3){
					view.showResult(0, result.message);
				}
			}

			@Override
			public void onUserInfo(Void aVoid) {

			}

			@Override
			public void onError2(int action, String msg) {
				view.showError(action, msg);
			}

			@Override
			public void onFinish() {
				view.hideLoading();
			}
		});
	}

	@Override
	public void showLoading() {
		// Starts QQ authorization; loading is shown only once the model's login request
		// subscribes.
		model.authorizeQq(new LoginModel.LoginCallback<BaseResult<String,LoginUser>, JSONObject>() {

			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseResult<String,LoginUser> result) {
				handleQqResult(result);
			}

			public void handleQqResult(BaseResult<String,LoginUser> result){
				view.hideLoading();

				// Uses the openId set earlier by onUserInfo: a QQ token response with openid X is
				// saved as open_id X and shown with action 1 when no user object comes back.
				if(result.obj==null){
					LoginUser user = new LoginUser();
					user.setIsThird(true);
					user.setOpen_type("4");
					user.setOpen_id(openId);
					saveUser(user);
					view.showResult(1,openId);
				}else if(result.code==BaseResult.SUCCESS){
					LoginUser user = result.obj;
					user.setOpen_type("4");
					user.setOpen_id(openId);
					user.setIsThird(true);
					saveUser(user);
					view.showResult(0, "");
				}else if(result.code==3){
					// result.obj is non-null here because the null case was handled first.
					LoginExceptionActivity.launchThirdParty((BaseActivity) view, result.obj.getUserAccount(), openId, "4", true);
					view.showResult(0, result.message);
				}
			}

			@Override
			public void onUserInfo(JSONObject jsonObject) {
				readQqOpenId(jsonObject);
			}

			public void readQqOpenId(JSONObject jsonObject){
				try {
					// A token response without openid leaves the previous openId in place, which
					// may still be null.
					openId = jsonObject.getString("openid");
				} catch (JSONException e) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
				}
			}

			@Override
			public void onError2(int action, String msg) {
				view.hideLoading();
				view.showError(action, msg);
			}

			@Override
			public void onFinish() {
				view.hideLoading();
			}
		});
	}

	@Override
	public void hideLoading() {
		// Starts WeChat authorization; on this path the model only calls onStart or onError2.
		model.loginWechat(new LoginModel.LoginCallback<BaseResult<String,LoginUser>,Wechat>() {

			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseResult<String,LoginUser> result) {
				handleWechatResult(result);
			}

			public void handleWechatResult(BaseResult<String,LoginUser> result){
				view.hideLoading();
			}

			@Override
			public void onUserInfo(Wechat wechat) {

			}

			@Override
			public void onError2(int action, String msg) {
				view.hideLoading();
				view.showError(action, msg);
			}

			@Override
			public void onFinish() {
				view.hideLoading();
			}
		});
	}

	@Override
	public void requestVerificationCode(String code) {
		// Exchanges a WeChat auth code for a token, a profile and a third-party login, with the
		// unionid saved as open_id under type "2".
		model.fetchWechatToken(code, new LoginModel.LoginCallback<BaseResult<String,LoginUser>,WechatInfo>() {

			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseResult<String,LoginUser> result) {
				handleWechatCodeResult(result);
			}

			public void handleWechatCodeResult(BaseResult<String,LoginUser> result){
				view.hideLoading();

				if(result.obj==null){
					LoginUser user = new LoginUser();
					user.setOpen_type("2");
					user.setOpen_id(openId);
					user.setIsThird(true);
					saveUser(user);
					view.showResult(2, openId);
				}else if(1==result.code){
					LoginUser user = result.obj;
					user.setOpen_type("2");
					user.setOpen_id(openId);
					user.setIsThird(true);
					saveUser(user);
					view.showResult(0, "");
				}else if(result.code==3){
					LoginExceptionActivity.launchThirdParty((BaseActivity) view, result.obj.getUserAccount(), openId, "2", true);
					view.showResult(0, result.message);
				}
			}

			@Override
			public void onUserInfo(WechatInfo wechatInfo) {
				readWechatUnionId(wechatInfo);
			}

			public void readWechatUnionId(WechatInfo user){
				openId = user.getUnionid();
			}

			@Override
			public void onError2(int action, String msg) {
				view.hideLoading();
				view.showError(action, msg);
			}

			@Override
			public void onFinish() {
				view.hideLoading();
			}
		});
	}

	@Override
	public void showError(String mobile) {
		// Validates the mobile before sending; both failures report action 2 without any request.
		if (StringUtils.isEmpty(mobile)) {
			view.showError(2,"请输入手机号");
			return;
		}
		if(!Base64Utils.isMobile(mobile)){
			view.showError(2,"手机号格式错误");
			return;
		}
		HashMap<String, String> params = new HashMap<>();
		JSONObject object = new JSONObject();
		try {
			// The request body is a single "message" parameter holding this JSON text, for example
			// {"type":"5","mobile":"..."}.
			object.put("type", "5");
			object.put("mobile", mobile);
		} catch (JSONException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		params.put("message", object.toString());
		ApiClient.subscribe(
				ApiClient.sendVerificationCode(params),
				view.bindLifecycle(),
				new ResponseCallback<Pair<List<String>, GetVerificationCode>>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
						view.showError(2, e.getMessage());
						com.orhanobut.logger.Logger.e(e.des);
					}

					@Override
					public void onSuccess(Pair<List<String>, GetVerificationCode> response) {
						// Action 2 with an empty message reports the code as sent; failures also
						// use action 2, with the exception message.
						view.showResult(2, "");
					}
				});
	}

	/**
	 * Copies each profile field from source into the shared user, marks it logged in, saves it as
	 * JSON under login_user_key and registers push with the source account.
	 */
	private void saveUser(LoginUser source) {
		user.setUserAccount(source.getUserAccount());
		user.setUserName(source.getUserName());
		user.setPassword(source.getPassword());
		user.setUserNickname(source.getUserNickname());
		user.setUserPic(source.getUserPic());
		user.setUserSmallPic(source.getUserSmallPic());
		user.setUserMobile(source.getUserMobile());
		user.setIdCard(source.getIdCard());
		user.setUserSex(source.getUserSex());
		user.setId(source.getId());
		user.setLogin(true);
		user.setIsThird(source.isThird());
		user.setOpen_id(source.getOpen_id());
		user.setOpen_type(source.getOpen_type());
		user.setMessageSwitch(source.getMessageSwitch());
		user.setCityId(source.getCityId());
		user.setCityName(source.getCityName());
		user.setProvinceId(source.getProvinceId());
		user.setProvinceName(source.getProvinceName());
		user.setDistrictId(source.getDistrictId());
		user.setDistrictName(source.getDistrictName());
		user.setAddress(source.getAddress());
		SpUtils.putString(BaseApplication.getInstance(), "login_user_key",
				JsonUtils.toJson(user));
		XGPushManager.registerPush(BaseApplication.getInstance(),
				source.getUserAccount());
	}
}
