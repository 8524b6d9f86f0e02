/*
 * Builds a card-based consent UI section from the settings, the category list and the service
 * list. buildView passes categories and services to com.usercentrics.sdk.g.Companion.a and makes
 * one card per returned entry, using its category and its services. The flag showLegalBasis picks
 * between two layouts: per-card service lists with toggle state, or cards without service lists
 * plus a controller-ID block. getTitle resolves a heading text from the settings with a fallback.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

/**
 * settings and legalBasis stay readable inside the module, and settings is also handed to
 * LimitationFilter.
 */
internal class ConsentLayerModel(
    internal val settings: UsercentricsSettings,
    internal val legalBasis: LegalBasisLocalization,
    labels: LabelSet,
    controllerId: String,
    categoryList: List<UsercentricsCategory>,
    serviceList: List<LegacyService>,
    styleHolder: LegalDataHolder,
    variant: ProviderRegistry
) : LimitationFilter(settings) {

    /**
     * Both flags are read once at construction, so later changes to settings.b do not reach an
     * existing model.
     */
    private val hideToggles: Boolean = settings.b.c
    private val showLegalBasis = this.settings.b.d
    internal val controllerId: String = controllerId
    private val categories: List<UsercentricsCategory> = categoryList
    internal val services: List<LegacyService> = serviceList
    private val labels = labels
    private val styleHolder = styleHolder
    internal val styles = variant

    fun buildView(): PredefinedUICardUISection {
        val cardList: ArrayList<com.usercentrics.sdk.models.settings.b> = ArrayList()
        val categoryServiceList = com.usercentrics.sdk.g.Companion.a(categories, services)
        for (category in categoryServiceList) {
            var servicesCard: PredefinedUIServicesCardContent? = null

            // When showLegalBasis is true, servicesCard stays null and the card for this category
            // carries no service list.
            if (!showLegalBasis) {
                val serviceList = category.services
                // Presized to the service count, since exactly one entry is added per service.
                val serviceItemDataList = ArrayList<com.usercentrics.sdk.models.settings.d>(serviceList.size)
                for (service in serviceList) {
                    serviceItemDataList.add(
                        com.usercentrics.sdk.models.settings.d(
                            service = service,
                            hideToggle = hideToggles,
                            displayFormat = settings.C,
                            consentState = consentStateOf(service.consent)
                        )
                    )
                }
                servicesCard = PredefinedUIServicesCardContent(serviceItemDataList)
            }

            // A card is added for every entry, even one whose service list is empty.
            cardList.add(com.usercentrics.sdk.models.settings.b(category, servicesCard, category.category.c))
        }

        // Only the legal-basis layout gets a controller-ID block, built from legalBasis.a.f and
        // the controllerId given to the constructor.
        val controllerIdSettings = if (showLegalBasis) {
            PredefinedUIControllerIDSettings(
                legalBasis.a.f,
                controllerId
            )
        } else {
            null
        }

        return PredefinedUICardUISection(
            null,
            cardList,
            controllerIdSettings
        )
    }

    fun getTitle(): String {
        // The flag is nullable, so comparing with true treats null like false and goes on to the
        // fallback title.
        return if (settings.b.e == true) {
            ""
        } else {
            // A null or blank value such as "  " falls back to settings.a.b. A value such as
            // "Privacy" is returned as is.
            settings.b.h?.takeUnless { it.isBlank() } ?: settings.a.b
        }
    }

    companion object {
        private val defaultLogoPosition: FirstLayerLogoPosition = FirstLayerLogoPosition.LEFT
    }
}
