/*
 * Single-choice dialog that lists hospitals. onCreate sizes the content, builds the
 * HospitalAdapter and wires clicks. updateHospitals fills the list. A tap on a different row
 * reports that hospital's id to the listener and closes the dialog. The adapter exists only after
 * onCreate, so updateHospitals must not run before the dialog has been created.
 */
package com.zaldator.healthy.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.bean.HospitalEntity;

import java.util.List;

public class HospitalSelectDialog extends Dialog {

    HospitalAdapter adapter;
    OnHospitalSelectedListener listener;
    String selectedId;

    public void setOnHospitalSelectedListener(OnHospitalSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnHospitalSelectedListener {
        void onHospitalSelected(String id);
    }

    public HospitalSelectDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_recylerview, null);
        // The width is two thirds of the screen, with the multiplication done before the integer
        // division: a 1080px wide screen gives 720px. The height is three 50dp rows.
        setContentView(view, new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels * 2 / 3, DensityUtil.dp2px(getContext(), 50.0F) * 3));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, true, adapter = new HospitalAdapter(getContext()));
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored when there is no listener or the row is already selected.
                // Otherwise the id is reported first, then the selection moves and the dialog
                // closes.
                if (listener != null) {
                    if (adapter.selectedPosition != position) {
                        listener.onHospitalSelected(adapter.getItem(position).id);
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        dismiss();
                    }
                }
            }
        });
    }

    static class HospitalAdapter extends BaseQuickAdapter<HospitalEntity> {
        /**
         * Starts at 0 until updateHospitals resets it to -1, which matches no row; convert
         * compares it with each holder's adapter position.
         */
        public int selectedPosition;

        public HospitalAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_dialog_single_choice;
        }

        @Override
        protected void convert(BaseViewHolder holder, HospitalEntity entity) {
            holder.setChecked(R.id.text, selectedPosition == holder.getAdapterPosition());
            holder.setText(R.id.text, entity.hospName);
        }
    }

    public void updateHospitals(List<HospitalEntity> list, String selectedId) {
        // A list is applied only with a non-empty selectedId that differs from the last one. An
        // empty id or a repeated id leaves the current list and selection untouched. On a change,
        // the selection is cleared to -1 before the items are replaced.
        if (!CheckUtils.isStringEmpty(selectedId)) {
            if (selectedId.equals(this.selectedId))
                return;
            this.selectedId = selectedId;
            adapter.selectedPosition = -1;
            adapter.updateItems(list);
        }
    }
}
