/*
 * Load-more view contract fixed to lists of ReportEntity. It adds no methods of its own.
 */
package com.zaldator.healthy.report.view;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.report.bean.ReportEntity;

import java.util.List;

public interface ReportView extends LoadMoreView<List<ReportEntity>> {
}
