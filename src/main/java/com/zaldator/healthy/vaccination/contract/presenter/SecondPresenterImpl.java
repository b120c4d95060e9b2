/*
 * Drives the catch-up vaccination card: it lists a member's records, saves a new record, and loads
 * three pick lists (months, dose numbers and injection sites) from the system dictionary by key.
 * The list load uses the view's full-screen loading, empty and error states with retry. The save
 * and the pick-list requests use the inner DialogCallback, which opens a blocking dialog on start
 * and closes it with a toast on error. Each response is a Pair whose first holds a list and whose
 * second holds a single object, with the unused side typed Void.
 */
package com.zaldator.healthy.vaccination.contract.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.vaccination.VacDoseNumEntity;
import com.zaldator.healthy.been.vaccination.VacMonthEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.vaccination.contract.SecondCardContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

/**
 * 补种疫苗卡 Presenter（api/familyChildrenVaccinationFree/*，字典 api/sysDict/selectDatasByKey）。
 */
public class SecondPresenterImpl implements SecondCardContract.SecondPresenter {

    /**
     * 字典 key：月龄、剂次、部位
     */
    public static final String KEY_VAC_MONTHS = "vac_months";
    /**
     * Dictionary keys sent to the list endpoints; each picker asks for its own key.
     */
    public static final String KEY_VAC_DOSE_NUMS = "vac_dose_nums";
    /**
     * Reuses FirstPresenterImpl's key, so both card types read injection sites from the same
     * dictionary entry.
     */
    public static final String KEY_VAC_PARTS = FirstPresenterImpl.KEY_VAC_PARTS;

    /**
     * Set once in the constructor and used for every UI callback, including those from the inner
     * DialogCallback.
     */
    final SecondCardContract.SecondDependency view;

    public SecondPresenterImpl(SecondCardContract.SecondDependency view) {
        this.view = view;
    }

    HomeDoctorApi getApi() {
        return ApiClient.getService(HomeDoctorApi.class);
    }

    @Override
    public void getVaccinationCard(final String memberId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("memberId", memberId);
        // Same request shape as the scheduled list: the member filter as JSON, plus the fixed
        // arguments "1" and "1000".
        ApiClient.subscribe(getApi().listFreeVaccinationRecords(JsonUtils.toJson(params), "1", "1000"), view.bindLifecycle(), new ResponseCallback<Pair<List<VaccinationCardEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(Pair<List<VaccinationCardEntity>, Void> pair) {
                view.hideLoading();
                // The loading and refresh indicators both close before the result is shown.
                view.stopRefresh();
                // Null and empty lists both show the empty layout; retry calls this method again
                // with the captured memberId.
                if (pair.first == null || pair.first.isEmpty()) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            getVaccinationCard(memberId);
                        }
                    });
                } else {
                    view.showCardList(pair.first);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.stopRefresh();
                // The error layout retries the same member through the same method.
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        getVaccinationCard(memberId);
                    }
                });
            }
        });
    }

    @Override
    public void addVaccinationRecord(String vacMonth, String vacName, String memberId, String actualVacTime,
                                     String userId, String doseNum, String vacParts, String vacOrg) {
        // All eight arguments are strings and go into the map unchanged; unlike
        // FirstPresenterImpl.updatePerfectInfo, vacParts is already a string here.
        Map<String, String> params = new ArrayMap<>();
        params.put("vacMonth", vacMonth);
        params.put("vacName", vacName);
        params.put("memberId", memberId);
        params.put("actualVacTime", actualVacTime);
        params.put("userId", userId);
        params.put("doseNum", doseNum);
        params.put("vacParts", vacParts);
        params.put("vacOrg", vacOrg);
        ApiClient.subscribe(getApi().insertFreeVaccination(JsonUtils.toJson(params)), view.bindLifecycle(), new DialogCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                // The view learns of the save through onSaveSuccess; this presenter does not
                // reload the card list.
                view.dismissDialog();
                view.onSaveSuccess();
            }
        });
    }

    @Override
    public void getVacMonths() {
        // Each pick-list load opens the dialog, and the list reaches the view unchecked, so a null
        // first is passed on as null.
        ApiClient.subscribe(getApi().listVaccinationMonths(KEY_VAC_MONTHS), view.bindLifecycle(), new DialogCallback<Pair<List<VacMonthEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<VacMonthEntity>, Void> pair) {
                view.dismissDialog();
                view.showMonths(pair.first);
            }
        });
    }

    @Override
    public void getVacDoseNums() {
        ApiClient.subscribe(getApi().listVaccinationDoseNums(KEY_VAC_DOSE_NUMS), view.bindLifecycle(), new DialogCallback<Pair<List<VacDoseNumEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<VacDoseNumEntity>, Void> pair) {
                view.dismissDialog();
                view.showDoseNums(pair.first);
            }
        });
    }

    @Override
    public void getVacParts() {
        ApiClient.subscribe(getApi().listVaccinationParts(KEY_VAC_PARTS), view.bindLifecycle(), new DialogCallback<Pair<List<VacPartEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<VacPartEntity>, Void> pair) {
                view.dismissDialog();
                view.showParts(pair.first);
            }
        });
    }

    /**
     * Shows the loading dialog while a picker list or the save runs; an error closes it and shows
     * a toast.
     */
    abstract class DialogCallback<T> extends ResponseCallback<T> {
        /**
         * onStart opens the dialog and onError closes it, but a successful request leaves it open
         * unless the subclass's onSuccess calls dismissDialog, as every subclass here does.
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
