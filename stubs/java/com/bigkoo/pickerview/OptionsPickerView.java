// Stand-in for Android-PickerView 3 (com.bigkoo:pickerview, no registry serves it): only what this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Up to three linked option wheels (tags "options1", "options2", "options3"): the second shows
 * the list of the first's choice, the third the list of the first two's. show() opens a bottom
 * dialog; 确定 (tag "submit") reports the three chosen indexes (0 for a level without options) to
 * the OnOptionsSelectListener, and they are the start values of the next show().
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
            List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
    }

    public void show() {
        final NumberPicker[] wheels = new NumberPicker[3];
        PickerDialog dialog = new PickerDialog(context, new PickerDialog.OnSubmitListener() {
            @Override
            public void onSubmit(View submitButton) {
                for (int i = 0; i < 3; i++) {
                    selected[i] = valueOf(wheels[i]);
                }
                if (listener != null) {
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], submitButton);
                }
            }
        });
        wheels[0] = dialog.addWheel("options1", null);
        if (options2Items != null) {
            wheels[1] = dialog.addWheel("options2", null);
        }
        if (options3Items != null) {
            wheels[2] = dialog.addWheel("options3", null);
        }
        fill(wheels[0], options1Items, selected[0]);
        fillSecond(wheels, selected[1]);
        fillThird(wheels, selected[2]);
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(wheels, 0);
                fillThird(wheels, 0);
            }
        });
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird(wheels, 0);
                }
            });
        }
        dialog.show();
    }

    private static int valueOf(NumberPicker wheel) {
        return wheel != null && wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    /** The second wheel shows the list of the first wheel's choice. */
    private void fillSecond(NumberPicker[] wheels, int value) {
        if (wheels[1] != null) {
            fill(wheels[1], itemAt(options2Items, valueOf(wheels[0])), value);
        }
    }

    /** The third wheel shows the list of the first two wheels' choices. */
    private void fillThird(NumberPicker[] wheels, int value) {
        if (wheels[2] != null) {
            fill(wheels[2], itemAt(itemAt(options3Items, valueOf(wheels[0])), valueOf(wheels[1])), value);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items, int value) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = textOf(items.get(i));
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, value)));
    }

    /** The wheel text of an item: its getPickerViewText() or getName() if it has one, else toString(). */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        for (String name : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method method = item.getClass().getMethod(name);
                if (method.getReturnType() == String.class) {
                    Object text = method.invoke(item);
                    if (text != null) {
                        return (String) text;
                    }
                }
            } catch (Exception ignored) {
                // no such getter: try the next one
            }
        }
        return item.toString();
    }
}
