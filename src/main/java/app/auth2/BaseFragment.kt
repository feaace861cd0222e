package app.auth2

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/** A binding dialog with a view model whose results it collects in [subscribesUI]. */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BindingDialogFragment<VB>() {

    abstract fun subscribesUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribesUI()
    }
}
