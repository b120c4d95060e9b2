/*
 * Fixes LoadMoreView's type argument to a list of CollectDoctor rows, the contract DoctorFragment
 * implements.
 */
package com.zaldator.healthy.collect.view;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.collect.bean.CollectDoctor;

import java.util.List;

public interface CollectDoctorView extends LoadMoreView<List<CollectDoctor>> {
}
