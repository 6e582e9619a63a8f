/*
 * Runs a no-argument callback once every listed permission is held. The callback runs directly if
 * XXPermissions already reports the permissions granted; otherwise it runs through the library's
 * request. Callers pass the work that needs the permissions as the listener.
 */
package com.zalvora.fighter.util;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * Calls back at once when every permission is granted, else asks for them and calls back once
     * they are granted.
     */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            listener.havePermission();
        } else {
            XXPermissions.with(activity).permission(permissions).request(listener::havePermission);
        }
    }
}
