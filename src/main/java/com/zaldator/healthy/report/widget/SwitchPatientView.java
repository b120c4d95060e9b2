package com.zaldator.healthy.report.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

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

    public void init(Context mContext) {
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        inflate(mContext, R.layout.layout_recyclerview, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.a();
        adapter = new PatientAdapter(mContext);
        com.dl7.recycler.c.c.a(mContext, recyclerView, true, adapter);
        adapter.a(new com.dl7.recycler.d.a() {
            @Override
            public void a(View view, int position) {
                // Clicks on the row already selected, or clicks made before a listener is set,
                // change nothing.
                if (itemClickListener != null && position != adapter.selectedPosition) {
                    itemClickListener.onPatientSelected(adapter.h(position));
                    adapter.selectedPosition = position;
                    adapter.e();
                }
            }
        });
    }

    public void setData(List<PatientInfo> data) {
        // Reset before the new data arrives, so the first patient is highlighted after every
        // reload.
        adapter.selectedPosition = 0;
        adapter.a(data);
        emptyLayout.a();
    }

    /**
     * This control needs no action when the tab opens or closes.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public interface OnPatientSelectedListener {
        void onPatientSelected(PatientInfo patient);
    }

    /**
     * Colours the name of the row at selectedPosition text_blue and all other rows black.
     */
    static class PatientAdapter extends com.dl7.recycler.a.b<PatientInfo> {

        int selectedPosition = 0;

        public PatientAdapter(Context context) {
            super(context);
        }

        @Override
        protected void a(com.dl7.recycler.a.c holder, PatientInfo patient) {
            if (holder.e() == selectedPosition) {
                holder.d(R.id.name, ContextCompat.getColor(a_5, R.color.text_blue));
            } else {
                holder.d(R.id.name, ContextCompat.getColor(a_5, R.color.black));
            }
            holder.a(R.id.name, patient.patName);
        }

        @Override
        protected int b() {
            return R.layout.item_patient;
        }
    }

}
