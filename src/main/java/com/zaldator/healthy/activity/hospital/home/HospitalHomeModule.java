/*
 * Dagger module built around one HospitalHomeView. It supplies a presenter tied to that view and
 * the LoginUser from the graph, a Tencent instance and an IWXAPI that is registered before it is
 * handed out.
 */
package com.zaldator.healthy.activity.hospital.home;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.LoginUser;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import dagger.Provides;

/**
 * 医院主页
 */
public class HospitalHomeModule {

    private HospitalHomeView view;

    public HospitalHomeModule(HospitalHomeView view) {
        this.view = view;
    }

    @Provides
    public HospitalHomePresenter providePresenter(LoginUser loginUser) {
        return new HospitalHomePresenter(view, loginUser);
    }

    @Provides
    public Tencent provideTencent() {
        // The application context keeps the SDK object from holding on to the activity.
        return Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance());
    }

    @Provides
    public IWXAPI provideWxApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }
}
