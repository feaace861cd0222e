package app.onboarding

/**
 * Bundles the list of onboarding pages with a callback for the close action.
 */
data class OnboardingModel(
    var onboardingItems: List<OnboardingItem>,
    var closeAction: () -> Unit,
)
