/*
 * Looks up the views of CommunityListActivity's layout and stores them in the activity's fields.
 * It also sends clicks on the search box, the right image and the right text to the activity's
 * single onViewClicked handler. The constructor does every lookup at once, so a missing id or a
 * wrong view type fails there. The three clickable views are also kept in private fields, because
 * unbind detaches their listeners after it has nulled the activity's view fields.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

public class CommunityListActivityBinding<T extends CommunityListActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can clear this view's click listener after the activity's own search field has
   * been nulled.
   */
  private View search_view;

  private View rightImage_view;

  private View tv_right_view;

  /**
   * The description strings given to the finder are used in its error message when a required view
   * is missing, so they name the field and method that needed the view.
   */
  public CommunityListActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'", EditTextWithClearBtn.class);
    search_view = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable it posts to the main thread has run, so a fast double tap reaches onViewClicked
    // once. All three listeners call the same handler, which gets the clicked view and must tell
    // the three apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rightImage, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = finder.castView(view, R.id.rightImage, "field 'rightImage'", ImageView.class);
    rightImage_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tv_right_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.headLayout = finder.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below still reaches
    // the activity whatever the base call does with the field.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.search = null;
    target.rightImage = null;
    target.tvRight = null;
    target.llRight = null;
    target.headLayout = null;
    target.recyclerview = null;

    // Listener removal runs after the activity fields are cleared. unbind must run at most once,
    // because a second call dereferences these now-null view fields.
    search_view.setOnClickListener(null);
    search_view = null;
    rightImage_view.setOnClickListener(null);
    rightImage_view = null;
    tv_right_view.setOnClickListener(null);
    tv_right_view = null;
  }
}
