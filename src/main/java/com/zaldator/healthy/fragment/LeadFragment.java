/*
 * Builds one page of a swipeable lead sequence of banner images. newInstance packs the page index,
 * a skip flag, one banner and the full banner list into the fragment arguments, and onCreate reads
 * them back into fields. onCreateView loads the image at banners[position] and shows the button
 * only on the final page. Clicking it calls navigateNext on the host LeadActivity.
 */
package com.zaldator.healthy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.splash.LeadActivity;
import com.zaldator.healthy.been.home.Banner;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LeadFragment extends Fragment{
    private int position=0;
    private boolean skipWelcome;
    private Banner banner;
    private ArrayList<Banner> banners;
    /**
     * The keys written here must match those read in onCreate, because arguments are the only path
     * by which these values reach the fragment after recreation.
     */
    public static Fragment newInstance(ArrayList<Banner> banners, int position, Banner banner, boolean skipWelcome) {
        Bundle arguments = new Bundle();
        arguments.putInt("LeadFragment", position);
        arguments.putBoolean("ISSKIPWELCOME", skipWelcome);
        arguments.putParcelable("BANNER", banner);
        arguments.putParcelableArrayList("tag_data", banners);
        LeadFragment fragment = new LeadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.position = this.getArguments().getInt("LeadFragment");
        this.banners = this.getArguments().getParcelableArrayList("tag_data");
        this.banner = (Banner) this.getArguments().getParcelable("BANNER");
        // If the key is absent, the value falls back to true rather than false.
        this.skipWelcome = this.getArguments().getBoolean("ISSKIPWELCOME", true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead, container, false);
        ImageView imageView = (ImageView)view.findViewById(R.id.fragment_teach_image);
        Button button = (Button)view.findViewById(R.id.fragment_teach_btn);
        // thumbnail(0.2f) first shows a copy at 20% size while the full image loads; banners must
        // be non-null and position must lie within 0..size-1.
        Glide.with(getActivity()).load(banners.get(position).getPicUrl()).thumbnail(0.2f).into(imageView);
        // Only the last page gets the button: with 3 banners, position 2 shows it, while positions
        // 0 and 1 hide it.
        if(position==banners.size()-1){
            button.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
        }
        // throttleFirst passes the first click and drops any further clicks for 500 ms, so
        // navigateNext runs at most once per burst; the host activity must be a LeadActivity or
        // the cast throws.
        RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v->{
            ((LeadActivity)getActivity()).navigateNext();
        });
        return view;
    }
}
