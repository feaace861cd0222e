/*
 * Opens the phone dialer with a fixed encoded code on each click, then calls NoOpCallback;
 * ACTION_DIAL lets the user confirm before any call is placed.
 */
package app.billing

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.contact.NoOpCallback

class DialerClickListener(private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + Uri.encode("*100#"))
        }.also {
            activity.startActivity(it)
        }
        NoOpCallback.invoke()
    }
}
