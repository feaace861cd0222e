/*
 * Shows the loading-page layout as the paging row at the end of the list; it binds no data, so
 * bind leaves the inflated view unchanged.
 */
package org.valnovik.app.ui.messaging.models

import com.airbnb.epoxy.EpoxyModelClass
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyLoadingPageBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class LoadingPaging : EpoxyViewBinding<EpoxyLoadingPageBinding>() {

    override fun EpoxyLoadingPageBinding.bind() {}

    override fun getDefaultLayout() = R.layout.epoxy_loading_page
}
