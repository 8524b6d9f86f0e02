/*
 * Holds one UI section: an optional title, its cards and an optional controller ID.
 */
package unnamed

import com.usercentrics.sdk.models.settings.b

data class PredefinedUICardUISection(
    val title: String?,
    val cards: List<b>,
    val controllerID: PredefinedUIControllerIDSettings?
)
