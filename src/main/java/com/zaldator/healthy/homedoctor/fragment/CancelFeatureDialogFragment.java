/*
 * Shows a no-title dialog whose list of reasons comes from a SingleSelectAdapter inside a
 * RecyclerView. Views are bound in onCreateView and unbound in onDestroyView. The confirm listener
 * is taken from the host context in onAttach, and the annotated click handler on close and confirm
 * dismisses the dialog.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.SingleSelectAdapter;

/**
 * Dialog for cancelling a feature-service order: a picture, a single-choice list of reasons and
 * confirm/close buttons. Every button closes it; only confirm reaches the host's
 * TerminationDialogFragment.OnConfirmListener.
 */
public class CancelFeatureDialogFragment extends DialogFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.cancel)
    ImageView cancel;

    /**
     * Stays null when the host context does not implement the listener, so onViewClicked() then
     * does nothing.
     */
    TerminationDialogFragment.OnConfirmListener listener;
    Unbinder unbinder;
    SingleSelectAdapter adapter;

    public static CancelFeatureDialogFragment newInstance() {
        CancelFeatureDialogFragment fragment = new CancelFeatureDialogFragment();
        // The style is set before the dialog is created, as in TerminationDialogFragment.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check avoids a ClassCastException for hosts that do not implement the
        // listener.
        if (context instanceof TerminationDialogFragment.OnConfirmListener) {
            listener = (TerminationDialogFragment.OnConfirmListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_doctor_dialog_cancel_feature, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new adapter is built every time the view is created, so any choice made before the
        // view was destroyed is not kept.
        adapter = new SingleSelectAdapter(getContext());
        // Sets up the RecyclerView with the adapter through the helper before the view is
        // returned.
        RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerview, adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife references so the destroyed view hierarchy is not held by the
        // fragment.
        unbinder.unbind();
    }

    /**
     * Confirm only; the binding calls it before onViewClicked(View).
     */
    public void onViewClicked() {
        // Guards against a host that supplied no listener.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // Both annotated buttons take this path and only dismiss, whichever one was pressed.
        dismiss();
    }
}
