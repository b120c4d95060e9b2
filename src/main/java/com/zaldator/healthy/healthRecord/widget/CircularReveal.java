/*
 * Plays a full-window circular reveal centred on a target view, runs a callback once the circle
 * covers the window, then after a delay shrinks the circle back and removes the overlay. create
 * returns a Builder that holds the activity, target, colour and transition animations. show adds
 * an ImageView to the decor view and expands a reveal on it. When the reveal ends it calls
 * Callback.onEnd, applies the fade transition, and one second later plays the reverse reveal,
 * which ends by removing the ImageView. The class-level duration and colour are fallbacks, read
 * through getDuration and getColor.
 */
package com.zaldator.healthy.healthRecord.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularReveal {
    /**
     * Class-wide defaults; while null, getDuration and getColor supply fixed values instead.
     */
    private static Long duration;
    private static Integer color;

    private static long getDuration() {
        // 1000 / 1000 * 618 is integer arithmetic equal to 618 ms; show scales this base by the
        // reveal radius.
        return duration != null ? duration : 1000 / 1000 * 618;
    }

    private static int getColor() {
        // The fallback is a resource id, and show passes it to setImageResource on the overlay.
        return color != null ? color : android.R.color.white;
    }


    public static Builder create(Activity activity, View target) {
        return new Builder(activity, target);
    }


    public interface Callback {

        void onEnd();
    }

    /**
     * NewApi is suppressed because show checks SDK_INT before calling ViewAnimationUtils, which
     * exists from Lollipop on.
     */
    @SuppressLint("NewApi")
    public static class Builder {

        private float startRadius;
        private int color;
        private Activity activity;
        private View target;
        private Callback listener;

        /**
         * Null until the first show computes it from the radius; later shows on the same Builder
         * reuse that value.
         */
        private Long duration;

        private int enterAnim;
        private int exitAnim;

        public Builder(Activity activity, View target) {
            this.startRadius = 0;
            this.color = CircularReveal.getColor();
            this.enterAnim = android.R.anim.fade_in;
            this.exitAnim = android.R.anim.fade_out;
            this.activity = activity;
            this.target = target;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * notifyListener calls the listener with no null check. Below Lollipop there is no
         * animation and the callback runs at once.
         */
        public void show(Callback listener) {
            this.listener = listener;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                notifyListener();
                return;
            }


            final int[] location = new int[2];
            // With no target, show returns without adding an overlay or calling the callback.
            if (target == null) {
                return;
            }
            target.getLocationInWindow(location);
            // Centre of the target in window coordinates; both the opening and the closing reveal
            // are anchored here.
            final int centerX = location[0] + target.getWidth() / 2;
            final int centerY = location[1] + target.getHeight() / 2;

            final ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(color);

            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            final int width = decorView.getWidth();
            final int height = decorView.getHeight();
            // The overlay takes the decor view's current size, so the window must already be laid
            // out; before layout both sizes are 0.
            decorView.addView(imageView, width, height);

            // distance from the center to the farthest corner
            int maxX = Math.max(centerX, width - centerX);
            int maxY = Math.max(centerY, height - centerY);
            // Example: a 1080x1920 window with the centre at (540, 960) gives maxX 540, maxY 960
            // and radius sqrt(1213200) ≈ 1101 + 1 = 1102, enough to reach the farthest corner.
            int radius = (int) Math.sqrt(maxX * maxX + maxY * maxY) + 1;


            try {
                final Animator animator = ViewAnimationUtils.createCircularReveal(imageView, centerX, centerY, startRadius, radius);
                // r is the full window diagonal, the largest radius any centre can need; for
                // 1080x1920 it is 2203.
                int r = (int) Math.sqrt(width * width + height * height) + 1;
                if (duration == null) {
                    // Duration scales with the square root of radius / r: 1102 / 2203 gives about
                    // 0.707 × 618 ≈ 437 ms, and a centre in a corner gives about 618 ms.
                    duration = (long) (CircularReveal.getDuration() * Math.sqrt(radius * 1.0 / r));

                }
                // The opening reveal uses 90% of the duration (437 → 393 ms); the closing reveal
                // uses the full value.
                animator.setDuration((long) (duration *0.9 ));
                final int endRadius = radius;
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // The callback runs before the transition override, so a startActivity or
                        // finish in onEnd gets the fade_in and fade_out animations.
                        notifyListener();
                        activity.overridePendingTransition(enterAnim, exitAnim);
                        // After one second on the target's message queue, the circle shrinks from
                        // endRadius back to startRadius.
                        target.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If the activity is finishing, the reverse reveal is skipped and
                                // the overlay stays in place.
                                if (activity.isFinishing()) {
                                    return;
                                }
                                try {
                                    final Animator animation01 = ViewAnimationUtils.createCircularReveal(imageView, centerX, centerY, endRadius, startRadius);
                                    animation01.setDuration(duration);
                                    animation01.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            try {
                                                decorView.removeView(imageView);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                                    animation01.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();

                                    try {
                                        // If the reverse reveal can't be created or started, the
                                        // overlay is removed at once instead of being animated
                                        // away.
                                        decorView.removeView(imageView);
                                    } catch (Exception ex01) {
                                        ex01.printStackTrace();
                                    }
                                }
                            }
                        }, 1000);
                    }
                });
                animator.start();
            } catch (Exception ex) {
                ex.printStackTrace();
                // If the opening reveal fails, the callback still runs, so the caller's follow-up
                // happens without animation.
                notifyListener();
            }
        }

        private void notifyListener() {
            listener.onEnd();
        }
    }
}
