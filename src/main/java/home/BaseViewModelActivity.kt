/*
 * Hilt base for DashboardActivity. A context-available listener injects the activity once through
 * the generated component, which is held by a lazily built ActivityComponentManager. It maps the
 * base hooks onto three abstract steps: initViews runs setupViews, initViews2 runs setupObservers
 * and then setupActionObservers, and initData does nothing.
 */
package home

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.auth2.AuthActivity
import app.auth2.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.dashboard.DashboardActivity_GeneratedInjector

/**
 * Hilt base of the dashboard: injects it once its context is available and runs its three setup
 * steps (views, then state observers, then one-off action observers) from the base's hooks.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AuthActivity<VB, VM>(),
    GeneratedComponentManagerHolder {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // The injected flag limits injection to the listener's first run. The cast throws
        // ClassCastException unless this is a DashboardActivity.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DashboardActivity_GeneratedInjector)
                    .injectDashboardActivity(this as DashboardActivity)
            }
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    abstract fun setupViews()

    abstract fun setupObservers()

    abstract fun setupActionObservers()

    override fun initData() {}

    override fun initViews() = setupViews()

    /**
     * State observers are registered before the one-off action observers.
     */
    override fun initViews2() {
        setupObservers()
        setupActionObservers()
    }
}
