/*
 * Runs the Ak and Mi adapters under Robolectric in the order a host would, and prints each step's
 * events rather than asserting them. All steps share one Events, and print empties it after each
 * step, so every printed line holds only that step's events. The Mi banner and feed depend on the
 * SDK being made ready by the host's own MimoSdk.init, and they are placed in two stacked boxes of
 * one vertical layout.
 */
package com.prirarel.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.prirarel.adapter.ak.AkEntry;
import com.prirarel.adapter.ak.AkService;
import com.prirarel.adapter.mi.MiBanner;
import com.prirarel.adapter.mi.MiConstants;
import com.prirarel.adapter.mi.MiEntry;
import com.prirarel.adapter.mi.MiFeed;
import com.prirarel.adapter.mi.MiRewardVideo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The example: does the ad-mediation SDK's part, driving both networks' adapters, and prints what they report. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private static void print(String what, Events events) {
        System.out.println(what + ": " + events.list);
        events.list.clear();
    }

    /**
     * Height 0 with weight 1 gives each box an equal share of the root's height, so the banner box
     * and the feed box get half each.
     */
    private static RelativeLayout box(LinearLayout root) {
        RelativeLayout box = new RelativeLayout(root.getContext());
        root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return box;
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context app = activity.getApplicationContext();
        // All three MiConstants keys are filled in; the first Mi setUp below passes null instead,
        // which MiEntryTest shows fails with code 111.
        JSONObject params = new JSONObject().put(MiConstants.APP_ID_KEY, "example_id")
                .put(MiConstants.APP_KEY_KEY, "example_key").put(MiConstants.APP_TOKEN_KEY, "example_token");
        Events events = new Events();

        AkEntry ak = new AkEntry();
        ak.setUp(app, new JSONObject(), events);
        ak.onApplicationCreate();
        ak.onActivityCreate(activity);
        print("Ak init", events);
        // Replays the service intent that onActivityCreate started; create, startCommand and
        // destroy make OneMobDynamic log its start and stop, which are read back by tag below.
        Robolectric.buildService(AkService.class, shadowOf(activity).getNextStartedService())
                .create().startCommand(0, 1).destroy();
        ShadowLog.getLogsForTag("OneMobDynamic").forEach(item -> System.out.println("OneMobDynamic: " + item.msg));

        MiEntry mi = new MiEntry();
        mi.setUp(app, null, events);
        mi.onApplicationCreate();
        print("Mi init without params", events);
        mi.setUp(app, params, events);
        mi.onApplicationCreate();
        print("Mi init with params", events);

        // Without a ready SDK, the banner and feed below would only report a code 0 failure, as
        // MiBannerTest and MiFeedTest show.
        MimoSdk.init(app, "example_id", "example_key", "example_token", events);
        print("Mi SDK init by the host", events);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        RelativeLayout bannerBox = box(root);
        RelativeLayout feedBox = box(root);

        MiBanner banner = new MiBanner();
        // show adds one layout to bannerBox whose first child is the ad view; the next line clicks
        // that child to produce a click event.
        banner.show(activity, bannerBox, "example_banner", new JSONObject(), events);
        ((ViewGroup) bannerBox.getChildAt(0)).getChildAt(0).performClick();
        banner.setVisibility(false);
        print("Mi banner (shown, clicked, hidden: " + (bannerBox.getVisibility() == ViewGroup.GONE) + ")", events);

        MiFeed feed = new MiFeed();
        feed.show(activity, feedBox, "example_feed", new JSONObject().put("width_percent", "80"), events);
        ((ViewGroup) feedBox.getChildAt(0)).getChildAt(0).performClick();
        feed.setVisibility(false);
        print("Mi feed (ready: " + feed.isReady() + ", clicked, hidden: "
                + (feedBox.getVisibility() == ViewGroup.GONE) + ")", events);

        MiRewardVideo video = new MiRewardVideo();
        // The video takes no container, so null is passed; the show call below plays it at once,
        // reporting show, reward and dismissed together.
        video.load(activity, null, "example_video", new JSONObject(), events);
        print("Mi reward video loaded (ready: " + video.isReady() + ")", events);
        video.show(activity, null, "example_video", new JSONObject(), events);
        print("Mi reward video shown", events);
    }
}
