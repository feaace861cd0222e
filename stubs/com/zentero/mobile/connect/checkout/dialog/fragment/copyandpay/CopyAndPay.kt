// Stand-in for the payment gateway SDK's copy-and-pay form: the fragment (its close action) and the holder of
// the form's arguments.
package com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CopyAndPayFragment : Fragment() {
    companion object {
        @JvmStatic
        fun c(fragment: CopyAndPayFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}

class CopyAndPayWebViewLiveData(context: Context, args: Bundle, result: MutableLiveData<Bundle>) : LiveData<Bundle>(args)
