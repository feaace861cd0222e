/*
 * Base fragment that inflates a view binding and then calls the subclass's setupView and
 * setupListeners once the view exists. On each resume it registers the injected AutoCancelJob as a
 * lifecycle observer. It also logs a screen-view event when screenNumber is non-empty, and
 * attaches a keyboard layout listener that onPause detaches again. One progress dialog is created
 * lazily and reused, and both onPause and onStop dismiss it. Helpers show a non-cancelable success
 * dialog and set Material elevation and container transitions.
 */
package app.auth2

import app.analytics.AnalyticsEvent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.pririmex.R
import flow.EventBus
import app.extensions.inflateBinding
import javax.inject.Inject
import app.layout.KeyboardAwareLayout
import org.valnovik.app.extra.eventbus.AutoCancelJob
import org.valnovik.app.ui.common.dialogs.SuccessDialog
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment
import app.tracking.EventTracker

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    @Inject
    lateinit var autoCancelJob: AutoCancelJob

    /**
     * Final, so every subclass gets its binding from inflateBinding and binding is set before
     * onViewCreated calls setupView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    /**
     * An empty string turns off screen-view logging for that screen.
     */
    abstract val screenNumber: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        // Only ForgetPasswordFragment gets a KeyboardAwareLayout, and only while an activity is
        // attached, so layoutListener stays null for all other subclasses.
        if (this is ForgetPasswordFragment) {
            activity?.let { layoutListener = KeyboardAwareLayout(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates the lifecycle coroutine scope before the job starts observing
        lifecycle.coroutineScope
        lifecycle.addObserver(autoCancelJob)

        //region Analytics
        if (screenNumber.isNotEmpty()) {
            // For example, a screenNumber of "12" logs SCREEN_VIEW with screen_view set to
            // "scr_12".
            trackingManager.logEvent(
                AnalyticsEvent.SCREEN_VIEW,
                mutableMapOf("screen_view" to "scr_$screenNumber")
            )
        }
        //endregion

        layoutListener?.let { keyboardProblemResolver ->
            try {
                // Added on every resume and removed on every pause, so the pairing keeps the
                // listener registered only while the fragment is resumed.
                keyboardProblemResolver.contentView.viewTreeObserver
                    .addOnGlobalLayoutListener(keyboardProblemResolver.layoutListener)
            } catch (e: Exception) {
                // Failures while attaching the listener are ignored
            }
        }
    }

    override fun onPause() {
        super.onPause()
        layoutListener?.let { keyboardProblemResolver ->
            try {
                keyboardProblemResolver.contentView.viewTreeObserver
                    .removeOnGlobalLayoutListener(keyboardProblemResolver.layoutListener)
            } catch (e: Exception) {
                // Failures while detaching the listener are ignored
            }
        }
        // Dismissing here and in onStop keeps the progress dialog from staying up once the
        // fragment leaves the foreground.
        hideProgress()
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    @Inject
    lateinit var trackingManager: EventTracker

    var layoutListener: KeyboardAwareLayout? = null

    abstract fun setupListeners()

    abstract fun setupView()

    /**
     * Kept after hideProgress, which only dismisses it, so later showProgress calls show the same
     * dialog instance again.
     */
    var progressDialog: AlertDialog? = null

    fun showProgress() {
        if (progressDialog == null) {
            // With no context the dialog stays null and nothing is shown, and the next call tries
            // to build it again.
            progressDialog = context?.let {
                val builder = AlertDialog.Builder(it)
                val inflater = LayoutInflater.from(it)
                // Inflated with a null parent because the AlertDialog supplies the container for
                // the view.
                val dialogView = inflater.inflate(mobi.foo.zain.R.layout.progress_dialog, null)
                builder.setView(dialogView)
                builder.setCancelable(false)

                val dialog = builder.create()
                dialog.show()
                dialog
            }
        }
        progressDialog?.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }

    @Inject
    lateinit var eventBus: EventBus

    fun showSuccessDialog(callback: () -> Unit) {
        // Returns without showing anything when the fragment is not attached to an activity.
        val activity = activity ?: return

        SuccessDialog().run {
            callBack = callback
            isCancelable = false
            show(activity.supportFragmentManager, SuccessDialog::class.simpleName)
        }
    }

    /**
     * Must be called while attached, because requireContext throws otherwise.
     */
    fun setupTransitions() {
        //region TRANSITION
        exitTransition = MaterialElevationScale(false).apply {
            duration = 100L
        }

        reenterTransition = MaterialElevationScale(true).apply {
            duration = 300L
        }

        sharedElementEnterTransition =
            MaterialContainerTransform()
                .apply {
                    duration = 300L
                    scrimColor = Color.TRANSPARENT
                    // Reads colorSurface from the current theme and falls back to magenta if it is
                    // missing, and recycle releases the TypedArray once the color is read.
                    val attributes = requireContext().obtainStyledAttributes(intArrayOf(R.attr.colorSurface))
                    val color = attributes.getColor(0, Color.MAGENTA)
                    attributes.recycle()
                    setAllContainerColors(color)
                }
        //endregion

    }
}
