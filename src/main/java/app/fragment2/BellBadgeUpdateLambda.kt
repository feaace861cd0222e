/*
 * Shows or removes a numbered badge on the home screen's bell icon, as a no-argument callback
 * bound to a count and the fragment. The overlay is cleared on both paths, so calling it again
 * replaces the badge rather than stacking a second one.
 */
package app.fragment2

import app.extensions.getColorRes
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.ui.dashboard.home.HomeFragment

class BellBadgeUpdateLambda(
    private val count: Int,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (count == 0) {
            fragment.binding.ivBell.overlay.clear()
        } else {
            fragment.binding.ivBell.overlay.clear()
            val badgeDrawable: BadgeDrawable? =
                BadgeDrawable.create(fragment.binding.ivBell.context)
            badgeDrawable!!.apply {
                number = count
                backgroundColor =
                    fragment.binding.ivBell.context.getColorRes(R.color.alert)

                badgeGravity = BadgeDrawable.TOP_END

                // The offsets move the badge from its top-end anchor on the bell.
                verticalOffset = 24
                horizontalOffset = 30
                // A fixed English locale formats the count in Western digits whatever the device
                // locale is.
                badgeNumberLocale = Locale.ENGLISH
            }

            BadgeUtils.attachBadgeDrawable(
                badgeDrawable,
                fragment.binding.ivBell
            )
        }
    }
}
