/*
 * Fills an Epoxy controller with one store card per store, in list order. Tapping a card opens a
 * store details dialog on the fragment's activity, with the tapped store in the dialog's
 * arguments.
 */
package app.nearme

import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import java.util.UUID
import org.valnovik.app.domain.models.nearme.ZainStoreResp
import org.valnovik.app.ui.nearme.model.ZainStoreSubModel_

class MapCarouselBuilder(
    private val stores: List<ZainStoreResp>,
    private val fragment: NearMeMapFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        stores.forEach {
            val model = ZainStoreSubModel_()
            // A fresh random id on every build means no id matches across rebuilds, so Epoxy
            // treats every card as new.
            model.id(UUID.randomUUID().toString())
            model.zainStore(it)
            model.showDetailsButton(false)
            model.clickOnItem(::handleStoreClick)
            controller.add(model)
        }
    }

    private fun handleStoreClick(store: ZainStoreResp) {
        val dialog = StoreDetailsDialog()
        dialog.arguments = bundleOf("ARG_STORE" to store)
        dialog.show(
            fragment.requireActivity().supportFragmentManager,
            StoreDetailsDialog::class.java.simpleName
        )
    }
}
