/*
 * Fixes LoadMoreView's type argument to a list of CollectHospital rows, the contract
 * HospitalFragment implements.
 */
package com.zaldator.healthy.collect.view;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.collect.bean.CollectHospital;

import java.util.List;

public interface CollectHospitalView extends LoadMoreView<List<CollectHospital>> {
}
