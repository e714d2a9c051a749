/*
 * Gives the app's fragments shortcuts for starting screens and for reaching the user data held by
 * the application object. Every openActivity overload builds its intent in createIntent. The
 * overloads that take a request code start the screen for a result, which comes back to this
 * fragment's onActivityResult.
 */
package com.jalronor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.base.BaseApplication;
import com.base.model.UserDressList;
import com.base.model.UserInfo;
import com.jalronor.activity.BaseActivity;
import com.jalronor.view.OnCallback;

/**
 * Base of the app's fragments: the kept user and opening screens, whose results come back to the
 * fragment.
 */
public class BaseFragment extends Fragment {

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(createIntent(cls, bundle));
    }

    public void openActivity(Class<?> cls, int requestCode) {
        openActivity(cls, null, requestCode);
    }

    public void openActivity(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(createIntent(cls, bundle), requestCode);
    }

    private Intent createIntent(Class<?> cls, Bundle bundle) {
        // Uses the host activity as the context, so the fragment must be attached when this is
        // called.
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle leaves the intent without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public UserInfo getUserInfo() {
        // Delegates to the application object, and nothing is cached in the fragment.
        return BaseApplication.getInstance().getUserInfo();
    }

    public void updateUserInfo() {
        updateUserInfo(null);
    }

    public void updateUserInfo(OnCallback onCallback) {
        // Not once the fragment has left its screen.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).updateUserInfo(onCallback);
        }
    }

    /**
     * The target is passed through unchanged; its meaning is decided by the application object.
     */
    public UserDressList.DataBean getUserDressByTarget(int target) {
        return BaseApplication.getInstance().getUserDressByTarget(target);
    }
}
