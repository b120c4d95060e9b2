/*
 * Wires the views of the sign home screen into a SignHomeActivity and releases them again. The
 * constructor looks up each required view through the ButterKnife Finder and assigns it to a field
 * on the activity. Eight of those views also get a debouncing click listener that passes the
 * clicked view to the activity's single onViewClicked method. The same eight views are kept in
 * this object's own fields, so unbind can still detach their listeners after it has cleared every
 * activity field. The constructor runs once per activity, and unbind may run at most once after
 * it.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignHomeActivityBinding<T extends SignHomeActivity> extends BaseActivityUnbinder<T> {
  /**
   * Uncast handles to the clickable views. unbind nulls the matching activity fields first, so it
   * uses these copies to remove the listeners.
   */
  private View add;

  private View mvTeaminform;

  private View mvTeamInquiry;

  private View mvHospitalHealth;

  private View mvHospitalInform;

  private View mvHospitalInquiry;

  private View btSelfSign;

  private View btFamilySign;

  /**
   * Lookups run top to bottom against source. If an id is missing or its view has the wrong class,
   * the Finder throws with the quoted description in its message. Any fields set and listeners
   * attached before that point stay in place.
   */
  public SignHomeActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // Each clickable view is fetched as a plain View and then cast in a second step. The activity
    // receives the typed ImageView, and this binding keeps the raw View for unbind.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", ImageView.class);
    this.add = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind removes it. ButterKnife's debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onViewClicked with itself, so the activity has to
        // tell the views apart from v.
        target.onViewClicked(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvSignStatus = finder.findRequiredViewAsType(source, R.id.tvSignStatus, "field 'tvSignStatus'", TextView.class);
    target.tvIDCar = finder.findRequiredViewAsType(source, R.id.tvIDCar, "field 'tvIDCar'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivTeamImg = finder.findRequiredViewAsType(source, R.id.ivTeamImg, "field 'ivTeamImg'", ImageView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    view = finder.findRequiredView(source, R.id.mvTeaminform, "field 'mvTeaminform' and method 'onViewClicked'");
    target.mvTeaminform = finder.castView(view, R.id.mvTeaminform, "field 'mvTeaminform'", ImageView.class);
    this.mvTeaminform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mvTeamInquiry, "field 'mvTeamInquiry' and method 'onViewClicked'");
    target.mvTeamInquiry = finder.castView(view, R.id.mvTeamInquiry, "field 'mvTeamInquiry'", ImageView.class);
    this.mvTeamInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTeamTitle = finder.findRequiredViewAsType(source, R.id.tvTeamTitle, "field 'tvTeamTitle'", TextView.class);
    target.ivHospitalImg = finder.findRequiredViewAsType(source, R.id.ivHospitalImg, "field 'ivHospitalImg'", ImageView.class);
    target.tvHospitalName = finder.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    view = finder.findRequiredView(source, R.id.mvHospitalHealth, "field 'mvHospitalHealth' and method 'onViewClicked'");
    target.mvHospitalHealth = finder.castView(view, R.id.mvHospitalHealth, "field 'mvHospitalHealth'", ImageView.class);
    this.mvHospitalHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mvHospitalInform, "field 'mvHospitalInform' and method 'onViewClicked'");
    target.mvHospitalInform = finder.castView(view, R.id.mvHospitalInform, "field 'mvHospitalInform'", ImageView.class);
    this.mvHospitalInform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mvHospitalInquiry, "field 'mvHospitalInquiry' and method 'onViewClicked'");
    target.mvHospitalInquiry = finder.castView(view, R.id.mvHospitalInquiry, "field 'mvHospitalInquiry'", ImageView.class);
    this.mvHospitalInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHospitalAddress = finder.findRequiredViewAsType(source, R.id.tvHospitalAddress, "field 'tvHospitalAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.btSelfSign, "field 'btSelfSign' and method 'onViewClicked'");
    target.btSelfSign = finder.castView(view, R.id.btSelfSign, "field 'btSelfSign'", Button.class);
    this.btSelfSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btFamilySign, "field 'btFamilySign' and method 'onViewClicked'");
    target.btFamilySign = finder.castView(view, R.id.btFamilySign, "field 'btFamilySign'", Button.class);
    this.btFamilySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvTeam = finder.findRequiredViewAsType(source, R.id.cvTeam, "field 'cvTeam'", CardView.class);
    target.cvHospital = finder.findRequiredViewAsType(source, R.id.cvHospital, "field 'cvHospital'", CardView.class);
    target.cvNoSign = finder.findRequiredViewAsType(source, R.id.cvNoSign, "field 'cvNoSign'", ImageView.class);
  }

  /**
   * Releases the activity's view references and listeners. It must be called at most once, because
   * a second call reaches this.add after it was set to null and throws NullPointerException.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the clearing below still goes through
    // that reference whatever the superclass does to this.target.
    T target = this.target;
    super.unbind();
    // After this block the activity holds no bound views, and any activity code that runs after
    // unbind sees null in these fields.
    target.toolbar = null;
    target.recyclerview = null;
    target.add = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvSignStatus = null;
    target.tvIDCar = null;
    target.tvAddress = null;
    target.ivTeamImg = null;
    target.tvTeamName = null;
    target.mvTeaminform = null;
    target.mvTeamInquiry = null;
    target.tvTeamTitle = null;
    target.ivHospitalImg = null;
    target.tvHospitalName = null;
    target.mvHospitalHealth = null;
    target.mvHospitalInform = null;
    target.mvHospitalInquiry = null;
    target.tvHospitalAddress = null;
    target.btSelfSign = null;
    target.btFamilySign = null;
    target.cvTeam = null;
    target.cvHospital = null;
    target.cvNoSign = null;

    // Listeners are detached through the binding's own copies, since the activity fields were just
    // cleared. Removing them breaks the link from each view to the captured target.
    this.add.setOnClickListener(null);
    this.add = null;
    this.mvTeaminform.setOnClickListener(null);
    this.mvTeaminform = null;
    this.mvTeamInquiry.setOnClickListener(null);
    this.mvTeamInquiry = null;
    this.mvHospitalHealth.setOnClickListener(null);
    this.mvHospitalHealth = null;
    this.mvHospitalInform.setOnClickListener(null);
    this.mvHospitalInform = null;
    this.mvHospitalInquiry.setOnClickListener(null);
    this.mvHospitalInquiry = null;
    this.btSelfSign.setOnClickListener(null);
    this.btSelfSign = null;
    this.btFamilySign.setOnClickListener(null);
    this.btFamilySign = null;
  }
}
