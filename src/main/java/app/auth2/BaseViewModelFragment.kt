/*
 * Base fragment that, once its view exists, runs the subclass's subscribesUI and then feeds each
 * goToLoginScreen value from the view model to an EligibilityErrorHandler2, collected under this
 * fragment's lifecycle.
 */
package app.auth2

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.lifecycle.LifecycleFlow
import flowkit.FlowUtils
import flowkit.SuspendFlowCollector

abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {

    /**
     * Stays true until the handler has acted on one error.
     */
    var errorPending = true

    abstract fun subscribesUI()

    abstract fun getViewModel(): VM

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribesUI()
        val loginScreenFlow = FlowUtils.asFlow(getViewModel().goToLoginScreen)
        val handledFlow = SuspendFlowCollector(EligibilityErrorHandler2(this)::handle, loginScreenFlow)
        // Collects the flow for as long as this fragment's lifecycle allows
        LifecycleFlow(this, handledFlow)
    }
}
