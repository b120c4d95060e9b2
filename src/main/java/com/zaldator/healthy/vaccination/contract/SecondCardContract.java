/*
 * Pairs the catch-up and self-paid vaccine presenter with its view. getVaccinationCard leads to
 * showCardList, and the three dictionary loads lead to showMonths, showDoseNums and showParts.
 * addVaccinationRecord reports success through onSaveSuccess.
 */
package com.zaldator.healthy.vaccination.contract;

import android.app.Activity;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.vaccination.VacDoseNumEntity;
import com.zaldator.healthy.been.vaccination.VacMonthEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;

import java.util.List;

/**
 * 疫苗卡（补种/自费疫苗）：记录列表和新增记录（月龄、剂次、部位从字典选择）。
 */
public interface SecondCardContract {

    interface SecondPresenter extends BaseInterface {
        void getVaccinationCard(String memberId);

        /**
         * 新增补种记录，成功后回调 onSaveSuccess
         */
        void addVaccinationRecord(String vacMonth, String vacName, String memberId, String actualVacTime,
                                  String userId, String doseNum, String vacParts, String vacOrg);

        /**
         * The results fill the month, dose and site pickers used to build the record.
         */
        void getVacMonths();

        void getVacDoseNums();

        void getVacParts();
    }

    interface SecondDependency extends BaseView {
        /**
         * Lets the presenter reach an Activity.
         */
        Activity getActivity();

        void showCardList(List<VaccinationCardEntity> cardEntities);

        void onSaveSuccess();

        void showMonths(List<VacMonthEntity> monthEntities);

        void showDoseNums(List<VacDoseNumEntity> doseNumEntities);

        void showParts(List<VacPartEntity> partEntities);
    }
}
