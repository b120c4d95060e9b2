/*
 * Connects the views of a PersonInfoActivity layout to the activity's fields and sends clicks on
 * seven of them to a single onViewClicked method. The constructor resolves each id in the source
 * as a required view: fourteen views become activity fields, and the clickable ones are also
 * remembered here so their listeners can be detached. Two clickable ids, jzs and yys, get a
 * listener but no activity field, while ivBack, toobar, avatar, pUsername, yongyao, blood, height,
 * weight and tv_detail get a field but no listener. unbind clears all fourteen fields and seven
 * listeners, after which a second call cannot succeed.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivityBinding<T extends PersonInfoActivity> extends BaseActivityUnbinder<T> {



    /**
     * One reference per clickable view, used only by unbind to call setOnClickListener(null) and
     * then drop the view.
     */
    private View jibingView;
    private View guoshiView;
    private View zhuyuanView;
    private View shoushuView;
    private View flLoveLayoutView;
    private View jzsView;
    private View yysView;

    public PersonInfoActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.pUsername = finder.findRequiredViewAsType(source, R.id.p_username, "field 'pUsername'", TextView.class);
        // A view that is both a field and a click target is looked up once. castView then checks
        // it against the field's type, so a layout using a different widget type for this id fails
        // here rather than later.
        View view = finder.findRequiredView(source, R.id.jbs, "field 'jibing' and method 'onViewClicked'");
        target.jibing = finder.castView(view, R.id.jbs, "field 'jibing'", LinearLayout.class);
        jibingView = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the jbs,
        // ywgm, zys, sss, fl_love_layout, jzs and yys ids apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ywgm, "field 'guoshi' and method 'onViewClicked'");
        target.guoshi = finder.castView(view, R.id.ywgm, "field 'guoshi'", LinearLayout.class);
        guoshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zys, "field 'zhuyuan' and method 'onViewClicked'");
        target.zhuyuan = finder.castView(view, R.id.zys, "field 'zhuyuan'", LinearLayout.class);
        zhuyuanView  =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sss, "field 'shoushu' and method 'onViewClicked'");
        target.shoushu = finder.castView(view, R.id.sss, "field 'shoushu'", LinearLayout.class);
        shoushuView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // yongyao is bound as a plain field, and this binding does not route its clicks to
        // onViewClicked.
        target.yongyao = finder.findRequiredViewAsType(source, R.id.yongyao, "field 'yongyao'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.fl_love_layout, "field 'fl_love_layout' and method 'onViewClicked'");
        target.fl_love_layout = finder.castView(view, R.id.fl_love_layout, "field 'fl_love_layout'", FrameLayout.class);
        flLoveLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.blood = finder.findRequiredViewAsType(source, R.id.blood, "field 'blood'", TextView.class);
        target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
        target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        // The jzs and yys views are looked up only to attach listeners, so their descriptions
        // mention the method alone.
        view = finder.findRequiredView(source, R.id.jzs, "method 'onViewClicked'");
        jzsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yys, "method 'onViewClicked'");
        yysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target before super.unbind() keeps the activity reference available for the
        // field clearing that follows.
        PersonInfoActivity target = (PersonInfoActivity)this.target;
        super.unbind();
        target.ivBack = null;
        target.toobar = null;
        target.avatar = null;
        target.pUsername = null;
        target.jibing = null;
        target.guoshi = null;
        target.zhuyuan = null;
        target.shoushu = null;
        target.yongyao = null;
        target.fl_love_layout = null;
        target.blood = null;
        target.height = null;
        target.weight = null;
        target.tv_detail = null;

        // Each listener is removed before its reference is dropped. Calling unbind again would
        // reach these nulled fields and throw NullPointerException.
        jibingView.setOnClickListener(null);
        jibingView = null;

        guoshiView.setOnClickListener(null);
        guoshiView = null;

        zhuyuanView.setOnClickListener(null);
        zhuyuanView = null;

        shoushuView.setOnClickListener(null);
        shoushuView = null;

        flLoveLayoutView.setOnClickListener(null);
        flLoveLayoutView = null;

        jzsView.setOnClickListener(null);
        jzsView = null;

        yysView.setOnClickListener(null);
        yysView = null;
    }
}
