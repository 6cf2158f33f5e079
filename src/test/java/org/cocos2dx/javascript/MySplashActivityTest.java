/*
 * Checks that launching opens MySplashActivity, which then starts AppActivity, finishes itself and
 * logs a splash failure naming YOUR_SPLASH_CODE.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MySplashActivityTest {

    @Test
    public void launchOpensAppActivityAndFinishesSplash() throws Exception {
        Activity splash = Launch.launch();

        assertTrue(splash instanceof MySplashActivity);
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // HbSplashMgr under stubs never serves an ad, so this failure log is the expected path.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item ->
                item.msg.startsWith("Splash show fail:") && item.msg.contains("YOUR_SPLASH_CODE")));
    }
}
