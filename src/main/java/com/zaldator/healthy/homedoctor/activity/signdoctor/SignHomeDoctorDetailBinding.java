/*
 * Binds the signing detail screen's views into a SignHomeDoctorDetailActivity. The constructor
 * finds each required view by id in source and stores it in a field of target. It attaches click
 * handlers to five of those views, and each handler forwards to target.onViewClicked. The binder
 * keeps those five views in its own fields so that unbind, which must come after construction, can
 * detach their listeners and clear every field it set on target.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

public class SignHomeDoctorDetailBinding<T extends SignHomeDoctorDetailActivity>  extends BaseActivityUnbinder<T> {
    /**
     * target is final because each anonymous click listener captures it. Every lookup is required,
     * so a layout that lacks any of these ids stops construction with an exception naming the
     * field.
     */
    public SignHomeDoctorDetailBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The field expand_collapse is filled from the view with id expand, so renaming either
        // side must keep this pairing.
        target.expand_collapse = finder.findRequiredViewAsType(source, R.id.expand, "field 'expand_collapse'", ImageView.class);
        target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
        target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
        target.teamMember = finder.findRequiredViewAsType(source, R.id.team_member, "field 'teamMember'", TextView.class);
        target.signNum = finder.findRequiredViewAsType(source, R.id.sign_num, "field 'signNum'", TextView.class);
        target.serviceNum = finder.findRequiredViewAsType(source, R.id.service_num, "field 'serviceNum'", TextView.class);
        target.goodat = finder.findRequiredViewAsType(source, R.id.goodat, "field 'goodat'", TextView.class);
        // The plain View is kept in teamDetailView so unbind can remove its listener. The
        // description names both the field and the handler for the error raised if the id is
        // absent.
        teamDetailView = finder.findRequiredView(source, R.id.team_detail, "field 'teamDetail' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout before assigning it, and fails
        // with the field description otherwise.
        target.teamDetail = finder.castView(teamDetailView, R.id.team_detail, "field 'teamDetail'", RelativeLayout.class);
        // DebouncingOnClickListener drops clicks that arrive right after one it has accepted, so a
        // quick double tap reaches onViewClicked once. onViewClicked must tell the five sources
        // apart by the view it receives.
        teamDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.serviceObject = finder.findRequiredViewAsType(source, R.id.service_object, "field 'serviceObject'", TextView.class);
        target.agreemlimit = finder.findRequiredViewAsType(source, R.id.agreemlimit, "field 'agreemlimit'", TextView.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", ExpandableTextView.class);
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        noticeView = finder.findRequiredView(source, R.id.notice, "field 'notice' and method 'onViewClicked'");
        target.notice = finder.castView(noticeView, R.id.notice, "field 'notice'", TextView.class);
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The CheckBox toggles its own checked state before this listener runs, so onViewClicked
        // sees the state after the tap.
        checkboxView = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = finder.castView(checkboxView, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        checkboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        signView = finder.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
        target.sign = finder.castView(signView, R.id.sign, "field 'sign'", TextView.class);
        signView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.bottom = finder.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.communityInfo = finder.findRequiredViewAsType(source, R.id.community_info,"field 'communityInfo'", TextView.class);
        communityDetailView = finder.findRequiredView(source, R.id.layout_community_detail,"field 'layout_community_detail' and method 'onViewClicked'");
        target.layout_community_detail = finder.castView(communityDetailView, R.id.layout_community_detail, "field 'layout_community_detail'", RelativeLayout.class);
        communityDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind() runs, so the clearing below does not
        // rely on this.target afterwards.
        T target = this.target;
        super.unbind();
        // Nulling every view field lets the activity drop its view references once unbound, and
        // any activity code that reads these fields after unbind gets null.
        target.toobar = null;
        target.recyclerview = null;
        target.expand_collapse = null;
        target.teamImage = null;
        target.teamName = null;
        target.teamMember = null;
        target.signNum = null;
        target.serviceNum = null;
        target.goodat = null;
        target.teamDetail = null;
        target.serviceObject = null;
        target.agreemlimit = null;
        target.content = null;
        target.nestedScrollView = null;
        target.notice = null;
        target.checkbox = null;
        target.sign = null;
        target.bottom = null;
        target.communityInfo = null;
        target.layout_community_detail = null;

        // Listeners are removed before the held references are cleared, because once they are
        // nulled there is no handle left to detach them. Removing them also releases the captured
        // target.
        teamDetailView.setOnClickListener(null);
        teamDetailView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        signView.setOnClickListener(null);
        signView = null;
        communityDetailView.setOnClickListener(null);
        communityDetailView = null;
    }

    /**
     * These fields are set only in the constructor and read only by unbind. They hold the views
     * whose click listeners need detaching.
     */
    private View teamDetailView;
    private View noticeView;
    private View checkboxView;
    private View signView;
    private View communityDetailView;
}
