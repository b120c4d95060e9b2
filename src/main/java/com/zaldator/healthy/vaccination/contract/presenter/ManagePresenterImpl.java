/*
 * Backs the vaccination management screen: it loads the logged-in user's family members, loads the
 * next due vaccination for a chosen member, and submits an appointment. Requests go through
 * ApiClient.subscribe bound to the view's lifecycle. Each request has its own feedback:
 * full-screen loading and error for the members, only a toast for the next vaccination, and a
 * blocking dialog for the appointment. The LoginUser given to the constructor supplies the userId
 * for the member list.
 */
package com.zaldator.healthy.vaccination.contract.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 疫苗管理 Presenter：成员（api/familyChildren/selectList）、下一针（selectNextRecord）、预约（familyChildrenVaccinationOrder/insert）。
 */
public class ManagePresenterImpl implements VaccinationContract.ManagePresenter {

    final VaccinationContract.ManageView view;
    /**
     * Must be non-null, since loadMembers reads its id without a check.
     */
    final LoginUser user;

    public ManagePresenterImpl(VaccinationContract.ManageView view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    HomeDoctorApi getApi() {
        return ApiClient.getService(HomeDoctorApi.class);
    }

    @Override
    public void loadMembers() {
        Map<String, String> params = new ArrayMap<>();
        params.put("userId", user.getId());
        // The member filter is the user's id serialized into a JSON string.
        ApiClient.subscribe(getApi().listFamilyChildren(JsonUtils.toJson(params)), view.bindLifecycle(), new ResponseCallback<Pair<List<FamilyMemberEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(Pair<List<FamilyMemberEntity>, Void> pair) {
                view.hideLoading();
                // A new list is built so a null response still yields a list, and so the
                // placeholder can be appended without changing the response's own list.
                List<FamilyMemberEntity> members = new ArrayList<>();
                if (pair.first != null) {
                    members.addAll(pair.first);
                }
                // 占位成员：点击去添加成员
                FamilyMemberEntity placeholder = new FamilyMemberEntity();
                // The placeholder is always appended last, so the view gets at least one entry
                // even when the user has no members; two members become a list of three. The
                // placeholder differs from real members only by signStatus "-100", with its other
                // fields left at their defaults.
                placeholder.signStatus = "-100";
                members.add(placeholder);
                view.showMembers(members);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadMembers();
                    }
                });
            }
        });
    }

    @Override
    public void loadNextVaccination(String memberId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("memberId", memberId);
        // No loading indicator is shown for this call, and a null result leaves the current
        // display untouched.
        ApiClient.subscribe(getApi().getNextVaccination(JsonUtils.toJson(params)), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, NextVaccinationEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, NextVaccinationEntity> pair) {
                if (pair.second != null) {
                    view.showNextVaccination(pair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors surface only as a toast, with no retry.
                view.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void addAppointment(String vacIds, String memberId, String planId, String vacTime,
                               String mobile, String description, String vacOrg, String userId) {
        // All eight values go into the map exactly as passed, with no checks here; vacIds is a
        // single string passed through.
        Map<String, String> params = new ArrayMap<>();
        params.put("vacIds", vacIds);
        params.put("memberId", memberId);
        params.put("planId", planId);
        params.put("vacTime", vacTime);
        params.put("mobile", mobile);
        params.put("description", description);
        params.put("vacOrg", vacOrg);
        params.put("userId", userId);
        ApiClient.subscribe(getApi().insertVaccinationOrder(JsonUtils.toJson(params)), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                // onAppointmentAdded is the view's only success signal; on failure it is not
                // called and the message is toasted instead.
                view.dismissDialog();
                view.onAppointmentAdded();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                view.showToast(e.getMessage());
            }
        });
    }
}
