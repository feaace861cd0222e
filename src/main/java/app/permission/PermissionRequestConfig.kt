/*
 * Holds the permission name, the dialog texts and the result callbacks that PermissionRequester
 * reads when it asks for one permission.
 */
package app.permission

/**
 * All fields are mutable, and a rationale retry reuses this same object, so any change made before
 * the retry takes effect.
 */
class PermissionRequestConfig(
    var rationaleTitle: String,
    var rationaleDescription: String,
    var permission: String,
    var onPermissionGranted: () -> Unit,
    var onPermissionRefused: () -> Unit,
    var onError: () -> Unit,
    var showRationale: Boolean,
    var showResetPermission: Boolean,
    var rationalPositive: String,
    var rationalNegative: String,
    var resetPermissionTitle: String,
    var resetPermissionBody: String,
    var resetPositive: String,
    var resetNegative: String,
)
