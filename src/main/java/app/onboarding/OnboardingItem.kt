package app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds three string resource ids (header, content title and content) and one drawable id for a
 * single onboarding page.
 */
data class OnboardingItem(
    @StringRes var header: Int,
    @StringRes var contentTitle: Int,
    @StringRes var content: Int,
    @DrawableRes var image: Int,
)
