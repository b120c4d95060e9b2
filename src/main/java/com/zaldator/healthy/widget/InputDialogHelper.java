/*
 * Shows a birthday dialog and, when its confirm button is clicked, passes the date picker's text
 * to the caller's listener and then closes the dialog.
 */
package com.zaldator.healthy.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zaldator.healthy.widget.dialog.BirthdayDialog;

public class InputDialogHelper {
    public static void showInputDialog(Context context,Activity activity, String title, final ResultListener listener) {
        final BirthdayDialog dialog = new BirthdayDialog(context, activity,title);
        dialog.show();
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read and delivered before dismiss(), so the listener runs while the
                // dialog is still showing.
                listener.onResult(dialog.datePicker.getText());
                dialog.dismiss();
            }
        });
    }

    public interface ResultListener {
        void onResult(String text);
    }
}
