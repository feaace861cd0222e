/*
 * A bottom sheet lets the user pick one flex data limit from a list passed in the fragment
 * arguments and subscribe to it. setupView reads the limits and the msisdn, preselects either the
 * subscribed option or the middle one, and builds the list. Each row tap goes through onSelect,
 * which stores the choice, updates the save button and rebuilds the list. The positive button
 * sends the choice to subscribeOffer, and subscribesUI reacts to subscribeEvents with progress,
 * dismissal or an error dialog.
 */
package org.valnovik.app.ui.common.dialogs

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import masking.Formatter.formatNumber
import app.extensions.bindState
import app.extensions.setDebouncedClick
import app.extensions.showErrorDialog
import app.offers5.OfferUtils
import app.offers5.getLocalizedTextOrDefault
import app.offers.ui2.TopCropTransformation
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.receiveAsFlow
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.databinding.DialogManageFlexDataBottomSheetBinding
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.ui.dashboard.offers.models.manageFlexOfferSelect
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

@AndroidEntryPoint
class ManageFlexDataBottomSheet :
    Hilt_ManageFlexDataBottomSheet<DialogManageFlexDataBottomSheetBinding, OffersViewModel>() {
    override val viewModel by viewModels<OffersViewModel>()

    /**
     * Holds the options read from the arguments. It is cleared before refilling, so a repeated
     * setupView does not duplicate rows.
     */
    private val values: MutableList<OfferDetailCms> = ArrayList()
    /**
     * Starts at -1 for no choice. After setupView runs on a non-empty list, it holds the
     * preselected index.
     */
    private var selectedIndex:Int = -1
    var positiveBtn: View.OnClickListener? = null
    var negativeBtn: View.OnClickListener? = null

    var msisdn:String = ""

    override fun needToExpandFull(): Boolean {
        return true
    }

    private var selectedValue: OfferDetailCms? = null

    private fun onNegativeClicked(view: View) {
        negativeBtn?.onClick(view)
        dismissAllowingStateLoss()
    }

    /**
     * The sheet is not dismissed here. It closes only when subscribeEvents reports success in
     * subscribesUI.
     */
    private fun onPositiveClicked(view: View) {
        positiveBtn?.onClick(view)
        selectedValue?.let {
            viewModel.subscribeOffer(msisdn,it.cbsId, it.provider?.type.orEmpty())
        }
    }

    private fun setSaveButton() = with(binding) {
        // Save is disabled for an option that is already subscribed. With no selection, null !=
        // true, so the button stays enabled.
        actionPositive.isEnabled = selectedValue?.subscribed != true
    }

    /**
     * Every row receives this callback. Rebuilding the whole list lets each row recompare its item
     * with the new selectedValue.
     */
    private var onSelect: (OfferDetailCms) -> Unit = {
        selectedValue = it
        setSaveButton()
        setupList()
    }

    private fun setupList() {
        setSaveButton()
        binding.list.withModels {
            values.forEachIndexed { index, item ->
                manageFlexOfferSelect {
                    // The index serves as the row id, which stays stable because values keeps its
                    // order while the sheet is shown.
                    id(index)
                    offerDetailItem(item)
                    onClickSelect(onSelect)
                    selected(selectedValue)
                }
            }
        }
    }

    override fun setupListeners() = with(binding) {
        this@ManageFlexDataBottomSheet.setDebouncedClick(actionPositive, ::onPositiveClicked)
        this@ManageFlexDataBottomSheet.setDebouncedClick(actionNegative, ::onNegativeClicked)
    }

    override fun setupView() {
        Glide.with(requireContext()).load(R.drawable.flex_bg)
            .apply(RequestOptions.bitmapTransform(TopCropTransformation()))
            .into(binding.bgFlex)
        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call,
            // and the safe cast yields null for anything that is not a FlexLimitCms.
            val item = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ARG_FLEX_LIMIT_CMS", FlexLimitCms::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("ARG_FLEX_LIMIT_CMS") as? FlexLimitCms
            }
            msisdn = it.getString("ARG_MSISDN") ?: ""
            item?.let { flex ->
                flex.flexLimits?.also{ limits ->
                    values.clear()
                    values.addAll(limits)
                    // With no options, save is disabled and the method returns early, so the list
                    // is never built and selectedValue stays null.
                    if (values.isEmpty()){
                        binding.actionPositive.isEnabled = false
                        return
                    } else {
                        selectedIndex = limits.indexOfFirst {limit -> limit.subscribed == true}
                        if (selectedIndex == -1) {
                            // Nothing subscribed yet: preselect the middle option
                            selectedIndex = values.size / 2
                            binding.lblFlexBalance.visibility = View.GONE
                            binding.ivFlexBalance.visibility = View.GONE
                            binding.lblDescription.text = getString(R.string.flex_limits__flex_limits_text)
                        } else {
                            val item = values[selectedIndex]
                            // The headline shows the price of the option that is currently
                            // subscribed.
                            binding.lblFlexBalance.text = getString(R.string.flex_manage_data_warning_headline, formatNumber(item.specs?.price))
                            binding.lblDescription.text = getString(R.string.flex_manage_data_warning_hint)
                            binding.lblFlexBalance.visibility = View.VISIBLE
                            binding.ivFlexBalance.visibility = View.VISIBLE
                        }
                        selectedValue = values[selectedIndex]
                        setupList()
                    }

                }
            }

        }
    }

    /**
     * receiveAsFlow delivers each subscribe event to a single collector, once.
     */
    override fun subscribesUI() = bindState(viewModel.subscribeEvents.receiveAsFlow(),
                onLoading = {
                    showProgress()
                },
                onSuccess = {
                    hideProgress()
                    dismissAllowingStateLoss()
                },
                onFailure = {
                    hideProgress()
                    if (it is APIException && it.lokaliseMessage != null) {
                        // An APIException carrying a lokaliseMessage shows that localized text.
                        // Every other failure falls through to the generic offer error dialog.
                        activity?.showErrorDialog(getLocalizedTextOrDefault(context, it.lokaliseMessage, null), null, isExtendedError = false)
                    } else {
                        OfferUtils.showOfferErrorDialog(activity, it) {}
                    }
                }
            )
}
