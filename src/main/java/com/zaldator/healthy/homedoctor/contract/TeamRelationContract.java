/*
 * The presenter loads relations for a health code, binds one with person and service details, and
 * unbinds one by id; the view shows the list and each bind or unbind result.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.RelationEntity;

import java.util.List;

public class TeamRelationContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {

        void showRelations(List<RelationEntity> relationEntities);
        /**
         * Bind and unbind results both report the relation id and name.
         */
        void showBindResult(String relationId,String relationName);
        void showUnbindResult(String relationId,String relationName);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        /**
         * 加载家庭档案
         */
        void loadRelations(String healthCode);

        /**
         * 绑定家庭档案
         */
        void bindRelation(String healthCode,String relationId,
                          String namePerson,String idCard,String phone,String serviceId,String serviceName);

        /**
         * 解绑家庭档案
         */
        void unbindRelation(String relationId);


    }
}
