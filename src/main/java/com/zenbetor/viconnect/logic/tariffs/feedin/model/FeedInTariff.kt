package com.zenbetor.viconnect.logic.tariffs.feedin.model

import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution
import io.reactivex.Observable
import java.io.Serializable
import java.math.BigDecimal
import java.util.TimeZone

/**
 * Every field has a default, so an empty instance is a draft with no inverters, empty currency and
 * no remuneration entries.
 */
data class FeedInTariff(
    val id: String? = null,
    val type: String? = null,
    val timeZone: TimeZone? = null,
    val isDraft: Boolean = true,
    val currency: String = "",
    val inverters: List<Inverter> = listOf(),
    val remuneration: BigDecimal? = null,
    val remunerationEvolution: RemunerationEvolution = RemunerationEvolution(emptyList())
) : Serializable
{
    /**
     * The device ids of this tariff's inverters, emitted once (InstallationUnassignedInverterToTariffResolver
     * reads them to tell which inverters no tariff covers).
     */
    fun observeInverterIds(): Observable<List<String>> = Observable.just(inverters.map { it.deviceId })
}
