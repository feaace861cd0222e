/*
 * Extension functions that let activities show dialogs, bottom sheets and error messages, open
 * links, ask for permissions and collect UI flows in lifecycleScope. Errors take one path:
 * handleError, showLocalizedError and showGenericError all pick a message and end in
 * showErrorDialog. That function shows at most one error dialog at a time by storing it in
 * BaseActivity.errorDialog until it is dismissed. collectUiState maps UiModelState values to
 * callbacks, falling back to the activity's progress dialog and handleError when no callback is
 * given.
 */
package app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import app.auth2.AuthActivity
import app.auth2.BaseActivity
import app.lifecycle.LifecycleFlow
import app.permission.PermissionRequestConfig
import app.permission.PermissionRequester
import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import dialog.CustomDialog
import logging.Logger2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.ErrorResponse
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.extra.gateway.models.PaymentFail
import org.valnovik.app.ui.common.dialogs.CustomBottomSheet
import org.valnovik.app.ui.common.dialogs.CustomDialogWithImoji
import org.valnovik.app.ui.common.dialogs.ErrorDialog
import org.valnovik.app.ui.common.dialogs.SuccessDialog
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * Runs the callback only after the text has been still for delay milliseconds, so typing "abc"
 * quickly with the default 1000 ms gives one call with "abc". Errors are caught inside onEach, so
 * one failing callback does not end the collection.
 */
fun BaseActivity<*>.collectDebouncedText(
    textView: TextInputEditText,
    delay: Long = 1_000L,
    callback: (String) -> Unit,
    error: (Exception) -> Unit = {}
) {
    textView.textChanges().debounce(delay).onEach { text ->
        try {
            callback(text.toString())
        } catch (e: Exception) {
            error(e)
        }
    }.launchIn(lifecycleScope)
}

/**
 * startActivity throws ActivityNotFoundException when no app can handle the URI; openUrlSafely is
 * the variant that swallows it.
 */
fun AuthActivity<*, *>.openUrl(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(browserIntent)
}

/**
 * Not cancelable by default, so the user has to press the dialog's own button.
 */
fun BaseActivity<*>.showSuccessDialog(callback: () -> Unit, cancelable: Boolean = false) {
    val dialog = SuccessDialog()
    dialog.callBack = callback
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, SuccessDialog::class.simpleName)
}

fun Context.openUrlSafely(url: String) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    } catch (e: Exception) {
        // No app can open the URL; ignore.
    }
}

/**
 * The receiver must be a BaseActivity, otherwise the cast below throws. The bundle keys must match
 * what ErrorDialog reads.
 */
fun FragmentActivity.showErrorDialog(body: String, errorResponse: ErrorResponse? = null, isExtendedError: Boolean) {
    val baseActivity = this as BaseActivity<*>
    // Prevent multiple dialogs from being shown on top of each other.
    if (baseActivity.errorDialog != null) return

    val errorDialog = ErrorDialog()
    errorDialog.arguments = bundleOf(
        "body.text" to body,
        "extended.error.message" to errorResponse,
        "extended.error" to isExtendedError
    )

    // Clearing the reference on dismiss reopens the guard; without it, every later error in this
    // activity would be dropped silently.
    errorDialog.onDismissed = {
        baseActivity.errorDialog = null
    }

    baseActivity.errorDialog = errorDialog
    errorDialog.show(baseActivity.supportFragmentManager, ErrorDialog::class.java.simpleName)
}

/**
 * Session errors return before any dialog is shown. Only an APIException supplies a server message
 * and an ErrorResponse; the three network exceptions share the no-internet text.
 */
fun FragmentActivity.handleError(exception: Exception) {
    Logger2.d("ActivityExt", exception.printStackTrace())

    if(ApiErrorMatcher.matches(exception, ApiErrorType.SESSION_ERROR)) return

    val isApiEx = exception is APIException

    val message = when {
        exception is APIException -> getErrorMessage(exception)
        exception is UnknownHostException -> getString(R.string.error_no_internet)
        exception is ConnectException -> getString(R.string.error_no_internet)
        exception is SocketTimeoutException -> getString(R.string.error_no_internet)
        exception is PaymentFail -> getString(R.string.general_gateway_payment_error)
        else -> getString(R.string.error_generic)
    }

    val errorResponse = if (isApiEx) (exception as APIException).error else null

    showErrorDialog(
        body = message,
        errorResponse = errorResponse,
        isExtendedError = false
    )
}

/**
 * Turns an APIException message into a string-resource key. For example, "Invalid PIN, try again!"
 * with prefix "payment" becomes "invalid_pin__try_again_", then "invalid_pin_try_again", and
 * finally "payment_invalid_pin_try_again". Only the first 35 characters count, and letters outside
 * a to z become underscores. A missing message or an empty lookup falls back to the generic error.
 */
