/*
 * Shows a full-screen dialog that lists feature flag names in a recycler view driven by an
 * AvailableFeatureFlagController. Callers assign flags and onQueryChanged before the view is set
 * up, because setupView builds the controller and hands it the full list once. After that, each
 * edit of the search field filters the same original list and replaces what the controller shows.
 * The close button dismisses the dialog.
 */
package dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selroza.testingmanagersdk.controller.AvailableFeatureFlagController
import com.selroza.testingmanagersdk.databinding.DialogSelectFeatureBinding
import dialog2.BaseBindingDialogFragment
import dialog2.DialogSize
import app.extensions.onTextChanged
import mobi.foo.zain.R
import java.util.Locale

class FeatureFlagDialogFragment : BaseBindingDialogFragment<DialogSelectFeatureBinding>() {
    companion object {
        const val NO_SELECTION = 0
    }

    override fun getDialogSize() = DialogSize.FULL

    /**
     * Created in setupView, so reading it before the view is set up throws.
     */
    lateinit var controller: AvailableFeatureFlagController

    /**
     * This unfiltered source is kept as is, so every search filters the full list rather than the
     * previous result.
     */
    var flags: List<String>? = null
    /**
     * Passed to the controller's constructor in setupView, so reassigning it afterwards does not
     * reach the existing controller.
     */
    var onQueryChanged: Function1<String, Unit> = EmptyStringCallback

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectFeatureBinding =
        FeatureDialogInflater

    override fun setupView() {
        controller = AvailableFeatureFlagController(onQueryChanged)
        binding.recyclerFeatureFlags.setController(controller)

        controller.setFlags(flags)
    }

    override fun setupListeners() {
        binding.btnClose.setOnClickListener(
            FeatureDismissListener(
                this
            )
        )

        // Matching is a case-insensitive substring test. For example, flags ["DarkMode", "Login"]
        // with query "MODE" give ["DarkMode"]. Null flags give null.
        binding.editSearch.onTextChanged { query ->
            controller.setFlags(flags?.filter {
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                it.lowercase(Locale.ROOT)
                    .contains(
                        query.toString().lowercase(
                            Locale.ROOT
                        )
                    )
            }?.toList())
        }
    }

    /**
     * Default used when no query callback is assigned.
     */
    object EmptyStringCallback : Function1<String, Unit> {
        override fun invoke(p1: String) {
            // no-op.
        }
    }

    object FeatureDialogInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, DialogSelectFeatureBinding> {
        /**
         * The view is always inflated detached and only added to the parent by hand when
         * attachToRoot is set.
         */
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean) =
            DialogSelectFeatureBinding.bind(
                inflater.inflate(
                    R.layout.dialog_select_feature,
                    group,
                    false
                )
                    .also {
                        if (attachToRoot) {
                            // A null group throws here when attachToRoot is true.
                            group!!.addView(it)
                        }
                    }
            )
    }

}
