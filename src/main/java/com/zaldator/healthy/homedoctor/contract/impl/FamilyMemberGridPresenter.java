/*
 * Loads the logged-in user's family members for a grid, sorts them, and appends one blank entry
 * when fewer than ten come back, before passing the list to showFamilyMemberDetail. The user field
 * comes from HomeDoctorPresenter, and a View2 reference is kept here for the grid-only callback.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;

import java.util.Collections;
import java.util.List;

public class FamilyMemberGridPresenter extends HomeDoctorPresenter implements FamilyMemberDetailContract.Presenter {

    FamilyMemberDetailContract.View2 view4;

    public FamilyMemberGridPresenter(FamilyMemberDetailContract.View2 view,LoginUser user, String orgId) {
        super(view, user, orgId);
        // The same view is kept again typed as View2, so that showFamilyMemberDetail and
        // bindLifecycle can be reached through it.
        this.view4 = view;
    }

    @Override
    public void toAddressList() {
        // The JSON filter is formatted by hand with the user's id and status 1.
        String body = String.format("{\"userId\":\"%s\",\"status\":\"%s\"}",  user.getId(), "1");
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listFamilyMembers(body),
                this.view4.bindLifecycle(),new ResponseCallback<Pair<List<FamilyMemberEntity>,Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(Pair<List<FamilyMemberEntity>,Void>data) {
                            // Sorting relies on FamilyMemberEntity's natural ordering. Because it
                            // runs before the blank entry is added, that entry always ends up
                            // last.
                            Collections.sort(data.first);
                            // For example, 9 members become 10 entries with the blank one last, an
                            // empty result becomes one blank entry, and 10 or more members get
                            // none.
                            if(data.first.size()<10){
                                //不足10个家庭成员时在末尾追加一个空白成员
                                FamilyMemberEntity entity = new FamilyMemberEntity();
                                entity.imgUrl = "";
                                entity.name = "";
                                entity.status = "";
                                data.first.add(entity);
                            }
                            view4.showFamilyMemberDetail(data.first);
                    }
                }
        );
    }
}
