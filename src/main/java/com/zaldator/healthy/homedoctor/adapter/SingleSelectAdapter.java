package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.View;

import com.zaldator.healthy.R;

public class SingleSelectAdapter extends com.dl7.recycler.a.b<String> {

    /**
     * -1 means nothing is selected; at most one position is selected at a time.
     */
    private int selectedPosition = -1;


    public SingleSelectAdapter(Context context) {
        super(context);
        a(";a;fa;afa;");
        a("99090");
        a("nnnnna");
    }

    @Override
    protected int b() {
        return R.layout.home_doctor_recy_item_cancel;
    }

    @Override
    protected void a(final com.dl7.recycler.a.c holder, final String item) {
        holder.a(R.id.tvTitle, item);
        holder.e(R.id.tvTitle,holder.d()==selectedPosition);
        holder.a(R.id.tvTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a different row moves the selection, and the old position is passed on
                // only if one existed (> -1); tapping the selected row clears it to -1.
                if (selectedPosition!=holder.d()){
                    holder.e(R.id.tvTitle,true);
                    int oldPosition=selectedPosition;
                    selectedPosition=holder.d();
                    if (oldPosition>-1){
                           c(oldPosition);
                    }
                }else {
                    //点击已选择的，取消当前选中
                    holder.e(R.id.tvTitle,false);
                    selectedPosition=-1;
                }
            }
        });
    }




}
