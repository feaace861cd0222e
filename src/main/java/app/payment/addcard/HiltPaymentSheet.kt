/*
 * Gives bottom-sheet payment dialogs a Hilt fragment component and injects each concrete sheet
 * into it. The component manager is built lazily on first use. onAttach injects once through the
 * abstract inject, which each of the three subclasses implements by casting the component to its
 * injector interface and itself to its concrete dialog. getContext and onGetLayoutInflater hand
 * out Hilt's fragment context wrapper in place of the host context.
 */
package app.payment.addcard

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.auth2.BaseBottomSheetFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.valnovik.app.ui.recharge.dialog.AddCcDialog_GeneratedInjector
import org.valnovik.app.ui.recharge.dialog.RechargeByDialog_GeneratedInjector
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialog_GeneratedInjector

/** Hilt base of the payment sheets: builds the fragment component and injects the sheet once, on its first attach. */
abstract class HiltPaymentSheet<VB : ViewBinding> : BaseBottomSheetFragment<VB>(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    /**
     * Set before inject runs, so a second attach of the same instance skips injection.
     */
    private var injected = false

    abstract fun inject(component: Any)

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Null while detached; otherwise the wrapper is built from the first non-null base context,
     * cached, and returned on every later call.
     */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return contextWrapper ?: FragmentComponentManager.createContextWrapper(base, this).also { contextWrapper = it }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Unlike getContext, this builds a fresh wrapper around the inflater on each call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}

/** Hilt base of [RechargeByDialog]. */
abstract class BaseRechargeDialog<VB : ViewBinding> : HiltPaymentSheet<VB>() {
    /**
     * Only a RechargeByDialog subclass passes this cast; any other subclass throws
     * ClassCastException on its first attach.
     */
    override fun inject(component: Any) =
        (component as RechargeByDialog_GeneratedInjector).injectRechargeByDialog(this as RechargeByDialog)
}

/** Hilt base of [SelectAmountDialog]. */
abstract class BaseAmountDialog<VB : ViewBinding> : HiltPaymentSheet<VB>() {
    override fun inject(component: Any) =
        (component as SelectAmountDialog_GeneratedInjector).injectSelectAmountDialog(this as SelectAmountDialog)
}

/** Hilt base of [AddCardDialog]. */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : HiltPaymentSheet<VB>() {
    override fun inject(component: Any) =
        (component as AddCcDialog_GeneratedInjector).injectAddCcDialog(this as AddCardDialog)
}
