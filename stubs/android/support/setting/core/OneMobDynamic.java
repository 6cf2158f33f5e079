/*
 * Stand-in for the Ak network's SDK (not served by any registry): it only logs its start and stop.
 */
package android.support.setting.core;

import android.content.Context;
import android.util.Log;

public class OneMobDynamic {
    private static final String TAG = "OneMobDynamic";

    public static void init(Context context) {
        Log.i(TAG, "started in " + context.getPackageName());
    }

    public static void stop() {
        Log.i(TAG, "stopped");
    }
}
