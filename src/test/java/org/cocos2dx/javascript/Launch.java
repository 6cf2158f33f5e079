/*
 * Resolves the package manager's launch intent to an Activity class by name and runs it under
 * Robolectric, so the manifest decides which activity starts. run then prints the log and the next
 * started intent, and MySplashActivityTest reuses launch.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: launches the app as Android does and prints its log and the activity that opens next. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the manifest's launcher activity for the package manager's launch intent. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // which would make the next line throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create to resume, so the splash has already done its
        // work by the time this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Activity splash = launch();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("next activity: " + next.getComponent().getClassName());
    }
}
