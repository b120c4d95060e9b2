/*
 * Binds payment options to item_paylist rows. Each row shows the option's name, its logo loaded by
 * Glide, and a radio button that is checked only on the row whose layout position equals
 * selectedPosition; since that starts at 0, the first option is preselected.
 */
package com.zaldator.healthy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.appointment.PayConfig;

public class PayAdapter extends BaseQuickAdapter<PayConfig> {

    public int selectedPosition = 0;
    public PayAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_paylist;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayConfig data) {
        holder.setText(R.id.text, data.name);
        ImageView imageView = holder.getView(R.id.pic);
        Glide.with(mContext)
                .load(data.logo)
                .into(imageView);

        // Both branches are needed because recycled holders keep the check state of their last
        // row; with selectedPosition 2, only row 2 is checked.
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.setChecked(R.id.rb, true);
        }else {
            holder.setChecked(R.id.rb, false);
        }

    }

    /**
     * Calls notifyDataSetChanged() even when the position is unchanged. Writing the public field directly skips notifyDataSetChanged().
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
