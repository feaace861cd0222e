/*
 * Inflates the layout through the subclass-supplied binding inflater in onCreateView, then runs
 * setupView followed by setupListeners once the view exists. On every resume it sizes the dialog
 * window according to getDialogSize, and it clears the binding in onDestroyView. As a result, the
 * binding is only populated between onCreateView and onDestroyView.
 */
package dialog2

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base class for dialog fragments that use [ViewBinding].
 *
 * ### Usage
 * ```kotlin
 * @AndroidEntryPoint
 * class MyDialog : BaseBindingDialogFragment<MyDialogExpensionBinding>() {
 *
 *     override fun getDialogSize() = DialogSize.FULL
 *
 *     override fun getBindingInflater() = MyDialogExpensionBinding::inflate
 *
 *     override fun setupView() { ... }
 *     override fun setupListeners() { ... }
 * }
 * ```
 *
 * @param VB The [ViewBinding] type for this dialog's layout.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Valid only while the backing field is set, from onCreateView until onDestroyView, so
     * subclasses should use it only within that window.
     */
    val binding: VB get() = _binding as VB

    /** Provide the binding inflate method, e.g. `MyDialogExpensionBinding::inflate`. */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Configure initial view state. Called from [onViewCreated]. */
    abstract fun setupView()

    /** Wire listeners and observers. Called from [onViewCreated]. */
    abstract fun setupListeners()

    abstract fun getDialogSize(): DialogSize

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _binding = getBindingInflater()(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    /**
     * Sizing runs on every resume, not just once, so the layout chosen by getDialogSize is
     * reapplied each time the dialog comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        when (getDialogSize()) {
            DialogSize.WRAP -> {
                dialog?.window?.run {
                    if (windowManager == null) return@run
                    // The full display width is read with the non-deprecated API on Android R and
                    // later, and with the deprecated one on older versions.
                    val size = Point().apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            activity?.display?.getRealSize(this)
                        } else {
                            @Suppress("DEPRECATION")
                            activity?.windowManager?.defaultDisplay?.getSize(this)
                        }
                    }
                    // Width is 90% of the display width; for example, a 1080-pixel display gives
                    // (1080 * 0.9).toInt() = 972. Height follows the content.
                    setLayout((size.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    setGravity(Gravity.CENTER)
                }
            }

            DialogSize.FULL -> {
                dialog?.window?.apply {
                    // FULL makes the window fill the screen, dims what is behind it by 0.6, and
                    // uses a transparent background so only the layout's own background shows.
                    val params = attributes
                    params.dimAmount = 0.6f
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes = params
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment instance can outlive its view.
        _binding = null
    }
}
