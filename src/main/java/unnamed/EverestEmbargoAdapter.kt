package unnamed

import com.zenbetor.viconnect.logic.user.value.Country
import com.zenbetor.viconnect.logic.user.value.EmbargoList
import com.zenbetor.viconnect.logic.user.value.Region
import java.util.Objects

/**
 * The backend's embargo list as the app's. A null country or region list becomes empty; a country
 * without a code throws.
 */
internal object EverestEmbargoAdapter {

    fun map(response: EmbargoList2): EmbargoList {
        val countries = response.countries?.map { country ->
            Country(Objects.requireNonNull(country.countryCode))
        } ?: emptyList()
        val regions = response.regions?.map { region ->
            Region(region.countryCode, region.postalCodes?.toList() ?: emptyList())
        } ?: emptyList()
        return EmbargoList(countries, regions)
    }
}
