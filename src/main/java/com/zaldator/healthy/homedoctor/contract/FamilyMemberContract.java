/*
 * The presenter loads family members taking no arguments, and the view receives them as one list.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import java.util.List;

public interface FamilyMemberContract {

    /**
     * It is implicitly public and static because it is nested in an interface.
     */
    interface View2 extends BaseView {
        void showFamilyMembers(List<FamilyMemberEntity> members);
    }

    interface Presenter extends BaseInterface {
        void loadFamilyMembers();
    }
}
