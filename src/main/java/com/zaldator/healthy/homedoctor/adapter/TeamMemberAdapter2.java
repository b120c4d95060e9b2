package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection lives in the adapter's own list. Membership goes through List.contains and remove, so
 * it depends on FamilyMemberEntity.equals.
 */
public class TeamMemberAdapter2 extends b<FamilyMemberEntity>{

    private List<FamilyMemberEntity> selected = new ArrayList<>();

    @Override
    protected int b() {
        return R.layout.item_teammember;
    }

    @Override
    protected void a(c holder, FamilyMemberEntity item) {
        CircleImageView imageView = holder.c(R.id.image);
        // Items with status "-100" get the add_member image and a transparent border, and the rest
        // of the binding is skipped.
        if ("-100".equals(item.status)) {
            holder.b(R.id.image, R.mipmap.add_member);
            imageView.setBorderColor(a_5.getResources().getColor(R.color.  transparent));
            holder.c(R.id.name,false);
            holder.c(R.id.select,false);
            return;
        }
        // Both branches set alpha, so a recycled view never keeps the 0.5 left by a signed item.
        if("1".equals(item.signStatus)){
            imageView.setAlpha(0.5f);
            holder.c(R.id.sign,true);
        }else{
            imageView.setAlpha(1.0f);
            holder.c(R.id.sign,false);
        }
        holder.a(R.id.name, IdCardUtils.b(item.name, 12));
        holder.c(R.id.name,true);

        if (selected == null || selected.isEmpty()) {
            imageView.setBorderColor(a_5.getResources().getColor(R.color.  transparent));
            holder.c(R.id.select,false);
        } else {
            if (selected.contains(item)) {
                holder.c(R.id.select,true);
                imageView.setBorderColor(a_5.getResources().getColor(R.color.  color_yellow));
                imageView.setBorderWidth(5);
            }else{
                imageView.setBorderColor(a_5.getResources().getColor(R.color.  transparent));
                holder.c(R.id.select,false);
            }
        }
        if ("1".equals(item.sex)) {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_man).a(imageView);
        } else {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_female).a(imageView);
        }
    }

    public TeamMemberAdapter2(Context context) {
        super(context);
    }

    /**
     * Copies the elements in, so later changes to the caller's list are not seen. A null argument
     * throws NullPointerException.
     */
    public void setSelected(List selected) {
        this.selected.clear();
        this.selected.addAll(selected);
        e();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<FamilyMemberEntity> getSelected() {
        return selected;
    }

    /**
     * Adds the entity when it is absent and removes it when present. Only a removal notifies the
     * listener.
     */
    public void toggleSelection(int position,FamilyMemberEntity FamilyMemberEntity) {
        if (!selected.contains(FamilyMemberEntity)) {
            selected.add(FamilyMemberEntity);
        } else {
            selected.remove(FamilyMemberEntity);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
        c(position);
    }

    public SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener srl) {
        selectionListener = srl;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
