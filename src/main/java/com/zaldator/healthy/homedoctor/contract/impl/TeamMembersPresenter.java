/*
 * Lists the members of one team for TeamMembersActivity. sendResetCode posts the team id with
 * status "1" through ApiClient.subscribe, together with the view's bindLifecycle() result. Its
 * callback shows the spinner in onStart. It then either passes the member list to showMembers or
 * shows an empty or error layout whose retry calls sendResetCode again with the same team id.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.homedoctor.activity.TeamMembersActivity;
import com.zaldator.healthy.homedoctor.been.TeamMembersBean;
import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamMembersPresenter implements PasswordResetContract.Presenter {
    private TeamMembersActivity view;

    public TeamMembersPresenter(TeamMembersActivity view) {
        this.view = view;
    }

    @Override
    public void sendResetCode(final String teamId) {
        /**
         * 查询团队
         */
        HashMap<String, String> map = new HashMap<>();
        JSONObject object1 = new JSONObject();
        try {
            object1.put("teamId", teamId);
            object1.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter goes as one JSON string under the params key; no page number or page size is
        // sent with it.
        map.put("params", object1.toString());
        LogUtils.log("params---" + map.toString());
        ApiClient.subscribe(ApiClient.getTeamMembers(map),
                view.<Pair<List<TeamMembersBean>, Void>>bindLifecycle(),
                new ResponseCallback<Pair<List<TeamMembersBean>, Void>>() {
                    @Override

                    public void onSuccess(Pair<List<TeamMembersBean>, Void> entity) {
                        view.hideLoading();
                        // A null pair and an empty first list both lead to the empty layout; only
                        // a non-empty list reaches showMembers.
                        if (entity == null || CheckUtils.isCollectionEmpty(entity.first)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    sendResetCode(teamId);
                                }
                            });
                        } else {
                            view.showMembers(entity.first);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // Errors show a fixed message instead of the exception's text, with a
                        // retry for the same team id.
                        view.showError("没有数据,点击重试", new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                sendResetCode(teamId);
                            }
                        });
                    }
                });
    }
}
