/*
 * Dismisses the given intro sheet whenever its view is clicked.
 */
package app.flex2

import android.view.View

class CloseClickListener(private val fragment: FlexIntroFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
