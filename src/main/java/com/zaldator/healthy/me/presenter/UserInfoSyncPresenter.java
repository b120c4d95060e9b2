/*
 * Keeps the shown login user in step with the server. syncUserInfo always shows the provider's
 * current user first. It then fetches the user from the server only when there is a user id and
 * lastSyncTime is still 0. A successful fetch copies profile and region fields onto the same
 * LoginUser object, stores it as JSON and shows it again. A PlaceholderModel event, which
 * CityPickerPresenter posts after a save, resets lastSyncTime and forces a new fetch.
 */
package com.zaldator.healthy.me.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.model.PlaceholderModel;
import com.zaldator.healthy.me.view.LoginUserView;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action1;

public class UserInfoSyncPresenter implements UserSyncView {
    final LoginUserView view;
    /**
     * get is called each time a user is needed; the result is never cached in this presenter.
     */
    Provider<LoginUser> userProvider;
    RxBus eventBus;
    // 0 means the user has not been fetched from the server yet
    long lastSyncTime = 0l;

    public UserInfoSyncPresenter(LoginUserView view, Provider<LoginUser> user, RxBus eventBus) {
        this.view = view;
        this.userProvider = user;
        this.eventBus = eventBus;
        // Subscribing in the constructor ties the event listener to the view's lifecycle from the
        // start.
        subscribeEvents();
    }

    public void subscribeEvents() {
        eventBus.toObservable(PlaceholderModel.class)
                .compose(view.bindLifecycle())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onEvent((PlaceholderModel) o);
                    }

                    public void onEvent(PlaceholderModel d) {
                        // Clearing the time first is what lets syncUserInfo fetch again; without
                        // it a user synced once would never be fetched again.
                        lastSyncTime = 0l;
                        syncUserInfo();
                    }
                });
    }

    public void syncUserInfo() {
        view.showLoginUser(userProvider.get());
        if (!TextUtils.isEmpty(userProvider.get().getId())) {
            // After one success, lastSyncTime holds the sync moment and later calls only show the
            // local user. A failed fetch leaves it at 0, so the next call tries again.
            if (lastSyncTime == 0l) {
                com.orhanobut.logger.Logger.d((Object) "requestUser");
                ApiClient.subscribe(ApiClient.getApiService().selectUser(userProvider.get().getId()),
                        view.bindLifecycle(),
                        new ResponseCallback<Pair<List<Void>, LoginUser>>() {
                            @Override
                            public void onSuccess(Pair<List<Void>, LoginUser> result) {
                                // Updates the provider's user in place, one field at a time.
                                // Fields not copied here, such as the id, keep their local values.
                                LoginUser user = userProvider.get();
                                user.setUserAccount(result.second.getUserAccount());
                                user.setUserName(result.second.getUserName());
                                user.setUserNickname(result.second.getUserNickname());
                                user.setUserPic(result.second.getUserPic());
                                user.setUserSmallPic(result.second.getUserSmallPic());
                                user.setUserMobile(result.second.getUserMobile());
                                user.setIdCard(result.second.getIdCard());
                                user.setUserSex(result.second.getUserSex());
                                user.setUserType(result.second.getUserType());
                                user.setMessageSwitch(result.second.getMessageSwitch());

                                user.setCityId(result.second.getCityId());
                                user.setCityName(result.second.getCityName());
                                user.setProvinceId(result.second.getProvinceId());
                                user.setProvinceName(result.second.getProvinceName());
                                user.setDistrictId(result.second.getDistrictId());
                                user.setDistrictName(result.second.getDistrictName());
                                user.setAddress(result.second.getAddress());

                                // Stores the merged user as JSON through SpUtils under
                                // login_user_key, so the server values replace the stored copy.
                                SpUtils.putString(BaseApplication.getInstance(), "login_user_key", JsonUtils.toJson(user));
                                view.showLoginUser(userProvider.get());
                                // Marks the sync as done; only a PlaceholderModel event resets it
                                // to 0.
                                lastSyncTime = System.currentTimeMillis();
                            }
                        });
            }
        }
    }
}
