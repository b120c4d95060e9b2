/*
 * A fragment that supplies only its layout, signs_fragment_add_signs_blt; every lifecycle hook is
 * empty.
 */
package com.zaldator.healthy.signs.ui.fragment;

import android.os.Bundle;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;

public class AddSignsBLTFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.signs_fragment_add_signs_blt ;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads the
     * arguments.
     */
    public static AddSignsBLTFragment loadMoreEnd() {
        Bundle args = new Bundle();
        AddSignsBLTFragment fragment = new AddSignsBLTFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
