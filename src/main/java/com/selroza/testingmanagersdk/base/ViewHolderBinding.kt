/*
 * Adapts Epoxy models to ViewBinding: each holder is a BindingHolder built from the model's class,
 * and bind casts its viewBinding to T for the subclass.
 */
package com.selroza.testingmanagersdk.base

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.auth2.BindingHolder

abstract class ViewHolderBinding<T : ViewBinding>
    : EpoxyModelWithHolder<BindingHolder>() {
    override fun bind(holder: BindingHolder) {
        @Suppress("UNCHECKED_CAST") bind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): BindingHolder {
        return BindingHolder(javaClass)
    }

    abstract fun bind(binding: T)
}
