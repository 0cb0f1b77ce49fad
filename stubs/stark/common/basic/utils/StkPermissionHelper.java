package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Replacement for the framework's permission helper: the framework's permission name is turned
 * into the platform's permissions for this SDK level and handed on to utilcode's PermissionUtils,
 * which asks the user through the system dialog (after showing the description) when any of them
 * is not granted yet. The callback learns whether all were granted.
 */
public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    /** "stark.permission.ACCESS_IMAGE_VIDEO": read (and before Android 10 write) the shared pictures and videos. */
    public static StkPermissionHelper permission(String permission) {
        if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            return new StkPermissionHelper(new String[]{permission});
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions)
                .explain((activity, denied, shouldRequest) -> {
                    if (desc != null) {
                        ToastUtils.showLong(desc);
                    }
                    shouldRequest.start(true);
                })
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (callback == null) {
                        return;
                    }
                    if (isAllGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        /** permanentDenied: the user asked not to be asked again. */
        public abstract void onDenied(boolean permanentDenied);
    }
}
