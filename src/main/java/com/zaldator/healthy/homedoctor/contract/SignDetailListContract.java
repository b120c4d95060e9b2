/*
 * The view callbacks show one sign detail, a list of team members and a signed flag, and the
 * presenter adds nothing to BaseInterface.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;

import java.util.List;

public class SignDetailListContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {
        void showSignDetail(SignDetailEntity signDetailEntity);
        void showTeamMembers(List<TeamMemberEntity> teamMembers);
        /**
         * Carries only a boolean; the details themselves arrive through showSignDetail.
         */
        void showSignStatus(boolean hasSign);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {

    }
}
