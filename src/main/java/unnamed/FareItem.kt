/*
 * One fare with its numeric price, a preformatted price text, unit, optional accent colour, source
 * and type, usable as a ChartEntry2.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType

data class FareItem(
    val id: Long,
    val name: String,
    val price: Float,
    val priceFormatted: String,
    val unit: String,
    val accentColor: Int?,
    val fareSource: FareSource,
    val fareType: FareType,
) : ChartEntry2
