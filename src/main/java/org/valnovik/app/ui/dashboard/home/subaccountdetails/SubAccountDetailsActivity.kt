/*
 * Shows sub-account details as a pager with one page per SubAccountTab and records the selected
 * tab's type in the shared SessionCache. The groups come from the launching intent. When none are
 * left after dropping the additional ones, they are fetched through SubAccountViewModel for the
 * current msisdn, and both paths end in setupTabs. The first tab shown is derived from a
 * SubAccountType ordinal that IntentFactory puts in the intent. Result code 100 is passed back to
 * the caller, and going back clears the cached userId.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.cache.SessionCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.debounceClick
import layout.applyEdgeToEdge
import javax.inject.Inject
import org.valnovik.app.databinding.ActivitySubAccountDetailsBinding
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity
import app.injection.subaccount.BaseSubAccountDetailsActivity
import app.injection.subaccount.SubAccountPagerAdapter
import tabs.SubAccountTab

@AndroidEntryPoint
class SubAccountDetailsActivity :
    BaseSubAccountDetailsActivity<ActivitySubAccountDetailsBinding, SubAccountViewModel>(),
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var memCache: SessionCache
    override val viewModel: SubAccountViewModel by viewModels()
    var subAccounts: List<SubAccountGroup> = emptyList()
    /**
     * Forwards result code 100 from ManageSubscriptionActivity to this activity's caller and
     * closes this screen too. Any other result code leaves the screen open.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 100) {
                setResult(100)
                finish()
            }
        }

    override fun initViews() {
        // Both actions are debounced with a 1500 ms window.
        debounceClick(binding.actionSeeOffers, 1500L) {
            setResult(100)
            finish()
        }

        debounceClick(binding.actionManageSub, 1500L) {
            activityLauncher.launch(Intent(this, ManageSubscriptionActivity::class.java))
        }
    }

    override fun initData() {
        // Reads the list under the same key that IntentFactory writes to.
        subAccounts = intent.getParcelableArrayListExtra<SubAccountGroup>("arg.subacc.items") as List<SubAccountGroup>
        subAccounts = subAccounts.filter { !it.isAdditional } // Skip the additional items.
        showBackButton()

        // An empty list after filtering, including one where every item was additional, starts a
        // fetch. Its success result is handled in initViews2.
        if (subAccounts.isNotEmpty()) {
           setupTabs()
        } else {
           viewModel.loadListData(clientUtils.getMsisdn())
        }
    }

    override fun initViews2() {
        collectUiState(viewModel.uiModelStateFlow, onSuccess = { result ->
            val temp =
                result.map { it }.filter {
                    !it.isAdditional // Skip the additional items.
                }

            subAccounts = temp

            setupTabs()
        })
    }

    private fun selectSubAccountType(tabIndex: Int) {
        // An index for which getByIndex returns null stores "UNDEFINED" instead.
        memCache.userId = SubAccountTab.getByIndex(tabIndex)?.type ?: "UNDEFINED"
    }

    private fun setupTabs() {
        binding.tabsViewpager.adapter =
            SubAccountPagerAdapter(supportFragmentManager, lifecycle, SubAccountTab.values().size)
        binding.tabsViewpager.isUserInputEnabled = true

        TabLayoutMediator(
            binding.tabLayout,
            binding.tabsViewpager,
            { tab, position -> tab.setText(SubAccountTab.values()[position].title) },
        ).attach()

        val subAccType =
            intent.getIntExtra(SubAccountType::class.java.name, -1).let {
                if (it == -1) {
                    null
                } else {
                    // Turns the ordinal back into the enum constant. For example, an intent built
                    // for DATA carries DATA's ordinal, which decodes to DATA again and selects tab
                    // 2 below. A missing extra gives -1 and so null, which lands on tab 0.
                    SubAccountType::class.java.enumConstants[it]
                }
            }

        val currentTab =
            when (subAccType) {
                SubAccountType.VOICE -> 3
                SubAccountType.DATA -> 2
                SubAccountType.FLEX_POINT -> 1
                SubAccountType.FREE_CREDIT -> 4
                SubAccountType.SMS -> 5
                SubAccountType.INTERNATIONAL -> 6
                SubAccountType.ROAMING -> 7
                else -> 0
            }

        if (currentTab != -1) {
            selectSubAccountType(currentTab)
            binding.tabsViewpager.setCurrentItem(currentTab, true)
        }

        // Registered after the programmatic setCurrentItem, so tab changes made later by the user
        // update memCache.userId through onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onBackPressed() {
        // Clears the type stored by selectSubAccountType when the screen is left.
        memCache.userId = ""
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.applyEdgeToEdge(binding.root, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                memCache.userId = ""
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            selectSubAccountType(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    /**
     * Builds the launch intent. The type travels as its ordinal, so it decodes correctly only
     * while SubAccountType's constant order stays the same for sender and receiver.
     */
    object IntentFactory {
        fun createIntent(
            context: ContextWrapper,
            subAccountType: SubAccountType,
            items: List<SubAccountGroup>,
        ): Intent =
            Intent(
                context,
                SubAccountDetailsActivity::class.java,
            ).putExtra(
                SubAccountType::class.java.name,
                subAccountType.ordinal,
            ).putParcelableArrayListExtra(
                "arg.subacc.items",
                ArrayList(items),
            )
    }
}
