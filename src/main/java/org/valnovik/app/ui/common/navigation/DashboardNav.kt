/*
 * Lists dashboard destinations as singleton objects, each labelled with the same app-name string
 * and enabled by default.
 */
package org.valnovik.app.ui.common.navigation

import androidx.annotation.StringRes
import com.pririmex.R

sealed class DashboardNav(
        @StringRes
        var string: Int,
        var enabled: Boolean = true) {

    object TestingManager :
            DashboardNav(R.string.app_name)

    object TAB_UI : DashboardNav(R.string.app_name)

    object OTP :
            DashboardNav(R.string.app_name)

}
