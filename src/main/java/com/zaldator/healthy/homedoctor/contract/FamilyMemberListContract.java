/*
 * A presenter that loads family members with no arguments, paired with a view that receives them
 * as one list.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import java.util.List;

public class FamilyMemberListContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {
        /**
         * 展示家庭成员
         */
        void showFamilyMembers(List<FamilyMemberEntity> familyMembers);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void loadFamilyMembers();
    }

}
