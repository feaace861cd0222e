/*
 * Ignores the clicked view and calls the activity's dialNumber extension on each click.
 */
package app.billing

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.contact.dialNumber

class DelegatingClickListener(private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.dialNumber()
    }
}
