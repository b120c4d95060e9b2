/*
 * Binds an expense list built on TreeAdapter, where each DataNote holds an ExpenseDetailsInfo. The
 * info's type chooses both the layout and the binding. Type 1 is a group row showing an amount
 * with an expand marker, and every other type is a line item showing count and amount.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.ui.tree.TreeAdapter;
import com.zaldator.base.utils.DataNote;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsInfo;

/**
 * 费用清单
 *
 */
public class ExpenseDetailsAdapter extends TreeAdapter {

    public ExpenseDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the group layout and every other type uses the item layout. This matches the
        // type returned by getDefItemViewType.
        return createBaseViewHolder(parent, viewType == 1 ? R.layout.health_record_layout_expense_desc : R.layout.health_record_item_expense_desc);
    }


    @Override
    protected int getDefItemViewType(int position) {
        // The view type is read from the node's data, so each DataNote here must hold an
        // ExpenseDetailsInfo.
        ExpenseDetailsInfo content = (ExpenseDetailsInfo) getItem(position).getDataSource();
        return content.type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataNote item) {
        ExpenseDetailsInfo content = (ExpenseDetailsInfo) item.getDataSource();
        holder.setText(R.id.title, content.name);
        if (content.type == 1) {
            CheckedTextView mExpense = holder.getView(R.id.expense);
            // The checked state mirrors whether the node is expanded, which lets the right-hand
            // selector drawable reflect it.
            mExpense.setChecked(item.isExpand());
            // Example: with amount 12.5, a node whose getSize() is above 1 shows "￥ 12.5(小结)" in
            // grey with the selector. Otherwise it shows "￥ 12.5" in yellow with no drawable.
            if (item.getSize() > 1) {
                mExpense.setText(String.format("￥ %s(小结)", content.amount));
                mExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_retractable, 0);
                mExpense.setTextColor(ContextCompat.getColor(mContext, R.color.color_bababa));
            } else {
                mExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mExpense.setTextColor(ContextCompat.getColor(mContext, R.color.text_yellow));
                mExpense.setText(String.format("￥ %s", content.amount));
            }
        } else {
            // A line item with count 3 shows "× 3".
            holder.setText(R.id.count, String.format("× %s", content.count));
            holder.setText(R.id.expense, String.format("￥ %s", content.amount));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_layout_expense_desc;
    }
}
