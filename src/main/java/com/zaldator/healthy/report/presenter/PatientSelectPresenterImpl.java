/*
 * Loads the logged-in user's patient list and, for a chosen patient, that patient's hospitals,
 * passing each result to the view. setPatient must run before loadHospitals, because loadHospitals
 * reads patient.id directly. Hospital lists are cached by patient id, so returning to a patient
 * shows the stored list without a network call. Patient loading uses the full loading state and
 * shows a network error with retry. Hospital loading uses a dialog and falls back to the empty
 * state on error.
 */
package com.zaldator.healthy.report.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ApiService;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.report.bean.HospitalEntity;
import com.zaldator.healthy.report.view.PatientHospitalView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @brief <pre>Presenter</pre>
 */
public class PatientSelectPresenterImpl implements PatientSelectPresenter {

    public PatientSelectPresenterImpl(PatientHospitalView view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    final PatientHospitalView view;
    LoginUser user;
    PatientInfo patient;
    /**
     * Entries are added only on success, so after a failed load the next call requests again.
     * Nothing in this class removes entries.
     */
    ArrayMap<String, List<HospitalEntity>> hospitalsCache = new ArrayMap<>();

    public void loadPatients() {
        ApiService apiService = ApiClient.getApiService();
        // Reads user.getId() on each call, so user must not be null. A retry after an error
        // repeats the same request.
        ApiClient.subscribe(apiService.selectPatientList(user.getId()), view.bindLifecycle(), new ResponseCallback<Pair<List<PatientInfo>, Void>>() {
            @Override
            public void onSuccess(Pair<List<PatientInfo>, Void> pair) {
                view.hideLoading();
                view.showPatients(pair.first);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideLoading();
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadPatients();
                    }
                });
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }

    public void setPatient(PatientInfo patient) {
        this.patient = patient;
    }

    public PatientInfo getPatient() {
        return patient;
    }

    public void loadHospitals() {
        // If no patient has been set, patient is null and this line throws. A cache hit shows the
        // stored list immediately, with no dialog.
        if (hospitalsCache.containsKey(patient.id)) {
            view.showHospitals(hospitalsCache.get(patient.id));
        } else {
            ApiService apiService = ApiClient.getApiService();
            // The id is captured before the call, so the result is cached under the patient that
            // was requested. This holds even if setPatient changes the selection before the
            // response arrives.
            final String patientId = patient.id;
            ApiClient.subscribe(apiService.selectResultHospital(String.format("{\"patientId\":%s}", patient.id)), view.bindLifecycle(), new ResponseCallback<Pair<List<HospitalEntity>, Void>>() {
                @Override
                public void onSuccess(Pair<List<HospitalEntity>, Void> pair) {
                    view.dismissDialog();
                    view.showHospitals(pair.first);
                    hospitalsCache.put(patientId, pair.first);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    view.dismissDialog();
                    view.showEmpty();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showDialog();
                }
            });
        }
    }
}
