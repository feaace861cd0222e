/*
 * Login screen with one pager page per TabType, linked to a tab layout that swaps the login and
 * register header icons when a tab is selected. On each resume it uses the data store and a remote
 * TTL to decide whether a status health check is due; if so, it runs the view model's status use
 * case against uiState and records the check. initViews2 collects that state, hides the progress
 * dialog, shows the health check error for an unsuccessful response or an exception, then resets
 * the state to None.
 */
package org.valnovik.app.ui.login

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.extensions.collectUiState
import app.extensions.hide
import app.extensions.show
import app.extensions.showHealthCheckError
import layout.applyEdgeToEdge
import auth.AuthPagerAdapter
import activity.InjectableActivity
import activity.LoginTabConfigurator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.databinding.ActivityLoginBinding
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.extra.preferences.UtilsDataStoreManager
import tabs.TabType
import remoteconfig.RemoteConfigKey

@AndroidEntryPoint
class LoginActivity : InjectableActivity<ActivityLoginBinding, LoginBaseViewModel>(), TabLayout.OnTabSelectedListener {


    @Inject
    lateinit var utilsDataStoreManager: UtilsDataStoreManager

    override val viewModel by viewModels<LoginBaseViewModel>()

    override fun initData() = Unit

    override fun initViews() {
        binding.apply {
            // The page count comes from TabType.entries, and TabType ids are used as page
            // positions below, so each id must equal its page index.
            tabsViewpager.adapter = AuthPagerAdapter(
                supportFragmentManager, lifecycle,
                TabType.entries.size
            )
            tabsViewpager.isUserInputEnabled = true
            TabLayoutMediator(
                tabLayout, tabsViewpager,
                LoginTabConfigurator(this@LoginActivity)
            ).attach()

            // Smooth-scrolls to the register page when the shared companion flag is set.
            if (shouldSelectRegisterTab) tabsViewpager.setCurrentItem(
                TabType.REGISTER.id,
                true
            )


            tabLayout.addOnTabSelectedListener(this@LoginActivity)

        }
    }

    override fun initViews2() {
        collectUiState(viewModel.uiStateFlow,
            onSuccess = { result: ApiResponse<Any> ->
                dismissProgressDialog()
                if (!result.isSuccess()) {
                    showHealthCheckError()
                }

                lifecycleScope.launch {
                    // Going back to None matters because a StateFlow hands its current value to
                    // each new collector, so a later collection would otherwise replay this
                    // result.
                    viewModel.uiState.value = UiModelState.None
                }

            },
            onError = { exception: Exception ->
                dismissProgressDialog()
                lifecycleScope.launch {
                    viewModel.uiState.value = UiModelState.None
                }
                showHealthCheckError()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.applyEdgeToEdge(binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Treats the toolbar home button as a back press and consumes the event.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or any position other than the two ids, leaves both icons as they are.
        when(tab?.position) {
            TabType.LOGIN.id -> {
                binding.icLogin.show()
                binding.icRegister.hide()
            }
            TabType.REGISTER.id -> {
                binding.icRegister.show()
                binding.icLogin.hide()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and keeps its value
         * until something changes it.
         */
        var shouldSelectRegisterTab: Boolean = false
    }

    fun onTabSetupComplete() {
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // first() takes a single value from the check flow; 10 is passed as the default when
            // reading the TTL key from remote config.
            val shouldPerformHealthCheck = utilsDataStoreManager.shouldPerformDmartHealthCheck(
                configurationManager.getInt(
                    RemoteConfigKey.DMART_HEALTH_TTL.id, 10
                )
            ).first()
            if (shouldPerformHealthCheck) {
                viewModel.flowWrapper(viewModel.dmartStatusUseCase, viewModel.uiState)
                utilsDataStoreManager.storeLastDmartHealthCheck()
            }
        }
    }
}
