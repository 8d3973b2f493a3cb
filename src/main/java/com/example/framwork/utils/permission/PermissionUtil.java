/*
 * Singleton that checks runtime permissions and, when some are missing, adds a headless fragment
 * that asks the system for them and reports through the listener. The listener runs immediately
 * when nothing needs asking; otherwise it runs later from the fragment's result callback, after
 * the fragment removes itself.
 */
package com.example.framwork.utils.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：全部已授权时直接回调 true；否则通过一个不显示界面的 Fragment 向系统申请，
 * 用户全部同意时回调 true，否则回调 false。
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "framwork_permission_fragment";
    private static final int REQUEST_CODE = 0x3A1;
    private static PermissionUtil instance;

    public interface OnPermissionListener {
        void onResult(boolean isGranted);
    }

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    public void requestPermission(Activity activity, OnPermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Before API 23 permissions are granted at install and cannot be requested, so the check
        // result is reported straight away: false if any were missing.
        if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onResult(denied.isEmpty());
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        // Only the missing permissions are requested; both fields must be set before the commit
        // because onCreate reads them.
        fragment.permissions = denied.toArray(new String[0]);
        // commitAllowingStateLoss avoids an exception when the activity has already saved its
        // state.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 不显示界面，只用来接收系统的申请结果，收到后移除自己。
     */
    public static class PermissionFragment extends Fragment {
        OnPermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 被系统重建的实例没有回调可用
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as denied; any
            // single denial makes the whole result false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself before reporting, so each fragment serves exactly
                // one request.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener != null) {
                listener.onResult(granted);
            }
        }
    }
}
