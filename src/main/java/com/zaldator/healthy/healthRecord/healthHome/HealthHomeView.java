/*
 * Screen contract for the health home: BaseView callbacks plus showItems, which receives the
 * mapped MultipleItem rows.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;

import java.util.List;

public interface HealthHomeView extends BaseView {
    void showItems(List<MultipleItem> list);
}
