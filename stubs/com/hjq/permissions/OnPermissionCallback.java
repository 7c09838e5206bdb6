// Stand-in for the XXPermissions runtime-permission library (not served by any registry here), written from its callers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
