/*
 * Shows one banner image for a few seconds, with a skip button that counts down, and then opens
 * the main screen. The banner arrives as an intent extra and must be present, because loadBanner
 * reads it directly. The countdown ending, the skip button and a tap on the banner each end the
 * wait. The skip and tap paths first cancel the countdown through the shared subscriptions, so the
 * countdown does not also navigate.
 */
package com.zaldator.healthy.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.been.home.Banner;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.Observer;

public class WelcomeActivity extends RxAppCompatActivity {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    /**
     * The length passed to the countdown. Each start uses the full value again.
     */
    private int countdownSeconds = 3;
    private Subscription countdownSubscription;
    private rx.subscriptions.CompositeSubscription subscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        loadBanner((Banner) getIntent().getParcelableExtra("BANNER"));
        com.jakewharton.rxbinding.view.RxView.clicks(btnSkip)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Cancels the countdown before leaving, so its completion does not start
                    // MainActivity a second time.
                    if (subscriptions != null) subscriptions.unsubscribe();
                    goToMain();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on each resume, so returning to this screen restarts the wait from the full
        // length in a new subscription set.
        startCountdown();
    }

    private void loadBanner(Banner banner) {
        Glide.with(this).load(banner.getPicUrl()).thumbnail(0.2f).into(image);
        // A banner of type "1" is only displayed. Any other type opens its url through
        // BrowserActivity when tapped, after cancelling the countdown.
        if (!banner.getType().equals("1")) {
            image.setOnClickListener(view -> {
                if (subscriptions != null) subscriptions.unsubscribe();
                BrowserActivity.start(this, banner.getUrl(), banner.getTitle());
            });
        }
    }

    private void startCountdown() {
        subscriptions = new rx.subscriptions.CompositeSubscription();
        countdownSubscription = CountdownUtils.countdown(countdownSeconds)
                .compose(bindToLifecycle())
                .subscribe(new Observer() {
            @Override
            public void onCompleted() {
                goToMain();
            }

            @Override
            public void onError(Throwable e) {
                goToMain();
            }

            @Override
            public void onNext(Object o) {
                handleCountdown((Integer) o);
            }
                    public void handleCountdown(Integer seconds) {
                        // A zero tick leaves the label unchanged, so the button keeps the value
                        // from the tick before.
                        if (seconds != 0)
                            btnSkip.setText("跳过\n" + seconds + "s");
                    }
        });
        subscriptions.add(countdownSubscription);
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) subscriptions.unsubscribe();
    }
}
