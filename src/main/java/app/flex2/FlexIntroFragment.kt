/*
 * Bottom sheet that pages through a slideshow taken from its arguments and logs the migration
 * start. setupView fills the pager and attaches the dots. setupListeners labels both buttons from
 * the call-to-action text, sends the next button to onActionListener and dismisses the sheet from
 * the close button.
 */
package app.flex2

import app.analytics.AnalyticsEvent
import app.appinfo.AppInfo
import app.offers5.getLocalizedTextOrDefault
import app.slideshow2.SlideshowAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogFlexIntroBinding
import org.valnovik.app.domain.models.flex.SlideShowContent

@AndroidEntryPoint
class FlexIntroFragment : FlexIntroBottomSheetBase<DialogFlexIntroBinding>() {
    /**
     * Set by the host; while it is null the next button does nothing.
     */
    var onActionListener: ((dialog: BottomSheetDialogFragment) -> Unit)? = null

    /**
     * Lazy, so the arguments are read on first use; a missing entry gives null and an empty pager.
     */
    private val slideShowContent by lazy {
        arguments?.getParcelable<SlideShowContent>("KEY_SLIDESHOW")
    }

    override fun setupView() {
        val slides = slideShowContent?.slides ?: emptyList()
        val adapter = SlideshowAdapter(
            slides,
            AppInfo(requireContext()).currentLanguage
        )
        binding.contentViewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.contentViewPager)

        trackingManager.trackEvent(AnalyticsEvent.FLEX_START_MIGRATION)
    }

    override fun setupListeners() {
        binding.btnNext.setText(getLocalizedTextOrDefault(
            requireContext(),
            slideShowContent?.ctaText,
            null
        ))
        binding.btnNext.setOnClickListener(
            NextClickListener(this@FlexIntroFragment)
        )

        // When call-to-action text exists, close reads generic_close, otherwise general_ok. run
        // yields Unit, which is non-null, so the fallback lambda runs only when ctaText is null.
        slideShowContent?.ctaText?.run {
            binding.btnClose.text = getString(R.string.generic_close)
        } ?: {
            binding.btnClose.text = getString(R.string.general_ok)
        }.invoke()
        binding.btnClose.setOnClickListener(
            CloseClickListener(this@FlexIntroFragment)
        )
    }

    override fun needToExpandFull(): Boolean = true
}
