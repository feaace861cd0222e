/*
 * Small Context helpers for the UI layer. The most involved path is string lookup:
 * getLocalizedString asks Lokalise first, then falls back to a bundled string resource found by
 * its name. getErrorMessage builds on that, turning an API error code into a translated message
 * and otherwise using a generic error string.
 */
package app.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lokalise.sdk.LokaliseResources
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException

fun Context.copyToClipboard(text: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText("label", text),
    )
}

fun Context.getColorRes(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getLocalizedString(key: String?): String {
    // Empty input returns "" without calling Lokalise, and "" is also this function's "not found"
    // result, which getErrorMessage relies on.
    if (key.isNullOrEmpty()) return ""

    // Retrieve the localized resource string using Lokalise SDK.
    val lokaliseResources = LokaliseResources(this)
    val localizedString = lokaliseResources.getString(key)

    // Return Lokalise string if available otherwise retrieve the local version.
    if (!localizedString.isNullOrEmpty()) {
        return localizedString
    }

    // Looks the key up as a resource name, so "error_404" resolves to R.string.error_404 if it
    // exists; getIdentifier gives 0 when there is no such resource.
    val configuration = Configuration(resources.configuration)
    val identifier = createConfigurationContext(configuration).resources
        .getIdentifier(key, "string", packageName)
    if (identifier > 0) {
        val result = getString(identifier)
        if (!result.isNullOrEmpty()) {
            return result
        }
    }
    // No resource, or an empty one, both end here.
    return ""
}

fun Context.getErrorMessage(exception: Exception): String {
    return if (exception is APIException) {
        // For example, code 401 becomes key "error_401"; if neither Lokalise nor the resources
        // hold it, the generic error string is used.
        val err = getLocalizedString("error_${exception.code}")
        err.ifEmpty { getString(R.string.scr_0_0_11_a_error) }
    } else {
        getString(R.string.scr_0_0_11_a_error)
    }
}

fun Context.dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics,
    )
}

val Context.isRtlLocale: Boolean
    get() {
        // Only the first character of the default locale's display name is tested, so an Arabic
        // locale, whose name starts with an Arabic letter, counts as right-to-left.
        val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }

fun Context.getScreenWidth(): Int {
    return try {
        val displayMetrics = android.util.DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // On API 30 and later the context's own display is used; Context.display throws when the
        // context has no display, and the catch turns that into 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        displayMetrics.widthPixels
    } catch (_: Exception) {
        // A result of 0 means the width could not be read.
        0
    }
}
