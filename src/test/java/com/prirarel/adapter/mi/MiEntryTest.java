/*
 * Checks what MiEntry's init reports across three setUp calls on one entry. Null params and empty
 * params each fail with code 111, while a full set of id, key and token gets past that check and
 * fails with code 112 instead.
 */
package com.prirarel.adapter.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirarel.adapter.Events;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiEntryTest {

    @Test
    public void initFailsWithoutParamsThenAtTheProbe() throws Exception {
        Events events = new Events();
        MiEntry entry = new MiEntry();
        for (JSONObject params : new JSONObject[] {null, new JSONObject(),
                new JSONObject().put(MiConstants.APP_ID_KEY, "id")
                        .put(MiConstants.APP_KEY_KEY, "key").put(MiConstants.APP_TOKEN_KEY, "token")}) {
            // Reusing one entry and one listener shows that setUp replaces the params each time,
            // and that each onApplicationCreate adds exactly one event.
            entry.setUp(RuntimeEnvironment.getApplication(), params, events);
            entry.onApplicationCreate();
        }

        assertEquals(3, events.list.size());
        assertTrue(events.list.get(0), events.list.get(0).contains("code=111"));
        assertTrue(events.list.get(1), events.list.get(1).contains("code=111"));
        assertTrue(events.list.get(2), events.list.get(2).contains("code=112"));
    }
}
