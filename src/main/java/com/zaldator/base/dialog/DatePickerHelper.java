/*
 * Opens a date/time wheel picker attached to the view's activity and sends the selection to the
 * caller's listener. The simple entry shows year, month and day only, with an end date set to the
 * current moment.
 */
package com.zaldator.base.dialog;

import com.bigkoo.pickerview.TimePickerView;
import com.zaldator.base.ui.BaseView;

import java.util.Calendar;

public class DatePickerHelper {

    public static void showDatePicker(BaseView view, TimePickerView.OnTimeSelectListener listener) {
        // The six flags and labels follow the widget's order of year, month, day, hour, minute,
        // second; hour through second are switched off here.
        boolean[] defaultTypes = {true, true, true, false, false, false};
        String labels[] = {"年", "月", "日", "", "", ""};
        Calendar calendar = Calendar.getInstance();
        showDatePickerWithOptions(view, listener, defaultTypes, labels, null,  calendar);
    }

    public static void showDatePickerWithOptions(BaseView view, TimePickerView.OnTimeSelectListener listener,
                                                 boolean[] types, String[] labels,
                                                 Calendar start, Calendar end) {
        TimePickerView.Builder builder = new TimePickerView.Builder(view.getActivity2(), listener);
        // Arrays of any length other than six are ignored, and the builder keeps its own defaults.
        if (labels != null && labels.length == 6) {
            builder.setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        if (types != null && types.length == 6) {
            builder.setType(types);
        }
        TimePickerView pvTime = builder
                .setRangDate(start, end).build();
        pvTime.show();
    }
}
