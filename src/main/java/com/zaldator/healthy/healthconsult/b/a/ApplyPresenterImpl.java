/*
 * Drives the application form. loadTeamDoctors fetches the user's signed team members, shows them
 * and stores a team id and an organisation id. submitApply checks the form and posts it with those
 * ids. Because both methods share teamId and orgId, a submit only goes out after a load has filled
 * both. Otherwise submitApply starts a new load and asks the user to try again. Each request shows
 * a progress dialog until it finishes.
 */
package com.zaldator.healthy.healthconsult.b.a;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.a.ConsultApi;
import com.zaldator.healthy.healthconsult.b.ApplyContract.ApplyPresenter;
import com.zaldator.healthy.healthconsult.b.ApplyContract.ApplyView;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;

import java.util.List;
import java.util.Map;

public class ApplyPresenterImpl implements ApplyPresenter {

    ApplyView view;
    LoginUser user;
    /**
     * Filled by loadTeamDoctors and sent by submitApply as recrTeamId and recrOrgId.
     */
    String teamId, orgId;

    public ApplyPresenterImpl(ApplyView view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void loadTeamDoctors() {
        Map<String, String> params = new ArrayMap<>();
        params.put("userId", user.getId());
        ApiClient.subscribe(ApiClient.getService(ConsultApi.class).listSignTeamMembers(JsonUtils.toJson(params)),
                view.bindLifecycle(), new ResponseCallback<Pair<List<TeamDoctor>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<TeamDoctor>, Void> result) {
                        view.dismissDialog();
                        view.showTeamDoctors(result.first);
                        if (!CheckUtils.isCollectionEmpty(result.first)) {
                            // Picks the first doctor with both ids set: for [{t1, ""}, {t2, o2}]
                            // the loop stops at the second and keeps t2/o2. If no doctor
                            // qualifies, the fields hold the last doctor's values. An empty list
                            // leaves them unchanged.
                            for (TeamDoctor entity : result.first) {
                                teamId = entity.teamId;
                                orgId = entity.orgId;
                                if (!TextUtils.isEmpty(teamId) && !TextUtils.isEmpty(orgId)) {
                                    break;
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load only closes the dialog; teamId and orgId keep their
                        // earlier values.
                        view.dismissDialog();
                    }
                });
    }

    @Override
    public void submitApply(String topic, String disorder, String diseaseTime, String therapyRecord, String docId) {
        // Team data is checked first. When it is missing, a reload starts and this submit is
        // dropped, so the user must submit again once the load finishes.
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(orgId)) {
            loadTeamDoctors();
            view.showToast("获取家庭医生信息失败");
            return;
        }
        // Fields are checked in the order topic, disease time, symptoms, and only the first
        // failure is reported.
        if (TextUtils.isEmpty(topic)) {
            view.showToast("请填写咨询主题");
            return;
        }
        if (TextUtils.isEmpty(diseaseTime)) {
            view.showToast("请选择发病时间");
            return;
        }
        if (TextUtils.isEmpty(disorder)) {
            view.showToast("请填写主要症状");
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("userId", user.getId());
        params.put("recrOrgId", orgId);
        params.put("recrTeamId", teamId);
        // The chosen doctor is optional and is sent only when one was picked.
        if (!TextUtils.isEmpty(docId)) {
            params.put("recrFdocId", docId);
        }

        params.put("topic", topic);
        params.put("diseaseTime", diseaseTime);
        params.put("disorder", disorder);
        params.put("therapyRecode", therapyRecord);
        com.orhanobut.logger.Logger.d("apply json=%s", JsonUtils.toJson(params));
        ApiClient.subscribe(ApiClient.getService(ConsultApi.class).insertComment(JsonUtils.toJson(params)),
                view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> result) {
                        view.dismissDialog();
                        view.showToast("提交成功");
                        // On success the screen closes. On failure the dialog closes and the error
                        // text is shown, so the form stays open for another try.
                        view.finish();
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
