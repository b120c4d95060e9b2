/*
 * Contract for the consultation-application screen. The presenter loads the user's signed team
 * doctors for display and submits the filled-in form.
 */
package com.zaldator.healthy.healthconsult.b;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;

import java.util.List;

public interface ApplyContract {

    interface ApplyView extends BaseView {

        void showTeamDoctors(List<TeamDoctor> doctors);
    }

    interface ApplyPresenter extends BaseInterface {
        void loadTeamDoctors();

        void submitApply(String topic, String disorder, String diseaseTime, String therapyRecord, String docId);
    }
}
