/*
 * Binds SignedDetailsFeatureActivity to its layout. The constructor fills twenty-two activity
 * fields from required ids. It also sends clicks from seven views to target.onViewClicked through
 * debounced listeners: the order id text, the schedule text, the cancel, immediately, again and
 * after-sale buttons, and rl_layout. rl_layout gets a listener but no activity field, so this
 * binding holds the only stored reference to it. unbind clears the activity fields and then
 * detaches all seven listeners through the saved views. The saved views are null afterwards, so
 * unbind is one-shot.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignedDetailsFeatureActivityBinding<T extends SignedDetailsFeatureActivity>
    extends BaseActivityUnbinder<T> {
  /**
   * Saved clickable views, one for each listener set in the constructor. They let unbind remove
   * the listeners after the activity fields are cleared.
   */
  private View orderIdView;

  private View tvScheduleView;

  private View cancelView;

  private View immediatelyView;

  private View againView;

  private View afterSaleView;

  /**
   * Only reference this binding has to rl_layout. The activity has no field for it, so without
   * this view its listener could not be removed.
   */
  private View rlLayoutView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws with the field
   * text in the message. Fields set before that point stay set. The layout must therefore contain
   * all twenty-three ids.
   */
  public SignedDetailsFeatureActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The ids sign_staus and toobar fill fields of the same spelling. Lookup errors show the field
    // text exactly as written here.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.signStaus = finder.findRequiredViewAsType(source, R.id.sign_staus, "field 'signStaus'", TextView.class);
    target.tvRemainTime = finder.findRequiredViewAsType(source, R.id.tvRemainTime, "field 'tvRemainTime'", TextView.class);
    target.tvNeePay = finder.findRequiredViewAsType(source, R.id.tvNeePay, "field 'tvNeePay'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.hospital = finder.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.ivServiceImage = finder.findRequiredViewAsType(source, R.id.ivServiceImage, "field 'ivServiceImage'", ImageView.class);
    target.tvServiceName = finder.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrimaryPrice = finder.findRequiredViewAsType(source, R.id.tvPrimaryPrice, "field 'tvPrimaryPrice'", TextView.class);
    // orderId is a TextView but still clickable. Its click goes to the same onViewClicked as the
    // buttons, so the activity tells the seven sources apart by view id.
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId' and method 'onViewClicked'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'", TextView.class);
    orderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderTime = finder.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.tvWay = finder.findRequiredViewAsType(source, R.id.tvWay, "field 'tvWay'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    // tvSchedule is handled the same way: a text view bound both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule' and method 'onViewClicked'");
    target.tvSchedule = finder.castView(view, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
    tvScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four action buttons each get their own debouncing listener, but the enable flag is
    // shared. Tapping cancel and then immediately within one main-thread cycle delivers only the
    // cancel click.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.immediately, "field 'immediately' and method 'onViewClicked'");
    target.immediately = finder.castView(view, R.id.immediately, "field 'immediately'", Button.class);
    immediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = finder.castView(view, R.id.again, "field 'again'", Button.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btAfterSale, "field 'btAfterSale' and method 'onViewClicked'");
    target.btAfterSale = finder.castView(view, R.id.btAfterSale, "field 'btAfterSale'", Button.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout is bound as a plain field with no listener.
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The description names only the method. No field is cast or assigned, which is why castView
    // is skipped for this view.
    view = finder.findRequiredView(source, R.id.rl_layout, "method 'onViewClicked'");
    rlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the nulling below does not depend on what the base class does
    // with this.target.
    T target = this.target;
    super.unbind();

    // Clears all twenty-two fields set in the constructor. rl_layout has no field to clear.
    target.toobar = null;
    target.signStaus = null;
    target.tvRemainTime = null;
    target.tvNeePay = null;
    target.name = null;
    target.mobile = null;
    target.address = null;
    target.hospital = null;
    target.ivServiceImage = null;
    target.tvServiceName = null;
    target.tvPrice = null;
    target.tvPrimaryPrice = null;
    target.orderId = null;
    target.orderTime = null;
    target.tvWay = null;
    target.tvTeamName = null;
    target.tvSchedule = null;
    target.cancel = null;
    target.immediately = null;
    target.again = null;
    target.btAfterSale = null;
    target.layout = null;

    // The seven listeners are removed through the saved views in the same order they were set.
    // Each listener captures target, so removing it ends the view's hold on the activity.
    orderIdView.setOnClickListener(null);
    orderIdView = null;
    tvScheduleView.setOnClickListener(null);
    tvScheduleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    immediatelyView.setOnClickListener(null);
    immediatelyView = null;
    againView.setOnClickListener(null);
    againView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;
    rlLayoutView.setOnClickListener(null);
    rlLayoutView = null;
  }
}
