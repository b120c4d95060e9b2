package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 专家团队的成员适配器
 */
public class TeamDoctorAdapter extends b<TeamDoctor> {

    /**
     * -1 means no doctor is selected.
     */
    private int selectedPosition = -1;


    public TeamDoctorAdapter(Context context) {
        super(context);
    }

    public String getSelectedDocId() {
        // selectedPosition can lie outside l(); null is returned then, as with no selection.
        if (selectedPosition >= 0 && selectedPosition < l().size()) {
            return l().get(selectedPosition).docId;
        } else {
            return null;
        }
    }

    @Override
    protected int b() {
        return R.layout.health_consult_recy_item_teamdoctor;
    }

    @Override
    protected void a(c holder, TeamDoctor bean) {
        holder.a(R.id.name, IdCardUtils.truncate(bean.docName, 12));
        //头像设置为圆形
        CircleImageView avatar = (CircleImageView) holder.c(R.id.image);

        //头像
        Glide
                .with(a_5)
                .load(bean.imglUrlSmall)
                .b(R.mipmap.default_change)
                .into(avatar);
        // Both branches set border width and name colour, because a reused item view keeps
        // whatever its previous bind left.
        if (selectedPosition == holder.e()) {
            avatar.setBorderColorResource(R.color.text_yellow2);
            // 1dp converted to pixels and truncated to int, e.g. 3 px at density 3.0.
            avatar.setBorderWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    1, a_5.getResources().getDisplayMetrics()));
            holder.d(R.id.name,a_5.getResources().getColor(R.color.text_main));
        } else {
            avatar.setBorderWidth(0);
            holder.d(R.id.name,a_5.getResources().getColor(R.color.text_sub));
        }
    }

    //选中和取消选择
    public void toggleSelection(int pos) {
        // A different position moves the selection and passes both the old and new positions to c;
        // the old one is -1 on the first selection. The selected position again clears the
        // selection.
        if (selectedPosition != pos) {
            int lastPosition = selectedPosition;
            selectedPosition = pos;
            c(lastPosition);
            c(pos);
        }else{
            int lastPosition = selectedPosition;
            selectedPosition = -1;
            c(lastPosition);
        }
    }

}