fun FragmentActivity.showLocalizedError(exception: Exception, prefix: String) {
    val message = (exception as? APIException)?.message
    if (message == null) {
        showGenericError()
        return
    }

    // Generar la clave a partir del mensaje
    val normalizedKey = message
        .take(35)
        .lowercase()
        .replace(Regex("[^a-z0-9]"), "_") // Reemplazar caracteres no alfanuméricos por guion bajo
        .replace(Regex("_+"), "_") // Reemplazar grupos de guiones bajos por uno solo
        .trim('_') // Quitar guiones bajos al inicio o al final

    val key = "${prefix}_$normalizedKey"

    // Agregar un log para ver qué estamos buscando
    Logger2.i("Searching for string resource with message: $message")
    Logger2.i("Searching for string resource with key: $key")
    val localized = getLocalizedString(key)
    if (localized.isNotEmpty()) {
        showErrorDialog(localized, null, false)
    } else {
        showGenericError()
    }
}

/**
 * Button colors are set in the show listener because AlertDialog creates its buttons only when the
 * dialog is shown; before that getButton returns null.
 */
fun FragmentActivity.showAlertDialog(
    title: String,
    body: String,
    positive: String,
    negative: String,
    positiveBtn: () -> Unit,
    negativeBtn: () -> Unit
) {
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(positive) {  _, _ ->
            positiveBtn()
        }
        .setNegativeButton(negative) { _,_ ->
            negativeBtn()
        }
        .create()

    // Call setOnShowListener on the dialog environment before showing:
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorRes(R.color.blue_bg))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorRes(R.color.primary_bg))
    }

    dialog.show()
}


/**
 * Whatever PermissionRequester reports as an error, the caller's onError receives a new Exception
 * whose message is just the permission name.
 */
fun FragmentActivity.requestPermission(
        permission:String,
        onPermissionGranted : () -> Unit,
        onPermissionRefused : () -> Unit = {},
        onError : (Exception) -> Unit = {},
        showRationale:Boolean = true,
        showResetPermission : Boolean = true,
        rationalTitle : String,
        rationalDescription : String,
        rationalPositive : String = "YES",
        rationalNegative : String = "NO",
        resetPermissionTitle : String,
        resetPermissionBody : String,
        resetPositive : String,
        resetNegative : String,
) {

    PermissionRequester(this).requestPermission(
        PermissionRequestConfig(
        rationaleTitle = rationalTitle,
        rationaleDescription = rationalDescription,
        permission = permission,
        onPermissionGranted = onPermissionGranted,
        onPermissionRefused = onPermissionRefused,
        onError = { onError(Exception(permission)) },
        showRationale = showRationale,
        showResetPermission = showResetPermission,
        rationalPositive = rationalPositive,
        rationalNegative = rationalNegative,
        resetPermissionTitle = resetPermissionTitle,
        resetPermissionBody = resetPermissionBody,
        resetPositive = resetPositive,
        resetNegative = resetNegative,
        )
    )
}

/**
 * The sheet is built and configured every time, but it is shown only if no fragment tagged
 * "CustomBottomSheet" is already attached. This keeps repeated calls from stacking sheets.
 */
fun FragmentActivity.showBottomSheet(
        cancelable: Boolean = false,
        body: String? = null,
        positiveBtn: String = getString(R.string.general_ok),
        positiveListener: View.OnClickListener? = null,
        negativeBtn: String? = null,
        negativeListener: View.OnClickListener? = null,
        @DrawableRes icon: Int? = null
) {

    val customBottomSheet = CustomBottomSheet()
    customBottomSheet.setArguments(bundleOf(
        "body.text" to body,
        "positive.text" to positiveBtn,
        "negative.btn" to negativeBtn,
        "text.icon" to icon
    ))
    customBottomSheet.positiveBtn = (positiveListener)
    customBottomSheet.negativeBtn = (negativeListener)
    customBottomSheet.isCancelable = cancelable

    if (supportFragmentManager.fragments.firstOrNull { it.tag == "CustomBottomSheet" } == null) {
        customBottomSheet.show(supportFragmentManager, "CustomBottomSheet")
    }
}

/**
 * negativeClickListener is always set to null here, so only the positive button gets caller
 * behaviour.
 */
fun FragmentActivity.showConfirmDialog(
        cancelable: Boolean = false,
        title: String? = null,
        body: String? = null,
        positiveBtn: String = getString(R.string.general_ok),
        positiveClickListener: View.OnClickListener? = null,
        negativeBtn: String? = null
) {
    val dialog = CustomDialog()
    dialog.arguments = bundleOf(
        "title.text" to title,
        "body.text" to body,
        "positive.text" to positiveBtn,
        "negative.btn" to negativeBtn
    )
    dialog.positiveClickListener = (positiveClickListener)
    dialog.negativeClickListener = null
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, CustomDialog::class.java.simpleName)
}


