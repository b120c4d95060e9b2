/*
 * Dialog for choosing a date range as yyyy-MM-dd strings. The range comes either from presets for
 * one month, three months or everything, or from picking the start and end dates separately. The
 * days field records the choice: the month count for a preset, Integer.MAX_VALUE for everything,
 * and 0 after a date is picked by hand. selectedButton tracks which control is highlighted. On
 * confirm the dialog closes and passes the start and end texts to the listener, or two nulls when
 * everything was chosen.
 */
package com.zaldator.healthy.report;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.InputDialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerDialog extends Dialog implements View.OnClickListener {
    TextView startTimeView;
    TextView endTimeView;
    View selectedButton;

    OnDateRangeSelectedListener listener;
    public void setOnDateRangeSelectedListener(OnDateRangeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(String startDate, String endDate);
    }


    public TimePickerDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    Activity activity;
    /**
     * Holds a count of months for the presets, not days, because selectRange passes it on as the
     * month count.
     */
    int days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_time);
        (selectedButton = findViewById(R.id.one_month)).setOnClickListener(this);
        selectedButton.setSelected(true);
        findViewById(R.id.three_month).setOnClickListener(this);
        findViewById(R.id.all_month).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);


        startTimeView = (TextView) findViewById(R.id.start_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        // Applies the one-month preset at creation, so both date fields start filled.
        onClick(selectedButton);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_month:
                selectRange(v, 1);
                break;
            case R.id.three_month:
                selectRange(v, 3);
                break;
            case R.id.all_month:
                // Marks the unbounded range. The date fields keep their previous text but are
                // ignored on confirm.
                days = Integer.MAX_VALUE;
                selectButton(v);
                break;
            case R.id.sure:
                // The dialog is dismissed before the listener is called; with no listener it just
                // closes.
                dismiss();
                if (listener != null)
                    listener.onDateRangeSelected(days == Integer.MAX_VALUE ? null : startTimeView.getText().toString(), days == Integer.MAX_VALUE ? null : endTimeView.getText().toString());
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.start_time:
                showStartDatePicker();
                break;
            case R.id.end_time:
                showEndDatePicker();
                break;

        }
    }

    /**
     * Sets the end date to today and the start date to the given number of months back plus one
     * day, both formatted yyyy-MM-dd.
     */
    void selectRange(View v, int days) {
        this.days = days;
        long currentTime = System.currentTimeMillis();
        endTimeView.setText(TimeUtils.formatMillis(currentTime, "yyyy-MM-dd"));
        startTimeView.setText(getDateMonthsAgo(currentTime, days));
        selectButton(v);
    }


    public void showStartDatePicker() {
        InputDialogHelper.showInputDialog(activity, activity, TimeUtils.convertDatePattern(startTimeView.getText().toString(), "yyyy-MM-dd", null), new InputDialogHelper.ResultListener() {
            @Override
            public void onResult(String s) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // Rejects a start later than the shown end; equal dates pass. A parse failure
                    // on either string lands in the catch and leaves the field unchanged.
                    if (format.parse(s).getTime() > format.parse(endTimeView.getText().toString()).getTime()) {
                        ToastUtils.showToast("开始日期不能大于结束日期");
                        return;
                    }
                    startTimeView.setText(s);
                    // A hand-picked date drops the preset, so days becomes 0 and the start field
                    // itself takes the highlight.
                    days = 0;
                    selectButton(startTimeView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showEndDatePicker() {
        InputDialogHelper.showInputDialog(activity, activity, TimeUtils.convertDatePattern(endTimeView.getText().toString(), "yyyy-MM-dd", null), new InputDialogHelper.ResultListener() {
            @Override
            public void onResult(String s) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    long date = format.parse(s).getTime();
                    // Rejects an end earlier than the shown start; equal dates are kept, and a
                    // parse failure leaves the field unchanged.
                    if (format.parse(startTimeView.getText().toString()).getTime() > date) {
                        ToastUtils.showToast("结束日期不能小于开始日期");
                        return;
                    }
                    endTimeView.setText(s);
                    days = 0;
                    selectButton(endTimeView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Moves the highlight only when the view differs from the current one, so choosing the already
     * selected control leaves it selected.
     */
    public void selectButton(View view) {
        if (selectedButton != view) {
            view.setSelected(true);
            selectedButton.setSelected(false);
        }
        selectedButton = view;
    }

    /**
     * Steps back monthcount months, then forward one day, so the range ends today and spans that
     * many months. For example, from the 15th with 1, the result is the 16th of the previous
     * month. Calendar clamps month ends: from the 31st, when the previous month has 30 days, the
     * step lands on the 30th, and the extra day gives the 1st of the current month.
     */
    public String getDateMonthsAgo(long currentTime, int monthcount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MONTH, -monthcount);
        calendar.add(Calendar.DAY_OF_MONTH, + 1);
        return TimeUtils.formatMillis(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

}
