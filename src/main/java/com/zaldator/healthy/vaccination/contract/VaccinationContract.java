/*
 * Pairs the vaccination-management presenter with its view: members arrive in showMembers, the
 * next dose in showNextVaccination, and a saved appointment in onAppointmentAdded.
 */
package com.zaldator.healthy.vaccination.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import java.util.List;

/**
 * 疫苗管理：家庭成员（孩子）、下一针接种和预约。
 */
public interface VaccinationContract {

    interface ManagePresenter extends BaseInterface {
        /**
         * 获取成员；结果以 showMembers 返回，末尾带一个占位成员（signStatus "-100"，点击去添加成员）。
         */
        void loadMembers();

        /**
         * Takes a member chosen from showMembers; a placeholder entry should not be passed here.
         */
        void loadNextVaccination(String memberId);

        /**
         * 疫苗预约；vacIds 是逗号分隔的疫苗 id，成功后回调 onAppointmentAdded。
         */
        void addAppointment(String vacIds, String memberId, String planId, String vacTime,
                            String mobile, String description, String vacOrg, String userId);
    }

    interface ManageView extends BaseView {
        /**
         * The list includes the trailing placeholder, so its size is one more than the number of
         * real members.
         */
        void showMembers(List<FamilyMemberEntity> entityList);

        void showNextVaccination(NextVaccinationEntity vaccination);

        /**
         * Called only after addAppointment succeeds.
         */
        void onAppointmentAdded();
    }
}
