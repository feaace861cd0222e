/*
 * Shows a two-tab voucher screen whose pager and tab titles depend on a billing type and a SIM
 * block reason, both passed in the Intent as enum ordinals. createIntent writes those ordinals,
 * and initTabs reads them back, builds the SimPagerAdapter and names the tabs. Under a dunning
 * warning, initTabs also makes the second tab unclickable. A pending SEND_VOUCHER deeplink selects
 * that second tab, or is consumed without switching tabs when the warning applies.
 */
package org.valnovik.app.ui.voucher

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.billing.isDunningWarning
import app.billing.isNotPrepaid
import app.blockstatus.BlockReason
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.Destination
import app.extensions.debounceClick
import javax.inject.Inject
import app.layout.WindowEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityVoucherBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import sim.pager.SimPagerAdapter
import voucher.BaseVoucherActivity

@AndroidEntryPoint
class VoucherActivity : BaseVoucherActivity<ActivityVoucherBinding>(), TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Default used when the Intent carries no block reason; initTabs replaces it before the pager
     * is built.
     */
    private var simStatus = BlockReason.BLOCK_UNDEFINED_PRE

    override fun setupListeners() {
        debounceClick(binding.actionBack, 1500L) {
            onBackPressed()
        }
    }

    var tabTitles = mutableListOf<String>("", "", "", "");

    override fun initTabs() {
        val simPagerType = clientUtils.getMsisdn()
        val intentStatus = intent.getIntExtra(BlockReason::class.java.name, -1)
        // The extra is an ordinal written by createIntent, so 2 maps back to the third BlockReason
        // constant, and -1 means the extra was absent. Any other value indexes enumConstants
        // directly, so it must lie within the enum's range.
        simStatus = if (intentStatus == -1) {
            BlockReason.BLOCK_UNDEFINED_PRE
        } else
            BlockReason::class.java.enumConstants[intentStatus]


        with(binding) {
            // setup pager
            tabsViewpager.adapter = SimPagerAdapter(
                supportFragmentManager, lifecycle, simPagerType,
                simStatus.toString()
            )
            // make pager scroll locked
            tabsViewpager.isUserInputEnabled = false
            // setup tab
            val intent = intent.getIntExtra(CustomerBillingType::class.java.name, -1)

            // Decoded the same way as simStatus, falling back to UNDEFINED_STATUS when the extra
            // is missing.
            val customerBillingType: CustomerBillingType =
                if (intent == -1) CustomerBillingType.UNDEFINED_STATUS
                else CustomerBillingType::class.java.enumConstants[intent]

            var firstTabTitle = getString(R.string.scr_2_5_12_tab1)
            var secondTabTitle = getString(R.string.scr_2_5_12_tab2)

            // Customers who are not prepaid get bill-payment and send-voucher titles instead of
            // the default pair.
            if (customerBillingType.isNotPrepaid()) {
                firstTabTitle = getString(R.string.scr_5_10_45_paybilltab)
                secondTabTitle = getString(R.string.scr_5_10_45_sendvouchertab)
            }

            // Position 0 gets the first title and every other position gets the second, so the
            // titles cover only two tabs.
            TabLayoutMediator(tabLayout, tabsViewpager) { tab, position ->
                tab.text = if (position == 0) firstTabTitle else secondTabTitle
            }.attach()

            tabLayout.addOnTabSelectedListener(this@VoucherActivity)

            // Under a dunning warning the second tab stops taking clicks and the tab colours
            // change.
            if (simStatus.isDunningWarning()) {
                try {
                    //Disable tab click listener
                    binding.tabLayout.getTabAt(1)?.view?.isClickable = false
                    //Change color of disabled tab
                    binding.tabLayout.setTabTextColors(
                        Color.parseColor(resources.getString(R.color.g_grey_a20)),
                        Color.parseColor(resources.getString(R.color.primary))
                    )
                } catch (e: Exception) {
                }
            }

            // Only a SEND_VOUCHER destination is acted on here; any other deeplink stays in the
            // gateway untouched.
            if (deeplinkGateway.destination == Destination.SEND_VOUCHER) {
                if (!simStatus.isDunningWarning()) {
                    try {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                    } catch (e: Exception) {
                    }
                } else {
                    // Under a dunning warning the deeplink is cleared from the gateway, and the
                    // first tab stays selected.
                    deeplinkGateway.consumeData()
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    /**
     * Decodes the billing type from the Intent again on each call, exactly as initTabs does, and
     * returns UNDEFINED_STATUS when the extra is missing.
     */
    fun getCustomerBillingType(): CustomerBillingType {
        val intent = intent.getIntExtra(CustomerBillingType::class.java.name, -1)

        return if (intent == -1) CustomerBillingType.UNDEFINED_STATUS
        else CustomerBillingType::class.java.enumConstants[intent]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            customerBillingType: CustomerBillingType,
            simStatus: BlockReason,
            backToCurrent: Boolean? = null
        ): Intent {
            // Enum values travel as ordinals keyed by each enum's class name, which is what
            // initTabs and getCustomerBillingType read back. backToCurrent is stored under
            // TO_SETTINGS and may be null.
            return Intent(
                context, VoucherActivity::class.java
            )
                .putExtra(CustomerBillingType::class.java.name, customerBillingType.ordinal)
                .putExtra("TO_SETTINGS", backToCurrent)
                .putExtra(BlockReason::class.java.name, simStatus.ordinal)
        }
    }
}
