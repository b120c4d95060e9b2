package com.zaldator.healthy.healthRecord;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.f;
import com.blog.www.guideview.b;
import com.blog.www.guideview.c;
import com.blog.www.guideview.d;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.ErrorBackActivity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.widget.TipsFrameLayout;
import com.zaldator.healthy.widget.InputResult;
import com.zaldator.healthy.widget.TipView;

import java.util.HashMap;

/**
 * Shows the one-time guide overlay and adds long-press error reporting to record pages.
 */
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
        // Runs later from the view's message queue, so the view is attached and laid out before
        // the guide is built around it.
        view.post(new Runnable() {
            c guide;

            @Override
            public void run() {
                d builder = new d();
                builder.a(view)
                        .a(150)
                        .b(20)
                        .c(10)
                        .a(false)
                        .b(false);
                builder.a(new d.a() {
                    @Override
                    public void a() {
                        // The key is stored only from this callback, so the guide can appear again
                        // until this runs.
                        SpUtils.putBoolean(activity, key, true);
                    }

                    @Override
                    public void b() {
                    }
                });

                builder.a(new b() {
                    @Override
                    public View a(LayoutInflater layoutInflater) {
                        return layoutInflater.inflate(R.layout.health_record_new_tips, null);
                    }


                    @Override
                    public int a() {
                        return 4;
                    }

                    @Override
                    public int b() {
                        return 32;
                    }

                    @Override
                    public int c() {
                        return 0;
                    }

                    @Override
                    public int d() {
                        return 0;
                    }
                });

                guide = builder.a();
                guide.a(true);
                guide.a(activity);
            }
        });
    }

    /**
     * Inserts params as they are, with no escaping; for example abc gives {"params":"abc"}.
     */
    public static String toParamsJson(String params) {
        return String.format("{\"params\":\"%s\"}", params);
    }

    public static void enableErrorCorrection(Activity activity, View requestView, RequestContract.Request request) {
        //处理长按事件===上传错误纠正===
        //没有指定 view 时, 用 TipsFrameLayout 包裹页面内容
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // With no target view, the page's first decor child is moved into a TipsFrameLayout. It
        // must be removed first because a view can have only one parent. It goes back at index 0
        // so the stacking order stays the same.
        if (requestView == null) {
            ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
            TipsFrameLayout tipsFrameLayout = new TipsFrameLayout(activity);
            decorView.removeView(decorChild);
            tipsFrameLayout.addView(decorChild);
            decorView.addView(tipsFrameLayout, 0);
            requestView = tipsFrameLayout;
        }

        // This replaces any touch listener already on the view.
        requestView.setOnTouchListener(new View.OnTouchListener() {
            boolean longPressed;
            GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    longPressed = true;
                    int x = (int) e.getRawX();
                    int y = (int) e.getRawY();
                    // The menu is placed in raw screen coordinates, 50 px above the press point.
                    new TipView.Builder(activity, decorView, x, y - 50).addItem(new InputResult("纠错")).setOnItemClickListener(new TipView.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            // With a null request an empty map is still passed on.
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
                            // Clearing the flag on dismiss returns later touches to the detector's
                            // result.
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
                f.a("onTouch =%b,=%b", longPressed, detectorResult);
                // While the menu from a long press is up, every event is consumed. This keeps the
                // view from treating the release as a click.
                return longPressed ? longPressed : detectorResult;
            }
        });
    }

}
