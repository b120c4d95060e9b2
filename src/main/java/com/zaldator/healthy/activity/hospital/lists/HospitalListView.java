/*
 * Presenter contract for the hospital list: list paging and event-bus methods from its parents,
 * plus a hospital filter and two city lookups.
 */
package com.zaldator.healthy.activity.hospital.lists;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.RxEventBus;
import com.zaldator.healthy.been.hospital.Hospital;

public interface HospitalListView extends ListPresenter, RxEventBus {

    void setHospital(Hospital hospital);

    void loadCitiesByParentId(String parentId);

    void loadCitiesByName(String name);

}
