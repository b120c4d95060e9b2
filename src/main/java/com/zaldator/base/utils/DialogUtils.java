/*
 * Builds and immediately shows an AppCompat alert with a single positive button. Both methods
 * return the builder, not the dialog; calling show on the builder again creates a second dialog.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtils {
    public static AlertDialog.Builder showAlertDialog(Context ctx, String title, CharSequence msg,
                                      DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setMessage(title);
        // Because the dialog is not cancelable, the back key and touches outside it do not dismiss
        // it.
        alert.setCancelable(false);
        alert.setPositiveButton(msg, listener);
        alert.show();
        return alert;
    }

    public static AlertDialog.Builder showCancelableAlertDialog(Context ctx, String title, CharSequence msg, boolean cancelable,
                                                DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setMessage(title);
        // Same flow as above, but the caller chooses whether back and outside touches dismiss the
        // dialog.
        alert.setCancelable(cancelable);
        alert.setPositiveButton(msg, listener);
        alert.show();
        return alert;
    }

}
