package com.zaldator.healthy.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.c.c;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.bean.HospitalEntity;

import java.util.List;

/**
 * A dialog listing hospitals. Picking a different row reports its id and then closes the dialog.
 */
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
        // The width is two thirds of the screen, for example 720 px on a 1080 px wide display. The
        // height fits three 50dp rows.
        setContentView(view, new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels * 2 / 3, DensityUtil.dp2px(getContext(), 50.0F) * 3));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        c.a(getContext(), recyclerView, true, adapter = new HospitalAdapter(getContext()));
        adapter.a(new com.dl7.recycler.d.a() {
            @Override
            public void a(View view, int position) {
                if (listener != null) {
                    // Clicks do nothing without a listener. Tapping the row that is already
                    // selected also does nothing and leaves the dialog open.
                    if (adapter.selectedPosition != position) {
                        listener.onHospitalSelected(adapter.h(position).id);
                        adapter.selectedPosition = position;
                        adapter.e();
                        dismiss();
                    }
                }
            }
        });
    }

    static class HospitalAdapter extends com.dl7.recycler.a.b<HospitalEntity> {
        /**
         * Starts at 0 as an int default, so the first row shows as selected until updateHospitals
         * sets it to -1.
         */
        public int selectedPosition;

        public HospitalAdapter(Context context) {
            super(context);
        }

        @Override
        protected int b() {
            return R.layout.layout_dialog_single_choice;
        }

        @Override
        protected void a(com.dl7.recycler.a.c holder, HospitalEntity entity) {
            holder.e(R.id.text, selectedPosition == holder.e());
            holder.a(R.id.text, entity.hospName);
        }
    }

    /**
     * adapter is only created in onCreate, which runs when the dialog is shown, so call this only
     * after show().
     */
    public void updateHospitals(List<HospitalEntity> list, String selectedId) {
        // An empty selectedId leaves the list unchanged, and so does an id equal to the last one
        // passed. Only a new id reloads the list and clears the selection.
        if (!CheckUtils.isStringEmpty(selectedId)) {
            if (selectedId.equals(this.selectedId))
                return;
            this.selectedId = selectedId;
            adapter.selectedPosition = -1;
            adapter.a(list);
        }
    }
}
