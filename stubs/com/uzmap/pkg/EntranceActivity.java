/*
 * Stand-in for the APICloud engine (com.uzmap.pkg, not served here; a host engine): its entry
 * screen, which here hands over to the app's launcher screen with the extras it was given.
 */
package com.uzmap.pkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class EntranceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            if (getIntent().getExtras() != null) launch.putExtras(getIntent().getExtras());
            startActivity(launch);
        }
        finish();
    }
}
