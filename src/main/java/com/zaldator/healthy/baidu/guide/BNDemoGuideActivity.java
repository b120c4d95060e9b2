/*
 * Shows a centered text screen for guidance, with the label line followed by the route plan node's
 * name and description read from the launching intent. Each instance adds itself to
 * BNDemoMainActivity.activityStack in onCreate and removes itself in onDestroy, so the stack lists
 * the guide screens still alive.
 */
package com.zaldator.healthy.baidu.guide;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.zaldator.healthy.activity.hospital.home.BNDemoMainActivity;

/**
 * 导航页：算路成功后由 BNDemoMainActivity 打开，起点节点在 extras 的 "routePlanNode" 中
 * 打开期间登记在 {@link BNDemoMainActivity#activityStack}，避免重复打开
 */
public class BNDemoGuideActivity extends Activity {

    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BNDemoMainActivity.activityStack.add(this);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        BNRoutePlanNode node = null;
        // Extras may be absent, and then node stays null and only the label is shown.
        if (getIntent().getExtras() != null) {
            node = (BNRoutePlanNode) getIntent().getExtras().getSerializable(ROUTE_PLAN_NODE);
        }
        if (node != null) {
            // A null name or description becomes an empty string, so the text never reads "null".
            // The label, name and description each take one line.
            textView.setText(String.format("导航中\n%s\n%s", node.getName() == null ? "" : node.getName(),
                    node.getDescription() == null ? "" : node.getDescription()));
        } else {
            textView.setText("导航中");
        }
        setContentView(textView);
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the stack before the base teardown runs.
        BNDemoMainActivity.activityStack.remove(this);
        super.onDestroy();
    }
}
