/*
 * Holds one menu entry that pairs the hamburger menu resource with an empty related-fragment list
 * and show set to false.
 */
package org.valnovik.app.ui.common.menu

import androidx.annotation.MenuRes
import mobi.foo.zain.R

sealed class MenuNav(
    @MenuRes
    var menuRes: Int,
    var relatedFragment: List<Int> = emptyList(),
    var show: Boolean = false
) {

    object HamburgerMenu :
        MenuNav(R.menu.hamburger_menu)
}
