package app.auth2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsEvent
import app.extensions.GlobalLayoutListener
import app.extensions.inflateBinding
import app.extensions.showConfirmDialog
import app.extensions.showErrorDialog
import app.tracking.EventTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mobi.foo.zain.R

/**
 * This is representing a BottomSheetDialogFragment class
 * We use it if we want to use Dialog fragment as bottom sheet view
 *@property binding lateinit variable of type VB defines the data binding for the fragment
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * This is assigned in onCreateDialog and read later by the expand-to-full callback.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

/**
 * An empty value turns off screen-view logging in onResume.
 */
open var screenNumber: String = ""

    @Inject
    lateinit var trackingManager: EventTracker


    /**
     * This is created lazily by showProgress and reused on later calls.
     */
    private var progressDialog: AlertDialog? = null


    abstract fun setupView()

    /**
     * Returning a view makes showProgress and hideProgress toggle its visibility instead of using
     * the dialog.
     */
    open fun getProgress() :View?{
        return null
    }

    /**
     * This returns null when there is no context. The user cannot cancel the dialog, and it is
     * already showing when returned.
     */
    open fun createProgressLoading(context: Context?): AlertDialog? {
        if (context == null)
            return null

        val dialogBuilder = AlertDialog.Builder(context)
        val progress = LayoutInflater.from(context).inflate(
            R.layout.progress_dialog, null
        )
        dialogBuilder.setView(progress)
        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()

        alertDialog.show()
        return alertDialog
    }

    fun showProgress() {
        getProgress()?.let{ progress->
            progress.visibility = View.VISIBLE
        }?: run{
            // hideProgress only dismisses, so the same dialog is shown again rather than rebuilt.
            if (progressDialog==null)
                progressDialog = this.createProgressLoading(context)
            progressDialog?.show()
        }
    }

    fun hideProgress()
    {
        getProgress()?.let{ progress->
            progress.visibility = View.GONE
        }
        // This is dismissed even when a progress view is used. It does nothing when no dialog was
        // ever created.
        progressDialog?.dismiss()
    }

    open fun showDefaultAlert(body: String) {
        activity?.let {
            it.showErrorDialog(body, null, false)

        }

    }

    fun showError() {
        activity?.let {
            it.showConfirmDialog(
                cancelable = false
                , title = getString(R.string.general_title_error)
                , body = getString(R.string.error_generic)
            )
        }
    }


    abstract fun setupListeners()




    /* *
     * Overrides the onViewCreated method to expend the full height .
     * @param view The view of the fragment.
     * @param savedInstanceState The saved instance state.
     **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expendToFull(view)
        setupView()
        setupListeners()
    }
    /* *
     * Overrides the onCreateView method to inflate the view binding and return.
     * @return The view of the fragment.
     **/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = inflateBinding(inflater, container)
        return binding.root
    }

    /**Expends to full the fragment if needed
     * @param view The view of the fragment.
     */

    private fun expendToFull(view: View) {

        if (!needToExpandFull())
            return


        // This opens the sheet fully and sets skipCollapsed, so a downward drag hides it instead
        // of stopping at collapsed height. Any failure, including a missing sheet view, is only
        // printed.
        val expandFull: () -> Unit = {
            try {
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                BottomSheetBehavior.from(bottomSheet!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(view, expandFull))


    }


    /**
     * Subclasses return true to open the sheet fully expanded after layout.
     */
    open fun needToExpandFull(): Boolean {

        return false

    }




    /**
     * If the root element requires transparency, set up the style with a bottom sheet dialog theme.
     * @param savedInstanceState The saved instance state.
     **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getTransparentRoot()) {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        }

    }

    /* *
     * Overrides to keep the created dialog as a bottom sheet dialog
     * @param savedInstanceState The saved instance state.
     * @return The dialog of the fragment.
     **/
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds only while BottomSheetDialogFragment creates a BottomSheetDialog.
        // Otherwise it throws here.
        bottomSheetDialog = dialog as BottomSheetDialog
        return bottomSheetDialog
    }

    /**
     * Not open, and always true, so onCreate always applies BottomSheetDialogTheme.
     */
    fun getTransparentRoot(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // For example, screenNumber "12" is logged as screen_view "scr_12".
        if(screenNumber.isNotEmpty()) {
            val map = mutableMapOf(
                "screen_view" to "scr_$screenNumber"
            )
            trackingManager.logEvent(AnalyticsEvent.SCREEN_VIEW, map)
        }
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

}
