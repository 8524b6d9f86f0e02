/*
 * Holds the settings for one onboarding page: the hero, background and foreground images, the
 * branded title and description strings, an accent color attribute, the foreground's height share,
 * an optional tooltip, a background type, a design flag and a predicate over Installation.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.onboarding.OnboardingBackgroundType
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.installation.value.Installation

data class OnboardingPage(
    val heroImageRes: Int,
    val title: StringLocator,
    val description: StringLocator,
    val descriptionAccentColorAttr: Int = R.attr.colorAccent,
    val backgroundImageRes: Int?,
    val foregroundImageRes: Int?,
    val foregroundHeightPercentage: Float,
    val tooltip: StringLocator? = null,
    val backgroundType: OnboardingBackgroundType = OnboardingBackgroundType.FollowTheme,
    val installationFilter: (Installation) -> Boolean,
    val isNewOnboardingDesign: Boolean
)
