/*
 * A white panel listing patients in a vertical RecyclerView, with the selected patient's name in
 * blue and the others in black. Tapping a different row notifies the OnPatientSelectedListener,
 * moves the selection and rebinds every row. Tapping the current row, or tapping with no listener
 * set, changes nothing. setData replaces the list and moves the selection back to the first row.
 * The ExpandTabView callbacks onShow and onHide do nothing.
 */
package com.zaldator.healthy.report.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.healthy.R;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.widget.EmptyLayout;
import com.zaldator.healthy.widget.ExpandTabView;

import java.util.List;

/**
 * 切换就诊人用户控件
 */
public class SwitchPatientView extends FrameLayout implements ExpandTabView.ExpandTabListener {

    PatientAdapter adapter;

    EmptyLayout emptyLayout;

    OnPatientSelectedListener itemClickListener;

    public void setItemClickListener(OnPatientSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SwitchPatientView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates layout_recyclerview into this frame, which must contain views with ids recyclerview
     * and empty_layout. The empty layout is hidden here and again on each setData.
     */
    public void init(Context mContext) {
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        inflate(mContext, R.layout.layout_recyclerview, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hide();
        adapter = new PatientAdapter(mContext);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, true, adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a listener the selection is not moved either, so the highlight stays
                // where it was.
                if (itemClickListener != null && position != adapter.selectedPosition) {
                    itemClickListener.onPatientSelected(adapter.getItem(position));
                    adapter.selectedPosition = position;
                    // A full refresh rebinds both the previously selected row and the new one, so
                    // their colours swap.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setData(List<PatientInfo> data) {
        // The selection is reset before the items are replaced, so the rows bind against the new
        // selection. With an empty list, index 0 matches no row.
        adapter.selectedPosition = 0;
        adapter.updateItems(data);
        emptyLayout.hide();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public interface OnPatientSelectedListener {
        void onPatientSelected(PatientInfo patient);
    }

    static class PatientAdapter extends BaseQuickAdapter<PatientInfo> {

        /**
         * Adapter position of the highlighted row. convert compares it with each holder's position
         * to pick the name colour.
         */
        int selectedPosition = 0;

        public PatientAdapter(Context context) {
            super(context);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientInfo patient) {
            if (holder.getAdapterPosition() == selectedPosition) {
                holder.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.text_blue));
            } else {
                holder.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.black));
            }
            holder.setText(R.id.name, patient.patName);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_patient;
        }
    }

}
