/*
 * Binds MeFragment to its layout. The constructor looks up each view in the source, stores it in
 * the fragment's fields, and for the thirteen clickable entries attaches a debouncing listener
 * that forwards the tap to MeFragment.onViewClicked. It keeps its own references to those thirteen
 * views so unbind can detach their listeners after clearing the fragment's fields.
 * MeFragment_ViewBinder creates an instance per bind, and unbind should run once for it.
 */
package com.zaldator.healthy.me.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class MeFragmentUnbinder<T extends MeFragment> extends BaseFragmentUnbinder<T> {
    /**
     * References to the clickable views, kept only so unbind can remove their listeners; the
     * fragment's own fields are cleared separately.
     */
    private View pUsernameView;
    private View bookRegView;
    private View ofPatientView;
    private View healthFileView;
    private View myReportsView;
    private View myFavoriteView;
    private View appointmentView;
    private View vaccinationView;
    private View serveView;
    private View familyView;
    private View addressView;
    private View signView;
    private View doctorTeamView;

    /**
     * The target is final because each anonymous listener below captures it to call onViewClicked.
     */
    public MeFragmentUnbinder(final T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that failure message.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.userPic = finder.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", ImageView.class);
        // Clickable views use two steps, a plain lookup and then a cast, so the same View object
        // is both stored in the fragment and given a listener.
        View view = finder.findRequiredView(source, R.id.p_username, "field 'pUsername' and method 'onViewClicked'");
        target.pUsername = finder.castView(view, R.id.p_username, "field 'pUsername'", TextView.class);
        pUsernameView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the previous
        // one has been handled, so a fast double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // editInfo is bound with no listener; taps on it are not routed to onViewClicked.
        target.editInfo = finder.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.book_reg, "field 'bookReg' and method 'onViewClicked'");
        target.bookReg = finder.castView(view, R.id.book_reg, "field 'bookReg'", TextView.class);
        bookRegView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here each clickable entry repeats the same lookup, cast, store and listener steps,
        // differing only in id and field.
        view = finder.findRequiredView(source, R.id.of_patient, "field 'ofPatient' and method 'onViewClicked'");
        target.ofPatient = finder.castView(view, R.id.of_patient, "field 'ofPatient'", TextView.class);
        ofPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Taps here reach the health_file case, which casts the host to MainActivity.
        view = finder.findRequiredView(source, R.id.health_file, "field 'healthFile' and method 'onViewClicked'");
        target.healthFile = finder.castView(view, R.id.health_file, "field 'healthFile'", TextView.class);
        healthFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.my_reports, "field 'myReports' and method 'onViewClicked'");
        target.myReports = finder.castView(view, R.id.my_reports, "field 'myReports'", TextView.class);
        myReportsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.my_favorite, "field 'myFavorite' and method 'onViewClicked'");
        target.myFavorite = finder.castView(view, R.id.my_favorite, "field 'myFavorite'", TextView.class);
        myFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // userSexAge is display-only and is written by showLoginUser.
        target.userSexAge = finder.findRequiredViewAsType(source, R.id.user_sex_age, "field 'userSexAge'", TextView.class);
        view = finder.findRequiredView(source, R.id.appointment, "field 'appointment' and method 'onViewClicked'");
        target.appointment = finder.castView(view, R.id.appointment, "field 'appointment'", TextView.class);
        // The appointment view gets a listener like the others, so its taps also reach
        // onViewClicked.
        appointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vaccination, "field 'tv_vaccination' and method 'onViewClicked'");
        target.tv_vaccination = finder.castView(view, R.id.tv_vaccination, "field 'tv_vaccination'", TextView.class);
        // Stored as vaccinationView here while the fragment field is named tv_vaccination.
        vaccinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This and the next four entries lead to screens that onViewClicked gates with
        // loadMoreEnd.
        view = finder.findRequiredView(source, R.id.serve, "field 'serve' and method 'onViewClicked'");
        target.serve = finder.castView(view, R.id.serve, "field 'serve'", TextView.class);
        serveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.family, "field 'family' and method 'onViewClicked'");
        target.family = finder.castView(view, R.id.family, "field 'family'", TextView.class);
        familyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
        target.address = finder.castView(view, R.id.address, "field 'address'", TextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
        target.sign = finder.castView(view, R.id.sign, "field 'sign'", TextView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.doctor_team, "field 'doctorTeam' and method 'onViewClicked'");
        target.doctorTeam = finder.castView(view, R.id.doctor_team, "field 'doctorTeam'", TextView.class);
        doctorTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The scroll view is bound last and has no listener.
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);

    }



    @Override
    public void unbind() {
        // The target is read into a local before the base unbind, so the clearing below does not
        // depend on what the base does with its own field.
        MeFragment target = this.target;

        super.unbind();

        // Clearing all eighteen bound fields drops the fragment's references to the destroyed view
        // hierarchy.
        target.toobar = null;
        target.userPic = null;
        target.pUsername = null;
        target.editInfo = null;
        target.bookReg = null;
        target.ofPatient = null;
        target.healthFile = null;
        target.myReports = null;
        target.myFavorite = null;
        target.userSexAge = null;
        target.appointment = null;
        target.tv_vaccination = null;
        target.serve = null;
        target.family = null;
        target.address = null;
        target.sign = null;
        target.doctorTeam = null;
        target.nestedScrollView = null;

        // Removing each listener breaks the link from the view back to the captured fragment; the
        // references are then nulled, so a second unbind would throw on these calls.
        pUsernameView.setOnClickListener(null);
        pUsernameView = null;
        bookRegView.setOnClickListener(null);
        bookRegView = null;
        ofPatientView.setOnClickListener(null);
        ofPatientView = null;
        healthFileView.setOnClickListener(null);
        healthFileView = null;
        myReportsView.setOnClickListener(null);
        myReportsView = null;
        myFavoriteView.setOnClickListener(null);
        myFavoriteView = null;
        appointmentView.setOnClickListener(null);
        appointmentView = null;
        vaccinationView.setOnClickListener(null);
        vaccinationView = null;
        serveView.setOnClickListener(null);
        serveView = null;
        familyView.setOnClickListener(null);
        familyView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        signView.setOnClickListener(null);
        signView = null;
        doctorTeamView.setOnClickListener(null);
        doctorTeamView = null;
    }
}
