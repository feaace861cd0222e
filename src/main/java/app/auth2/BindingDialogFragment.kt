/*
 * Base dialog fragment that inflates a view binding and calls setupView and then setupListeners.
 * On every resume it resizes its window and logs a screen-view event if screenNumber is set.
 * Subclasses tune the window through overridable hooks: emptyBackground for a title-less
 * transparent window, wrapWidth or reduceWidth for the width, and getGravity for placement. show
 * commits with state loss allowed, so it can be called after the host has saved its state.
 */
package app.auth2

import app.analytics.AnalyticsEvent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.extensions.inflateBinding
import app.extensions.showConfirmDialog
import app.tracking.EventTracker
import javax.inject.Inject
import mobi.foo.zain.R

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before the binding is inflated, because window features have to be requested before
        // the dialog's content is set.
        if (emptyBackground()) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        adjustDialog()

        //region Analytics
        if (screenNumber.isNotEmpty()) {
            trackingManager.logEvent(
                AnalyticsEvent.SCREEN_VIEW,
                mutableMapOf("screen_view" to "scr_$screenNumber")
            )
        }
        //endregion
    }

    /**
     * The empty default means no screen-view event is logged unless a subclass overrides it.
     */
    open var screenNumber: String = ""

    @Inject
    lateinit var trackingManager: EventTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss avoids the exception a plain commit throws after
            // onSaveInstanceState, and any IllegalStateException that still occurs is printed and
            // the dialog is not shown.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // Sizes the dialog to a fraction of the screen width and applies the gravity
    private fun adjustDialog() {
        // Resizing is skipped when there is no dialog or its window has no WindowManager.
        if (dialog == null) return
        val dialogWindow: Window? = dialog?.window
        val size = Point()
        if (dialogWindow == null || dialogWindow.windowManager == null) return
        // From API 30 the activity's display and getRealSize are used, and below that the
        // deprecated defaultDisplay and getSize; with no activity the point stays at 0 by 0.
        val display = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> activity?.display
            else -> activity?.windowManager?.defaultDisplay
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> display?.getRealSize(size)
            else -> display?.getSize(size)
        }

        // For example, a screen 1080 px wide with the default 0.8 gives 864 px, because toInt
        // truncates the fraction.
        val width: Int =
            if (wrapWidth()) WindowManager.LayoutParams.WRAP_CONTENT else (size.x * reduceWidth()).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT // Height can still adapt

        dialogWindow.setLayout(width, height)
        dialogWindow.setGravity(getGravity())
    }

    /**
     * wraps the dialog width to its content
     */
    open fun wrapWidth() = false

    /**
     * fraction of the screen width used for the dialog
     */
    open fun reduceWidth() = 0.8

    open fun emptyBackground(): Boolean = false

    /**
     * position of the dialog on the screen
     */
    open fun getGravity(): Int = Gravity.CENTER

    abstract fun setupView()
    abstract fun setupListeners()

    /**
     * Does nothing when detached, and otherwise shows a generic error through the activity's
     * confirm dialog.
     */
    fun showError() {
        val activity = activity ?: return
        activity.showConfirmDialog(
            title = getString(R.string.general_title_error),
            body = getString(R.string.error_generic)
        )
    }
}
