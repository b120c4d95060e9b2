package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.text.TextUtils;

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
 * Follows the same selection rules as TeamMemberAdapter2: membership goes through List.contains
 * and remove, so it uses FamilyMemberEntity.equals.
 */
public class TeamMemberRelationAdapter extends b<FamilyMemberEntity> {

    private List<FamilyMemberEntity> selected = new ArrayList<>();

    @Override
    protected int b() {
        return R.layout.item_teammember2;
    }

    @Override
    protected void a(c holder, FamilyMemberEntity item) {
        CircleImageView imageView = holder.c(R.id.image);
        // Items with status "-100" get the add_member image and a transparent border, and the rest
        // of the binding is skipped.
        if ("-100".equals(item.status)) {
            holder.b(R.id.image, R.mipmap.add_member);
            imageView.setBorderColor(a_5.getResources().getColor(R.color.transparent));
            holder.d(R.id.name, false);
            holder.d(R.id.select,false);
            return;
        }
        // A signed member always gets sign_title at half alpha. Only unsigned members whose idCard
        // is null or empty get ic_child_tag.
        if ("1".equals(item.signStatus)) {
            imageView.setAlpha(0.5f);
            holder.c(R.id.sign, true);
            holder.b(R.id.sign,R.mipmap.icon_sign_title);
        } else {
            imageView.setAlpha(1.0f);
            if(TextUtils.isEmpty(item.idCard)){//没有身份证为儿童
                holder.c(R.id.sign, true);
                holder.b(R.id.sign, R.mipmap.ic_child_tag);
            }else{
                holder.c(R.id.sign, false);
            }
        }
        holder.a(R.id.name, IdCardUtils.b(item.name, 12));
        holder.a(R.id.relation,item.dicName);
        holder.c(R.id.name, true);

        if (selected == null || selected.isEmpty()) {
            imageView.setBorderColor(a_5.getResources().getColor(R.color.transparent));
            holder.c(R.id.select, false);
        } else {
            if (selected.contains(item)) {
                holder.c(R.id.select, true);
                imageView.setBorderColor(a_5.getResources().getColor(R.color.color_yellow));
                imageView.setBorderWidth(5);
            } else {
                imageView.setBorderColor(a_5.getResources().getColor(R.color.transparent));
                holder.c(R.id.select, false);
            }
        }
        if ("1".equals(item.sex)) {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_man).a(imageView);
        } else {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_female).a(imageView);
        }
    }

    public TeamMemberRelationAdapter(Context context) {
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

    public List<FamilyMemberEntity> getSelected() {
        return selected;
    }

    /**
     * Adds the entity when it is absent and removes it when present. Only a removal notifies the
     * listener.
     */
    public void toggleSelection(int position, FamilyMemberEntity FamilyMemberEntity) {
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
