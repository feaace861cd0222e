/*
 * Shows one tab's sub-account groups in an Epoxy list, filtered by the tab id held in the fragment
 * arguments. setupView reads that id, attaches the controller to the list and then filters the
 * groups held by the hosting SubAccountDetailsActivity. When nothing matches the tab, an error
 * container is shown in place of new data.
 */
package app.injection.subaccount

import dagger.hilt.android.AndroidEntryPoint
import app.extensions.hide
import app.extensions.show
import org.valnovik.app.databinding.FragmentSubAccountDetailsContentBinding
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity
import org.valnovik.app.ui.dashboard.home.subaccountdetails.controller.SubAccDetailsController
import tabs.SubAccountTab

@AndroidEntryPoint
class SubAccountDetailsFragment :
    BaseSubAccountDetailsFragment<FragmentSubAccountDetailsContentBinding>() {

    private val controller = SubAccDetailsController()
    /**
     * Holds ALL until setupView replaces it with the argument value.
     */
    private var selectedTabId: Int = SubAccountTab.ALL.id

    /**
     * Read from the host activity on every access, so the fragment must be attached to a
     * SubAccountDetailsActivity or the cast throws.
     */
    private val subAccountGroups: List<SubAccountGroup>
        get() = (activity as SubAccountDetailsActivity).subAccounts

    override val screenNumber: String
        get() = "1.4.19"

    override fun setupView() {
        // The ALL fallback applies only when there is no arguments bundle, because getInt on a
        // bundle that lacks the key returns 0 rather than null.
        selectedTabId = arguments?.getInt("arg.tab.id") ?: SubAccountTab.ALL.id
        // The controller is attached before setSubAccountGroup hands it data.
        binding.subAccountsList.setController(controller)
        setSubAccountGroup()
    }

    override fun setupListeners() {

    }

    private fun setSubAccountGroup() {
        // Each tab id maps to one SubAccountType, with CALLS mapping to VOICE and FLEX to
        // FLEX_POINT. ALL keeps every group unfiltered, and any id outside these cases gives an
        // empty list, which leads to the error view.
        val subAccounts = when(selectedTabId) {
            SubAccountTab.ALL.id -> subAccountGroups
            SubAccountTab.DATA.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.DATA
            }
            SubAccountTab.CALLS.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.VOICE
            }
            SubAccountTab.FREE_CREDIT.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.FREE_CREDIT
            }
            SubAccountTab.SMS.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.SMS
            }
            SubAccountTab.INTERNATIONAL.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.INTERNATIONAL
            }
            SubAccountTab.ROAMING.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.ROAMING
            }
            SubAccountTab.FLEX.id -> subAccountGroups.filter {
                it.groupType == SubAccountType.FLEX_POINT
            }
            else -> listOf()
        }
        // The error view is shown only when the selected tab has no sub-accounts
        if (subAccounts.isNotEmpty()) {
            // The controller gets new data only in this branch; the empty branch leaves it
            // unchanged.
            controller.setSubAccounts(subAccounts)
            binding.errorInclude.errorContainer.hide()
        } else {
            binding.errorInclude.errorContainer.show()
        }
    }
}
