/*
 * Click listener that branches on type: 0 calls CopyAndPayFragment.c with the target and the view,
 * and any other value dials through ContactIntents; a target of the wrong class throws
 * ClassCastException.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.contact.ContactIntents

class e(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> CopyAndPayFragment.c(target as CopyAndPayFragment, v)
            else -> ContactIntents.dialNumber(target as FragmentActivity)
        }
    }
}
