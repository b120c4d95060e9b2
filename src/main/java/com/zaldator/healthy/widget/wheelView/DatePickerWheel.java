/*
 * Creates year, month and day number wheels in one row and inserts that row as the first child of
 * the given view, but only when the view is a ViewGroup. Changing the year or month recomputes the
 * month's length and trims the day wheel to it. setDate clamps its arguments into the wheels'
 * ranges, and getText formats the selection. If screenHeight is set before setDate, the row's
 * height becomes a quarter of it.
 */
package com.zaldator.healthy.widget.wheelView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年 / 月 / 日 三个滚轮的日期选择，放在给定的 View（ViewGroup）顶部
 * 年份范围 1900 至今年；日随年月调整天数
 */
public class DatePickerWheel {

    private static final int START_YEAR = 1900;

    /**
     * 屏幕高度（px），滚轮区域高度为其四分之一
     */
    public int screenHeight;

    private final LinearLayout wheelLayout;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public DatePickerWheel(View view) {
        Context context = view.getContext();
        wheelLayout = new LinearLayout(context);
        wheelLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The upper year bound is read once, at construction, from the current date.
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = createWheel(context, START_YEAR, endYear, "年");
        monthWheel = createWheel(context, 1, 12, "月");
        dayWheel = createWheel(context, 1, 31, "日");

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // The day wheel needs no listener, because only the year and month change the month's
        // length.
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);

        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(wheelLayout, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private NumberPicker createWheel(Context context, int min, int max, final String unit) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + unit;
            }
        });
        // The wheels split the row width equally, and the createWheel call order sets year, month,
        // day from left to right.
        wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current day and time, so the year and month alone pick the month:
        // February gives 29 days in 2024 and 28 in 2023.
        calendar.clear();
        calendar.set(Calendar.YEAR, yearWheel.getValue());
        calendar.set(Calendar.MONTH, monthWheel.getValue() - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A day past the new month's end is pulled back, for example 31 becomes 30 on switching to
        // April, before the range shrinks.
        if (dayWheel.getValue() > maxDay) {
            dayWheel.setValue(maxDay);
        }
        dayWheel.setMaxValue(maxDay);
    }

    /**
     * 设置日期
     *
     * @param year  年
     * @param month 月（0-11，同 Calendar）
     * @param day   日
     */
    public void setDate(int year, int month, int day) {
        if (screenHeight > 0) {
            // This is null when the view passed in was not a ViewGroup, because the row was then
            // never attached.
            ViewGroup.LayoutParams params = wheelLayout.getLayoutParams();
            if (params != null) {
                params.height = screenHeight / 4;
                wheelLayout.setLayoutParams(params);
            }
        }
        yearWheel.setValue(Math.max(yearWheel.getMinValue(), Math.min(year, yearWheel.getMaxValue())));
        // Converts the zero-based Calendar month to the wheel's 1 to 12.
        monthWheel.setValue(Math.max(1, Math.min(month + 1, 12)));
        // Runs before the day is set so the day clamps to the chosen month: setDate(2023, 1, 30)
        // ends at 2023-02-28.
        updateDays();
        dayWheel.setValue(Math.max(1, Math.min(day, dayWheel.getMaxValue())));
    }

    /**
     * 选中的日期，格式 yyyy-MM-dd
     */
    public String getText() {
        // Locale.US keeps the digits ASCII; year 2024, month 2, day 9 gives 2024-02-09.
        return String.format(Locale.US, "%04d-%02d-%02d", yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }
}
