/*
 * Drives a team detail screen in a fixed order: loadSignDetail fetches and shows the team's sign
 * detail, and only then calls loadTeamMembers for the same teamId, which sorts and shows the
 * members. checkMembership runs separately and reports through showSignStatus whether a
 * signed-team record exists for the logged-in user and the given team.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.TeamEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailListContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.Collections;
import java.util.List;

public class TeamPresenter implements SignDetailListContract.Presenter {

    final LoginUser user;
    final SignDetailListContract.View2 view;
    /**
     * Fixed at construction; loadSignDetail and the member load it chains to both use it.
     */
    private String teamId;

    public TeamPresenter(SignDetailListContract.View2 view, LoginUser user, String teamId){
        this.user = user;
        this.view = view;
        this.teamId = teamId;
    }

    public void loadSignDetail(){
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).getSignDetail(teamId),
                this.view.bindLifecycle(),new ResponseCallback<Pair<List<Void>,SignDetailEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view shown here stays up through the member request, because
                        // only loadTeamMembers' success path hides it.
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On error, the retry restarts the whole chain, since the member load runs
                        // only after a detail request succeeds.
                        view.showError(e.getMessage(), new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                loadSignDetail();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>,SignDetailEntity>data) {
                        // Members are requested only after the detail has been shown, so a failed
                        // detail call never loads them.
                        view.showSignDetail(data.second);
                        loadTeamMembers(teamId);
                    }
                }
        );
    }

    public void loadTeamMembers(final String teamId){
        // The body is hand-formatted JSON; for example, teamId 7 gives {"teamId":"7"} followed by
        // a trailing space.
        String body = String.format("{\"teamId\":\"%s\"} ", teamId);
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listTeamMembers(body),
                this.view.bindLifecycle(),new ResponseCallback<Pair<List<TeamMemberEntity>,Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The failure is also logged with its stack trace through the orhanobut
                        // Logger before the error view appears. The retry reloads only the
                        // members.
                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e, e.getMessage());
                        view.showError(e.getMessage(), new EmptyLayout.OnRetryListener(){
                            @Override
                            public void onRetry() {
                                loadTeamMembers(teamId);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Pair<List<TeamMemberEntity>,Void>data) {
                        view.hideLoading();
                        // Sorts in place by TeamMemberEntity's natural ordering before showing the
                        // list.
                        Collections.sort(data.first);
                        view.showTeamMembers(data.first);
                    }
                }
        );
    }

    /**
     * Uses the teamId argument, not the field, so any team can be checked for the logged-in user.
     */
    public void checkMembership(String teamId) {
        String body = String.format("{\"teamId\":\"%s\",\"userId\":\"%s\"} ", teamId, user.getId());
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listSignDoctorTeam(body),
                this.view.bindLifecycle(),new ResponseCallback<Pair<List<Void>,TeamEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request is shown as not signed, the same as an empty result, so
                        // the user cannot tell a failure from a missing record.
                        super.onError(e);
                        view.showSignStatus(false);
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>,TeamEntity>data) {
                        // A non-null TeamEntity in the response counts as signed; null counts as
                        // not signed.
                        if(data.second!=null){
                            view.showSignStatus(true);
                        }else{
                            view.showSignStatus(false);
                        }
                    }
                }
        );
    }
}
