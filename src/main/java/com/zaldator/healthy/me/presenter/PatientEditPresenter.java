/*
 * Creates, updates and deletes a patient record for the logged-in user through ApiClient.
 * setPatient must run before updatePatient or deletePatient, because both read the held patient's
 * fields. Every call shows loading when it starts and hides it on either outcome. On success it
 * posts a ReservedModel, which makes PatientListPresenter reload its list; a delete also posts a
 * PatientSelection carrying the removed patient.
 */
package com.zaldator.healthy.me.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.model.PatientSelection;
import com.zaldator.healthy.model.ReservedModel;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.me.view.PatientView;

import java.util.List;

public class PatientEditPresenter implements PatientEditView {

    PatientView view;
    LoginUser user;
    RxBus eventBus;
    /**
     * The patient being edited; after setPatient it is never null.
     */
    PatientInfo patient;

    public PatientEditPresenter(PatientView view, LoginUser user, RxBus eventBus) {
        this.view = view;
        this.user = user;
        this.eventBus = eventBus;
    }

    public void setPatient(PatientInfo patient) {
        // A null argument means a new record, so an empty PatientInfo is held and shown for the
        // form to bind to.
        this.patient = null == patient ? new PatientInfo() : patient;
        view.showPatient(this.patient);
    }

    public void createPatient(String name, int relationship, String mobile, String idCard, int isDefault, String cardNo, String birthday) {
        // A new record carries "" as its id and the logged-in user's id; the whole object is sent
        // as JSON.
        PatientInfo newPatient = new PatientInfo("", user.getId(), name, mobile, idCard, relationship, isDefault, cardNo, birthday);
        ApiClient.subscribe(ApiClient.getApiService().insertPatient(JsonUtils.toJson(newPatient)),
                            view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, Void> result) {
                        view.hideLoading();
                        view.showWarning("保存成功");
                        eventBus.post(new ReservedModel());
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
                        view.showError(e.getMessage());
                    }
                });
    }

    /**
     * Builds a fresh PatientInfo instead of changing the held one. Only the id, user id, sex,
     * default flag, userPatientId and a changed mobile carry values. mobile must be non-null,
     * because equals is called on it.
     */
    public void updatePatient(String name, int relationship, String mobile, String userPatientId, int isDefault, String cardNo, String birthday) {
        // fields left null are not changed on the server
        PatientInfo newPatient = new PatientInfo();
        newPatient.id = this.patient.id;
        newPatient.userId = user.getId();
        // Sex is the patient's, as the form shows it (relationship carries it, as in createPatient).
        newPatient.patSex = relationship;
        newPatient.isDefault = isDefault;
        newPatient.patName = null;
        // For example, if the held patMobile is A and the form still shows A, null is sent; a
        // changed value B is sent as B.
        newPatient.patMobile = mobile.equals(this.patient.patMobile) ? null : mobile;
        newPatient.patIdcard = null;
        newPatient.userPatientId = userPatientId;
        newPatient.patBirthday = null;

        ApiClient.subscribe(ApiClient.getApiService().updatePatient(JsonUtils.toJson(newPatient)),
                            view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, Void> result) {
                        view.hideLoading();
                        view.showWarning("保存成功");
                        eventBus.post(new ReservedModel());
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
                        view.showError(e.getMessage());
                    }
                });
    }

    /**
     * Needs setPatient to have run, because patient.id is read here; together with the user id it
     * identifies the record to remove.
     */
    public void deletePatient() {
        ApiClient.subscribe(ApiClient.getApiService().deletePatient(patient.id, user.getId()),
                            view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, Void> result) {
                        view.hideLoading();
                        eventBus.post(new ReservedModel());
                        // Posted after ReservedModel, with the constant 1 and the patient held at
                        // the time the callback runs.
                        eventBus.post(new PatientSelection(1, patient));
                        view.showWarning("删除成功");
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
                        view.showError(e.getMessage());
                    }
                });
    }

}
