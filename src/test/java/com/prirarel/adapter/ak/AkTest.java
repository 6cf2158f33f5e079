/*
 * Checks the Ak entry's init. onActivityCreate starts AkService and reports success, and a
 * startService that throws becomes a single failure carrying the exception's message. The
 * service's own lifecycle starts and then stops OneMobDynamic.
 */
package com.prirarel.adapter.ak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.prirarel.adapter.Events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AkTest {

    /**
     * Refuses every startService, so the entry's attempt to start its service fails with a known
     * message.
     */
    public static class NoServiceActivity extends Activity {
        @Override
        public ComponentName startService(Intent service) {
            throw new IllegalStateException("not allowed");
        }
    }

    private Events init(Activity activity) {
        Events events = new Events();
        AkEntry entry = new AkEntry();
        // Params are null and onApplicationCreate is never called; the tests show that
        // onActivityCreate alone starts the service and reports.
        entry.setUp(activity.getApplicationContext(), null, events);
        entry.onActivityCreate(activity);
        return events;
    }

    @Test
    public void activityCreateStartsServiceAndReportsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = init(activity);

        assertEquals(List.of("init success"), events.list);
        assertEquals(AkService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceThatCannotStartReportsFail() {
        Events events = init(Robolectric.buildActivity(NoServiceActivity.class).setup().get());

        assertEquals(1, events.list.size());
        // The exception's own message follows "init failed.msg:", so the listener receives the
        // thrown text.
        assertTrue(events.list.get(0), events.list.get(0).contains("init failed.msg:not allowed"));
    }

    @Test
    public void serviceStartsAndStopsOneMobDynamic() {
        // Runs the service with no entry and no intent; its log lines show OneMobDynamic started,
        // then stopped, across create, startCommand and destroy.
        Robolectric.buildService(AkService.class).create().startCommand(0, 1).destroy();

        List<String> logs = ShadowLog.getLogsForTag("OneMobDynamic").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        // The package name in the log is the app's own, read from the service's context.
        assertEquals(List.of("started in org.cocos2dx.javascript", "stopped"), logs);
    }
}
