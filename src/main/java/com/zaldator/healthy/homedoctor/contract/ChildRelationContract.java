/*
 * Builds on the order-submit view and presenter, adding one call to load child relations and one
 * to show them.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.healthy.homedoctor.been.ChildRelationEntity;

import java.util.List;

public interface ChildRelationContract {

    interface View2 extends OrderSubmitContract.View2 {
        void showChildRelations(List<ChildRelationEntity> relations);
    }

    interface Presenter extends OrderSubmitContract.Presenter {
        void loadChildRelations(String info);
    }
}
