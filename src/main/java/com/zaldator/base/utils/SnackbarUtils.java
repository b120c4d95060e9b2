/*
 * Shows short Snackbar messages anchored to a caller-supplied view, all gated by one shared static
 * switch. The confirm variant adds a blue "确定" action whose click handler is empty and recolors
 * the message text white. The colored variant sets both the background and the text color. Every
 * color is looked up through the application instance's resources.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;

public class SnackbarUtils {
    /**
     * Public, mutable and process-wide: while it is false, every show method returns without
     * building or showing anything.
     */
    public static boolean enabled=true;
    /**
     * 一般信息提示
     */
    public static void showSnackbar(View view, CharSequence msg) {
        if (enabled) {
            Snackbar.make(view,msg,Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 一般信息提示
     */
    public static void showConfirmSnackbar(final Context context, View view, CharSequence msg) {
        // The snackbar stays null when disabled, and the null check below is how that case exits
        // before any styling.
        Snackbar snackbar = null;
        if (enabled) {
            snackbar = Snackbar.make(view,msg,Snackbar.LENGTH_SHORT)
                    .setActionTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blue))
                    .setAction("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
        }
        if (snackbar == null) {
            return;
        }
        setTextWhite(snackbar, BaseApplication.getInstance()).show();
    }

    /**
     * Finds the message TextView by the support library's snackbar_text id and turns its text
     * white. It returns the same snackbar so the caller can chain straight into show().
     */
    private static Snackbar setTextWhite(Snackbar snackbar, Context context) {
        View snackbarView = snackbar.getView();
        if (snackbarView != null) {
            TextView textView = (TextView) snackbarView.findViewById(
                    R.id.snackbar_text);
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
        }
        return snackbar;
    }

    /**
     * 可修改背景色的更新提示
     */
    public static void showColoredSnackbar(View view, String msg, int backgroundColor, int textColor){
        Snackbar snackbar = null;
        if (enabled) {
            snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        }
        if (snackbar == null) {
            return;
        }
        View snackbarView = snackbar.getView();
        if (snackbarView != null) {
            snackbarView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(backgroundColor));
            TextView textView = (TextView) snackbarView.findViewById(
                    R.id.snackbar_text);
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(textColor));
        }
        snackbar.show();
    }
}
