/*
 * Binds a VaccinationManageActivity's layout views onto its fields and routes taps on two of them
 * to the activity's onViewClicked, then undoes all of this in unbind. The constructor finds each
 * view by id in the source; the "Required" lookups throw if a view is missing, so the layout must
 * contain every id used here. The two clickable views are also kept in this binder's own fields so
 * unbind can detach their listeners. unbind first runs the inherited unbind, then nulls every
 * target field the constructor set.
 */
package com.zaldator.healthy.vaccination.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class VaccinationManageActivityBinder<T extends VaccinationManageActivity>
    extends BaseActivityUnbinder<T> {
  /**
   * Raw view behind target.card_view_null, kept only so unbind can remove the click listener set
   * on it.
   */
  private View cardViewNullView;

  private View appointmentView;

  public VaccinationManageActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = finder.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.tv_next_time = finder.findRequiredViewAsType(source, R.id.tv_next_time, "field 'tv_next_time'", TextView.class);
    target.tv_age_month = finder.findRequiredViewAsType(source, R.id.tv_age_month, "field 'tv_age_month'", TextView.class);
    target.layout_card_view = finder.findRequiredViewAsType(source, R.id.layout_card_view, "field 'layout_card_view'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both uses.
    View view = finder.findRequiredView(source, R.id.card_view_null, "field 'card_view_null' and method 'onViewClicked'");
    target.card_view_null = finder.castView(view, R.id.card_view_null, "field 'card_view_null'", ImageView.class);
    cardViewNullView = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_card_list = finder.findRequiredViewAsType(source, R.id.layout_card_list, "field 'layout_card_list'", LinearLayout.class);
    target.btn_submit_message = finder.findRequiredViewAsType(source, R.id.btn_submit_message, "field 'btn_submit_message'", ImageView.class);
    // Both clickable views share one handler, so onViewClicked has to tell them apart by v's id.
    view = finder.findRequiredView(source, R.id.btn_appointment, "field 'btn_appointment' and method 'onViewClicked'");
    target.btn_appointment = finder.castView(view, R.id.btn_appointment, "field 'btn_appointment'", Button.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Local copy taken before super.unbind(), so the nulling below does not rely on the inherited
    // field afterwards.
    VaccinationManageActivity target = this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.tv_next_time = null;
    target.tv_age_month = null;
    target.layout_card_view = null;
    target.card_view_null = null;
    target.layout_card_list = null;
    target.btn_submit_message = null;
    target.btn_appointment = null;
    target.checkBox = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity; this binder
    // is single-use, since these fields are null after one unbind.
    cardViewNullView.setOnClickListener(null);
    cardViewNullView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
  }
}
