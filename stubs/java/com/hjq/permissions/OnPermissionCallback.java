/* Stand-in for XXPermissions' OnPermissionCallback (not served): receives the outcome of a
   permission request made through com.hjq.permissions.XXPermissions. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       true when at least one of them is denied for good (the system no longer
     *                    shows its dialog for it)
     */
    void onDenied(List<String> permissions, boolean never);
}
