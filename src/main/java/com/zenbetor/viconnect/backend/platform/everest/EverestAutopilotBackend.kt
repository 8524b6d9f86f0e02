/*
 * Implements AutopilotApi on top of two session-bound remote APIs, translating the app's
 * autopilot, feedback and home-profile types to and from their Everest-prefixed counterparts.
 * Calls go through lazily built caching clients. featureClient wraps the first API and serves
 * features, history, feedback and home profiles. smartHeatingClient creates the second API on
 * first use and serves only SmartHeatingCurve enable and disable. Both clients are given the same
 * featureCache. Reads map the response's data field after the Single succeeds; values without a
 * counterpart are dropped, become null after a report, or make the method report and return null
 * instead of a Single or Completable.
 */
package com.zenbetor.viconnect.backend.platform.everest

import com.zenbetor.platform.api.everest.EverestAutopilotApi
import com.zenbetor.platform.api.everest.EverestAutopilotV2Api
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeedbackValue
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry
import unnamed.HomeProfileMapper
import com.zenbetor.viconnect.logic.smartheatingcurve.SetParameter
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotState
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation
import io.reactivex.internal.operators.single.SingleMap
import kotlin.Lazy
import unnamed.AutopilotApi
import unnamed.AutopilotFeatureMapper
import unnamed.CachingAutopilotApi
import unnamed.CachingAutopilotApi2
import io.reactivex.Completable
import unnamed.EmptyProposedBaselineBody
import unnamed.ErrorReporter
import unnamed.EverestApiModule
import unnamed.EverestAutopilotDisableRequest
import unnamed.EverestAutopilotEnableProposedBaselineRequestBody
import unnamed.EverestData
import unnamed.EverestAutopilotHistoryDeleteRequest
import unnamed.EverestProposedBaseline
import unnamed.SettingsStore2
import io.reactivex.Single
import unnamed.ZenbetorApiFactory
import unnamed.EverestAutopilotEnableRequest
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class EverestAutopilotBackend(
    apiFactory: ZenbetorApiFactory,
    apiModule: EverestApiModule,
    session: Session
) : AutopilotApi {
    /**
     * Created eagerly with the backend. The cast requires the factory to return an
     * EverestAutopilotApi for autopilotProvider; otherwise construction fails with
     * ClassCastException.
     */
    @JvmField
    val api: EverestAutopilotApi = apiFactory.createSessionApi(session, apiModule.autopilotProvider) as EverestAutopilotApi

    /**
     * Built on first access under the name autopilot.autopilotFeature. Its loader calls this
     * backend's api, so cached entries belong to this session. Both caching clients receive this
     * same Lazy.
     */
    @JvmField
    val featureCache: Lazy<SettingsStore2<Single<EverestData<List<EverestAutopilotFeature>>>, String, String>> =
        lazy {
            // The feature list is cached per (installationId, type) pair, as AutopilotFeatureCacheSupplier builds it.
            ObserverHolder.Companion.createDerivedFlow(RuntimeValueCache("autopilot.autopilotFeature"), { installationId: String, type: String -> api.fetchAutopilotFeature(installationId, type) })
        }

    /**
     * Created on the first getFeatureClient call. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build only one client.
     */
    @JvmField
    val featureClient = lazy { CachingAutopilotApi(api, featureCache) }

    @JvmField
    val smartHeatingClient = lazy {
        // The second API is created from the same factory and session, but only when a
        // SmartHeatingCurve enable or disable first needs it.
        val v2Api = apiFactory.createSessionApi(session, apiModule.autopilotV2Provider) as EverestAutopilotV2Api
        CachingAutopilotApi2(v2Api, featureCache)
    }

    override fun <T : AutopilotFeatureType> getFeatureHistory(installationId: String, gatewayId: String, deviceId: String, autopilotValue: AutopilotValue<out T>): Single<List<AutopilotHistoryEntry>> {
        // valueOf throws IllegalArgumentException when a source constant has no same-named target.
        // SingleMap turns that into an error of the returned Single, as it does with a null data
        // field hitting !!.
        val history = SingleMap(getFeatureClient().fetchAutopilotHistory(installationId, gatewayId, deviceId), { response ->
            // One AutopilotHistoryEntry per source entry, in source order; the enums share their
            // constant names.
            response.data!!.map { entry ->
                AutopilotHistoryEntry(
                    entry.id,
                    AutopilotHistoryEntry.EventType.valueOf(entry.eventType.name),
                    AutopilotHistoryEntry.Subtype.valueOf(entry.subtype.name),
                    entry.boolean,
                    entry.createdAt,
                    entry.eventTimestamp,
                    AutopilotHistoryEntry.Role.valueOf(entry.role.name),
                    AutopilotHistoryEntry.Origin.valueOf(entry.origin.name),
                    entry.autopilotActive,
                    entry.body.map { bodyEntry ->
                        when (bodyEntry) {
                            is EverestAutopilotHistoryEntry.Entry.UnknownEntry -> AutopilotHistoryEntry.Entry.Unknown(bodyEntry.name)
                            is EverestAutopilotHistoryEntry.Entry.FeedbackEntry -> when (bodyEntry.value.value) {
                                // Each body feedback value maps to exactly one of the three
                                // Feedback constants. The when has no else, so it must cover every
                                // source value.
                                EverestAutopilotFeedbackValue.Value.TooCold -> AutopilotHistoryEntry.Entry.Feedback.TOO_COLD
                                EverestAutopilotFeedbackValue.Value.EverythingFine -> AutopilotHistoryEntry.Entry.Feedback.EVERYTHING_FINE
                                EverestAutopilotFeedbackValue.Value.Unknown -> AutopilotHistoryEntry.Entry.Feedback.UNKNOWN
                            }
                            is EverestAutopilotHistoryEntry.Entry.SwitchOnValueEntry -> AutopilotHistoryEntry.Entry.SwitchOnValue(bodyEntry.value)
                            is EverestAutopilotHistoryEntry.Entry.RestoreSuccessfulEntry -> AutopilotHistoryEntry.Entry.RestoreSuccessful(bodyEntry.value)
                            is EverestAutopilotHistoryEntry.Entry.TargetTemperatureEntry -> AutopilotHistoryEntry.Entry.TargetTemperature(bodyEntry.value)
                        }
                    }
                )
            }
        })
        // Entries whose event type, subtype or role is UNKNOWN are dropped.
        return SingleMap(history, { entries: List<AutopilotHistoryEntry> ->
            entries.filter {
                // An entry with a known event type and subtype but an UNKNOWN role is removed as
                // well. If every entry is removed, the result is an empty list, not an error.
                it.eventType != AutopilotHistoryEntry.EventType.UNKNOWN &&
                    it.subtype != AutopilotHistoryEntry.Subtype.UNKNOWN &&
                    it.role != AutopilotHistoryEntry.Role.UNKNOWN
            }
        })
    }

    /**
     * The requested type is sent under the name of its Everest counterpart. Whatever types the
     * response lists are then converted, and any that cannot be converted are dropped.
     */
    override fun getFeatures(installationId: String, featureType: AutopilotFeatureType): Single<List<AutopilotFeature>> {
        val client = getFeatureClient()
        val everestType = AutopilotFeatureMapper.toEverestFeatureType(featureType)
        return SingleMap(client.fetchAutopilotFeature(installationId, everestType.name), { response ->
            // Only the two known type strings map to a real type; anything else is dropped.
            response.data!!.map { feature ->
                val type = when (feature.type) {
                    "SmartHysteresis" -> AutopilotFeatureType.SmartHysteresis
                    "SmartHeatingCurve" -> AutopilotFeatureType.SmartHeatingCurve
                    else -> AutopilotFeatureType.Unknown
                }
                // The Unknown placeholder is built only to be filtered out on the next line, so
                // the result holds SmartHysteresis and SmartHeatingCurve features only. For
                // example, response types [SmartHysteresis, Foo] yield one feature.
                AutopilotFeature(type, feature.isActive, feature.deviceId, feature.gatewaySerial, feature.installationId)
            }.filter { it.type != AutopilotFeatureType.Unknown }
        })
    }

    /**
     * Routes by feature type, and each path calls a disable operation. SmartHeatingCurve goes to
     * the second client together with the value's invoke() result and a disable request holding
     * null. SmartHysteresis goes to the first client by type name alone. Any other type is
     * reported and yields null instead of a Completable, so callers must handle a null return.
     */
    override fun setFeature(installationId: String, gatewayId: String, deviceId: String, autopilotValue: AutopilotValue<*>): Completable? {
        if (autopilotValue.type == AutopilotFeatureType.SmartHeatingCurve) {
            val client = smartHeatingClient.value as CachingAutopilotApi2
            val s = AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type).name
            val invoke = autopilotValue.invoke()
            return client.disableAutopilotFeature(s, installationId, gatewayId, deviceId, invoke, EverestAutopilotDisableRequest(null))
        } else if (autopilotValue.type == AutopilotFeatureType.SmartHysteresis) {
            return getFeatureClient().disableAutopilotFeature(installationId, gatewayId, deviceId, AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type).name)
        } else {
            // Unknown is reported with its own message, separate from other unmatched types, but
            // both paths return null.
            if (autopilotValue.type == AutopilotFeatureType.Unknown) {
                ErrorReporter.report("unreachable")
            } else {
                ErrorReporter.report()
            }
            return null
        }
    }

    /**
     * Forces the lazy client. Every operation except the SmartHeatingCurve enable and disable
     * branches reaches the remote side through this client.
     */
    fun getFeatureClient(): CachingAutopilotApi {
        return (featureClient.value as CachingAutopilotApi)
    }

    /**
     * Translates the feedback subtype into its wire value and sends it with null as the second
     * constructor argument. An AutopilotFeedbackValue subtype outside the three handled is
     * reported and yields null, and nothing is sent.
     */
    override fun <T : AutopilotFeatureType> setFeedback(installationId: String, gatewayId: String, deviceId: String, feedback: AutopilotFeedbackValue, autopilotValue: AutopilotValue<out T>): Completable? {
        val client = getFeatureClient()
        val everestType = AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type)
        val everestFeedback = when (feedback) {
            is AutopilotFeedbackValue.TooCold -> EverestAutopilotFeedbackValue.Value.TooCold
            is AutopilotFeedbackValue.EverythingFine -> EverestAutopilotFeedbackValue.Value.EverythingFine
            is AutopilotFeedbackValue.Unknown -> EverestAutopilotFeedbackValue.Value.Unknown
            else -> {
                ErrorReporter.report()
                return null
            }
        }
        return client.sendAutopilotFeedback(installationId, gatewayId, deviceId, everestType.name, EverestAutopilotFeedbackValue(everestFeedback, null))
    }

    /**
     * Same routing as setFeature, but calls the enable operation. Only SmartHeatingCurve uses
     * autopilotState: Empty sends the shared EmptyProposedBaselineBody, and ProposedBaseline sends
     * its accepted flag, shift and slope.
     */
    override fun <T : AutopilotFeatureType> setFeatureWithOptions(installationId: String, gatewayId: String, deviceId: String, autopilotValue: AutopilotValue<out T>, autopilotState: AutopilotState<out T>): Completable? {
        if (autopilotValue.type == AutopilotFeatureType.SmartHeatingCurve) {
            val client = smartHeatingClient.value as CachingAutopilotApi2
            val name = AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type).name
            val value = autopilotValue.invoke()
            val everestState: EverestAutopilotEnableRequest = when (autopilotState) {
                is AutopilotState.Empty -> EmptyProposedBaselineBody
                is AutopilotState.ProposedBaseline -> EverestAutopilotEnableProposedBaselineRequestBody(EverestProposedBaseline(autopilotState.accepted, autopilotState.shift, autopilotState.slope))
                else -> {
                    // Any other state is reported and returns null before either client is called.
                    ErrorReporter.report()
                    return null
                }
            }
            return client.enableAutopilotFeature(name, installationId, gatewayId, deviceId, value, everestState)
        } else if (autopilotValue.type == AutopilotFeatureType.SmartHysteresis) {
            // For SmartHysteresis, autopilotState is not used; the feature is enabled by its type
            // name alone.
            return getFeatureClient().enableAutopilotFeature(installationId, gatewayId, deviceId, AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type).name)
        } else {
            if (autopilotValue.type == AutopilotFeatureType.Unknown) {
                ErrorReporter.report("unreachable")
            } else {
                ErrorReporter.report()
            }
            return null
        }
    }

    override fun fetchHomeProfile(installationId: String): Single<HomeProfile> {
        val client = getFeatureClient()
        // Calls fetchHomeProfile on the caching client's delegate. The three optional enum fields
        // are then mapped, and optimization is copied unchanged.
        return SingleMap(client.delegate.fetchHomeProfile(installationId), { response ->
            val everestProfile = response.data!!
            // A missing value maps to null; an UNKNOWN one is reported and maps to null.
            val period = when (everestProfile.constructionYear) {
                null -> null
                EverestHomeProfile.EverestConstructionPeriod.BEFORE_1980 -> ConstructionPeriod.BEFORE_1980
                EverestHomeProfile.EverestConstructionPeriod.BETWEEN_1980_1995 -> ConstructionPeriod.BETWEEN_1980_1995
                EverestHomeProfile.EverestConstructionPeriod.BETWEEN_1996_2015 -> ConstructionPeriod.BETWEEN_1996_2015
                EverestHomeProfile.EverestConstructionPeriod.AFTER_2015 -> ConstructionPeriod.AFTER_2015
                EverestHomeProfile.EverestConstructionPeriod.NOT_SURE -> ConstructionPeriod.NOT_SURE
                EverestHomeProfile.EverestConstructionPeriod.UNKNOWN -> {
                    // Reporting does not fail the Single: the profile is still built, with this
                    // field set to null.
                    HomeProfileMapper.reportUnknown("constructionYear", everestProfile.constructionYear)
                    null
                }
            }
            val mappedInsulation = when (everestProfile.insulation) {
                null -> null
                EverestHomeProfile.EverestInsulation.FULLY_INSULATED -> Insulation.FULLY_INSULATED
                EverestHomeProfile.EverestInsulation.ORIGINAL -> Insulation.ORIGINAL
                EverestHomeProfile.EverestInsulation.PARTIALLY_UPGRADED -> Insulation.PARTIALLY_UPGRADED
                EverestHomeProfile.EverestInsulation.UNKNOWN -> {
                    HomeProfileMapper.reportUnknown("insulation", everestProfile.insulation)
                    null
                }
            }
            val mappedHeatingType = when (everestProfile.heatingType) {
                null -> null
                // Heating types are renamed rather than matched by name: FLOOR_HEATING becomes
                // Floor, RADIATOR becomes Radiators and COMBINATION becomes Mixed.
                EverestHomeProfile.EverestHeatingType.FLOOR_HEATING -> HeatingType.Floor
                EverestHomeProfile.EverestHeatingType.RADIATOR -> HeatingType.Radiators
                EverestHomeProfile.EverestHeatingType.COMBINATION -> HeatingType.Mixed
                EverestHomeProfile.EverestHeatingType.UNKNOWN -> {
                    HomeProfileMapper.reportUnknown("heatingType", everestProfile.heatingType)
                    null
                }
            }
            // A field that was missing and a field that was UNKNOWN both end up null here, so
            // callers cannot tell the two cases apart.
            HomeProfile(period, mappedInsulation, mappedHeatingType, everestProfile.optimization)
        })
    }

    override fun <T : AutopilotFeatureType> updateFeature(installationId: String, gatewayId: String, deviceId: String, entryId: String, autopilotValue: AutopilotValue<out T>): Completable {
        val client = getFeatureClient()
        // Removes a single history entry. installationId and entryId are sent as strings and also
        // parsed to Long inside the request body. A non-numeric id throws NumberFormatException
        // synchronously, before any Completable is returned.
        return client.removeAutopilotHistoryEntry(installationId, gatewayId, deviceId, entryId, EverestData(EverestAutopilotHistoryDeleteRequest(installationId.toLong(), entryId.toLong(), gatewayId, deviceId)))
    }

    override fun saveHomeProfile(installationId: String, profile: HomeProfile): Single<HomeProfileSetResult>? {
        val client = getFeatureClient()
        // Each of the three enum fields is mapped back to its wire form, with null kept as null.
        // An else branch reports any value without a counterpart and returns null before any
        // request is sent.
        val period = when (profile.constructionPeriod) {
            null -> null
            ConstructionPeriod.BEFORE_1980 -> EverestHomeProfile.EverestConstructionPeriod.BEFORE_1980
            ConstructionPeriod.BETWEEN_1980_1995 -> EverestHomeProfile.EverestConstructionPeriod.BETWEEN_1980_1995
            ConstructionPeriod.BETWEEN_1996_2015 -> EverestHomeProfile.EverestConstructionPeriod.BETWEEN_1996_2015
            ConstructionPeriod.AFTER_2015 -> EverestHomeProfile.EverestConstructionPeriod.AFTER_2015
            ConstructionPeriod.NOT_SURE -> EverestHomeProfile.EverestConstructionPeriod.NOT_SURE
            else -> {
                ErrorReporter.report()
                return null
            }
        }
        val insulation = when (profile.insulation) {
            null -> null
            Insulation.FULLY_INSULATED -> EverestHomeProfile.EverestInsulation.FULLY_INSULATED
            Insulation.ORIGINAL -> EverestHomeProfile.EverestInsulation.ORIGINAL
            Insulation.PARTIALLY_UPGRADED -> EverestHomeProfile.EverestInsulation.PARTIALLY_UPGRADED
            else -> {
                ErrorReporter.report()
                return null
            }
        }
        val heatingType = when (profile.heatingType) {
            null -> null
            // These are the reverse of the renames in fetchHomeProfile, so a profile read there
            // and saved here keeps its heating type.
            HeatingType.Floor -> EverestHomeProfile.EverestHeatingType.FLOOR_HEATING
            HeatingType.Radiators -> EverestHomeProfile.EverestHeatingType.RADIATOR
            HeatingType.Mixed -> EverestHomeProfile.EverestHeatingType.COMBINATION
            else -> {
                ErrorReporter.report()
                return null
            }
        }
        val level = profile.optimization
        // The first EverestHomeProfile constructor argument is sent as null, and optimization is
        // passed through unchanged.
        val response = client.setHomeProfile(installationId, EverestHomeProfile(null, period, insulation, heatingType, level))
        // The ids and timestamp are copied straight across. Each set parameter becomes a
        // SetParameter built from its feature, its command name and the shift and slope of its
        // params.
        return SingleMap(response, { result ->
            val setResponse = result.data!!
            HomeProfileSetResult(
                setResponse.installationId,
                setResponse.gatewayId,
                setResponse.deviceId,
                setResponse.timestamp,
                setResponse.setParameters.map { SetParameter(it.feature, it.commandName, it.params.shift, it.params.slope) }
            )
        })
    }

    override fun <T : AutopilotFeatureType> getFeedbackValues(installationId: String, gatewayId: String, deviceId: String, autopilotValue: AutopilotValue<out T>): Single<List<AutopilotFeedbackValue>> {
        val client = getFeatureClient()
        val everestType = AutopilotFeatureMapper.toEverestFeatureType(autopilotValue.type)
        // Unlike getFeatures, Unknown values are kept here, so the result always has as many
        // entries as the response. For example, [TooCold, Unknown] yields two values.
        return SingleMap(client.fetchAutopilotFeedbackValues(installationId, gatewayId, deviceId, everestType.name), { response ->
            // Each value keeps its allowed flag, in input order.
            response.data!!.map { value ->
                when (value.value) {
                    EverestAutopilotFeedbackValue.Value.TooCold -> AutopilotFeedbackValue.TooCold(value.isAllowed)
                    EverestAutopilotFeedbackValue.Value.EverythingFine -> AutopilotFeedbackValue.EverythingFine(value.isAllowed)
                    EverestAutopilotFeedbackValue.Value.Unknown -> AutopilotFeedbackValue.Unknown(value.isAllowed)
                }
            }
        })
    }
}
