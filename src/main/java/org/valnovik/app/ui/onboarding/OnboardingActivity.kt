/*
 * Onboarding screen that pages through the items of a statically held OnboardingModel in a
 * ViewPager2 with a dots indicator. Each page change calls showPage, which relabels the button and
 * animates in the page image. The one button runs the model's closeAction and then finishes the
 * activity. The companion onboardingModel must be assigned before the activity starts.
 */
package org.valnovik.app.ui.onboarding

import app.onboarding2.OnboardingAdapter
import android.graphics.Paint
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import base.BaseViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.debounceClick
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import app.onboarding.OnboardingItem
import app.onboarding.OnboardingModel
import org.valnovik.app.databinding.ActivityOnboardingBinding

@AndroidEntryPoint
class OnboardingActivity : BaseViewBindingActivity<ActivityOnboardingBinding>() {

    companion object {
        /**
         * initViews throws UninitializedPropertyAccessException if this has not been assigned
         * before launch.
         */
        lateinit var onboardingModel: OnboardingModel
    }

    override fun initData() {
        // The same handler serves both Skip and Close, so leaving early or at the end runs the
        // same closeAction.
        debounceClick(binding.button, 1500) {
            onboardingModel.closeAction.invoke()
            finish()
        }
    }

    override fun initViews() {
        window.applyEdgeToEdge(binding.root, statusBarLightForce = false, color = R.color.white)
        val adapter = OnboardingAdapter(onboardingModel.onboardingItems)
        binding.contentViewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.contentViewPager)
        binding.contentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(onboardingModel.onboardingItems[position])
            }
        })
        // The first item is drawn directly. first() throws if the item list is empty.
        showPage(onboardingModel.onboardingItems.first())
    }

    fun showPage(item: OnboardingItem) {
        // The label depends on currentItem, not on item. With three items, position 2 shows Close,
        // and positions 0 and 1 show Skip.
        val position = binding.contentViewPager.currentItem
        binding.button.text = if (position == onboardingModel.onboardingItems.lastIndex) {
            getString(R.string.generic_close)
        } else {
            getString(R.string.generic_skip)
        }

        binding.button.paintFlags = binding.button.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The animation is restarted before the new image is set, so it plays again on every page
        // change.
        val animation = AnimationUtils.loadAnimation(this, R.anim.opp_helper_in)
        binding.imageView.startAnimation(animation)
        binding.imageView.setImageResource(item.image)
    }
}
