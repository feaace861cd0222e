/*
 * Fills in the payment sheet base's inject hook by passing this fragment to the edit-card dialog's
 * generated injector.
 */
package app.creditcard.edit

import androidx.viewbinding.ViewBinding
import app.payment.addcard.HiltPaymentSheet
import org.valnovik.app.ui.manage_cc.dialog.EditCCDialog_GeneratedInjector

/** Hilt base of [CreditCardEditFragment]. */
abstract class BaseBindingFragment<VB : ViewBinding> : HiltPaymentSheet<VB>() {
    /**
     * Both casts throw if the component or the subclass is of another type.
     */
    override fun inject(component: Any) =
        (component as EditCCDialog_GeneratedInjector).injectEditCCDialog(this as CreditCardEditFragment)
}
