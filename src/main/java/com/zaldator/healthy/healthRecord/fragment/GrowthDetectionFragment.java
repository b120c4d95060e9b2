/*
 * Shows one title from the growth_detection_title string array, chosen by the page position that
 * newInstance stores in the fragment's arguments.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldator.healthy.R;

/**
 * Describe:成长检测
 */
public class GrowthDetectionFragment extends Fragment  {

    private int position;
    private TextView textView;
    private String[] titles;

    /**
     * Use this to create the fragment. onCreate reads the position back from the arguments, and a
     * fragment made without them would fail there.
     */
    public static GrowthDetectionFragment newInstance(int position) {
        GrowthDetectionFragment fragment = new GrowthDetectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growth_detection, container, false);
        textView = (TextView) view.findViewById(R.id.tv_text);
        // onCreate runs before onCreateView, so position and titles are already set here. The
        // position must be below the array's length, or this lookup throws.
        textView.setText(titles[position]);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("page_position");
        titles = getResources().getStringArray(R.array.growth_detection_title);
    }

}
