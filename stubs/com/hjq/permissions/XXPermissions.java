// Stand-in for the XXPermissions runtime-permission library (not served by any registry here), written from its callers.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final int REQUEST_CODE = 1024;
    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>(mPermissions);
        missing.removeAll(granted(mActivity, mPermissions));
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        // Every missing permission goes through requestPermissions here; the library sends special
        // permissions, such as overlay or all-files access, to their settings pages instead.
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAll = new ArrayList<>(mPermissions);
        fragment.mMissing = missing.toArray(new String[0]);
        fragment.mCallback = callback;
        mActivity.getFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    static List<String> granted(Context context, List<String> permissions) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }

    public static class PermissionFragment extends Fragment {
        List<String> mAll;
        String[] mMissing;
        OnPermissionCallback mCallback;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                remove();
            } else {
                requestPermissions(mMissing, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> granted = granted(getActivity(), mAll);
            // When nothing is granted, the callback gets no call at all; the library also reports
            // denied permissions through a separate denied callback, which this stub lacks.
            if (!granted.isEmpty()) {
                mCallback.onGranted(granted, granted.size() == mAll.size());
            }
            mCallback = null;
            remove();
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
