/*
 * Builds a fixed rule-text dialog in code: a white vertical panel with a centred title, the rules
 * and a full-width confirm label that dismisses by default. The window gets a transparent
 * background and is centred at 80 percent of the screen width. setButtonClickListener swaps the
 * confirm label's listener.
 */
package com.zaldator.healthy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 切换健康档案页的“规则说明”对话框：说明文字与一个确认按钮（{@link #setButtonClickListener(View.OnClickListener)}）
 */
public class RuleDialog extends Dialog {

    private static final String TITLE = "规则说明";
    private static final String RULE = "1. 可切换查看本人及家庭成员的健康档案；\n"
            + "2. 切换成员时将校验该成员的家庭医生签约状态，已签约的成员可查看其健康档案；\n"
            + "3. 未签约的成员需先签约家庭医生；\n"
            + "4. 可通过“添加成员”添加家庭成员。";

    private final TextView button;

    public RuleDialog(Context context) {
        super(context);
        // Must come before setContentView, because feature requests are rejected once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The bottom padding is zero so the 48 dp confirm label reaches the panel's bottom edge.
        content.setPadding(padding, padding, padding, 0);

        TextView titleView = new TextView(context);
        titleView.setText(TITLE);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);

        TextView ruleView = new TextView(context);
        ruleView.setText(RULE);
        ruleView.setTextColor(Color.parseColor("#666666"));
        ruleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A 1.3 line-spacing multiplier spreads out the multi-line rules.
        ruleView.setLineSpacing(0, 1.3f);
        LinearLayout.LayoutParams ruleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ruleParams.topMargin = padding;
        content.addView(ruleView, ruleParams);

        button = new TextView(context);
        button.setText("我知道了");
        button.setTextColor(Color.parseColor("#0099ff"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
        buttonParams.topMargin = padding;
        content.addView(button, buttonParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the white panel visible, not the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, 864 px wide on a 1080 px screen.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    /**
     * 确认按钮的点击监听（默认关闭对话框）
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        // Replaces the default dismissing listener, so a caller that wants the dialog closed must
        // call dismiss itself.
        button.setOnClickListener(listener);
    }
}
