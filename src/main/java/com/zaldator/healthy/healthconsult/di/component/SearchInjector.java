/*
 * Declares the single method that fills a SearchActivity's injected members.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.healthconsult.ui.activity.SearchActivity;

/**
 * 搜索的Component
 */

public interface SearchInjector {
    void inject(SearchActivity activity);
}
