/*
 * Builds on the order-submit contract, adding calls to load and delete relations, with view
 * callbacks for a relation list or an empty result.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.healthy.homedoctor.been.RelationEntity;

import java.util.List;

public interface RelationContract {

    interface View2 extends OrderSubmitContract.View2 {
        void showRelations(List<RelationEntity> relations);
        void showEmptyRelations();
    }

    interface Presenter extends OrderSubmitContract.Presenter {
        void loadRelations(String info);
        void deleteRelation(String id);
    }

}
