/*
 * Gives a view-binding screen its Hilt component and maps the AuthActivity setup hooks onto
 * abstract ones. One lazily built ActivityComponentManager backs both componentManager and
 * generatedComponent. The listener registered in init uses that component to inject the activity,
 * so the subclass must be a ManageCCActivity or the cast throws. initViews forwards to setupWindow
 * and initViews2 to observeUser, and initData does nothing.
 */
package screens

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.auth2.AuthActivity
import app.auth2.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.valnovik.app.ui.manage_cc.ManageCCActivity
import org.valnovik.app.ui.manage_cc.ManageCCActivity_GeneratedInjector

/**
 * Hilt base of the saved-cards screen: injects it once its context is available, then runs its window setup
 * and its observers from the base's hooks.
 */
abstract class BaseActivity<VB : ViewBinding> : AuthActivity<VB, BaseViewModel>(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Set before injecting, so only the first context-available callback injects and any later one
     * skips it.
     */
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ManageCCActivity_GeneratedInjector).injectManageCCActivity(this as ManageCCActivity)
            }
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the inherited factory with Hilt's activity factory, so Hilt view models can be created
     * for this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    open val isEdgeToEdge: Boolean get() = false

    abstract fun setupWindow()

    abstract fun observeUser()

    abstract fun onEmptyState()

    fun binding(): VB = binding

    override fun initData() {}

    override fun initViews() = setupWindow()

    override fun initViews2() = observeUser()
}
