/*
 * Turns AppBarLayout offset updates into three states (expanded at offset 0, collapsed once the
 * offset reaches the total scroll range, idle in between). It calls onStateChanged only when the
 * state differs from the last one stored.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,       //展开状态
        COLLAPSED,     //折叠状态
        IDLE           //中间状态
    }

    /**
     * Starts as IDLE, so a first offset that falls between the two ends produces no callback.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if(state != State.EXPANDED){
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if(state != State.COLLAPSED){
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if(state != State.IDLE){
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

   public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
