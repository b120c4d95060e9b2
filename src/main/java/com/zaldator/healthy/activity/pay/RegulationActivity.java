/*
 * Opens a screen with a toolbar and a text view. In initListeners the text is filled from HTML
 * through Html.fromHtml. start launches it with no extras.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

public class RegulationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "");
        text.setText(Html.fromHtml(""));
    }


    @Override
    protected void refresh(boolean useEventBus) {

    }

    /**
     * Nothing is passed in the Intent. The screen depends only on what initListeners sets.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegulationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulation;
    }
}
