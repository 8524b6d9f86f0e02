/*
 * Holds feed-in tariffs plus an undefined-inverter flag. EMPTY has no tariffs and false.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff

data class FeedInData(
    val tariffs: List<FeedInTariff>,
    val isUndefinedInverter: Boolean,
) {
    companion object {
        val EMPTY = FeedInData(emptyList(), false)
    }
}
