/*
 * Shows a confirmation dialog for a team, with its image, name and departments. newInstance packs
 * the three strings into arguments; onCreate reads them back, onCreateView inflates the layout and
 * binds the views, and onResume fills them, loading the image through Glide. Any of the three
 * buttons dismisses the dialog, and only confirm also calls onConfirm on the host, provided the
 * host context implements OnConfirmListener.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zaldator.healthy.R;

public class TerminationDialogFragment extends DialogFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.team_image)
    ImageView teamImage;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.dep)
    TextView dep;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.cancel)
    ImageView cancel;
    /**
     * Set only in onAttach; stays null when the host does not implement the interface, and confirm
     * then just dismisses.
     */
    OnConfirmListener listener;
    public interface OnConfirmListener{
        void onConfirm();
    }
    /**
     * Takes the team name first, yet its argument key is written last; the order of the puts does
     * not matter, only the keys do.
     */
    public static TerminationDialogFragment newInstance(String teamName, String imgUrl,String departments) {
        Bundle args = new Bundle();
        TerminationDialogFragment fragment = new TerminationDialogFragment();
        // The style is set before the dialog is shown, giving no title bar and the R.style.dialog
        // theme.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE,R.style.dialog);
        // The keys here must match the ones onCreate reads, or those fields stay null.
        args.putString("param_imgurl",imgUrl);
        args.putString("param_departments",departments);
        args.putString("param_team_name",teamName);
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;
    String imageUrl;
    String departments;
    String teamNameText;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked by type, so a context that does not implement the interface leaves
        // listener unchanged.
        if(context instanceof OnConfirmListener){
            listener = (OnConfirmListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, all three strings stay null and the views are later given null
        // values.
        if(bundle!=null){
            teamNameText = bundle.getString("param_team_name");
            imageUrl = bundle.getString("param_imgurl");
            departments = bundle.getString("param_departments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_doctor_dialog_termination, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the views are refilled each time; default_team shows while the
        // image loads and again if loading fails.
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.default_team).error(R.mipmap.default_team).into(teamImage);
        teamName.setText(teamNameText);
        dep.setText(departments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        // Dismissal comes first for every button; the listener is still called afterwards because
        // it belongs to the fragment object, not to its views.
        dismiss();
        // Only confirm has a case; cancel and back do nothing beyond the dismiss above.
        switch (view.getId()) {
            case R.id.confirm:
                if(listener!=null){
                    listener.onConfirm();
                }
                break;
        }
    }
}
