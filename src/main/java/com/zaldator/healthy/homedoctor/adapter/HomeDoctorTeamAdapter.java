/*
 * Shows one card per doctor team, with the team's name and its member, signing and service counts,
 * and marks one selected card. The card background comes from the constructor, with a selector
 * drawable as the default, and is applied once per created holder. The selected card is scaled to
 * 1.1, gets a visible check icon and has its item view set selected; setSelectedPosition rebinds
 * the old and new rows so the mark moves.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

/**
 * 团队签约
 */
public class HomeDoctorTeamAdapter extends BaseQuickAdapter<HomeDoctorEntity> {

    /**
     * -1 means no card is selected; getSelectedPosition returns it until a position is set.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    int backgroundResId = R.drawable.home_doctor_bg_selector_self_sign_team;

    public HomeDoctorTeamAdapter(Context context, int backgroundResId) {
        super(context);
        this.backgroundResId = backgroundResId;
    }

    public HomeDoctorTeamAdapter(Context context) {
        this(context, R.drawable.home_doctor_bg_selector_self_sign_team);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_recy_item_team;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // The background is set when the holder is created, not in convert, because it is the same
        // for every item.
        holder.setBackgroundRes( R.id.layout, backgroundResId);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDoctorEntity data) {

        holder.setText(R.id.tvTeamName, data.name);

        // Each count is inserted with %s, so a teamNum of 5 reads "5名成员".
        holder.setText(R.id.tvTeamMemberCount, String.format("%s名成员",data.teamNum));
        holder.setText(R.id.tvSignCount, String.format("签约%s人",data.orderNum));
        holder.setText(R.id.tvServiceCount, String.format("服务%s人",data.serviceNum));

        final View view = holder.getView(R.id.layout);
        if (holder.getLayoutPosition() == selectedPosition) {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).start();
            holder.setVisible( R.id.ivCheck, true);
            holder.itemView.setSelected(true);
        }else {
            // Unselected cards are animated back to scale 1 so that a reused holder does not keep
            // the enlarged scale of a card that was selected earlier.
            ViewCompat.animate(view).scaleX(1f).scaleY(1f).start();
            holder.setVisible( R.id.ivCheck, false);
            holder.itemView.setSelected(false);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        // Setting the same position again does nothing. On a change, the old position is passed to
        // notifyItemChanged before the new one.
        if (this.selectedPosition != selectedPosition) {
            int oldPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
