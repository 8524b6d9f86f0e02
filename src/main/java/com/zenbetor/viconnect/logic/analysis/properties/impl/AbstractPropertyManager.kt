package com.zenbetor.viconnect.logic.analysis.properties.impl

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

import java.time.ZoneId

import unnamed.AnalysisDataFetcher
import unnamed.AnalysisDataSourceProvider
import unnamed.AnalysisMetaSource
import unnamed.AnalysisResource
import unnamed.AnalysisSemanticsProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.RetryPolicy
import io.reactivex.Single
import unnamed.HotSingles

/**
 * A generic base implementation of analysis data source provider.
 *
 * @param T the data type wrapped by the data source provider.
 */
internal abstract class AbstractPropertyManager<T>(
    private val metaSource: AnalysisMetaSource,
    private val dataSource: AnalysisDataFetcher<T>,
    private val retryPolicy: RetryPolicy,
    private val semanticsProvider: AnalysisSemanticsProvider,
) : AnalysisDataSourceProvider<T> {

    /**
     * Thrown if requested properties cannot be read from fetched analysis data.
     */
    class PropertyValueIsNull : Throwable()

    /**
     * Thrown if requested properties are not supported by current device.
     */
    class PropertiesNotSupported : Throwable()

    /**
     * Thrown if requested properties are not sufficient.
     */
    class PropertiesNotSufficient : Throwable()

    /**
     * Thrown if metadata cannot be requested from data source.
     */
    class MetaRequestFailed(cause: Throwable) : Throwable(cause)

    /**
     * Thrown if data cannot be requested from data source.
     */
    class DataRequestFailed(cause: Throwable) : Throwable(cause)

    /**
     * Lookup table of relays per combination of properties and gateway.
     */
    private val subjectsByKey = hashMapOf<Key, BehaviorRelay<AnalysisResource<T>>>()


    /**
     * Returns the relay for the given gateway and properties, creating it on first request.
     * @param gatewayId
     * @param properties is the domain analysis properties
     * @return BehaviorRelay of AnalysisResource
     */
    override fun getPropertiesSubject(gatewayId: String, properties: Set<DomainAnalysisProperty>): BehaviorRelay<AnalysisResource<T>> {
        /**
         * Key is a data class, so an equal property set with the same gateway finds the existing
         * entry, whatever the set instance.
         */
        val key = Key(properties, gatewayId)

        /**
         * The same gateway and property pair always gets the same relay, so earlier subscribers
         * see every later result. Relays stay for the manager's lifetime.
         */
        return subjectsByKey.getOrPut(key) { BehaviorRelay.create() }
    }

    /**
     * Loads data associated to given gateway id for the specified properties and publishes it to the matching relay.
     * Errors are emitted as an error resource.
     * @param gatewayId
     * @param properties is the domain analysis properties
     * @param zoneId is a time zone
     * @return Single with AnalysisResource emitted
     */
    override fun getPropertiesData(
        properties: Set<DomainAnalysisProperty>,
        gatewayId: String,
        zoneId: ZoneId
    ): Single<AnalysisResource<T>> {
        return metaSource.getMeta(gatewayId)
            .onErrorResumeNext { Single.error(MetaRequestFailed(it)) }
            .flatMap {
                // Data is only fetched when the support list accepts the requested properties.
                if (it.kpiSupportList.getSupportResult(properties)) {
                    dataSource.getData(gatewayId, properties)
                } else {
                    Single.error(PropertiesNotSupported())
                }
            }
            .doOnSuccess { getPropertiesSubject(gatewayId, properties).accept(it) }
            .onErrorReturn(AnalysisResource.Companion::error)
            .compose(HotSingles::makeHot)
    }

    /**
     * Checks whether the requested properties are supported by the given gateway.
     */
    override fun arePropertiesSupported(gatewayId: String, properties: Set<DomainAnalysisProperty>): Single<Boolean> {
        // Unlike getPropertiesData, this leaves the relay untouched and lets metadata errors end
        // the Single in error.
        return metaSource.getMeta(gatewayId)
            .onErrorResumeNext { Single.error(MetaRequestFailed(it)) }
            .map { it.kpiSupportList.getSupportResult(properties) }
            .compose(HotSingles::makeHot)
    }

    /**
     * A class for storing unique metadata for each request individually. This object will only be re-used if both gateway id and the properties match.
     */
    private data class Key(val properties: Set<DomainAnalysisProperty>, val gatewayId: String)
}
