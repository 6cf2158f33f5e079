/*
 * Checks where the Mi feed adapter places its ad and how large it is. With no config, the ad is
 * full screen width, width/1.301 high, at the container's bottom with no margin, ready and
 * clickable. width_percent, width_height_rate and y_offset_percent change the width, the ratio and
 * the bottom margin, and a not-ready SDK gives one code 0 failure.
 */
package com.prirarel.adapter.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.prirarel.adapter.Events;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiFeedTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RelativeLayout container = new RelativeLayout(activity);
    private final Events events = new Events();
    private final MiFeed feed = new MiFeed();

    /**
     * show needs a ready SDK; init gets a separate Events so only the feed's callbacks reach the
     * list.
     */
    private RelativeLayout.LayoutParams show(JSONObject config) {
        activity.setContentView(container);
        MimoSdk.init(activity, "id", "key", "token", new Events());
        feed.show(activity, container, "feed_pos", config, events);
        return (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
    }

    @Test
    public void failsWhileSdkNotReady() {
        // An empty app id alone keeps the SDK from being ready.
        MimoSdk.init(activity, "", "key", "token", new Events());
        feed.show(activity, container, "feed_pos", new JSONObject(), events);
        assertEquals(List.of("fail HbAdError{code=0, message=Mi sdk not initialized successfully.}"),
                events.list);
    }

    @Test
    public void showsWithDefaultSizeAtBottomAndIsReady() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams params = show(new JSONObject());
        assertEquals(metrics.widthPixels, params.width);
        // Height is width over 1.301, cast down; for example, 480 / 1.301 = 368.9 gives 368.
        assertEquals((int) (metrics.widthPixels / 1.301f), params.height);
        assertEquals(0, params.bottomMargin);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertTrue(feed.isReady());

        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(List.of("ready", "show", "click"), events.list);
    }

    @Test
    public void takesSizeAndOffsetFromConfig() throws Exception {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams params = show(new JSONObject().put("width_percent", "50")
                .put("width_height_rate", "2").put("y_offset_percent", "10"));
        // A value of 50 gives half the screen width, and rate 2 halves that again for the height;
        // for example, width 480 gives 240 by 120.
        int width = metrics.widthPixels / 2;
        assertEquals(width, params.width);
        assertEquals(width / 2, params.height);
        // The 10 percent offset is taken of the height left over by the feed; for example, (800 -
        // 120) / 10 = 68px of bottom margin.
        assertEquals((metrics.heightPixels - width / 2) / 10, params.bottomMargin);

        feed.setVisibility(false);
        assertEquals(View.GONE, container.getVisibility());
    }
}
