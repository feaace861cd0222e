/*
 * A bottom sheet that collects an emoji rating and an optional comment and submits them through
 * FeedbackViewModel. Checking a radio button colors that emoji, grays the rest, records the rating
 * and shows a matching prompt, the comment box and the submit button. Each edit to the comment is
 * written to preferences, and view setup reads a stored comment back into the field. On successful
 * submission the stored comment is cleared, an analytics event is logged, a SuccessDialog is shown
 * and the sheet dismisses.
 */
package org.valnovik.app.ui.common.dialogs

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.MotionEvent
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.extensions.bindState
import app.extensions.grayscale
import app.extensions.onTextChanged
import app.extensions.setDebouncedClick
import app.extensions.setMaxLength
import app.extensions.show
import flowkit.asFlow
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.databinding.DialogFeedbackBinding
import org.valnovik.app.ui.common.viewmodels.FeedbackViewModel
import prefs.PreferenceHelper

@AndroidEntryPoint
class UserFeedbackBottomSheet : Hilt_UserFeedbackBottomSheet<DialogFeedbackBinding, FeedbackViewModel>() {

    override val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Falls back to "galleon" when there are no arguments or the key is absent; the value goes
     * into every request.
     */
    val source: String by lazy {
        arguments?.getString("ARG_FEEDBACK_SOURCE", "galleon") ?: "galleon"
    }

    companion object {
        const val SOURCE_GALLEON = "galleon"
        const val SOURCE_BRARAVIA = "braravia"
    }

    /**
     * -1 means nothing chosen yet; the submit button only appears after a choice, so a submitted
     * rating is at least 1.
     */
    var feedbackValue = -1

    private fun emojiesWatcher() {
        with(binding) {
            radioGroup.setOnCheckedChangeListener { _, id ->
                enableEmojy(id)
                enableFeedbackSubmit()
                // Scrolls to the bottom so the box and button that were just revealed are visible.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    private fun enableEmojy(id: Int) {
        // Rating is the child position plus one: checking the third child gives index 2, rating 3
        // and the bad-feedback text (index < 3), while the fifth gives rating 5 and the
        // good-feedback text.
        for (index in 0.until(binding.radioGroup.childCount)) {
            // Every child must be an AppCompatRadioButton, or this cast throws.
            val button = binding.radioGroup.getChildAt(index) as AppCompatRadioButton
            if (button.id == id) {
                val matrix = ColorMatrix()
                // A saturation of 1 restores full color, undoing an earlier grayscale.
                matrix.setSaturation(1F)
                val filter = ColorMatrixColorFilter(matrix)
                button.background.colorFilter = filter
                feedbackValue = index + 1
                if (index < 3) binding.tvFeedbackBrief.text = getString(R.string.scr_1_5_45_c_bad_feedback)
                else
                    binding.tvFeedbackBrief.text = getString(R.string.scr_1_5_45_b_good_feedback)
            } else
                button.grayscale()
        }
    }

    private fun enableFeedbackSubmit() {
        binding.boxFeedback.show()
        binding.actionSubmit.show()
    }

    private fun greyAllEmojies() {
        binding.emoji1.grayscale()
        binding.emoji2.grayscale()
        binding.emoji3.grayscale()
        binding.emoji4.grayscale()
        binding.emoji5.grayscale()
    }

    private fun submitFeedback(value: Int, comment: String = "") {
        val feedbackReq = FeedbackReq(
            rating = value,
            comment = comment, source = source
        )
        viewModel.submitFeedback(feedbackReq)
    }

    private fun trackSuccessFeedbackSubmit() {
        val eventParameters = mutableMapOf("feedback_rating" to feedbackValue.toString())
        trackingManager.logEvent(AnalyticsEvent.FEEDBACK_SUCCESS, eventParameters)
    }

    override fun setupListeners() {
        emojiesWatcher()

        setDebouncedClick(binding.actionSubmit) {
            submitFeedback(feedbackValue, binding.inputFeedback.text.toString())

        }
        // The parent is blocked from intercepting while a touch is in progress and released on
        // ACTION_UP, so the text field can scroll inside the ScrollView; returning false leaves
        // normal touch handling to the field.
        binding.inputFeedback.setOnTouchListener { v, event ->
            // Disallow the touch request for parent scroll on touch of child view
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }

            false
        }
        // Saving on every change keeps the stored value equal to the latest typed text.
        binding.inputFeedback.onTextChanged { str ->
            PreferenceHelper.putValue(PreferenceHelper.getPreferences(requireContext()), "last_feedback", str)
        }

    }

    override fun setupView() {
        greyAllEmojies()
        binding.inputFeedback.setMaxLength(250)
        // Restore the last feedback text that was typed but not submitted
        val sharedPreferences = requireContext().getSharedPreferences("TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE)
        binding.inputFeedback.setText(sharedPreferences.getString("last_feedback", ""))
        trackingManager.trackEvent(AnalyticsEvent.FEEDBACK_OPEN)
    }

    override fun subscribesUI() {
        // The stored comment is cleared before the sheet dismisses, so that text is not restored
        // the next time.
        bindState(viewModel.submitFeedbackResult.asFlow(), onSuccess = {
            PreferenceHelper.putValue(PreferenceHelper.getPreferences(requireContext()), "last_feedback", "")
            trackSuccessFeedbackSubmit()
            SuccessDialog().apply {
                callBack = {}
                setCancelable(true)
            }.show(requireActivity().supportFragmentManager, SuccessDialog::class.simpleName)

            dismiss()
        }
        )
    }

    /**
     * Asks for the sheet to open fully expanded.
     */
    override fun needToExpandFull(): Boolean {
        return true
    }
}
