/*
 * Pairs a load-more view typed to lists of HomeDoctorEntity with a list presenter; neither
 * declares members of its own.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

import java.util.List;

public class HomeDoctorListContract {

    public interface ListView extends LoadMoreView<List<HomeDoctorEntity>> {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends com.zaldator.base.ui.ListPresenter {

    }
}
