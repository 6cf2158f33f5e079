/*
 * Checks the Mi reward video adapter's load-then-show flow, and checks that each video keeps the
 * listener it was given.
 */
package com.prirarel.adapter.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirarel.adapter.Events;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiRewardVideoTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MiRewardVideo video = new MiRewardVideo();

    @Test
    public void showBeforeLoadFails() {
        Events events = new Events();
        // With a plain Events listener, show before any load is refused with code 110.
        video.show(activity, null, "video_pos", new JSONObject(), events);
        assertEquals(List.of("fail HbAdError{code=110, message=The video has not been loaded.}"),
                events.list);
    }

    @Test
    public void loadsThenShowsAndRewards() {
        Events events = new Events();
        video.load(activity, null, "video_pos", new JSONObject(), events);
        assertEquals(List.of("ready"), events.list);
        assertTrue(video.isReady());

        video.show(activity, null, "video_pos", new JSONObject(), events);
        // show plays the video at once, so show, reward and dismissed all arrive during the call.
        assertEquals(List.of("ready", "show", "reward", "dismissed"), events.list);
        // Playing uses up the loaded video, so another load is needed before the next show.
        assertFalse(video.isReady());
    }

    @Test
    public void listenerWithoutRewardGetsVideoShownOnLoad() {
        // An anonymous Events subclass changes the outcome: show without load still loads and
        // plays, reporting ready, show and dismissed, but no reward.
        Events events = new Events() { };
        video.show(activity, null, "video_pos", new JSONObject(), events);
        assertEquals(List.of("ready", "show", "dismissed"), events.list);
    }

    @Test
    public void eachVideoKeepsItsOwnListener() {
        MiRewardVideo other = new MiRewardVideo();
        Events otherEvents = new Events();
        // Its reward callback loads another video with another listener in the middle of show. The
        // rest of this video's events must still reach events, and otherEvents gets only the other
        // load's ready.
        Events events = new Events() {
            @Override public void onAdReward() {
                super.onAdReward();
                other.load(activity, null, "other_pos", new JSONObject(), otherEvents);
            }
        };
        video.load(activity, null, "video_pos", new JSONObject(), events);
        video.show(activity, null, "video_pos", new JSONObject(), events);
        assertEquals(List.of("ready", "show", "reward", "dismissed"), events.list);
        assertEquals(List.of("ready"), otherEvents.list);
    }
}
