/*
 * Confirmation dialog fragment with an optional title, a message and one or two buttons. Factory
 * methods put the texts into the arguments bundle and attach the listener to the instance.
 * onCreateView binds the views, fills them, and hides the title or left button when their text is
 * empty. A click on either button dismisses the dialog first and then calls onCancel for the left
 * button or onConfirm for the right one.
 */
package com.zaldator.base.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zaldator.healthy.R;

public class CustomDialogFragment extends DialogFragment{
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_left_btn)
    TextView dialogLeftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView dialogRightBtn;
    Unbinder unbinder;

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }
    private ButtonListener listener;

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClicked(View view) {
        // Dismisses even when no listener is set, so the buttons always close the dialog.
        dismiss();
        if (listener == null) { return; }

        switch (view.getId()) {
            case R.id.dialog_left_btn:
                listener.onCancel();
                break;

            case R.id.dialog_right_btn:
                listener.onConfirm();
                break;

            default:
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public static CustomDialogFragment newInstance(String title, String content, ButtonListener listener) {
        // The left button gets the cancel text and the right button the confirm text; this matches
        // onViewClicked, which maps left to onCancel and right to onConfirm.
        return newInstanceWithButtons(title, content, "取消", "确定", listener);
    }

    public static CustomDialogFragment newInstanceWithButtons(String title, String content, String leftBtn, String rightBtn,
                                                              ButtonListener listener) {
        Bundle args = new Bundle();
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.setListener(listener);
        // The style is set before the fragment is shown, so the dialog is created with the
        // no-title style and the given theme.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        args.putString("param_title", title);
        args.putString("param_content", content);
        args.putString("param_right", rightBtn);
        args.putString("param_left", leftBtn);
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomDialogFragment newInstanceWithContent(String content, ButtonListener listener) {
        // Passes an empty title, which onCreateView turns into a hidden title view.
        return newInstance("", content, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_base_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        String leftText = null;
        String title = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("param_title");
            dialogTitle.setText(title);
            dialogContent.setText(bundle.getString("param_content"));
            leftText = bundle.getString("param_left");
            dialogLeftBtn.setText(leftText);
            dialogRightBtn.setText(bundle.getString("param_right"));

        }
        // Also covers missing arguments: title and leftText stay null, so both the title and the
        // left button are hidden.
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
        }

        // An empty left text leaves only the right button, which gives a single-button dialog.
        if(TextUtils.isEmpty(leftText)){
            dialogLeftBtn.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; unbinder is set in onCreateView, which runs
        // before this.
        unbinder.unbind();
    }
}
