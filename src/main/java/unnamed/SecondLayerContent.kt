/*
 * Closed set of second-layer contents: cards grouped into sections, detail entries with
 * illustrations, or titled detail entries with vendors. The last two carry an optional extra
 * toggle, and the illustration entries are an ArrayList with unchecked element type.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerDetailsEntry

sealed class SecondLayerContent {
    data class Cards(
        val sections: List<CardSection>
    ) : SecondLayerContent()

    data class DetailsWithIllustrations(
        val extraToggle: PredefinedUiToggleSettings?,
        val entries: ArrayList<*>
    ) : SecondLayerContent()

    data class DetailsWithVendors(
        val title: String,
        val extraToggle: PredefinedUiToggleSettings?,
        val entries: List<PredefinedTVSecondLayerDetailsEntry>
    ) : SecondLayerContent()
}
