/*
 * The presenter loads, submits and cancels a signed agreement, and the view shows either the
 * agreement or its signed details.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.SignedAgreementEntity;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;

public class SignAgreementContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {

        void showAgreement(SignedAgreementEntity signedAgreement);

        void showSignedDetails(SignedDetailsEntity signedDetails);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void loadAgreement();

        /**
         * Submits with an exchange code id, a real name and an id card, while cancelAgreement
         * takes no arguments.
         */
        void submitAgreement(String exchangeCodeId, String realName, String idCard);

        void cancelAgreement();
    }

}
