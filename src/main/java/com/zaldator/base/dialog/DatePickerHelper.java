package com.zaldator.base.dialog;

import com.bigkoo.pickerview.b_2;
import com.zaldator.base.ui.BaseView;

import java.util.Calendar;

public class DatePickerHelper {

    public static void showDatePicker(BaseView view, b_2.b listener) {
        // Six flags and six labels; only the first three flags are set, labelled 年, 月 and 日.
        boolean[] defaultTypes = {true, true, true, false, false, false};
        String labels[] = {"年", "月", "日", "", "", ""};
        Calendar calendar = Calendar.getInstance();
        // start is null and end is the current time.
        showDatePickerWithOptions(view, listener, defaultTypes, labels, null,  calendar);
    }

    public static void showDatePickerWithOptions(BaseView view, b_2.b listener,
                                                 boolean[] types, String[] labels,
                                                 Calendar start, Calendar end) {
        b_2.a builder = new b_2.a(view.getActivity2(), listener);
        // Arrays whose length is not six are ignored, and the builder keeps its own setting.
        if (labels != null && labels.length == 6) {
            builder.a(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        if (types != null && types.length == 6) {
            builder.a(types);
        }
        b_2 pvTime = builder
                .a(start, end).a();
        pvTime.e();
    }
}
