/*
 * Performs the network side of login: password login, third-party login by account id, and the QQ
 * and WeChat authorization chains that end in a third-party login. Each login path funnels into
 * requestLogin, which posts to ApiClient.login and reports through a LoginCallback. The QQ chain
 * runs authorizeQq, then handleQqToken, then a QQ user-info request, then loginByThirdParty with
 * type "4". The WeChat chain runs loginWechat to open the client, then fetchWechatToken with an
 * auth code, then fetchWechatUserInfo, then loginByThirdParty with the unionid and type "2". The
 * tencent and openId fields carry state from authorizeQq into handleQqToken.
 */
package com.zaldator.healthy.activity.login;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.been.user.Wechat;
import com.zaldator.healthy.been.user.WechatInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.functions.Action0;
import rx.Subscriber;

/**
 * 登录model
 */
public class LoginModel {

	/**
	 * Created in authorizeQq and read by handleQqToken to store the token and build the user-info
	 * request, so handleQqToken must only run after authorizeQq.
	 */
	private Tencent tencent;
	/**
	 * Used as the Context for device ids and SDK login, and cast to BaseActivity or LoginActivity
	 * for lifecycle binding, so it must be an instance of the matching class or the cast throws.
	 */
	private Activity activity;
	/**
	 * Set from the QQ token response and later sent as the third-party account.
	 */
	private String openId;
	private String password;
	private String mobile;

	public LoginModel(Activity activity){
		this.activity = activity;
	}

	/**
	 *	密码登录
	 */
	public void loginByPassword(String mobile,String password,String code,final LoginCallback callback){
		// An empty mobile fails locally with action -1 and no request is sent, so onStart is never
		// called on this path.
		if(TextUtils.isEmpty(mobile)){
			callback.onError2(-1,"请输入手机号");
			return;
		}

		// The password format is checked before any state is stored, so a rejected password leaves
		// the mobile and password fields unchanged.
		if(!Base64Utils.isPassword(password)){
			callback.onError2(-1,"请输入以字母开头,8-16位数字与字母组合的密码");
			return;
		}
		this.mobile = mobile;
		this.password = password;
		String deviceId = DeviceUtils.getDeviceId(activity);
		HashMap<String, String> params = new HashMap<>();
		params.put("curOpSys", DeviceUtils.getPlatformType());
		params.put("mobile",mobile);
		// Only the encrypted form is sent with the request; the plain password stays in the field.
		params.put("password",PasswordUtils.encrypt(password));
		params.put("IMEI",deviceId);
		// The optional code is added only when non-empty, so null and "" behave the same.
		if(StringUtils.isNotEmpty(code)){
			params.put("code",code);
		}
		requestLogin(params,callback);
	}

	/**
	 *	第三方登录
	 */
	public void loginByThirdParty(String thirdAccount,String type,String code,final LoginCallback callback){
		// No local validation here; the caller supplies the account and the type ("2" from the
		// WeChat chain, "4" from the QQ chain).
		HashMap<String, String> params = new HashMap<>();
		params.put("thirdAccount",thirdAccount);
		params.put("type",type);
		params.put("curOpSys",DeviceUtils.getPlatformType());
		params.put("IMEI",DeviceUtils.getDeviceId(activity));
		if(StringUtils.isNotEmpty(code)){
			params.put("code",code);
		}
		requestLogin(params,callback);
	}

