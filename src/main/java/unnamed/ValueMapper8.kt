/*
 * Turns one value into another, choosing among many unrelated conversions by the caseId fixed at
 * construction, so one class serves as a function object in many places. Each branch casts its
 * argument to the type that case expects and fails with ClassCastException, or
 * NullPointerException for null, on anything else. Several branches first unwrap an EverestData
 * with requireNonNullResult, then map API data to app models. Others read one field, log a warning
 * or set a view or semantics value and return Unit.
 */
package unnamed

import android.location.Address
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayVerification
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayVerificationTag
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingFence
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialSettingStatus
import com.zenbetor.platform.http.exception.BadRequestException
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisScreen
import com.zenbetor.vicare.service.geofencing.Fence
import com.zenbetor.vicare.view.HorizontalDatePicker
import com.zenbetor.viconnect.backend.platform.protocol.legal.LegalMapper
import com.zenbetor.viconnect.logic.firmwareupdate.GatewayFirmwareParser
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.GatewayVerificationTag
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import java.lang.ref.WeakReference
import java.util.Optional
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ValueMapper8(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * The result type is Any?, so each caller must cast it to what its own case yields.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> (value as EventItemHolder).value
        // The lambda ends with an assignment, so this case hides the header and returns Unit.
        1 -> (value as DashboardHeaderBinding).let { it.header.visibility = View.GONE }
        // Yields true only when the tile is a ViShareVitochargeTile.
        2 -> (value as DashboardTilesBase<*>) is ViShareVitochargeTile
        3 -> Optional.of(value as Pair<*, *>)
        // Clears both error fields and keeps every other field of the state.
        4 -> (value as DynamicAssistantInsights.ScreenState).copy(error = null, assistantsInsightsError = null)
        5 -> AnalysisDataSetInfoMapper.toAnalysisDataSetInfo(
            requireNonNullResult(value as EverestData<*>) as EverestAnalysisData
        )
        // Settings whose name matches no FullPotentialSettingId are dropped with a warning; for
        // example, three settings with one unknown name yield two.
        6 -> (value as EverestFullPotentialSettings).let {
            PotentialSettings(
                it.bannerVisibility,
                it.progress,
                it.completed,
                it.fullPotentialSettings.mapNotNull { setting ->
                    val id = FullPotentialSettingId.entries
                        .find { it.apiValue == setting.name }
                        ?: run {
                            FullPotentialSettingsLogs.LOGGER.warn(
                                "Unsupported full potential setting ID: %s",
                                setting.name
                            )
                            return@mapNotNull null
                        }

                    // The when is exhaustive over the three API statuses with no else, so a new
                    // API status constant needs its own branch here.
                    val status = when (setting.status) {
                        EverestFullPotentialSettingStatus.NEW -> FullPotentialSettingStatus.New
                        EverestFullPotentialSettingStatus.VIEWED -> FullPotentialSettingStatus.Viewed
                        EverestFullPotentialSettingStatus.ACKNOWLEDGED -> FullPotentialSettingStatus.Acknowledged
                    }

                    FullPotentialSetting(
                        id,
                        status,
                        setting.installations.map {
                            InstallationWithGateways(
                                it.installationId,
                                it.gatewayIds
                            )
                        },
                        setting.timestamp
                    )
                }
            )
        }
        // Only the Registered state maps to WasRegistered; every other state maps to Valid.
        7 -> (requireNonNullResult(value as EverestData<*>) as EverestGatewayVerification).let { verification ->
            val status = if (verification.state == EverestGatewayVerification.EverestGatewayState.Registered) {
                GatewayVerification.GatewayCredentialsStatus.WasRegistered
            } else {
                GatewayVerification.GatewayCredentialsStatus.Valid
            }
            val group = GatewayGroupMapper.fromType(verification.gatewayType)
            val tags = verification.tags.map { tag ->
                when (tag) {
                    EverestGatewayVerificationTag.Hb2MissingCertificate -> GatewayVerificationTag.Hb2MissingCertificate
                    EverestGatewayVerificationTag.RegistrationProhibitedInternalNBIoT -> GatewayVerificationTag.RegistrationProhibitedInternalNBIoT
                    EverestGatewayVerificationTag.Unknown -> GatewayVerificationTag.Unknown
                }
            }
            val registrationAllowed = verification.registrationAllowed
            // The firmware string is read with version, build and revision as the component order.
            val firmware = GatewayFirmwareParser.parse(
                verification.firmwareVersion,
                GatewayFirmwareParser.VersionComponentOrder.VersionBuildRevision
            )
            GatewayVerification(status, group, tags, registrationAllowed, firmware)
        }
        8 -> (value as EverestContractors).let {
            ContractorMapper.toContractors(it)
        }
        // The unwrapped result must be iterable over fences; each fenceId becomes a string, and
        // latitude, longitude and radius pass through unchanged.
        9 -> (requireNonNullResult(value as EverestData<*>) as Iterable<EverestGeofencingFence>).map { fence ->
            Fence(fence.fenceId.toString(), fence.latitude, fence.longitude, fence.radius)
        }
        10 -> GeofencingDeviceMapper.toDeviceModel(
            requireNonNullResult(value as EverestData<*>) as EverestGeofencingDevice
        )
        11 -> ScheduleMapper.toScheduleModels(
            requireNonNullResult(value as EverestData<*>) as EverestSchedules
        )
        12 -> (value as LegalDocuments).let({
            LegalMapper.map(
                it,
                LegalMapper.Include.OPTIONAL
            )
        })
        13 -> (value as Throwable?) is BadRequestException
        14 -> (value as FinanceAnalysisScreen.ViewState).scrollToTop
        15 -> (value as HeatingRodInformation).deviceId
        16 -> (value as Address).let { address ->
            val locality = address.locality!!
            val thoroughfare = address.thoroughfare!!
            val subThoroughfare = address.subThoroughfare!!
            val postalCode = address.postalCode!!
            // Only two-letter region codes are kept
            val adminArea = address.adminArea?.takeIf { it.length == 2 } ?: ""
            val countryCode = address.countryCode!!
            // The constructor takes the fields in a different order from the one they are read in,
            // starting with thoroughfare.
            com.zenbetor.viconnect.logic.user.value.Address(
                thoroughfare,
                subThoroughfare,
                postalCode,
                locality,
                adminArea,
                countryCode
            )
        }
        // Returns the value of each selected item, in selection order.
        17 -> (value as ItemsHolder).selectedItems.map { it.value }
        18 -> (value as GeofencingState).current()
        19 -> (value as GatewayModel).gatewayId()
        // ofNullable turns a null discoveredFutureState into an empty Optional.
        20 -> Optional.ofNullable((value as AnalysisScreen.ViewState).discoveredFutureState)
        // The throwable is only type-checked; the warning does not include it, and the case
        // returns Unit.
        21 -> {
            value as Throwable?
            InvitationLogs.LOGGER.warn("Error occurred during fetching incoming invitations")
            Unit
        }
        // The tag may hold the controller itself or a WeakReference to it; a cleared reference, a
        // missing tag or any other type yields null.
        22 -> (value as View).getTag(com.zenbetor.vicare.R.id.nav_controller_view_tag).let {
            when (it) {
                is WeakReference<*> -> it.get() as NavigationController?
                is NavigationController -> it
                else -> null
            }
        }
        // Null maps to an empty string.
        23 -> (value?.toString() ?: "")
        24 -> (value as ScheduleBlock).timeSlot()
        // This case and the next only check the argument's type and return Unit.
        25 -> {
            value as SemanticsPropertyReceiver
            Unit
        }
        26 -> {
            value as HorizontalDatePicker
            Unit
        }
        27 -> {
            (value as SemanticsPropertyReceiver).set(SemanticsProperties.m, true)
            Unit
        }
        // A present heating schedule is returned as is; a missing one is reported through
        // Checks2.fail with the circuit index.
        28 -> (value as ClimateZoneDevice).heatingSchedule ?: run {
            // If Checks2.fail returns instead of throwing, the result is null.
            Checks2.fail(
                "Heating schedule is not supported on circuit: ${value.index}"
            )
            null
        }
        else -> (value as Boolean).let {
            if (it) SetOps.plus(
                TieredVolumePriceConfiguration.defaultItems,
                TieredVolumePriceConfiguration.extendedItems
            ) else TieredVolumePriceConfiguration.defaultItems
        }
    }
}
