/*
 * Contract for search, whose presenter pages consultations that match a topic.
 */
package com.zaldator.healthy.healthconsult.b;

import com.zaldator.base.ui.BaseView;

public interface SearchContract {

    interface SearchView extends BaseView {

    }

    interface SearchPresenter extends com.zaldator.base.ui.ListPresenter {
        void setTopic(String topic);
    }
}
