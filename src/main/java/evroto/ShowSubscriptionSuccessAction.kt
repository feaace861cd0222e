/*
 * Shows a success dialog after a flex subscription, with an emoji image, localized title, message
 * and OK text. It is shown on the fragment's parentFragmentManager and tagged with the
 * FlexDialogFragment class name.
 */
package evroto

import app.dialog.FlexDialogFragment
import mobi.foo.zain.R
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment

class ShowSubscriptionSuccessAction(val fragment: FlexOfferFragment) : () -> Unit {

    override fun invoke() {
        FlexDialogFragment.Builder().apply {
            imageResId = R.drawable.success_emoji
            title = fragment.getString(R.string.flex_subscription_success_title)
            message = fragment.getString(R.string.flex_subscription_success_message)
            positiveText = fragment.getString(R.string.general_ok)
            // Tapping OK dismisses the dialog and emits UiState.Idle through
            // DismissAndSubscribeAction.
            onPositiveClick = DismissAndSubscribeAction(fragment)
        }.build().show(fragment.parentFragmentManager, FlexDialogFragment::class.java.simpleName)
    }
}
