/*
 * Asks for a single Android runtime permission described by a PermissionRequestConfig and sends
 * the outcome to its callbacks. If the permission is already held, onPermissionGranted runs at
 * once. Otherwise a kpermissions request is built, a coroutine in the activity's lifecycle scope
 * collects its results, and only then is the request sent. After a denial, if the system still
 * allows a rationale, an optional dialog can restart the whole flow. If it does not, an optional
 * dialog can open the app's settings page.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.checks.PermissionChecker
import app.extensions.showAlertDialog

import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.coroutines.flow
import com.fondesa.kpermissions.extension.permissionsBuilder

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class PermissionRequester(private val activity: FragmentActivity) {

    @ExperimentalCoroutinesApi
    fun requestPermission(request: PermissionRequestConfig) {

        // When the permission is already granted, the method returns here, and neither the system
        // prompt nor any dialog is shown.
        if (PermissionChecker.hasPermission(
                activity,
                request.permission,
            )
        ) {

            request.onPermissionGranted.invoke()

            return

        }
        // The request covers only this one permission, so allGranted below reflects just that
        // permission.
        val permissionRequest = activity.permissionsBuilder(request.permission).build()

        // the result collector is registered before the request is sent
        activity.lifecycleScope.launch {

            permissionRequest.flow()
                .onCompletion { }
                .collect {

                    if (it.allGranted()) {

                        request.onPermissionGranted.invoke()

                    } else {

                        // The system returns true here after an ordinary denial. It returns false
                        // when it will no longer show the prompt, which is why the false branch
                        // points the user to settings.
                        if (activity.shouldShowRequestPermissionRationale(request.permission)) {

                            // When showRationale is false, this kind of denial invokes no callback
                            // at all. The positive button calls requestPermission again, which
                            // checks the permission once more and builds a new request with its
                            // own collector.
                            if (request.showRationale) {
                                activity.showAlertDialog(
                                    title = request.rationaleTitle,
                                    body = request.rationaleDescription,
                                    positive = request.rationalPositive,
                                    negative = request.rationalNegative,
                                    positiveBtn = {
                                        requestPermission(request)
                                    },
                                    negativeBtn = {
                                        request.onPermissionRefused.invoke()
                                    }
                                )
                            }

                        } else {
                            // Neither button here calls a config callback. The positive button
                            // opens this app's details page in system settings, built from its
                            // package name.
                            if (request.showResetPermission) {
                                activity.showAlertDialog(
                                    title = request.resetPermissionTitle,
                                    body = request.resetPermissionBody,
                                    positive = request.resetPositive,
                                    negative = request.resetNegative,
                                    positiveBtn = {
                                        activity.startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", activity.packageName, null)
                                            )
                                        )
                                    },
                                    negativeBtn = {}
                                )
                            }
                        }

                    }

                }

        }

        // Sending the request brings up the system prompt. Its result reaches the collector
        // launched above, which is cancelled along with the activity's lifecycle scope.
        permissionRequest.send()

    }
}
