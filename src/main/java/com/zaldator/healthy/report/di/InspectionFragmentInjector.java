/*
 * Single method the inspection list fragment is injected through.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.report.fragment.InspectioinFragment;

/**
 * 健康查询报告检查列表生成组件
 */
public interface InspectionFragmentInjector {
    void inject(InspectioinFragment fragment);
}
