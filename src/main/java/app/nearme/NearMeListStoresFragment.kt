/*
 * Shows the filtered stores as an Epoxy list, grouped under governorate headers. Each emission of
 * filteredStoresFlow rebuilds the whole list. Tapping a store row opens a details dialog that
 * carries that store.
 */
package app.nearme

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.extensions.collectFlowInView
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import org.valnovik.app.databinding.FragmentNearMeListStoresBinding
import org.valnovik.app.domain.models.nearme.ZainStoreResp
import org.valnovik.app.ui.nearme.NearMeViewModel
import org.valnovik.app.ui.nearme.model.ZainStoreGovernateSubModel_
import org.valnovik.app.ui.nearme.model.ZainStoreSubModel_

@AndroidEntryPoint
class NearMeListStoresFragment : NearMeListFragmentBase<FragmentNearMeListStoresBinding, NearMeViewModel>() {

    /**
     * The view model comes from the activity's ViewModelStore, so it outlives this fragment's
     * view. It is the same instance that anything else requesting NearMeViewModel from that store
     * receives.
     */
    private val storesViewModel: NearMeViewModel by createViewModelLazy(
        NearMeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun getViewModel(): NearMeViewModel = storesViewModel
    override val screenNumber = "7.2.0"

    override fun subscribesUI() {
        // groupBy keeps governorates in order of first appearance and keeps store order within
        // each group. For example, stores in governorates A, B, A give header A with two stores,
        // then header B with one.
        collectFlowInView(storesViewModel.filteredStoresFlow, onSuccess = {
            val groupedStores = it.groupBy { it.governorate }
            binding.list.withModels {
                groupedStores.forEach { (governorate, stores) ->
                    val governorateModel = ZainStoreGovernateSubModel_()
                    // Random ids change on every emission, so Epoxy replaces all rows rather than
                    // diffing them.
                    governorateModel.id(UUID.randomUUID().toString())
                    governorateModel.governorate(governorate)
                    add(governorateModel)

                    stores.forEach { store ->
                        val storeModel = ZainStoreSubModel_()
                        storeModel.id(UUID.randomUUID().toString())
                        storeModel.zainStore(store)
                        storeModel.clickOnItem(::handleStoreClick)
                        add(storeModel)
                    }
                }
            }
        })
    }

    /**
     * Both hooks do nothing here; all the work happens in subscribesUI.
     */
    override fun setupView() = Unit
    override fun setupListeners() = Unit

    private fun handleStoreClick(store: ZainStoreResp) {
        val dialog = StoreDetailsDialog()
        // Putting the store in the arguments bundle means it is restored with the dialog when the
        // fragment is recreated.
        dialog.arguments = bundleOf("ARG_STORE" to store)
        dialog.show(
            requireActivity().supportFragmentManager,
            StoreDetailsDialog::class.java.simpleName
        )
    }
}
