/*
 * Jackson-mapped onboarding description that resolves resource names to Android ids and builds
 * either a general or a savings-overview config from the same pages.
 */
package unnamed

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.onboarding.OnboardingConfig

data class OnboardingSerialized(
    @JsonProperty("version")
    val version: Int,
    @JsonProperty("items")
    val items: List<OnboardingPageSerialized>,
    @JsonProperty("finish_button_text")
    val finishButtonResourceName: String
) {
    /**
     * Passes the converted pages, the version and the finish-text id; toOnboardingInfo below
     * leaves out the version.
     */
    fun toOnboardingConfig(context: Context) = OnboardingConfig.General(
        ArrayList(items.map { it.toOnboardingPage(context) }),
        version,
        ResourceUtils.getStringId(context, finishButtonResourceName)
    )

    fun toOnboardingInfo(context: Context): OnboardingConfig.SavingsOverview {
        val pages = items.map { it.toOnboardingPage(context) }
        return OnboardingConfig.SavingsOverview(
            ResourceUtils.getStringId(context, finishButtonResourceName),
            ArrayList(pages)
        )
    }
}
