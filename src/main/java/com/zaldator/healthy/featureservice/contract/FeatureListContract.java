/*
 * Pairs the product-list presenter with its view. The presenter takes filter values and loads
 * doctor teams, and the view is a load-more list of ProdBean that can also show doctors.
 */
package com.zaldator.healthy.featureservice.contract;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

import java.util.List;

public class FeatureListContract {

    public interface FeatureListPresenter extends ListPresenter {
        /**
         * FeatureListPresenterImpl stores these three values as a JSON filter that the later
         * product loads send.
         */
        void updateFilter(String type,String org,String doctor);
        void loadDoctors(String orgId,boolean show);
    }

    public interface FeatureListView extends LoadMoreView<List<ProdBean>> {
        void showDoctors(List<HomeDoctorEntity> doctors);
    }
}
