/*
 * Adds the doctor list total-count callback to the shared load-more view contract.
 */
package com.zaldator.healthy.activity.doctor.lists;

import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.doctor.Doctor;

import java.util.List;

/**
 * 医生列表 View
 */
public interface DoctorListsView extends LoadMoreView<List<Doctor>>{
    void showTotalCount(BaseResult<Doctor, String> result);
}
