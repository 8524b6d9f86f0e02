/*
 * Describes one onboarding page as read from JSON by Jackson under the given property names, and
 * turns it into an OnboardingPage for display. toOnboardingPage looks up string keys and drawable
 * names against a Context and fills in defaults for missing optional values. The page's country
 * filter is not applied here: it is handed on as a closure that calls isAvailableFor on this
 * configuration each time an installation is checked.
 */
package unnamed

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.onboarding.parser.StringKey
import com.zenbetor.viconnect.logic.installation.value.Installation

data class OnboardingPageSerialized(
    @JsonProperty("title")
    val title: StringKey,

    @JsonProperty("image_url")
    val heroImageRes: String,

    @JsonProperty("background_image_url")
    val backgroundImageUrl: String?,

    @JsonProperty("foreground_image_url")
    val foregroundImageUrl: String?,

    @JsonProperty("foreground_height_percentage")
    val foregroundHeightPercentage: Float?,

    @JsonProperty("text")
    val text: StringKey,

    @JsonProperty("country_whitelist")
    val countryWhitelist: List<String>?,

    @JsonProperty("country_blacklist")
    val countryBlacklist: List<String>?,

    @JsonProperty("disclaimer")
    val tooltip: StringKey?,
    @JsonProperty("is_new_onboarding_design")
    val isNewOnboardingDesign: Boolean?
    ) {

    /**
     * Image names become drawable ids through ResourceUtils; absent background or foreground names
     * stay null instead of being looked up. A missing height percentage becomes 0f and a missing
     * design flag becomes false.
     */
    fun toOnboardingPage(context: Context) =
        OnboardingPage(
            heroImageRes = ResourceUtils.getDrawableId(context, heroImageRes),
            title = title.resolveStringKey(context),
            description = text.resolveStringKey(context),
            backgroundImageRes = backgroundImageUrl
                ?.let { ResourceUtils.getDrawableId(context, it) },
            foregroundImageRes = foregroundImageUrl
                ?.let { ResourceUtils.getDrawableId(context, it) },
            foregroundHeightPercentage = foregroundHeightPercentage ?: 0f,
            tooltip = tooltip?.resolveStringKey(context),
            installationFilter = { installation: Installation -> isAvailableFor(this, installation) },
            isNewOnboardingDesign = isNewOnboardingDesign ?: false
        )

    companion object {
        // A non-empty whitelist takes precedence over the blacklist.
        fun isAvailableFor(
            configuration: OnboardingPageSerialized,
            installation: Installation
        ): Boolean {
            val countryCode = installation.address.countryCode
            val whitelist = configuration.countryWhitelist
            val blacklist = configuration.countryBlacklist
            // Example: whitelist ["DE"] and country "AT" gives false whatever the blacklist holds;
            // empty whitelist with blacklist ["AT"] gives false; both lists null or empty gives
            // true for any country.
            return if (!whitelist.isNullOrEmpty())
                whitelist.contains(countryCode)
            else blacklist.isNullOrEmpty() || !blacklist.contains(countryCode)
        }
    }
}
