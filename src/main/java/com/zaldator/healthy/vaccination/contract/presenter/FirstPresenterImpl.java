/*
 * Loads a member's scheduled vaccination card and the popups around it, turning each HomeDoctorApi
 * call into view updates. Every request goes through ApiClient.subscribe with the view's lifecycle
 * binding. Each response is a Pair whose first holds a list and whose second holds a single
 * object, with the unused side typed Void. loadData drives the full-screen loading, empty and
 * error states, while the detail, appointment, edit, delete and dictionary calls use
 * DialogCallback so a blocking dialog covers them. memberId is stored by loadData and reused by
 * deleteInoculate to reload the list after a delete.
 */
package com.zaldator.healthy.vaccination.contract.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;
import com.zaldator.healthy.been.vaccination.VacInoculateDetailEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VacVaccinationDetailEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.vaccination.contract.CardContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

/**
 * 疫苗卡 Presenter（计划内疫苗，api/familyChildrenVaccinationPlan/* 等）。
 */
public class FirstPresenterImpl implements CardContract.Presenter {

    /**
     * 疫苗部位的字典 key（api/sysDict/selectDatasByKey）
     */
    public static final String KEY_VAC_PARTS = "vac_parts";

    /**
     * Receives all UI calls; it is set once in the constructor and is also used by the inner
     * DialogCallback.
     */
    final CardContract.Dependency view;
    /**
     * Last member passed to loadData; it is null until loadData runs, and deleteInoculate reloads
     * with whatever value it holds.
     */
    String memberId;

    public FirstPresenterImpl(CardContract.Dependency view) {
        this.view = view;
    }

    /**
     * Fetches the service from ApiClient on each call instead of caching it in a field.
     */
    HomeDoctorApi getApi() {
        return ApiClient.getService(HomeDoctorApi.class);
    }

    @Override
    public void loadData(final String userMemberId) {
        // Stored before the request starts, so a later deleteInoculate reloads this same member
        // even if this request fails.
        this.memberId = userMemberId;
        Map<String, String> params = new ArrayMap<>();
        params.put("memberId", userMemberId);
        // The filter goes as a JSON string built from the map, with the fixed arguments "1" and
        // "1000" passed beside it.
        ApiClient.subscribe(getApi().listVaccinationRecords(JsonUtils.toJson(params), "1", "1000"), view.bindLifecycle(), new ResponseCallback<Pair<List<VaccinationCardEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(Pair<List<VaccinationCardEntity>, Void> pair) {
                view.hideLoading();
                // Both the loading view and the refresh indicator close before content, empty or
                // error is shown, so a refresh started by the user also ends here.
                view.stopRefresh();
                // A null list and an empty list both lead to the empty layout; its retry reruns
                // loadData with the captured userMemberId rather than the field.
                if (pair.first == null || pair.first.isEmpty()) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData(userMemberId);
                        }
                    });
                } else {
                    view.showVaccinationCards(pair.first);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.stopRefresh();
                // The error layout carries the request's message and a retry that repeats the load
                // for the same member.
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadData(userMemberId);
                    }
                });
            }
        });
    }

    @Override
    public void getVacDetail(String vacId) {
        // Only pair.second is read; when it is null the dialog closes and nothing else is shown.
        ApiClient.subscribe(getApi().getVaccine(vacId), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, VacVaccinationDetailEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, VacVaccinationDetailEntity> pair) {
                view.dismissDialog();
                if (pair.second != null) {
                    view.showVaccinationDetail(pair.second);
                }
            }
        });
    }

    @Override
    public void getAppointment(String appId) {
        Map<String, String> params = new ArrayMap<>();
        // The appId argument is sent under the key planId.
        params.put("planId", appId);
        ApiClient.subscribe(getApi().getVaccinationAppointment(JsonUtils.toJson(params)), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, VacAppointmentEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, VacAppointmentEntity> pair) {
                view.dismissDialog();
                if (pair.second != null) {
                    view.showAppointmentDialog(pair.second);
                }
            }
        });
    }

    @Override
    public void getInoculateDetail(String vacRecordId) {
        // Uses the same endpoint as getVaccinationDetail, and only the view method differs: this
        // one opens the edit dialog, while the other shows the detail.
        ApiClient.subscribe(getApi().getVaccinationDetail(vacRecordId), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, VacInoculateDetailEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, VacInoculateDetailEntity> pair) {
                view.dismissDialog();
                if (pair.second != null) {
                    view.showEditDialog(pair.second);
                }
            }
        });
    }

    @Override
    public void getVaccinationDetail(String vacRecordId) {
        ApiClient.subscribe(getApi().getVaccinationDetail(vacRecordId), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, VacInoculateDetailEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, VacInoculateDetailEntity> pair) {
                view.dismissDialog();
                if (pair.second != null) {
                    view.showInoculateDetail(pair.second);
                }
            }
        });
    }

    @Override
    public void deleteInoculate(String id) {
        ApiClient.subscribe(getApi().deleteVaccinationRecord(id), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view.dismissDialog();
                // After a delete, finishRefresh is called and the list is fetched again for the
                // stored memberId, so loadData's callbacks replace the shown cards.
                view.showToast("删除成功");
                view.finishRefresh();
                loadData(memberId);
            }
        });
    }

    @Override
    public void updatePerfectInfo(String id, long vacParts, String actualVacTime, String vacOrg, String vacId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("id", id);
        // vacParts arrives as a long and is sent as its decimal string, so 3 becomes "3"; the
        // other values go in as given.
        params.put("vacParts", String.valueOf(vacParts));
        params.put("actualVacTime", actualVacTime);
        params.put("vacOrg", vacOrg);
        params.put("vacId", vacId);
        ApiClient.subscribe(getApi().updateVaccinationRecord(JsonUtils.toJson(params)), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view.dismissDialog();
                // Success only closes the dialog and calls loadMoreEnd; the card list is not
                // reloaded here.
                view.loadMoreEnd();
            }
        });
    }

    @Override
    public void loadVacParts() {
        // Queries the dictionary under KEY_VAC_PARTS; the list is handed to the view as received,
        // with no null check.
        ApiClient.subscribe(getApi().listVaccinationParts(KEY_VAC_PARTS), view.bindLifecycle(), new DialogCallback<Pair<List<VacPartEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<VacPartEntity>, Void> pair) {
                view.dismissDialog();
                view.showVacParts(pair.first);
            }
        });
    }

    /**
     * Shows the loading dialog while a popup's data loads; an error closes it and shows a toast.
     */
    abstract class DialogCallback<T> extends ResponseCallback<T> {
        /**
         * The dialog opens before the request is sent. onError is the only place in this class
         * that closes it, so every subclass's onSuccess must call dismissDialog itself or the
         * dialog stays up.
         */
        @Override
        public void onStart() {
            super.onStart();
            view.showDialog();
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            view.dismissDialog();
            view.showToast(e.getMessage());
        }
    }
}
