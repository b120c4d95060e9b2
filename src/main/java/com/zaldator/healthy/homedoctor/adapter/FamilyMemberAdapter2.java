/*
 * Binds family members into rows, showing "本人" for a member whose dicName is that value and the
 * member's name otherwise. At most one row is marked: its tag is enabled and its triangle shown,
 * while every other row's tag is disabled and its triangle hidden.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

/**
 * 家庭成员数据适配器
 * 
 */
public class FamilyMemberAdapter2  extends BaseQuickAdapter<FamilyMemberEntity> {
	
	 /**
	  * -1 makes the position comparison in convert(…) false for every row until a value is set.
	  */
	 private int selectedPosition = -1;


	/**
	 * Only stores the value without notifying the adapter, so rows change the next time they are
	 * bound.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public FamilyMemberAdapter2(Context context){
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.home_doctor_recy_item_family_member;
	}

	@Override
	protected void convert(BaseViewHolder holder, FamilyMemberEntity data) {
		if ("本人".equals(data.dicName)) {
			holder.setText(R.id.tv_tags,"本人");
		}else{
			holder.setText(R.id.tv_tags, data.name);
		}

		// Compares against the holder's layout position, so the mark follows the row's place in
		// the list, not the data object.
		holder.setEnabled(R.id.tv_tags, holder.getLayoutPosition() == selectedPosition);

		holder.setVisibleOrInvisible(R.id.triangle, holder.getLayoutPosition() == selectedPosition);

	}

}
