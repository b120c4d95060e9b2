/*
 * Hosts a PayFragment for an order id and hospital id passed as Intent extras. start writes them
 * under "orderid" and "hospId", and initListeners reads them back and adds the fragment into
 * frame_layout.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.fragment.pay.PayFragment;

public class PayListActivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    String orderId;
    String hospitalId;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"");
        orderId = getIntent().getStringExtra("orderid");
        hospitalId = getIntent().getStringExtra("hospId");
        // Both ids go to PayFragment as read. If the caller passed null or left an extra out, null
        // is passed on.
        addFragment(R.id.frame_layout, PayFragment.newInstance(orderId,hospitalId));
    }


    @Override
    protected void refresh(boolean useEventBus) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_paylist;
    }
    /**
     * order is the order id and id is the hospital id. They are stored under the keys
     * initListeners reads.
     */
    public static void start(Context context, String order,String id){
        Intent intent = new Intent(context,PayListActivity.class);
        intent.putExtra("orderid",order);
        intent.putExtra("hospId",id);
        context.startActivity(intent);
    }

}
