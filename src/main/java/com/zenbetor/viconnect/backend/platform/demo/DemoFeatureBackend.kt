/*
 * Serves device features and live updates for a demo setup, implementing DeviceDataRepository from
 * text resources instead of a remote call. Each fetch hands loadFeatures a Callable that yields
 * text resources. loadFeatures runs it on the IO scheduler, parses every resource with the shared
 * ObjectMapper and delivers the list on the scheduler from SchedulerProvider.mainThread(). The
 * mapper is prepared once in init with an injectable DefaultCommandApi. Live updates go through
 * subscriptionHub: subscribe registers an adapter there and reports a connection at once if the
 * channel is already open.
 */
package com.zenbetor.viconnect.backend.platform.demo

import com.fasterxml.jackson.databind.InjectableValues
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.common.exceptions.NotImplementedException
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult
import io.reactivex.internal.operators.single.SingleMap
import java.util.concurrent.Callable
import unnamed.DemoLiveUpdateChannel
import unnamed.DeviceDataRepository
import unnamed.DeviceListCall
import unnamed.EverestData
import unnamed.FeaturePattern
import unnamed.LiveUpdateAdapter
import unnamed.LiveUpdateCallback
import unnamed.LiveUpdateDispatcher
import unnamed.DemoLiveUpdateSubscription
import unnamed.MeasurementDataSource
import unnamed.RequestFunction
import unnamed.ResolvedFeatureName
import unnamed.ScheduledItem
import io.reactivex.Scheduler
import unnamed.SchedulerProvider
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers
import unnamed.TextSource
import io.reactivex.disposables.Disposable

class DemoFeatureBackend(
    @JvmField val resourceResolver: MeasurementDataSource,
    @JvmField val subscriptionHub: DemoLiveUpdateChannel,
    service: FeaturesService
) : DeviceDataRepository {

    @JvmField
    val mapper: ObjectMapper

    @JvmField
    val scheduler: Scheduler

    init {
        // The mapper comes from the service and gets a DefaultCommandApi as its injectable
        // FeaturesService.CommandApi, so any value this mapper reads that injects a CommandApi
        // receives the stub. The same mapper is handed to every LiveUpdateAdapter that subscribe
        // creates.
        mapper = service.getObjectMapper().setInjectableValues(InjectableValues.Std().addValue(
            FeaturesService.CommandApi::class.java, DefaultCommandApi()))
        // Results of loadFeatures are delivered on this scheduler, while the fetching and parsing
        // themselves run on Schedulers.io().
        scheduler = SchedulerProvider.mainThread()
    }

    override fun <F : ScheduledItem> fetchTyped(loc: String, dev: String, pattern: ResolvedFeatureName<F>): Single<F> {
        return Single.error(NotImplementedException())
    }

    override fun fetchInstallationDevices(loc: String, patternSet: Set<FeaturePattern<out ScheduledItem>>): Single<List<ScheduledItem>> {
        // patternSet is not passed to RequestFunction, so every resource it yields is parsed and
        // returned.
        return loadFeatures(RequestFunction(0, this, loc))
    }

    override fun fetchDevices(
        loc: String,
        inst: String,
        dev: String,
        patterns: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>> {
        // The patterns are not forwarded here either; only fetchDeviceSingle selects features by
        // name, and it does so after parsing.
        return loadFeatures(DeviceListCall(this, loc, inst, dev))
    }

    override fun fetchDeviceSingle(
        loc: String,
        inst: String,
        dev: String,
        pattern: ResolvedFeatureName<*>
    ): SingleMap<List<ScheduledItem>, ScheduledItem> {
        // Calls fetchDevices with an empty pattern set and then searches the full parsed list
        // itself, so the whole device list is read and parsed for a single lookup.
        return SingleMap(this.fetchDevices(loc, inst, dev, emptySet())) { features ->
            // The first match wins. An empty list, or one with no match, ends in
            // NoSuchElementException naming the feature.
            features.firstOrNull { pattern.matches(it.name) } ?: throw NoSuchElementException("Feature with name $pattern not found")
        }
    }

    override fun fetchGatewayDevices(loc: String, inst: String, patterns: Set<FeaturePattern<out ScheduledItem>>): Single<List<ScheduledItem>> {
        // readPairs runs inside the Callable, so it executes on the IO scheduler when the Single
        // is subscribed, not when this method is called.
        return loadFeatures(Callable { resourceResolver.readPairs(loc, inst) })
    }

    /**
     * Order matters here. The adapter joins hub.adapters before the subscription joins
     * pendingLoads, and the connected callback fires last, only if the channel is already open.
     * With a closed channel the adapter stays registered and simply receives nothing yet.
     */
    override fun subscribe(callback: LiveUpdateCallback, subscriptions: DeviceDataRepository.Subscriptions): Disposable {
        val adapter = LiveUpdateAdapter(mapper, resourceResolver, callback, subscriptions)
        val hub = subscriptionHub
        hub.adapters.add(adapter)
        val logger = DemoLiveUpdateChannel.LOG
        logger.debug("subscribeAdapter: \n\tcallback: %s \n\tsubjects: %s", callback, adapter.loops)
        val channel = hub
        if (!channel.isOpen()) {
            logger.debug("subscribeAdapter: the adapter won't receive any events till the channel opens (it's fine as optimisation)")
        }
        val subscription = DemoLiveUpdateSubscription(hub, adapter)
        hub.pendingLoads.add(subscription)
        if (channel.isOpen()) {
            LiveUpdateDispatcher.dispatchConnected(callback, false)
        }
        // The Disposable handed back is the same object that was queued in pendingLoads.
        return subscription
    }

    /**
     * The Callable must produce a List of TextSource. Any other result fails the cast inside the
     * map step and reaches the subscriber as an error, as does any exception thrown by the
     * Callable. Both fetch and parse run on Schedulers.io(); only delivery moves to scheduler.
     */
    fun loadFeatures(fetcher: Callable<*>): Single<List<ScheduledItem>> {
        @Suppress("UNCHECKED_CAST")
        val features = SingleMap(SingleFromCallable(fetcher)) { resources -> readFeaturesFromResources(resources as List<TextSource>) } as Single<List<ScheduledItem>>
        return features
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
    }

    /**
     * Parses each resource as one feature; a resource that cannot be read or parsed is logged and
     * left out (as the live-update adapter does with recorded events).
     */
    fun readFeaturesFromResources(resources: List<TextSource>): List<ScheduledItem> {
        // The element type is nullable because readValue returns null for a resource holding the
        // JSON literal null. filterNotNull drops those too, so an empty or entirely failing input
        // yields an empty list.
        val features = ArrayList<ScheduledItem?>()
        for (resource in resources) {
            try {
                features.add(mapper.readValue(resource.read(), ScheduledItem::class.java))
            } catch (th: Throwable) {
                DemoLiveUpdateChannel.LOG.error("Failed to parse feature from resource: $resource", th)
            }
        }
        return features.filterNotNull()
    }

    /**
     * A stub command API: every executeCommand call, whatever its pattern and data, succeeds at
     * once with EverestCommandResult.DEFAULT wrapped in EverestData, and nothing is sent anywhere.
     */
    class DefaultCommandApi : FeaturesService.CommandApi {
        override fun executeCommand(pattern: String, data: Any): Single<EverestData<EverestCommandResult>> {
            return Single.just(EverestData(EverestCommandResult.DEFAULT))
        }
    }
}
