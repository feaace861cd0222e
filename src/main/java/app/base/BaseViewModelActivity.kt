package app.base

import android.os.Bundle
import android.os.PersistableBundle
import app.auth2.BaseViewModel

/**
 * VM is the screen's BaseViewModel. Behaviour is the same as BaseComposeActivity.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
