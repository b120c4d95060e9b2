/*
 * Walks one after-sale request through three screens: the request form opened from an order's
 * details, the confirmation and the progress screen. The order and its details screen come from
 * the helpers of SignedDetailsFeatureActivityTest. Each later screen is built from the intent the
 * one before it started, so the steps must run in this order. All checks are on widgets and
 * intents; the progress screen's step list is private to the library's step view and is read
 * through reflection.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sale (售后) of a feature service in service: the request (problem types, description, pictures), the
 * confirmation and the progress screen. No interface declares an after-sale endpoint: nothing is sent.
 */
public class ApplyAfterSaleActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    @Test
    public void anOrderInServiceGetsAnAfterSaleRequestAndItsProgressIsShown() throws Exception {
        // Creates the order through the helper; the state it gives the order must show the
        // after-sale button and hide cancel on the details screen.
        String id = SignedDetailsFeatureActivityTest.order("101", "高血压健康管理包", "120.00", "1", "2", "已支付", 0);
        SignedDetailsFeatureActivity details = SignedDetailsFeatureActivityTest.details(id);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btAfterSale).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.cancel).getVisibility());
        tap(details.findViewById(R.id.btAfterSale));
        ApplyAfterSaleActivity apply = Robolectric.buildActivity(ApplyAfterSaleActivity.class, nextStarted("the request")).setup().get();

        // the problem types: a tap chooses one, another drops it
        ViewGroup tags = apply.findViewById(R.id.id_flowlayout);
        List<String> types = new ArrayList<>();
        // Reads the tag texts in child order, so the assertion also fixes the order of the four
        // problem types.
        for (int i = 0; i < tags.getChildCount(); i++) types.add(((TextView) tags.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("服务未按时提供", "服务内容与描述不符", "服务态度问题", "其他问题"), types);
        tap(tags.getChildAt(0));
        tap(tags.getChildAt(2));
        tap(tags.getChildAt(2));
        // Checking both tags shows the choice is kept per tag: dropping the third one leaves the
        // first one chosen.
        assertTrue(tags.getChildAt(0).isSelected());
        assertFalse(tags.getChildAt(2).isSelected());

        // a picture from the gallery joins the add picture, and can be deleted
        RecyclerView pictures = apply.findViewById(R.id.recyclerview);
        // Before any picture is chosen, the grid holds only the tile that adds a picture.
        assertEquals(1, pictures.getAdapter().getItemCount());
        click(pictures, 0, 0);
        // Tapping the add tile starts the gallery for a result; receiveResult then feeds back a
        // content URI as if one image had been picked.
        Intent gallery = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(2, pictures.getAdapter().getItemCount());
        // The picked picture goes in front of the add tile, at position 0, which is why the count
        // becomes 2.
        ImageGridAdapter.ImageItem picture = ((ImageGridAdapter) pictures.getAdapter()).getItem(0);
        assertEquals("content://media/external/images/media/7", picture.imageUrl);
        assertEquals(View.VISIBLE, row(pictures, 0).findViewById(R.id.imgBtDele).getVisibility());
        // Only real pictures show their delete button; the add tile keeps it INVISIBLE, which
        // still takes up layout space, unlike GONE.
        assertEquals(View.INVISIBLE, row(pictures, 1).findViewById(R.id.imgBtDele).getVisibility());
        tap(row(pictures, 0).findViewById(R.id.imgBtDele));
        assertEquals(1, pictures.getAdapter().getItemCount());
        // deleting doesn't open the gallery
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(apply).getNextStartedActivityForResult();
        // The next started intent may be null when nothing else was started; either way, no
        // gallery pick may follow the delete tap.
        assertTrue(next == null || !Intent.ACTION_PICK.equals(next.intent.getAction()));

        ((EditText) apply.findViewById(R.id.tvProblemDesc)).setText("约好的上门随访没有来");
        // The counter shows the description's length: 约好的上门随访没有来 is 10 characters, hence "10".
        assertEquals("10", text(apply, R.id.tvTextCount));
        tap(apply.findViewById(R.id.submit));
        // Submitting starts the confirmation and finishes the form.
        Intent done = nextStarted("the confirmation");
        assertEquals(ApplyAfterSaleSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(apply.isFinishing());

        ApplyAfterSaleSuccessActivity success = Robolectric.buildActivity(ApplyAfterSaleSuccessActivity.class, done).setup().get();
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The confirmation time must begin with today's date in yyyy-MM-dd form; the shown text is
        // the failure message.
        assertTrue(text(success, R.id.tvTime), text(success, R.id.tvTime).startsWith(now));
        tap(success.findViewById(R.id.btSearch));
        Intent progress = nextStarted("the progress");
        assertEquals(AfterSaleActivity.class.getName(), progress.getComponent().getClassName());
        assertTrue(success.isFinishing());

        // the steps the progress screen gives its step view: three done, the current one, two to come
        AfterSaleActivity after = Robolectric.buildActivity(AfterSaleActivity.class, progress).setup().get();
        HorizontalStepView steps = after.findViewById(R.id.hstSaleProgress);
        // mSteps is a private field of HorizontalStepView, made accessible here so each StepBean's
        // state can be compared in order.
        Field field = HorizontalStepView.class.getDeclaredField("mSteps");
        field.setAccessible(true);
        List<Integer> states = new ArrayList<>();
        for (Object step : (List<?>) field.get(steps)) states.add(((StepBean) step).getState());
        assertEquals(Arrays.asList(1, 1, 1, 0, -1, -1), states);
    }
}
