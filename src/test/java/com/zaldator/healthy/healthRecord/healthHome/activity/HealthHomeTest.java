package com.zaldator.healthy.healthRecord.healthHome.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.healthRecord.activity.HealthRecordActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The record's lead page and its home: the basic information and the newest reports, each a way into the timeline. */
public class HealthHomeTest extends ServerTestBase {

    /**
     * Glide reads a resource both as a stream and as a file descriptor; on Java 17 Robolectric can't close a
     * ParcelFileDescriptor (java.io isn't opened to it), which fails the load, so here it reads streams only.
     */
    @Before
    public void glideReadsResourcesAsStreams() {
        Glide.get(BaseApplication.getInstance()).unregister(Integer.class, ParcelFileDescriptor.class);
    }

    @Test
    public void leadPageRevealsTheHomeWhoseReportsOpenTheTimeline() throws Exception {
        logInTestUser();
        Robolectric.buildActivity(HealtLeadActivity.class).setup();
        // the image loads on Glide's threads, then the reveal animates on the main looper's clock
        Intent homeIntent = null;
        for (long end = System.currentTimeMillis() + 10000; homeIntent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            homeIntent = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the record's home after the reveal", homeIntent);
        assertEquals(HealthHomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        HealthHomeActivity home = Robolectric.buildActivity(HealthHomeActivity.class, homeIntent).setup().get();
        final ViewPager pager = ((MZBannerView) home.findViewById(R.id.view_pager)).getViewPager();
        waitFor("the five summary pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5
                && page(pager, 0) != null);
        View resident = page(pager, 0);
        assertEquals("张明", ((TextView) resident.findViewById(R.id.name)).getText().toString());
        assertEquals("东华门社区居委会", ((TextView) resident.findViewById(R.id.committees)).getText().toString());

        pager.setCurrentItem(2, false);
        waitFor("the lab-test page", () -> page(pager, 2) != null);
        View lab = page(pager, 2);
        assertEquals("检验", ((TextView) lab.findViewById(R.id.desc)).getText().toString());
        assertEquals("检验科", ((TextView) lab.findViewById(R.id.name)).getText().toString());
        lab.performClick();
        Intent timeline = nextStarted("the timeline");
        assertEquals(HealthRecordActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals(3, timeline.getIntExtra("param_id", -1)); // the 检验 tab
    }

    /** The page view of a position: the one whose desc tells the position's kind. */
    private static View page(ViewPager pager, int position) {
        String[] kinds = {"居民健康档案", "基本信息", "检验", "检查", "体检"};
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView desc = pager.getChildAt(i).findViewById(R.id.desc);
            if (desc != null && kinds[position].equals(desc.getText().toString())) return pager.getChildAt(i);
        }
        return null;
    }
}
