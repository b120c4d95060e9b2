/*
 * A view showing addresses or family members, paired with a presenter that adds nothing to
 * BaseInterface.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import java.util.List;

public class AddressFamilyContract {

    public interface View2 extends BaseView {
            void showAddresses(List<AddressSelectEntity> addresses);
            void showError(String error);
            void showFamilyMembers(List<FamilyMemberEntity> members);
            /**
             * Kept separate from showError, so a presenter can tell an empty result apart from a
             * failure.
             */
            void showEmpty();
    }

    public interface Presenter extends BaseInterface {

    }

}
