package com.jalronor;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader has no library folder here. */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
