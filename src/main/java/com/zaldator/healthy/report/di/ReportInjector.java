/*
 * Single method the report activity is injected through.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.report.activity.ReportActivity;

/**
 * 健康查询生成组件
 */
public interface ReportInjector {
    void inject(ReportActivity activity);
}
