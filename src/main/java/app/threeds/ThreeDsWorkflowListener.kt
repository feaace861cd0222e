package app.threeds

import android.app.Activity
import com.zentero.mobile.connect.provider.ThreeDSWorkflowListener

/** The 3-D Secure workflow listener the payment provider is given; the challenge runs over [activity]. */
class ThreeDsWorkflowListener(val activity: Activity) : ThreeDSWorkflowListener
