/*
 * Epoxy row model that shows one LicenseInfoModel as a title label and an info label.
 */
package org.valnovik.app.ui.libraries.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyItemLicenseLibraryBinding
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.libraries.obj.LicenseInfoModel

@EpoxyModelClass()
abstract class LicenseLibraryModel : EpoxyViewBinding<EpoxyItemLicenseLibraryBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_item_license_library
    }

    @EpoxyAttribute
    var licenseInfo: LicenseInfoModel? = null

    override fun EpoxyItemLicenseLibraryBinding.bind() {
        val binding = this

        // When licenseInfo is null nothing is set, so a recycled view keeps the text from the row
        // it last showed.
        licenseInfo?.run {
            binding.lblTitle.setText(title)
            binding.lblInfo.setText(info)
        }
    }
}
