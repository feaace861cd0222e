/*
 * Flattens sub-account groups into one Epoxy list. Each group adds a header model, keyed by its
 * type name, and then one detail model for each content entry, in list order. setSubAccounts
 * stores the groups and asks for a rebuild, and buildModels then walks the stored list.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.controller

import com.airbnb.epoxy.AsyncEpoxyController
import java.util.UUID
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.ui.dashboard.home.subaccountdetails.models.SubAccHeaderModel_
import org.valnovik.app.ui.dashboard.home.subaccountdetails.models.SubAccountDetailsModel_

class SubAccDetailsController : AsyncEpoxyController() {
    private var subItems: List<SubAccountGroup> = mutableListOf()
    private fun setupDetailsGroup() {
        subItems.forEach {
            SubAccHeaderModel_()
                .id(it.groupType.name)
                .subAccountType(it.groupType)
                .addTo(this)
            setupItems(it.subAccountAggregatedDetails)
        }
    }

    private fun setupItems(list: List<SubAccountContent>) {
        list.forEach {
            SubAccountDetailsModel_()
                .id(UUID.randomUUID().toString())
                .subAccountContent(it)
                .addTo(this)
        }
    }

    override fun buildModels() {
        setupDetailsGroup()
    }

    /**
     * The list is kept by reference, and models appear only after the requested build runs.
     */
    fun setSubAccounts(input: List<SubAccountGroup>) {
        this.subItems = input
        requestModelBuild()
    }
}