/**
 * The sad emoji is the default image; negativeBtn defaults to an empty string rather than null.
 */
fun FragmentActivity.showEmojiDialog(
        cancelable: Boolean = false,
        emoji: Int? = R.drawable.sad_emoji,
        title: String? = null,
        body: String? = null,
        positiveBtn: String = getString(R.string.general_ok),
        negativeBtn: String = "",
        callback: () -> Unit = {}
) {
    val dialog = CustomDialogWithImoji()
    dialog.arguments = bundleOf(
        "emoji" to emoji,
        "title.text" to title,
        "body.text" to body,
        "positive.text" to positiveBtn,
        "negative.btn" to negativeBtn
    )
    dialog.callBack = callback
    dialog.isCancelable = (cancelable)
    dialog.show(supportFragmentManager, CustomDialogWithImoji::class.java.simpleName)
}

fun FragmentActivity.showError(body: String) {
    showErrorDialog(body = body, isExtendedError = false)
}

fun AuthActivity<*, *>.showHealthCheckError() {
    val message = getString(R.string.health_check_fail_message)
    showErrorDialog(body = message, isExtendedError = false)
}


/**
 * An empty plain Exception is not an APIException or a network exception, so handleError reaches
 * its else branch and shows the generic error text.
 */
fun FragmentActivity.showGenericError() {
    handleError(Exception(""))
}

/**
 * setCancelable(false) blocks back presses and outside touches, so only the two buttons close it.
 * Each button dismisses the dialog before running its callback.
 */
fun FragmentActivity.showNonCancelableDialog(
    title: String, body: String, positive: String, negative: String,
    positiveBtn: () -> Unit, negativeBtn: () -> Unit) {
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(positive) { dialogInterface, _ ->
            dialogInterface.dismiss()
           positiveBtn()
        }
        .setNegativeButton(negative) { dialogInterface, _ ->
            dialogInterface.dismiss()
            negativeBtn()
        }
        .setCancelable(false)
        .create()

    // Call setOnShowListener on the dialog environment before showing:
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorRes(R.color.blue_bg))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorRes(R.color.primary_bg))
    }

    dialog.show()
}

/**
 * When onLoading is null, this function owns the progress dialog: it shows it on Loading and
 * dismisses it on Success or Error. A caller that supplies onLoading must handle its own
 * indicator.
 */
fun <T> AuthActivity<*, *>.collectUiState(
    flow: Flow<UiModelState<T>>,
    onLoading: ((Unit) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Exception) -> Unit)? = null,
    onFinally: ((Unit) -> Unit)? = null
) {
    LifecycleFlow(this, flow.onEach { uiState ->
        when (uiState) {
            is UiModelState.Loading -> {
                // invoke returns Unit, which is non-null, so the progress dialog is shown only
                // when no onLoading was given.
                onLoading?.invoke(Unit) ?: showProgressDialog()
            }
            is UiModelState.Success -> {
                onLoading ?: dismissProgressDialog()
                onSuccess?.invoke(uiState.data)
                onFinally?.invoke(Unit)
            }
            is UiModelState.Error -> {
                onLoading ?: dismissProgressDialog()
                onError?.invoke(uiState.exception)
                onFinally?.invoke(Unit)
                // The default error dialog is shown only when the caller gave no onError, and only
                // after onFinally has run.
                onError ?: handleError(uiState.exception)
            }
            is UiModelState.None -> {
                // No hacer nada
            }
        }
    })
}

/**
 * Despite the name, clicks are passed through throttle, not debounce. The delay defaults to 1800
 * ms. A null view registers nothing.
 */
fun BaseActivity<*>.debounceClick(
    view: View?,
    delay: Long = 1800,
    callback: (View) -> Unit
) {
    if (view != null) {
        view.clicks().throttle(delay).onEach {
            // Catching here keeps the click flow alive after a failing callback and shows the
            // generic error instead.
            try {
                callback(view)
            } catch (e: Exception) {
                e.printStackTrace()
                showGenericError()
            }
        }.launchIn(lifecycleScope)
    }
}

/**
 * Reports only whether the field is non-empty on each change, with no debounce; callback errors go
 * to error and collection continues.
 */
fun BaseActivity<*>.collectTextChanges(
        view: TextInputEditText,
        callback: (Boolean) -> Unit,
        error: (Exception) -> Unit = {}
) {
    view.textChanges().onEach { item ->
        try {
            callback(item.isNotEmpty())
        } catch (e: Exception) {
            error(e)
        }
    }.launchIn(lifecycleScope)
}
