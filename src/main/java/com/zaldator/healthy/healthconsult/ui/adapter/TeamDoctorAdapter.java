/*
 * Shows the members of an expert team as a list with round avatars and lets at most one member be
 * selected. toggleSelection updates selectedPosition and asks the list to rebind the affected
 * rows. convert then compares each row's adapter position with selectedPosition to draw the
 * selected look. getSelectedDocId reads the chosen member's docId back from the current data.
 */
package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 专家团队的成员适配器
 */
public class TeamDoctorAdapter extends BaseQuickAdapter<TeamDoctor> {

    /**
     * A value of -1 means nothing is selected. Otherwise it is an index into getData() as it stood
     * when toggleSelection was called.
     */
    private int selectedPosition = -1;


    public TeamDoctorAdapter(Context context) {
        super(context);
    }

    public String getSelectedDocId() {
        // selectedPosition can lie outside getData(); null is returned then, as with no selection.
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition).docId;
        } else {
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_recy_item_teamdoctor;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamDoctor bean) {
        // The doctor name is passed through IdCardUtils.truncate with a limit of 12 before
        // display.
        holder.setText(R.id.name, IdCardUtils.truncate(bean.docName, 12));
        //头像设置为圆形
        CircleImageView avatar = (CircleImageView) holder.getView(R.id.image);

        //头像
        Glide
                .with(mContext)
                .load(bean.imglUrlSmall)
                .error(R.mipmap.default_change)
                .into(avatar);
        // Both branches set the border width and name color explicitly because recycled views keep
        // whatever the previous row left. A selected row gets a 1dp border converted to pixels and
        // cast to int, so it becomes 3px at density 3.0.
        if (selectedPosition == holder.getAdapterPosition()) {
            avatar.setBorderColorResource(R.color.text_yellow2);
            avatar.setBorderWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    1, mContext.getResources().getDisplayMetrics()));
            holder.setTextColor(R.id.name,mContext.getResources().getColor(R.color.text_main));
        } else {
            // A zero width hides the border, so the border color set for a selected row needs no
            // reset.
            avatar.setBorderWidth(0);
            holder.setTextColor(R.id.name,mContext.getResources().getColor(R.color.text_sub));
        }
    }

    //选中和取消选择
    public void toggleSelection(int pos) {
        // A different position moves the selection and passes both the old and new positions to notifyItemChanged;
        // the old one is -1 on the first selection. The selected position again clears the
        // selection.
        if (selectedPosition != pos) {
            int lastPosition = selectedPosition;
            selectedPosition = pos;
            notifyItemChanged(lastPosition);
            notifyItemChanged(pos);
        }else{
            int lastPosition = selectedPosition;
            selectedPosition = -1;
            notifyItemChanged(lastPosition);
        }
    }

}
