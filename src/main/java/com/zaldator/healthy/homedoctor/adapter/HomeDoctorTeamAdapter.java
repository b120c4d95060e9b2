package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

/**
 * 团队签约
 */
public class HomeDoctorTeamAdapter extends b<HomeDoctorEntity> {

    /**
     * -1 means no team is selected, and getSelectedPosition returns it as is.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The one-argument constructor passes this same drawable, so both constructors start from one
     * default.
     */
    int backgroundResId = R.drawable.home_doctor_bg_selector_self_sign_team;

    public HomeDoctorTeamAdapter(Context context, int backgroundResId) {
        super(context);
        this.backgroundResId = backgroundResId;
    }

    public HomeDoctorTeamAdapter(Context context) {
        this(context, R.drawable.home_doctor_bg_selector_self_sign_team);
    }

    @Override
    protected int b() {
        return R.layout.home_doctor_recy_item_team;
    }

    @Override
    protected c a(ViewGroup parent, int viewType) {
        c holder = super.a(parent, viewType);
        // backgroundResId is used once, when a holder is created, not in the per-item bind.
        holder.c( R.id.layout, backgroundResId);
        return holder;
    }

    @Override
    protected void a(c holder, HomeDoctorEntity data) {

        holder.a(R.id.tvTeamName, data.name);

        // For example, teamNum 5 gives "5名成员"; orderNum and serviceNum are formatted the same way.
        holder.a(R.id.tvTeamMemberCount, String.format("%s名成员",data.teamNum));
        holder.a(R.id.tvSignCount, String.format("签约%s人",data.orderNum));
        holder.a(R.id.tvServiceCount, String.format("服务%s人",data.serviceNum));

        final View view = holder.c(R.id.layout);
        // Both branches animate to an explicit scale, so a view enlarged to 1.1 returns to 1 once
        // its row is no longer selected.
        if (holder.d() == selectedPosition) {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).start();
            holder.c( R.id.ivCheck, true);
            holder.a.setSelected(true);
        }else {
            ViewCompat.animate(view).scaleX(1f).scaleY(1f).start();
            holder.c( R.id.ivCheck, false);
            holder.a.setSelected(false);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        // Setting the same position again does nothing. On a change, the old position is passed to
        // c before the new one.
        if (this.selectedPosition != selectedPosition) {
            int oldPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            c(oldPosition);
            c(selectedPosition);
        }
    }
}
