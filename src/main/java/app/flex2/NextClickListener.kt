/*
 * On click, passes the fragment to its onActionListener, if one is set.
 */
package app.flex2

import android.view.View

class NextClickListener(private val fragment: FlexIntroFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onActionListener?.invoke(fragment)
    }
}
