/*
 * Holds a list of eco-gesture items together with an Int header and the filter they belong to.
 */
package unnamed

import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters

data class EcoGesturesGroup(
    val header: Int,
    val items: List<EcoGesturesItem>,
    val filter: EcoGesturesFilters,
)
