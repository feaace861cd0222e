/*
 * Shows dashboard banners in a ViewPager2 with a dots indicator, with neighbouring pages peeking
 * in at the sides. Each bind with non-null dashboardContent builds a new BannerAdapter from the
 * negated isNormal flag, the deeplink callback and the content. It then attaches the pager, the
 * dots and the page transformer. The same isNormal check also drives the root's disabled state.
 */
package org.valnovik.app.ui.dashboard.home.models

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import banner.BannerAdapter
import app.billing.isNormal
import app.blockstatus.BlockReason
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.dpToPx
import app.extensions.setVisible
import app.extensions.setWidth
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBannerHolderBinding
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BannerHolderModel : EpoxyViewBinding<EpoxyBannerHolderBinding>() {

    @EpoxyAttribute
    var dashboardContent: DashboardBannersContent? = null

    @EpoxyAttribute
    var unifiedSimStatus: BlockReason? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickBannerDeeplink: (DashboardBannerDeeplink) -> Unit = {}

    private fun showPreviewItems(binding: EpoxyBannerHolderBinding) = with(binding) {
        bannersViewPager.clipToPadding = false
        bannersViewPager.clipChildren = false
        // Keeps up to three pages attached on each side, so the peeking neighbours are already
        // laid out, and clipping is turned off so they can draw outside the padding.
        bannersViewPager.offscreenPageLimit = 3
        val pageMargin = context.resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val offset = context.resources.getDimensionPixelOffset(R.dimen.offset)
        // Shifts each page so the neighbouring pages peek in at the sides
        bannersViewPager.setPageTransformer { page, position ->
            page.setWidth(context.dpToPx(300).toInt())
            // A ViewPager2 page's parent is its internal RecyclerView, whose parent is the
            // ViewPager2.
            val viewPager = page.parent.parent as ViewPager2
            // With offset 20 px and pageMargin 10 px, the page at position 1 moves by −50 px and
            // the page at −1 by +50 px, pulling neighbours toward the centre.
            val translation = position * -(2 * offset + pageMargin)

            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts, pages run the other way, so the shift is mirrored.
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -translation
                } else {
                    page.translationX = translation
                }
            } else {
                page.translationY = translation
            }
        }
    }

    override fun EpoxyBannerHolderBinding.bind() = bindBanners(this)

    private fun bindBanners(binding: EpoxyBannerHolderBinding) {
        binding.root.setDisabled(!unifiedSimStatus.isNormal())

        dashboardContent?.let { content ->
            val adapter = BannerAdapter(!unifiedSimStatus.isNormal(), onClickBannerDeeplink)
            // If setting the content or notifying fails, the exception is swallowed and the
            // adapter is still attached below.
            try {
                adapter.content = content
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                // a failed update is ignored
            }
            binding.bannersViewPager.adapter = adapter
            binding.dotsIndicator.attachTo(binding.bannersViewPager)
            // Dots show only for more than one banner; a null banner list hides them.
            binding.dotsIndicator.setVisible(dashboardContent?.banners?.size?.let { it > 1 } ?: false)
            showPreviewItems(binding)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_banner_holder
}
