/*
 * A centred dialog holding a date wheel that starts on today or on the given birthday, with a
 * confirm button whose listener the caller supplies. The constructor inflates the layout, sizes
 * the wheel by the screen height and sets the starting date; datePicker is public, so the caller
 * can read the chosen date from it.
 */
package com.zaldator.healthy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.wheelView.DatePickerWheel;
import com.zaldator.healthy.widget.wheelView.ScreenInfo;

import java.util.Calendar;

public class BirthdayDialog extends Dialog {
   /**
    * Runs as a field initializer, after the Dialog constructor returns and before the constructor
    * body, so the view exists when setContentView uses it.
    */
   private View contentView = getLayoutInflater()
            .inflate(R.layout.dialog_select_birthday, null);
    public DatePickerWheel datePicker;
    private TextView confirmButton;

    public BirthdayDialog(Context context, Activity mActivity, String birthday){
        super(context, R.style.dialog);
        this.setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

        confirmButton = (TextView) findViewById(R.id.btn_ok);
        ScreenInfo provider = new ScreenInfo(mActivity);
        datePicker = new DatePickerWheel(contentView);

        datePicker.screenHeight = provider.getHeight();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (TextUtils.isEmpty(birthday)) {
            datePicker.setDate(currentYear, currentMonth, currentDay);
        } else {
            int year = TimeUtils.parseYear(birthday);
            int month = TimeUtils.parseMonth(birthday);
            int day = TimeUtils.parseDay(birthday);
            // The wheel takes the zero-based month that Calendar.MONTH gives, so the parsed month
            // is treated as one-based and lowered by one, e.g. 3 becomes 2.
            datePicker.setDate(year, month - 1, day);
        }
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }
}
