/*
 * Loads one consultation by the id given at construction and hands it to the detail view. A
 * progress dialog shows during the request, and the error message shows if the request fails.
 */
package com.zaldator.healthy.healthconsult.b.a;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.healthconsult.a.ConsultApi;
import com.zaldator.healthy.healthconsult.b.DetailContract.DetailPresenter;
import com.zaldator.healthy.healthconsult.b.DetailContract.DetailView;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import java.util.List;

public class DetailPresenterImpl implements DetailPresenter {
    DetailView view;
    /**
     * Sent as the id field of getComment; loadConsult can be called again to refresh the same
     * record.
     */
    String consultId;

    public DetailPresenterImpl(DetailView view, String consultId) {
        this.view = view;
        this.consultId = consultId;
    }

    @Override
    public void loadConsult() {
        ApiClient.subscribe(ApiClient.getService(ConsultApi.class).getComment(consultId),
                view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, ConsultEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, ConsultEntity> result) {
                        view.dismissDialog();
                        // getComment returns the single record in the second slot of the pair; the
                        // first slot is typed Void.
                        view.showConsult(result.second);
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
