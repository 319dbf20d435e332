// Stands in for XXPermissions (com.hjq.permissions, not served): the result callback of a request.
package com.hjq.permissions

interface OnPermissionCallback {
    /** Some or all of the permissions were granted; all is true when none was refused. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** Some permissions were refused; never is true when the system will no longer ask for one of them. */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
