package app.contact

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.result.ActivityResult
import app.ui.voucher.ContactInfo
import app.validation.InputValidators
import androidx.fragment.app.FragmentActivity
import mobi.foo.zain.R

object ContactIntents {

    /** Reads the phone number of the contact picked in [result] (a phone entry or a contact), in the local form; null if none. */
    fun readContact(context: Context, result: ActivityResult, onPhone: (String?) -> Unit) {
        val uri = result.data?.data ?: return onPhone(null)
        val phone = if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
            query(context, uri, null, null)
        } else {
            query(context, Phone.CONTENT_URI, "${Phone.CONTACT_ID} = ?", arrayOf(uri.lastPathSegment))
        }
        onPhone(phone?.filter { it.isDigit() || it == '+' }?.let(InputValidators::normalizeIraqiNumber))
    }

    /** The number (in the local form) and display name of the contact picked in [result]; null if none. */
    fun readContactInfo(context: Context, result: ActivityResult): ContactInfo? {
        val uri = result.data?.data ?: return null
        val phoneUri = uri.toString().startsWith(Phone.CONTENT_URI.toString())
        return context.contentResolver.query(
            if (phoneUri) uri else Phone.CONTENT_URI, arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME),
            if (phoneUri) null else "${Phone.CONTACT_ID} = ?", if (phoneUri) null else arrayOf(uri.lastPathSegment), null
        )?.use {
            if (it.moveToFirst()) ContactInfo(InputValidators.normalizeIraqiNumber(it.getString(0).filter { c -> c.isDigit() || c == '+' }), it.getString(1)) else null
        }
    }

    /** Opens the support chat link (WhatsApp); nothing happens when no app can open it. */
    fun openWhatsApp(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.whatsapp_chat_url))))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Opens the dialer with the balance code filled in. */
    fun dialNumber(activity: FragmentActivity) =
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "*100#", null)))

    private fun query(context: Context, uri: Uri, selection: String?, args: Array<String?>?): String? =
        context.contentResolver.query(uri, arrayOf(Phone.NUMBER), selection, args, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}

fun Context.readContact(result: ActivityResult, onPhone: (String?) -> Unit) =
    ContactIntents.readContact(this, result, onPhone)

fun FragmentActivity.dialNumber() = ContactIntents.dialNumber(this)

val NoOpCallback: () -> Unit = {}
