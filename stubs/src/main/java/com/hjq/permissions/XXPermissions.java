// Stand-in for the XXPermissions library, which no registry here serves: checks permissions with
// ContextCompat and asks the system for them through the activity's ActivityResultRegistry. Only
// the members that this project calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    public interface OnPermissionCallback {
        void onGranted();
    }

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;
    private String[] permissions = new String[0];

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        // Any activity that is not a ComponentActivity throws ClassCastException here, unlike the
        // real with(), which takes any activity or context.
        return new XXPermissions((ComponentActivity) activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks the system once; the callback runs only when every permission has been granted. */
    public void request(OnPermissionCallback callback) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "XXPermissions#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    // A partial grant or a denial calls nothing here; the real callback also hears
                    // of partial grants, and a second callback hears of denials.
                    if (isGranted(activity, permissions)) {
                        callback.onGranted();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
