/*
 * Lets the user pick a validity-extension option from a list built from parcelled ValidityOptions,
 * then asks for confirmation in a second dialog. setupView builds the list with nothing selected
 * and Submit disabled. Tapping a row runs selectionHandler, which stores the item, enables Submit
 * and rebuilds the list with that row marked. Submit closes this dialog and opens a confirm dialog
 * whose positive button, through SubmitClickListener, passes selectedItem to onItemSelected.
 */
package app.dashboard.validity

import app.extensions.setDebouncedClick
import app.extensions.showConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogExtendValidityBinding
import org.valnovik.app.ui.dashboard.home.validity.ExtendValidityItem
import org.valnovik.app.ui.dashboard.home.validity.ExtendValiditySelectModel_
import org.valnovik.app.ui.dashboard.home.validity.ValidityOptions

@AndroidEntryPoint
class ExtendValidityDialog :
    ExtendValidityFragment<DialogExtendValidityBinding>(
    ) {
    companion object {
        const val VERSION = 0
    }

    /**
     * Null until a row is tapped; read for the confirm message and by SubmitClickListener.
     */
    var selectedItem: ExtendValidityItem? = null

    private var validityOptions: ValidityOptions? = null

    /**
     * Does nothing by default, so a caller must assign it to act on the confirmed item.
     */
    var onItemSelected: (ExtendValidityItem) -> Unit = DefaultItemAction

    override fun setupListeners() {
        setDebouncedClick(binding.actionCancel) { dismissAllowingStateLoss() }

        setDebouncedClick(binding.actionSubmit) {
            // This dialog closes before the confirm dialog opens; the confirm dialog's button
            // still reaches this instance through SubmitClickListener.
            dismissAllowingStateLoss()

            // The selected item's interval and amount fill the body string's format arguments,
            // then a space and the currency label are appended.
            val message = buildString {
                append(getString(R.string.extend_validity_popup_body, selectedItem?.interval, selectedItem?.amount))
                append(" ")
                append(getString(R.string.generic_iqd))
            }

            showConfirmDialog(
                cancelable = true,
                title = getString(R.string.extend_validity_popup_title),
                body = message,
                positiveBtn = getString(R.string.extend_validity_popup_action_yes),
                listener = SubmitClickListener(this),
                negativeBtn = getString(R.string.extend_validity_popup_action_no),
            )
        }
    }

    // Stores the chosen item and rebuilds the list so the selection is shown.
    private var selectionHandler:(ExtendValidityItem) -> Unit = {
        selectedItem = it
        binding.actionSubmit.isEnabled = it != null
        validityOptions?.let { options ->
            binding.list.withModels {
                // Ids are each option's index in the full list, so skipped options leave gaps but
                // surviving rows keep the same id across rebuilds.
                options.list.withIndex().forEach { item ->
                    val option = item.value
                    // Options lacking a price or a duration get no row.
                    if (option?.price == null || option.duration == null) return@forEach
                    add(
                        ExtendValiditySelectModel_()
                            .id(item.index)
                            .extendValidityItem(
                                ExtendValidityItem(
                                    when (option.duration) {
                                        "1" -> { getString(R.string.extend_validity_1_day) }
                                        "7" -> { getString(R.string.extend_validity_7_day) }
                                        "30" -> { getString(R.string.extend_validity_30_day) }
                                        "90" -> { getString(R.string.extend_validity_90_day) }
                                        "365" -> { getString(R.string.extend_validity_365_day) }
                                        else -> { getString(R.string.extend_validity_x_days, option.duration) }
                                    },
                                    option.price ?: ""
                                )
                            )
                            .onClickSelect(selectionHandler)
                            .selected(selectedItem)
                    )
                }
            }
        }
    }

    override fun setupView() {
        // Without the "VALIDITY_OPTIONS" argument, validityOptions stays null and no list is
        // built.
        validityOptions = arguments?.getParcelable("VALIDITY_OPTIONS")
        // Submit stays disabled until selectionHandler runs for a tapped row.
        binding.actionSubmit.isEnabled = false
        validityOptions?.let { options ->
            binding.list.withModels {
                // Builds the same rows as selectionHandler; at this point selectedItem is normally
                // still null, so no row is marked.
                options.list.withIndex().forEach { item ->
                    val option = item.value
                    if (option?.price == null || option.duration == null) return@forEach
                    add(
                        ExtendValiditySelectModel_()
                            .id(item.index)
                            .extendValidityItem(
                                ExtendValidityItem(
                                    when (option.duration) {
                                        "1" -> { getString(R.string.extend_validity_1_day) }
                                        "7" -> { getString(R.string.extend_validity_7_day) }
                                        "30" -> { getString(R.string.extend_validity_30_day) }
                                        "90" -> { getString(R.string.extend_validity_90_day) }
                                        "365" -> { getString(R.string.extend_validity_365_day) }
                                        else -> { getString(R.string.extend_validity_x_days, option.duration) }
                                    },
                                    option.price ?: ""
                                )
                            )
                            .onClickSelect(selectionHandler)
                            .selected(selectedItem)
                    )
                }
            }
        }
    }

    /**
     * No-op used until a caller assigns onItemSelected.
     */
    private object DefaultItemAction : (ExtendValidityItem) -> Unit {
        override fun invoke(item: ExtendValidityItem) = Unit
    }
}
