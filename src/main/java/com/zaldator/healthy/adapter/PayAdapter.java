package com.zaldator.healthy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.appointment.PayConfig;

/**
 * Adapter for the pay option list. Row 0 starts selected because selectedPosition defaults to 0.
 */
public class PayAdapter extends b<PayConfig> {

    public int selectedPosition = 0;
    public PayAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_paylist;
    }

    @Override
    protected void a(c holder, PayConfig data) {
        // Both branches set R.id.rb explicitly, so the check state never depends on what the view
        // showed before.
        holder.a(R.id.text, data.name);
        ImageView imageView = holder.c(R.id.pic);
        Glide.with(mContext)
                .load(data.logo)
                .into(imageView);

        if (holder.d() == selectedPosition) {
            holder.e(R.id.rb, true);
        }else {
            holder.e(R.id.rb, false);
        }

    }

    /**
     * Calls e() even when the position is unchanged. Writing the public field directly skips e().
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        e();
    }
}
