/*
 * SimpleAdapter for schedule time slots that adds its own styling to tv_time. The base class binds
 * each row from the from/to mappings, and getView then reads the row's "text" entry from items,
 * the same list given to super, so positions line up.
 */
package com.zaldator.healthy.adapter.schedule;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zaldator.healthy.R;

import java.util.List;
import java.util.Map;

public class ScheduleTimeAdapter extends SimpleAdapter {
    private List<? extends Map<String ,?>> items;
    public ScheduleTimeAdapter(Context context, List<? extends Map<String,?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.items=data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_time);
        // The "text" value must be a SpannableStringBuilder, or the cast throws
        // ClassCastException.
        SpannableStringBuilder changeText=(SpannableStringBuilder) items.get(position).get("text");
        // Slots whose text contains 约满 (fully booked) get the background colour.
        if (changeText.toString().contains("约满")){
            tv.setBackgroundColor(convertView.getContext().getResources().getColor(R.color.background));
        } else {
            // item_schedult_date gives the row no background of its own.
            tv.setBackground(null);
        }
        // Set again after super.getView, whose SimpleAdapter binding passes only the plain string,
        // so the spans are kept if tv_time is one of the bound ids.
        tv.setText(changeText);
        return convertView;
    }
}
