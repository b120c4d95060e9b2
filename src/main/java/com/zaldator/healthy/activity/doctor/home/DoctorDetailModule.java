/*
 * Supplies the doctor detail screen's presenter, a QQ SDK Tencent instance and a registered WeChat
 * IWXAPI. Each is built fresh on every call; any caching is done by the component.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import dagger.Provides;

/**
 * 医生详情
 */
public class DoctorDetailModule {

    private DoctorHomeView view;

    public DoctorDetailModule(DoctorHomeView view) {
        this.view = view;
    }

    @Provides
    public DoctorDetailPresenter provideDoctorDetailPresenter(LoginUser user, RxBus baseServiceHelper) {
        // The presenter gets the view passed to this module's constructor, so one module serves
        // one view.
        return new DoctorDetailPresenter(view, user, baseServiceHelper);
    }

    @Provides
    public Tencent provideTencent() {
        return Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance());
    }

    @Provides
    public IWXAPI provideWXApi() {
        // registerApp runs before the return, so callers receive an API that is already registered
        // under the same id it was created with.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

}
