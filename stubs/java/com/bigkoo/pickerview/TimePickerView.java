// Stand-in for Android-PickerView 3 (com.bigkoo:pickerview, no registry serves it): only what this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: show() opens a bottom dialog with one wheel per enabled field (tags "year",
 * "month" (1-12), "day", "hour", "min", "second"); 确定 (tag "submit") reports the chosen time to
 * the OnTimeSelectListener. Fields whose wheel is hidden keep the date's value (hour, minute and
 * second become 0). The chosen time is kept within the range and is the start value of the next
 * show(); the first start value is now, kept within the range.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which wheels show: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day,
                String label_hours, String label_mins, String label_seconds) {
            this.labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        /** The selectable range; null leaves that end open. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selected;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        labels = builder.labels;
        startDate = builder.startDate != null ? (Calendar) builder.startDate.clone() : null;
        endDate = builder.endDate != null ? (Calendar) builder.endDate.clone() : null;
        selected = Calendar.getInstance();
        clampToRange(selected);
    }

    public void show() {
        show(null);
    }

    /** Like show(); v is passed on to onTimeSelect. */
    public void show(final View v) {
        final NumberPicker[] wheels = new NumberPicker[6];
        PickerDialog dialog = new PickerDialog(context, new PickerDialog.OnSubmitListener() {
            @Override
            public void onSubmit(View submitButton) {
                Calendar chosen = (Calendar) selected.clone();
                chosen.set(Calendar.MILLISECOND, 0);
                for (int i = 3; i < 6; i++) {
                    if (wheels[i] == null) {
                        chosen.set(FIELDS[i], 0);
                    }
                }
                // Year and month first, then the day within that month.
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                if (wheels[0] != null) {
                    chosen.set(Calendar.YEAR, wheels[0].getValue());
                }
                if (wheels[1] != null) {
                    chosen.set(Calendar.MONTH, wheels[1].getValue() - 1);
                }
                int day = wheels[2] != null ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                for (int i = 3; i < 6; i++) {
                    if (wheels[i] != null) {
                        chosen.set(FIELDS[i], wheels[i].getValue());
                    }
                }
                clampToRange(chosen);
                selected.setTimeInMillis(chosen.getTimeInMillis());
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows the range in this stub. The month wheel always offers 1-12
        // and the day wheel offers up to the month's length, with the range enforced only by
        // clampToRange on submit. The library also narrows the month and day wheels in the first
        // and last year of the range.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = dialog.addWheel(TAGS[i], labels != null && i < labels.length ? labels[i] : null);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            wheels[i] = wheel;
        }
        if (wheels[2] != null) {
            NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDayWheel(wheels);
                }
            };
            if (wheels[0] != null) {
                wheels[0].setOnValueChangedListener(updateDays);
            }
            if (wheels[1] != null) {
                wheels[1].setOnValueChangedListener(updateDays);
            }
            updateDayWheel(wheels);
        }
        dialog.show();
    }

    private void updateDayWheel(NumberPicker[] wheels) {
        Calendar month = (Calendar) selected.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        int value = wheels[2].getValue();
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setMaxValue(max);
        wheels[2].setValue(Math.min(value, max));
    }

    private void clampToRange(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }
}
