/*
 * Adapter for a timeline of status strings. It chooses a layout from the value passed to
 * getDefItemViewType and hides the connecting line on the final row.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;

/**
 *物流状态的适配器
 */
public class LogisticsStatusAdapter extends BaseQuickAdapter<String> {
    public LogisticsStatusAdapter(Context context) {
        super(context);

    }


    /*根据 viewType 使用不同的布局
    * */
    
    @Override
    protected int getDefItemViewType(int viewType) {
            // An argument of 0 maps to the end layout and any other value to the ordinary step
            // layout. The returned layout id is what later reaches onCreateDefViewHolder as its
            // viewType.
            if(viewType==0){
                return  R.layout.home_doctor_recy_item_logistics_status_end;
            }else{
                return R.layout.home_doctor_recy_item_logistics_status;
            }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_recy_item_logistics_status_end;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
       

       // Compares the row's layout position with the last data index, so with three items only
       // position 2 hides line2. Every other row sets line2 visible again because holders are
       // reused.
       if(holder.getLayoutPosition()==getData().size()-1){
           holder.setVisibleOrInvisible(R.id.line2,false);
       }else{
           holder.setVisibleOrInvisible(R.id.line2,true);
       }
    }

}
