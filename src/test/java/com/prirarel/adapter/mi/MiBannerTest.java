/*
 * Checks the Mi banner adapter. While the SDK is not ready, it reports one code 0 failure. Once
 * the SDK is ready, it adds a layout that is full width and 54dp high at the container's bottom,
 * reports ready, show and click, hides and shows the container, and empties that layout on
 * onDestory. In landscape with bannerPos banner_top, the banner is 360dp wide and sits at the top.
 */
package com.prirarel.adapter.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.prirarel.Ut;
import com.prirarel.adapter.Events;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiBannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RelativeLayout container = new RelativeLayout(activity);
    private final Events events = new Events();
    private final MiBanner banner = new MiBanner();

    /**
     * Re-inits MimoSdk on every call because its ready flag is static, using an empty token when
     * the SDK should stay not ready. init gets its own Events so SDK callbacks stay out of the
     * banner's list. Returns null when show added no view.
     */
    private RelativeLayout.LayoutParams show(boolean sdkReady, JSONObject config) {
        activity.setContentView(container);
        MimoSdk.init(activity, "id", "key", sdkReady ? "token" : "", new Events());
        banner.show(activity, container, "banner_pos", config, events);
        return container.getChildCount() == 0 ? null
                : (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
    }

    @Test
    public void failsWhileSdkNotReady() {
        show(false, new JSONObject());
        assertEquals(List.of("fail HbAdError{code=0, message=Mi sdk not initialized successfully.}"),
                events.list);
    }

    @Test
    public void showsFullWidthAtBottomAndReportsClick() {
        RelativeLayout.LayoutParams params = show(true, new JSONObject());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // Ut.dip2px rounds dp times density; for example, 54dp at density 1.5 gives 81px.
        assertEquals(Ut.dip2px(activity, 54), params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        ViewGroup adLayout = (ViewGroup) container.getChildAt(0);
        adLayout.getChildAt(0).performClick();
        assertEquals(List.of("ready", "show", "click"), events.list);

        banner.setVisibility(false);
        assertEquals(View.GONE, container.getVisibility());
        banner.setVisibility(true);
        assertEquals(View.VISIBLE, container.getVisibility());
        // onDestory removes the ad view from the layout that show added.
        banner.onDestory(activity);
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void showsAtTopWith360dpInLandscape() throws Exception {
        RelativeLayout.LayoutParams params = show(true, new JSONObject().put("bannerPos", "banner_top"));
        assertEquals(Ut.dip2px(activity, 360), params.width);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        // A rule value of 0 means bottom alignment was not set.
        assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] == 0);
    }
}
