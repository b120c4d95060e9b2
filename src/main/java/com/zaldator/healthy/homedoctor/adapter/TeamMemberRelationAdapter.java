/*
 * Member picker that works like TeamMemberAdapter2 but also shows each member's relation name and
 * marks members who have no ID number. convert draws the avatar, name, relation, tag and yellow
 * selection border from the selected list. toggleSelection and setSelected change that list and
 * ask for redraws. The add-member tile, marked by status "-100", skips all member styling.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberRelationAdapter extends BaseQuickAdapter<FamilyMemberEntity> {

    /**
     * Chosen members, compared with List.contains. getSelected returns this same list, so changes
     * a caller makes to it show on the next redraw.
     */
    private List<FamilyMemberEntity> selected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_teammember2;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberEntity item) {
        CircleImageView imageView = holder.getView(R.id.image);
        // The add-member tile hides name and select with setVisibleOrInvisible and clears the
        // relation text, so no text from a reused holder remains.
        if ("-100".equals(item.status)) {
            holder.setImageResource(R.id.image, R.mipmap.add_member);
            imageView.setBorderColor(mContext.getResources().getColor(R.color.transparent));
            holder.setVisibleOrInvisible(R.id.name, false);
            holder.setVisibleOrInvisible(R.id.select,false);
            imageView.setAlpha(1.0f);
            holder.setVisible(R.id.sign, false);
            holder.setText(R.id.relation, "");
            return;
        }
        // The sign slot has three outcomes. A signed member shows icon_sign_title over a
        // half-opacity avatar. An unsigned member without an idCard shows ic_child_tag. Any other
        // member has the slot hidden.
        if ("1".equals(item.signStatus)) {
            imageView.setAlpha(0.5f);
            holder.setVisible(R.id.sign, true);
            holder.setImageResource(R.id.sign,R.mipmap.icon_sign_title);
        } else {
            imageView.setAlpha(1.0f);
            // TextUtils.isEmpty treats both null and an empty string as having no ID.
            if(TextUtils.isEmpty(item.idCard)){//没有身份证为儿童
                holder.setVisible(R.id.sign, true);
                holder.setImageResource(R.id.sign, R.mipmap.ic_child_tag);
            }else{
                holder.setVisible(R.id.sign, false);
            }
        }
        holder.setText(R.id.name, IdCardUtils.truncateName(item.name, 12));
        holder.setText(R.id.relation,item.dicName);
        holder.setVisible(R.id.name, true);

        // With nothing selected, every member row gets a transparent border and a hidden select
        // mark.
        if (selected == null || selected.isEmpty()) {
            imageView.setBorderColor(mContext.getResources().getColor(R.color.transparent));
            holder.setVisible(R.id.select, false);
        } else {
            // Only a member found in the list gets the yellow border, width 5 and the select mark.
            // The others get a transparent colour, so a width left on a reused view does not show.
            if (selected.contains(item)) {
                holder.setVisible(R.id.select, true);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.color_yellow));
                imageView.setBorderWidth(5);
            } else {
                imageView.setBorderColor(mContext.getResources().getColor(R.color.transparent));
                holder.setVisible(R.id.select, false);
            }
        }
        // The image is loaded last, with the male fallback for sex "1" and the female one for any
        // other value.
        if ("1".equals(item.sex)) {
            Glide.with(mContext).load(item.imgUrl).error(R.mipmap.user_avatar_man).into(imageView);
        } else {
            Glide.with(mContext).load(item.imgUrl).error(R.mipmap.user_avatar_female).into(imageView);
        }
    }

    public TeamMemberRelationAdapter(Context context) {
        super(context);
    }

    public void setSelected(List selected) {
        this.selected.clear();
        // Copies the given entries into the adapter's own list, so later changes to the caller's
        // list have no effect, then redraws every row.
        this.selected.addAll(selected);
        notifyDataSetChanged();
    }

    public List<FamilyMemberEntity> getSelected() {
        return selected;
    }

    /**
     * Adds the entity when it is absent and removes it when present. The listener fires only on
     * removal. Only the row at position is redrawn.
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
        notifyItemChanged(position);
    }

    /**
     * Public field that can also be set through setSelectionListener. A null value means removals
     * notify no one.
     */
    public SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener srl) {
        selectionListener = srl;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
