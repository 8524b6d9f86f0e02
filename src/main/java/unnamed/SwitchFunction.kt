/*
 * Packs several unrelated two-argument callbacks into one function object and chooses the
 * behaviour by kind at each call. Kinds 0 and 3 render a composable with the Composer passed
 * first. Kind 1 picks a DetailedAnalysis for a gateway model and a loaded resource, kind 2
 * compares block positions, and kind 4 filters onboarding pages. Any other kind returns a
 * palette's colors. Arguments are cast to the types each kind expects, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.DetailedAnalysis
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelTitle
import com.zenbetor.vicare.service.onboarding.OnboardingConfig
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation

internal class SwitchFunction(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument is ignored; only kind2 becomes the kind.
     */
    constructor(kind1: Int, kind2: Int) : this(kind2)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                RoomSelectorContent(AppUtils2.interleaveBits(1), composer)
                return Unit
            }
            1 -> {
                val gatewayModel = first as GatewayModel
                val event = second as Resource<*>
                // The energy check comes first, so a model that also passes the thermal check
                // still takes this branch.
                if (ComposeChecks.isEnergyModel(gatewayModel)) {
                    val energy = DetailedAnalysis.Energy
                    // Returns Energy when any tile in a successful result is an EnergyTile with a
                    // null value; for example, tiles [EnergyTile(5), EnergyTile(null)] give Energy
                    // and [EnergyTile(5)] gives None.
                    if (event is Resource.Success<*>) {
                        val list = event.data as Iterable<*>
                        // The empty shortcut applies only to Collections; an empty non-collection
                        // Iterable reaches None through the loop instead.
                        return if (list is Collection<*> && list.isEmpty()) {
                            DetailedAnalysis.None
                        } else {
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                // Each element must be a PurchaseTile or the cast throws.
                                val insight = iterator.next() as PurchaseTile
                                if (insight is EnergyTile && insight.value == null) {
                                    return energy
                                }
                            }
                            DetailedAnalysis.None
                        }
                    } else if (event !is Resource.Loading && event !is Resource.Failure) {
                        ErrorReporter.fail()
                        return null
                    }
                    return DetailedAnalysis.None
                } else if (!ComposeChecks.isThermalModel(gatewayModel)) {
                    return DetailedAnalysis.None
                } else {
                    val thermal = DetailedAnalysis.Thermal
                    // Mirrors the energy branch, looking for a ThermalTile with a null value.
                    if (event is Resource.Success<*>) {
                        val list = event.data as Iterable<*>
                        return if (list is Collection<*> && list.isEmpty()) {
                            DetailedAnalysis.None
                        } else {
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                val insight = iterator.next() as PurchaseTile
                                if (insight is ThermalTile && insight.value == null) {
                                    return thermal
                                }
                            }
                            DetailedAnalysis.None
                        }
                    } else if (event !is Resource.Loading && event !is Resource.Failure) {
                        ErrorReporter.fail()
                        return null
                    }
                    return DetailedAnalysis.None
                }
            }
            2 -> {
                // Two blocks match when their positions are equal, whatever their other fields
                // hold.
                return (first as EvBlock).position == (second as EvBlock).position
            }
            3 -> {
                val composer = first as androidx.compose.runtime.Composer
                FuelLevelTitle(AppUtils2.interleaveBits(1), composer)
                return Unit
            }
            4 -> {
                val installation = first as Installation
                val onboardingConfig = second as OnboardingConfig
                val iterable = onboardingConfig.pages
                // Kept pages stay in their configured order in a new list; an installation that no
                // page's filter accepts gives an empty list.
                val filterTo = ArrayList<OnboardingPage>()
                for (element in iterable) {
                    if ((element as OnboardingPage).installationFilter(installation)) {
                        filterTo.add(element)
                    }
                }
                return filterTo
            }
            else -> {
                // Handles every kind outside 0 to 4; the first argument is unused.
                return (second as ColorsPalette).colors
            }
        }
    }
}
