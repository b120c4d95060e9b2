/*
 * A centred, full-width dialog showing a name and a description, with a confirm action and two
 * close controls that share one listener. The layout is inflated in a field initializer, which
 * runs after the Dialog constructor and before the body that looks up the views, so the setters
 * work once the object is built.
 */
package com.zaldator.healthy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldator.healthy.R;

public class SignDialog extends Dialog {
    private View contentView = getLayoutInflater()
            .inflate(R.layout.dialog_sign, null);

    private ImageView cancelButton;
    private TextView confirmButton;
    private TextView nameView;
    private TextView descView;
    private TextView backButton;

    public SignDialog(Context context){
        super(context, R.style.dialog);
        this.setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        cancelButton = (ImageView) findViewById(R.id.cancel);
        backButton = (TextView) findViewById(R.id.back);
        confirmButton = (TextView) findViewById(R.id.confirm);
        nameView = (TextView) findViewById(R.id.name);
        descView = (TextView) findViewById(R.id.desc);
    }

    /**
     * The close icon and the back text get the same listener, so both close paths act alike.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
        backButton.setOnClickListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setNameAndDesc(String name, String desc) {
        nameView.setText(name);
        descView.setText(desc);
    }
}
