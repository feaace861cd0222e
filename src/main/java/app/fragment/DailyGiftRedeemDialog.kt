/*
 * Shows a dialog where holding the action button fills a clip-drawable progress bar and, if the
 * hold lasts long enough, claims the daily gift. TouchRedeemListener starts and stops the shared
 * TimeAnimator and triggers the claim, while ClipAnimationListener advances clipLevel on each
 * tick; both listeners read and write this dialog's public fields. Because it is lateinit,
 * clipDrawable must be set by setupView before the first touch or tick reaches it. When a claim
 * succeeds, the dialog stores the claim time for this msisdn, runs onRedeemed and dismisses
 * itself.
 */
package app.fragment

import android.animation.TimeAnimator
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import androidx.fragment.app.viewModels
import app.cache.SessionCache
import app.extensions.collectResponse
import app.extensions.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import flowkit.consumable
import javax.inject.Inject
import mobi.foo.zain.R
import prefs.getDefaultPreferences
import prefs.putValue
import org.valnovik.app.databinding.DialogDailyGiftRedeemBinding
import org.valnovik.app.ui.gift.daily.DailyGiftViewModel

@AndroidEntryPoint
class DailyGiftRedeemDialog : BaseFragmentWithBinding<DialogDailyGiftRedeemBinding, DailyGiftViewModel>() {

    @Inject
    internal lateinit var cache: SessionCache

    /**
     * Current fill level, from 0 up to maxLevel, which is the drawable's full scale of 10 000; the
     * touch listener resets it to 0.
     */
    var clipLevel: Int = 0
    lateinit var clipDrawable: ClipDrawable
    var pressStartTime: Long = 0

    private val viewModel: DailyGiftViewModel by viewModels()

    val animator = TimeAnimator()
    val animationStep = 400
    val maxLevel = 10_000

    private object NoOpAction : () -> Unit {
        override fun invoke() { /* no-op */
        }
    }

    /** Callback executed after a successful claim. Defaults to no-op. */
    var onRedeemed: () -> Unit = NoOpAction

    override fun setupListeners() {
        setThrottledClick(binding.actionNegative) {
            dismissAllowingStateLoss()
        }
        binding.action.setOnTouchListener(TouchRedeemListener(this) {
            viewModel.run {
                flowWrapper(claimDailyGiftUseCase, msisdn, channel)
            }
        })

        animator.setTimeListener(ClipAnimationListener(this))
    }

    override fun setupView() {
        clipDrawable = (binding.actionLong.background as LayerDrawable)
            .findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
    }

    override fun reduceWidth(): Double = 0.85

    override fun emptyBackground(): Boolean = true

    override fun subscribesUI() {
        // On success, stores the cache's last update time, or the device clock if that time is
        // absent, under a key built from the msisdn.
        collectResponse(
            viewModel.channel.consumable(),
            onSuccess = {
                getDefaultPreferences(requireContext()).putValue(
                    "LAST_CLAIM_SERVER_TIME_$msisdn",
                    cache.lastUpdated?.time ?: System.currentTimeMillis()
                )

                onRedeemed()

                dismissAllowingStateLoss()
            }
        )
    }

    private val msisdn: String by lazy {
        arguments?.getString("ARG_MSISDN", "") ?: ""
    }
}
