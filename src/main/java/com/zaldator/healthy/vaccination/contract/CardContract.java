/*
 * Pairs the in-plan vaccine card presenter with the view it drives: presenter calls take ids or
 * form values, and results return through the view's show methods. By the comments here, an
 * incomplete record goes to getInoculateDetail then showEditDialog, a complete one to
 * getVaccinationDetail then showInoculateDetail, saving calls back loadMoreEnd, and deleting calls
 * back finishRefresh.
 */
package com.zaldator.healthy.vaccination.contract;

import android.app.Activity;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;
import com.zaldator.healthy.been.vaccination.VacInoculateDetailEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VacVaccinationDetailEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;

import java.util.List;

/**
 * 疫苗卡（计划内疫苗）：按月的接种计划，疫苗、预约、接种详情，完善和删除接种记录。
 */
public interface CardContract {

    interface Presenter extends BaseInterface {
        /**
         * Takes the member id whose card should be shown.
         */
        void loadData(String userMemberId);

        /**
         * 疫苗介绍，结果给 showVaccinationDetail
         */
        void getVacDetail(String vacId);

        /**
         * 预约详情，结果给 showAppointmentDialog
         */
        void getAppointment(String appId);

        /**
         * 信息不完整的接种记录：取记录详情后打开完善资料（showEditDialog）
         */
        void getInoculateDetail(String vacRecordId);

        /**
         * 信息完整的接种记录：取记录详情后显示接种详情（showInoculateDetail）
         */
        void getVaccinationDetail(String vacRecordId);

        /**
         * By the view's own comments, success is reported through finishRefresh, so the list
         * reloads after a delete.
         */
        void deleteInoculate(String id);

        /**
         * 完善资料，成功后回调 loadMoreEnd
         */
        void updatePerfectInfo(String id, long vacParts, String actualVacTime, String vacOrg, String vacId);

        /**
         * Loads the vaccination sites that showVacParts receives for the edit dialog.
         */
        void loadVacParts();
    }

    interface Dependency extends BaseView {
        /**
         * Gives the presenter an Activity, for example for dialogs or context.
         */
        Activity getActivity();

        void showVaccinationCards(List<VaccinationCardEntity> list);

        void showVaccinationDetail(VacVaccinationDetailEntity bean);

        void showAppointmentDialog(VacAppointmentEntity bean);

        void showInoculateDetail(VacInoculateDetailEntity bean);

        void showEditDialog(VacInoculateDetailEntity bean);

        void showVacParts(List<VacPartEntity> list);

        /**
         * 完善资料成功
         */
        void loadMoreEnd();

        /**
         * 删除成功后刷新列表
         */
        void finishRefresh();
    }
}
