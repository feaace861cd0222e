package com.selroza.testingmanagersdk.base

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import holder.BiometricDecryptCallback

abstract class ViewHolderBinding<T : ViewBinding>
    : EpoxyModelWithHolder<BiometricDecryptCallback>() {
    override fun bind(holder: BiometricDecryptCallback) {
        // Unchecked cast: the holder's viewBinding must be a T, or bind throws ClassCastException.
        @Suppress("UNCHECKED_CAST") bind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): BiometricDecryptCallback {
        // The holder is built from this model's runtime class.
        return BiometricDecryptCallback(javaClass)
    }

    abstract fun bind(binding: T)
}
