/*
 * Shows the payment options for one order and starts the chosen payment. initView reads the order
 * and hospital ids from the arguments, then builds the component and injects the presenter and
 * adapter. initData configures the list, and loadData asks the presenter to fetch the options,
 * which come back through showPayConfigs. Tapping a row only records the selection. The enter
 * button reads the selected option's type and routes it to one of the presenter's payment methods.
 */
package com.zaldator.healthy.fragment.pay;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.adapter.PayAdapter;
import com.zaldator.healthy.been.appointment.PayConfig;
import com.zaldator.healthy.config.AppConfig;

import java.util.List;

import javax.inject.Inject;

public class PayFragment extends BaseFragment<PayPresenter> implements PayView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.enter_btn)
    Button enterBtn;
    @Inject
    PayAdapter adapter;
    private String hospId;
    private String orderId;//订单id

    /**
     * The keys "orderid" and "hospId" must match the ones initView reads back.
     */
    public static PayFragment newInstance(String orderid, String hospId) {
        Bundle args = new Bundle();
        args.putString("orderid", orderid);//id
        args.putString("hospId", hospId);//id
        PayFragment fragment = new PayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Without arguments both ids stay null, and the null hospital id makes the hospital-id
        // provider throw when the presenter is built. Missing keys give an empty string instead.
        if (getArguments() != null) {
            hospId = getArguments().getString("hospId", "");
            orderId = getArguments().getString("orderid", "");
        }
        // The adapter and presenter fields stay null until this injection runs, so it has to come
        // before any list setup or loading.
        DaggerPayComponent.builder()
                .appComponent(getAppComponent())
                .payModule(new PayModule(this, hospId))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        loadMoreEnd();
    }

    private void loadMoreEnd() {
        recyclerview.setHasFixedSize(false);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(mContext, recyclerview, adapter);
        // The divider is 0.5dp converted to pixels for the current screen density.
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.LineDividerDecoration(mContext, 1, DensityUtil.dpToPx(mContext, 0.5f), getResources().getColor(R.color.color_text_05)));
        adapter.setHeaderHeight(DensityUtil.dpToPx(mContext, 45f));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selecting a row does not pay; it only stores the index that onViewClicked later
                // reads.
                adapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadPayConfigs();
    }

    /**
     * Called by the presenter only when the loaded list is non-empty.
     */
    public void showPayConfigs(List<PayConfig> datas) {
        adapter.updateItems(datas);
    }

    /**
     * Shows the text in a colored snackbar anchored to the enter button.
     */
    public void showEnterButtonText(String text) {
        SnackbarUtils.showColoredSnackbar(enterBtn, text, R.color.color_red, R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    /**
     * Ending a refresh here also closes the hosting activity.
     */
    @Override
    public void stopRefresh() {
        super.stopRefresh();
        getActivity().finish();
    }

    @OnClick(R.id.enter_btn)
    public void onViewClicked() {
        // The selected position is used as an index into the current list, so an empty list is
        // ignored here.
        if (adapter.getData().isEmpty()) {
            return;
        }
        PayConfig payConfig = adapter.getData().get(adapter.selectedPosition);
        int type = payConfig.type;
        // Type 1 only shows a "not supported" toast, type 2 goes to paySpecial, type 3 goes to
        // payWithAccount, and any other value is reported in a toast.
        switch (type) {
            case 1:
                ToastUtils.showToast("平台支付暂不支持");
                break;
            case 2:
                // AppConfig.count picks the subject: 0 gives the appointment-registration label, 1
                // gives the special-service label, and any other value sends no payment at all.
                if (AppConfig.count == 0) {
                    presenter.paySpecial(orderId, "预约挂号", "预约挂号");
                } else if (AppConfig.count == 1) {
                    presenter.paySpecial(orderId, "特色服务", "特色服务");
                }
                break;
            case 3:
                if (AppConfig.count == 0) {
                    presenter.payWithAccount(orderId, "预约挂号");
                } else if (AppConfig.count == 1) {
                    presenter.payWithAccount(orderId, "特色服务");
                }
                break;
            default:
                ToastUtils.showToast("未知支付类型：" + type);
                break;
        }
    }

}
