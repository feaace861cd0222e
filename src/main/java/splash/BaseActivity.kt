/*
 * Extends app.auth2.BaseActivity with the splash binding and supplies SplashActivity's Hilt
 * component through a lazily built ActivityComponentManager, which both component methods return.
 * The context-available listener injects through the SplashActivity injector, so only that
 * subclass passes the cast. The lifecycle hooks only forward to abstract methods, and
 * sessionManager hands out the inherited clientUtils typed as UserSessionRepository.
 */
package splash

import androidx.lifecycle.ViewModelProvider
import app.auth2.BaseViewModel
import app.maintenance.UserSessionRepository
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.valnovik.app.databinding.ActivitySplashBinding
import org.valnovik.app.ui.splash.SplashActivity
import org.valnovik.app.ui.splash.SplashActivity_GeneratedInjector

/**
 * Hilt base of SplashActivity and its start sequence: preload, data, then the splash animation, whose end
 * routes the user on.
 */
abstract class BaseActivity : app.auth2.BaseActivity<ActivitySplashBinding>(), GeneratedComponentManagerHolder {
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                // The flag is set before injecting, so only the first context-available callback
                // injects.
                injected = true
                (generatedComponent() as SplashActivity_GeneratedInjector).injectSplashActivity(this as SplashActivity)
            }
        }
    }

    override fun componentManager() = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    abstract fun getViewModel(): BaseViewModel

    abstract fun getVersionName(): String

    abstract fun onPreloadComplete()

    abstract fun onDataLoaded()

    abstract fun startSplashAnimation()

    fun sessionManager(): UserSessionRepository = clientUtils

    override fun initData() {
        // The order within this hook is fixed: a subclass's onDataLoaded can rely on
        // onPreloadComplete having returned.
        onPreloadComplete()
        onDataLoaded()
    }

    override fun initViews() {
        startSplashAnimation()
    }

    /** Reports the launch, logged in or not, and leaves the splash. */
    fun finishSplash(loggedIn: Boolean) {
        // The launch is tracked before finish() is called, and the cast requires this activity to
        // be a SplashActivity.
        SplashActivity.trackAppLaunch(this as SplashActivity, loggedIn)
        finish()
    }
}
