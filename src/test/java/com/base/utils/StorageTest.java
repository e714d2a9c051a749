/*
 * Robolectric tests for storage helpers: MsgCache keeps values under a key until removed, and the
 * application keeps pet and dress settings separately for each logged-in user. Switching users is
 * done by setting a UserInfo parsed from JSON holding only an id.
 */
package com.base.utils;

import android.content.Context;

import com.base.BaseApplication;
import com.base.model.UserDressList;
import com.base.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void msgCacheKeepsValuesUntilRemoved() {
        // MsgCache.get is called anew for every step, so the value must be found through a fresh
        // call rather than one held object.
        MsgCache.get(context).put("list", new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), MsgCache.get(context).getAsObject("list"));
        MsgCache.get(context).remove("list");
        assertNull(MsgCache.get(context).getAsObject("list"));
    }

    @Test
    public void petAndDressesAreKeptPerLoggedInUser() {
        BaseApplication app = BaseApplication.getInstance();
        login(1);
        SharedPreferencesUtils.getInstance().setPet(2);
        // Of the two entries for target 3, the one with use 1 is returned; target 4 has only an
        // unused entry, so it yields null.
        app.setUserDress(GsonUtils.parseJsonToBean("{\"data\":[{\"dressTarget\":3,\"use\":0,\"url\":\"a\"},"
                + "{\"dressTarget\":3,\"use\":1,\"url\":\"b\"},{\"dressTarget\":4,\"use\":0,\"url\":\"c\"}]}", UserDressList.class));
        assertEquals("b", app.getUserDressByTarget(3).getUrl());
        assertNull(app.getUserDressByTarget(4));
        // The second user sees the defaults, pet 0 and no dress, not the first user's values.
        login(2);
        assertEquals(0, SharedPreferencesUtils.getInstance().getPet());
        assertNull(app.getUserDressByTarget(3));
        // Logging the first user back in restores that user's pet.
        login(1);
        assertEquals(2, SharedPreferencesUtils.getInstance().getPet());
    }

    private void login(int id) {
        // Only the id is set; the JSON has no other user fields.
        BaseApplication.getInstance().setUserInfo(GsonUtils.parseJsonToBean("{\"data\":{\"id\":" + id + "}}", UserInfo.class));
    }
}