	/**
	 * 登录请求
	 */
	private void requestLogin(HashMap params,final LoginCallback callback){

		// onStart fires on subscription, and the stream is composed with the activity's
		// bindLifecycle transformer before subscribing.
		ApiClient.login(params)
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						callback.onStart();
					}
				})
				.compose(((BaseActivity)activity).bindLifecycle())
				.subscribe(new Observer<BaseResult<Void, LoginUser>>() {
					@Override
					public void onCompleted() {
						callback.onFinish();
					}
					@Override
					public void onError(Throwable e) {
						// Any transport or parse failure maps to one generic message with action
						// -1, sent after onFinish.
						LogUtils.error("LoginModel","-----Throwable---"+e.toString());
						callback.onFinish();
						callback.onError2(-1,"网络好像有点问题");
					}

					@Override
					public void onNext(BaseResult<Void, LoginUser> arg) {
						handleLoginResult(arg);
					}

					/**
					 * 处理登录结果
					 */
					public void handleLoginResult(BaseResult<Void, LoginUser> result){
						// onFinish runs before the outcome callback so loading is cleared first;
						// onCompleted calls onFinish again afterwards.
						callback.onFinish();
						// Code 3 counts as success here, so onSuccess implementations must tell it
						// apart from BaseResult.SUCCESS; every other code goes to onError2 with
						// the server message.
						if(result.code==BaseResult.SUCCESS||result.code==3){
							callback.onSuccess(result);
						}else{
							callback.onError2(-1,result.message);
						}
					}
				});
	}

	/**
	 * 腾讯授权
	 */
	public void authorizeQq(final LoginCallback callback) {
		LogUtils.error("LoginModel", "-----mLoginListener---" + callback);
		// Each call creates a new Tencent instance, replacing any earlier one in the field.
		this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance());
		this.tencent.login(activity, "all", new IUiListener() {
			@Override
			public void onComplete(Object response) {
				// The cast assumes the SDK delivers the token payload as a JSONObject.
				handleQqToken((JSONObject) response,callback);
			}

			@Override
			public void onError(UiError uiError) {
				callback.onError2(-1,uiError.errorMessage);
				LogUtils.error("LoginModel", "-----uiError---" + uiError.errorMessage + ": " + uiError.errorDetail);
			}

			@Override
			public void onCancel() {
				// Cancel only logs, so the callback hears nothing and no login request follows.
				LogUtils.error("LoginModel", "-----onCancel---");
			}
		});
	}

	/**
	 * 处理QQ token
	 */
	private void handleQqToken(final JSONObject jsonObject,final LoginCallback callback){
		try {
			LogUtils.error("LoginModel", "-------------" + jsonObject.optString("openid"));
			// getString throws when a key is missing; the catch only prints, and the flow still
			// goes on to the user-info request with whatever token the SDK already holds.
			this.openId = jsonObject.getString("openid");
			String accessToken = jsonObject.getString("access_token");
			String expiresIn = jsonObject.getString("expires_in");
			// Token and openid are stored on the SDK only when all three values are non-empty.
			if (!StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(expiresIn) && !StringUtils.isEmpty(this.openId)) {
				this.tencent.setAccessToken(accessToken, expiresIn);
				this.tencent.setOpenId(this.openId);
			}
		} catch (JSONException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		QQToken qqToken = this.tencent.getQQToken();
		LogUtils.error("LoginModel", qqToken.getOpenId() + " == " + qqToken.getAppId() + "  == " + qqToken.getAccessToken());

		// The user-info request is the step whose success starts the third-party login.
		UserInfo info = new UserInfo(BaseApplication.getInstance(), qqToken);
		info.getUserInfo(new IUiListener() {
			@Override
			public void onComplete(Object response) {
				JSONObject userInfo = (JSONObject) response;
				try {
					String nickName = userInfo.optString("nickname");
					String figureUrl = userInfo.optString("figureurl_qq_1");
					String figureAvatarUrl = userInfo.optString("figureurl_qq_2");
					String gender = userInfo.optString("gender");
					String province = userInfo.optString("province");
					String city = userInfo.optString("city");
					com.orhanobut.logger.Logger.d((Object) ("LoginModel : " + jsonObject.optString("openid")));
					// the presenter reads the openid from the token response
					callback.onUserInfo(jsonObject);

					// Runs after onUserInfo so the presenter has recorded the openid before the
					// login result arrives; type "4" marks a QQ account.
					loginByThirdParty(openId,"4",null,callback);
				} catch (Exception e) {
					com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
					callback.onError2(-1,"网络好像有点问题");
				}

			}

			@Override
			public void onError(UiError uiError) {
				callback.onError2(-1,uiError.errorMessage);
				Log.e("LoginModel", "-onError:" + uiError.errorDetail + " : " + uiError.errorMessage);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	/**
	 * 微信授权
	 */
	public void loginWechat(final LoginCallback callback){
		// Registers the app id with the WeChat SDK before checking for the client.
		IWXAPI wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		if(wxApi.isWXAppInstalled()){
			// onStart is signalled only when the client is installed; this method only sends the
			// auth request and never calls onSuccess or onFinish.
			callback.onStart();
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_demo_test";
			wxApi.sendReq(req);
		}else {
			callback.onError2(-1,"您还没安装微信客户端");
		}

	}

	/**
	 * 获取微信token
	 */
	public void fetchWechatToken(String code, final LoginCallback callback){


		// The access-token URL is built by text replacement of APPID, SECRET and CODE; a null code
		// makes String.replace throw before any request is made.
		ApiClient.getWechatToken(UrlConfig.wxAccessTokenUrl.replace("APPID", "YOUR_WECHAT_APP_ID").replace("SECRET", "YOUR_WECHAT_APP_SECRET").replace("CODE", code))
				.compose(((LoginActivity)activity).bindLifecycle())
				.subscribe(new Subscriber<Wechat>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						LogUtils.error("LoginModel"," wetChatOauth2-onError:"+e.toString());
						callback.onError2(-1,"网络好像有点问题");
					}

					@Override
					public void onNext(Wechat response) {
						// A token response leads straight into the user-info request with its
						// access token and openid.
						handleWechatToken(response);
					}

					public void handleWechatToken(Wechat wechat){
						try {
							LogUtils.debug("LoginModel", "weChat：" + wechat.getOpenid());
							fetchWechatUserInfo(wechat.getAccess_token(),wechat.getOpenid(),callback);
						}catch (Exception e){
							com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
							callback.onError2(-1,"网络好像有点问题");
						}

					}
				});

	}

	/**
	 * 获取微信用户信息
	 */
	public void fetchWechatUserInfo(String token, String openId, final LoginCallback callback) {
		// Same text substitution for ACCESS_TOKEN and OPENID, so both arguments must be non-null.
		ApiClient.getWechatInfo(UrlConfig.wxUserInfoUrl.replace("ACCESS_TOKEN", token).replace("OPENID", openId))
				.compose(((LoginActivity)activity).bindLifecycle())
				.subscribe(new Subscriber<WechatInfo>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						LogUtils.error("LoginModel"," weChat info-Throwable:"+e.toString());
						callback.onError2(-1,"网络好像有点问题");
					}

					@Override
					public void onNext(WechatInfo response) {
						handleWechatInfo(response);
					}

					public void handleWechatInfo(WechatInfo response){
						LogUtils.debug("LoginModel", " weChat info-response:" + response.getOpenid());

						try {

							// A null openid is treated as a failed response and ends the chain.
							if (response.getOpenid()==null) {
								callback.onError2(-1,"网络好像有点问题");
								return;
							}

							// Reported before login so the presenter can capture the unionid; the
							// login then uses the unionid, not the openid, as the account with
							// type "2".
							callback.onUserInfo(response);

							loginByThirdParty(response.getUnionid(),"2",null,callback);

						} catch (Exception e) {
							com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
							callback.onError2(-1,"网络好像有点问题");
						}
					}
				});
	}

	/**
	 * T is the login result type passed to onSuccess and M the profile type passed to onUserInfo;
	 * onError2 carries an action code and a message.
	 */
	public interface LoginCallback<T,M>{

		void onStart();

		void onSuccess(T t);

		void onUserInfo(M m);

		void onError2(int action,String msg);

		void onFinish();
	}
}
