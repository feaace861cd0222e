/*
 * Lets the user confirm a flex upsell and reports the result. The selected and suggested items
 * arrive as parcelable intent extras, put there by createIntent. They are read lazily and fill the
 * title and description. The subscribe button opens a confirmation dialog whose positive action is
 * ConfirmFlexUpsellAction. Subscription progress comes from the activity-scoped OffersViewModel's
 * subscribeEvents: a progress dialog while loading, then a success dialog or an offer error
 * dialog.
 */
package org.valnovik.app.ui.dashboard.offers.flex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import app.auth2.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.FlexDialogFragment
import app.extensions.collectUiState
import app.extensions.debounceClick
import evroto.BaseVmActivity
import evroto.BundleModelsBuilder
import evroto.CloseDialogAction
import evroto.ConfirmFlexUpsellAction
import evroto.DismissDialogAction
import flowkit.toFlow
import app.layout.WindowEdgeToEdge
import mobi.foo.zain.R
import app.offers5.OfferUtils
import app.offers5.getLocalizedTextOrDefault
import org.valnovik.app.databinding.ActivityFlexBundleBinding
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

@AndroidEntryPoint
class FlexUpsellActivity() : BaseVmActivity<ActivityFlexBundleBinding>() {

    /**
     * Reads the extra once, on first access. The result is null when the extra is missing or holds
     * another type.
     */
    private val selectedItemLazy = lazy {
        // The typed overload of getParcelableExtra exists only from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(K_FLEX_SELECTED_OFFER, FlexUpsellItem::class.java)
        } else {
            // Before API 33 the untyped getter is used, and as? turns a type mismatch into null
            // rather than an exception.
            intent.getParcelableExtra<Parcelable>(K_FLEX_SELECTED_OFFER) as? FlexUpsellItem
        }
    }
    val upsellItemLazy = lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(K_FLEX_SUGGESTED_UPSELL_OFFER, FlexUpsellItem::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(K_FLEX_SUGGESTED_UPSELL_OFFER) as? FlexUpsellItem
        }
    }

    val offersViewModel: OffersViewModel by viewModels()

    var currentItem: FlexUpsellItem? = null

    /**
     * The base activity reaches the offers view model through this property.
     */
    override val viewModel: BaseViewModel get() = offersViewModel

    override fun initData() {
        // Subscribing always goes through the confirmation dialog first, with clicks debounced
        // over a 1500 ms window.
        debounceClick(binding.actionSubscribe, 1500L) {
            flexConfirmationDialog()
        }
    }

    override fun initViews2() {
        // Maps the subscribe flow's states. Every path that ends loading dismisses the progress
        // dialog before showing the next one.
        collectUiState(
            offersViewModel.subscribeEvents.toFlow(),
            onLoading = { showProgressDialog() },
            onSuccess = {
                dismissProgressDialog()
                flexSuccessDialog()
            },
            onError = {
                dismissProgressDialog()
                OfferUtils.showOfferErrorDialog(this, it) {}
            },
        )
    }

    override fun initViews() {

        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
        showBackButton()

        // If no selected item was passed, null text is handed to the localizer here and in the
        // next line.
        binding.title.text = getLocalizedTextOrDefault(this, getSelectedItem()?.text, null)
        binding.description.text = getLocalizedTextOrDefault(this, upsellItemLazy.value?.text, null)

        // currentItem is assigned only when an item was passed; otherwise it keeps its null
        // default.
        getSelectedItem()?.let { currentItem = it }

        binding.bundlesList.withModels(BundleModelsBuilder(this))

    }

    private fun flexConfirmationDialog() {
        val builder = FlexDialogFragment.Builder()
        builder.title = getString(R.string.subscr_confirmation__flex_subs_conf_title)
        builder.message = getString(R.string.subscr_confirmation__flex_subs_conf_text)
        builder.positiveText = getString(R.string.generic_yes)
        builder.negativeText = getString(R.string.scr_4_7_35_b_action_no)
        builder.onPositiveClick = ConfirmFlexUpsellAction(this)
        builder.onNegativeClick = DismissDialogAction
        // Both dialogs share the same fragment tag.
        builder.build().show(supportFragmentManager, FlexDialogFragment::class.java.simpleName)
    }

    private fun flexSuccessDialog() {
        val builder = FlexDialogFragment.Builder()
        builder.imageResId = R.drawable.success_emoji
        builder.title = getString(R.string.flex_subscription_success_title)
        builder.message = getString(R.string.flex_subscription_success_message)
        builder.positiveText = getString(R.string.general_ok)
        builder.onPositiveClick = CloseDialogAction
        builder.build().show(supportFragmentManager, FlexDialogFragment::class.java.simpleName)
    }

    fun getSelectedItem(): FlexUpsellItem? {
        return selectedItemLazy.value
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves like the back action.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object IntentBuilder {

        /**
         * These keys must match the ones read by the two lazy fields.
         */
        const val K_FLEX_SELECTED_OFFER = "flex.selected.item"
        const val K_FLEX_SUGGESTED_UPSELL_OFFER = "flex.upsell.offer"

        fun createIntent(
            context: Context,
            selectedItem: FlexUpsellItem,
            upsellItem: FlexUpsellItem
        ): Intent = Intent(context, FlexUpsellActivity::class.java)
            .putExtra(K_FLEX_SELECTED_OFFER, selectedItem)
            .putExtra(K_FLEX_SUGGESTED_UPSELL_OFFER, upsellItem)
    }
}
