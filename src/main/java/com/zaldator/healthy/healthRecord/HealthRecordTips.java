/*
 * Provides two static helpers for the health-record screens. The first shows a highlight overlay
 * around a target view once per stored key. The second adds a long-press menu that opens
 * ErrorBackActivity with details from a request. showGuide reads a boolean flag for the key before
 * doing anything and writes it only when the overlay appears. enableErrorCorrection wraps the
 * window content when no view is given, then lets a GestureDetector inside a touch listener raise
 * the menu.
 */
package com.zaldator.healthy.healthRecord;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.blog.www.guideview.Component;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.ErrorBackActivity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.widget.TipsFrameLayout;
import com.zaldator.healthy.widget.InputResult;
import com.zaldator.healthy.widget.TipView;

import java.util.HashMap;

public class HealthRecordTips {

    /**
     * 新手引导
     *
     * @param activity 添加蒙层的 Activity 页面
     * @param view     指定显示成为镂空的视图
     */
    public static void showGuide(final Activity activity, final View view, final String key) {
        //每个 key 只显示一次
        if (SpUtils.getBoolean(activity, key, false)) return;
        // Posting to the view's queue delays building the guide until the view has been through
        // layout, so the target has a size and position to highlight.
        view.post(new Runnable() {
            Guide guide;

            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(view)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(false);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                        // The flag is written when the overlay is actually shown, not when it is
                        // requested, so a guide that never appears is tried again on a later call.
                        SpUtils.putBoolean(activity, key, true);
                    }

                    @Override
                    public void onDismiss() {
                    }
                });

                // The only component inflates the tip layout. The constants 4 and 32 and the zero
                // offsets are handed to the guide library to place it relative to the target.
                builder.addComponent(new Component() {
                    @Override
                    public View getView(LayoutInflater layoutInflater) {
                        return layoutInflater.inflate(R.layout.health_record_new_tips, null);
                    }


                    @Override
                    public int getAnchor() {
                        return 4;
                    }

                    @Override
                    public int getFitPosition() {
                        return 32;
                    }

                    @Override
                    public int getXOffset() {
                        return 0;
                    }

                    @Override
                    public int getYOffset() {
                        return 0;
                    }
                });

                // createGuide runs after every setting and the component are added, and show must
                // come last.
                guide = builder.createGuide();
                guide.setShouldCheckLocInWindow(true);
                guide.show(activity);
            }
        });
    }

    /**
     * Puts the argument in as the string value of a params key: abc gives {"params":"abc"}.
     * String.format inserts the text unchanged, and null becomes the word null.
     */
    public static String toParamsJson(String params) {
        return String.format("{\"params\":\"%s\"}", params);
    }

    /**
     * requestView may be null, in which case the whole window content receives the listener.
     * request may also be null, and then the report page gets an empty map.
     */
    public static void enableErrorCorrection(Activity activity, View requestView, RequestContract.Request request) {
        //处理长按事件===上传错误纠正===
        //没有指定 view 时, 用 TipsFrameLayout 包裹页面内容
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (requestView == null) {
            // The decor view's first child moves into the new TipsFrameLayout, which goes back in
            // at index 0 to keep the view order. removeView must come before addView because a
            // view can have only one parent.
            ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
            TipsFrameLayout tipsFrameLayout = new TipsFrameLayout(activity);
            decorView.removeView(decorChild);
            tipsFrameLayout.addView(decorChild);
            decorView.addView(tipsFrameLayout, 0);
            requestView = tipsFrameLayout;
        }

        requestView.setOnTouchListener(new View.OnTouchListener() {
            // This flag is set by onLongPress and cleared only when the tip menu is dismissed.
            boolean longPressed;
            GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    longPressed = true;
                    int x = (int) e.getRawX();
                    int y = (int) e.getRawY();
                    new TipView.Builder(activity, decorView, x, y - 50).addItem(new InputResult("纠错")).setOnItemClickListener(new TipView.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            // Values come from the request's initViews, initData and initListeners
                            // results, plus a fixed requestType of 2 and a remark.
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            if (request != null) {
                                hashMap.put("requestUrl", request.initViews());
                                hashMap.put("errorRecordId", request.initData());
                                hashMap.put("param", request.initListeners());
                                hashMap.put("requestType", String.valueOf(2));
                                hashMap.put("remark", "一些特殊备注");
                            }

                            ErrorBackActivity.start(activity, hashMap);
                        }

                        @Override
                        public void onDismiss() {
                            longPressed = false;
                        }
                    }).create();
                    super.onLongPress(e);
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //将事件交由detector解析
                boolean detectorResult = detector.onTouchEvent(event);
                Logger.d("onTouch =%b,=%b", longPressed, detectorResult);
                // Once a long press has fired, every event returns true, even those the detector
                // ignores, so the view's own touch handling sees nothing until onDismiss clears
                // the flag. Otherwise the detector's result is passed through.
                return longPressed ? longPressed : detectorResult;
            }
        });
    }

}
