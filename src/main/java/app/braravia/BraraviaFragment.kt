/*
 * Shows whether a subscriber has joined the program and offers its three features. On setup it
 * asks the view model to check eligibility for the MSISDN from the arguments. Each result from
 * historyState then rebuilds a row of feature tiles and a message line; both depend on the joined
 * flag. Tile taps go through handleSubType, which logs analytics and then either opens a web page
 * or pushes a governorate screen with the MSISDN and chosen feature.
 */
package app.braravia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.TextAppearanceSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.auth2.BaseViewModel
import app.extensions.collectFlowInView
import app.extensions.setHeaderText
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.showException
import app.briverel.BraraviaGovernorateFragment
import app.offers2.OfferFeature
import app.text.SpannedTextBuilder
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentBraraviaBinding
import org.valnovik.app.ui.common.dialogs.UserFeedbackBottomSheet
import org.valnovik.app.ui.braravia.BraraviaViewModel
import org.valnovik.app.ui.braravia.models.braraviaSubModel

@AndroidEntryPoint
class BraraviaFragment : BaseScreenFragment<FragmentBraraviaBinding>() {

    override val screenNumber: String = "6.0.0"
    private val viewModel: BraraviaViewModel by viewModels()

    /**
     * Read once on first use. Missing arguments or a missing key give an empty string, which is
     * still sent to the use case and the next screen.
     */
    private val msisdn: String by lazy {
        arguments?.getString("ARG_MSISDN", "").orEmpty()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupView() {
        setHeaderText(R.string.scr_6_0_0_header)
        // The call gets the eligibility use case, the MSISDN and the mutable state to fill;
        // subscribesUI observes historyState for the outcome.
        viewModel.flowWrapper(viewModel.braraviaEligibilityUseCase, msisdn, viewModel.mutableHistoryState)
    }

    override fun setupListeners() {
    }

    override fun subscribesUI() {
        collectFlowInView(
            viewModel.historyState,
            onSuccess = ::setupBraravia,
            onError = { e: Exception ->
                setupBraravia(false)
                showException(e)
            }
        )
    }

    private fun setupBraravia(joined: Boolean) {
        // A new layout manager is set on every call, and the row direction places the tiles side
        // by side.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.list.layoutManager = flexboxLayoutManager
        binding.list.withModels {

            braraviaSubModel {
                // Each tile needs a distinct, stable id so rebuilds match existing items; all
                // three share the same enabled flag.
                id("voucher")
                enabled(joined)
                clickOnItem { feature ->
                    handleSubType(feature)
                }
                subType(OfferFeature.DIGITAL_VOUCHERS)
            }

            braraviaSubModel {
                id("zain_cash")
                enabled(joined)
                clickOnItem { feature ->
                    handleSubType(feature)
                }
                subType(OfferFeature.ZAIN_CASH_PLATINUM)
            }

            braraviaSubModel {
                id("merchant_offers")
                enabled(joined)
                clickOnItem { feature ->
                    handleSubType(feature)
                }
                subType(OfferFeature.MERCHANT_OFFERS)
            }
        }
        val spannableText = SpannedTextBuilder().apply {
            if (joined) {
                append(getString(R.string.scr_6_0_0_a_lbl_working_add_more))
                append(" ")
                // The style is pushed before the action label is appended, so the label stands out
                // from the message.
                pushSpan(TextAppearanceSpan(requireContext(), R.style.Header3_Primary900))
                append(getString(R.string.scr_6_0_0_a_action_share))
                // The whole warning container takes the click, not only the styled words.
                setThrottledClickWithErrorHandler(binding.containerWarning) {
                    UserFeedbackBottomSheet().apply {
                        // The source tag tells the feedback sheet which screen opened it.
                        arguments = bundleOf("ARG_FEEDBACK_SOURCE" to "braravia")
                    }.show(
                        parentFragmentManager,
                        "UserFeedbackBottomSheet"
                    )
                }
            } else {
                append(getString(R.string.scr_6_0_0_b_lbl_not_joined))
                append(" ")
                pushSpan(TextAppearanceSpan(requireContext(), R.style.Header3_Primary900))
                append(getString(R.string.scr_6_0_0_b_action_learn_more))
                setThrottledClickWithErrorHandler(binding.containerWarning) {
                    // When not joined, the same container opens the program's page in an external
                    // viewer.
                    requireContext().openWebContent(getString(R.string.braravia_url))
                }
            }
        }.build()
        binding.lblWarning.text = spannableText
    }

    private fun handleSubType(feature: OfferFeature) {
        // Only vouchers and merchant offers log an event and open the next screen; for example, a
        // cash tap just opens a URL, and any other feature is ignored.
        when (feature) {
            OfferFeature.DIGITAL_VOUCHERS -> {
                trackingManager.trackEvent(AnalyticsEvent.DIGITAL_VOUCHER_STARTED)
                openSubType(feature)
            }
            OfferFeature.ZAIN_CASH_PLATINUM -> requireContext().openWebContent(getString(R.string.zain_cash_url))
            OfferFeature.MERCHANT_OFFERS -> {
                trackingManager.trackEvent(AnalyticsEvent.MERCHANT_OFFER_STARTED)
                openSubType(feature)
            }
            else -> {}
        }
    }

    private fun openSubType(feature: OfferFeature) {
        val transaction = parentFragmentManager.beginTransaction()
        setupTransitions()
        // The fragment is replaced in the shared container and added under the "Braravia"
        // back-stack name, so Back returns here.
        transaction
            .setReorderingAllowed(true)
            .addToBackStack("Braravia")
            .replace(
                R.id.fragment_container,
                BraraviaGovernorateFragment().apply {
                    // The feature is an enum, so the bundle can carry it as a Serializable value.
                    arguments = bundleOf(
                        "ARG_MSISDN" to msisdn,
                        "ARG_BRARAVIA_SUBTYPE" to feature
                    )
                }
            )
            .commit()
    }
}

// Opens the given URL in an external viewer; does nothing without a context.
private fun Context?.openWebContent(url: String) {
    // A view intent with the parsed URI lets the system pick the app that shows it.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    this?.startActivity(intent)
}
