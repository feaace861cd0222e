/*
 * Shows the daily gift card and forwards every tap on its root view to onClickDailyGift,
 * collecting the click stream in scope.
 */
package org.valnovik.app.ui.dashboard.home.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyDailyGiftBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class DailyGiftModel : EpoxyViewBinding<EpoxyDailyGiftBinding>() {

    /**
     * DoNotHash excludes the lambda from model equality, so a new lambda instance alone does not
     * trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickDailyGift: () -> Unit = {}

    override fun EpoxyDailyGiftBinding.bind(): Unit = with(this) {
        root.clicks { onClickDailyGift() }.collectIn(scope)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_daily_gift
}
