/*
 * Keeps one pending callback in a static field between request and the system's answer;
 * onRequestPermissionsResult acts only on its own request code and clears the callback before
 * calling it.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs the callback once the permissions are granted: at once when they already are; else the
 * reason is shown and the system is asked, and AdActivity hands its answer to
 * onRequestPermissionsResult.
 */
public class PermissionUtils {
    private static final int REQUEST_CODE = 1001;
    /**
     * Shared by all callers, so a second request made before the answer replaces the first
     * callback, which is then never called.
     */
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void request(Context context, String reason, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingCallback = callback;
                Toast.makeText(context, reason, Toast.LENGTH_LONG).show();
                // Asks for the whole list, not only the missing permission; context must be an
                // Activity, or this cast throws.
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        // An empty result, as when the request is interrupted, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
