/*
 * Polls the price trend of an active dynamic tariff on a clock-aligned schedule and republishes it
 * through a relay that callers observe. On start, each installation model emission is combined
 * with its consumption tariffs and the installation's time zone into SystemData, which decides
 * whether to restart or stop polling. Polling ticks at each resolution boundary in the
 * installation's zone, fetches on the io scheduler and delivers on the main thread, with fetch
 * errors turned into an empty trend. Pausing disposes the model subscription, the polling and all
 * observer subscriptions, so onStart must run again to resume.
 */
package com.zenbetor.viconnect.logic.tariffs.dynamic

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager.PriceTrend
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.BaseManager
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository
import unnamed.OfferFetcher
import unnamed.Resource
import io.reactivex.schedulers.Schedulers
import unnamed.TaggedLogger
import io.reactivex.android.schedulers.AndroidSchedulers

internal class DynamicPriceTrendManagerImpl(
    private val dataSource: OfferFetcher,
    private val tariffRepository: InstallationRepository,
    lifecycle: PausableLifecycle,
    private val settings: FeatureFlagManager,
    private val installationModels: InstallationModelManager
) : BaseManager(), DynamicPriceTrendManager {

    /**
     * Runs the interval ticks and the trend fetches off the main thread.
     */
    private val scheduler = Schedulers.io()
    /**
     * A BehaviorRelay replays the latest trend to each new observer and never terminates, even
     * when a fetch fails.
     */
    internal val priceTrendSubject = BehaviorRelay.create<PriceTrend>()
    /**
     * Holds the subscriptions of observePriceTrend callers so onPause can cut them off.
     */
    private val disposables = CompositeDisposable()
    private val subscriptionState = SubscriptionState()
    /**
     * Holds the upstream model subscription opened by subscribeForConsumptionTariffs.
     */
    private val subscriptionDisposables = CompositeDisposable()

    init {
        // Registers for the onStart and onPause callbacks below, which drive the whole subscribe
        // and teardown cycle.
        lifecycle.addListener(this)
    }

    override fun observePriceTrend(): Observable<PriceTrend> {
        // Each observer's own disposable is recorded, and hide() keeps callers from casting back
        // to the relay and pushing values.
        return priceTrendSubject
            .doOnSubscribe { disposables.add(it) }
            .hide()
    }

    fun subscribeForConsumptionTariffs() {
        installationModels
            .observeModel()
            .flatMap {
                // Pairs the tariff data with the installation so the time zone travels with it
                // into SystemData.
                it.getConsumptionTariffs()
                    .zipWith(tariffRepository.installation, ::SystemData)
            }
            .subscribe(SafeSingleObserver<SystemData>().apply {
                addDisposableConsumer(subscriptionDisposables::add)
                addSuccessConsumer(this@DynamicPriceTrendManagerImpl::manageDynamicTariffPriceTrendSubscription)
                // Any failure in the model chain publishes an empty trend so observers do not keep
                // showing a stale one.
                addErrorConsumer {
                    priceTrendSubject.accept(PriceTrend.Empty())
                    logger.error("Couldn't get the active dynamic tariff", it)
                }
            })
    }

    private fun manageDynamicTariffPriceTrendSubscription(systemData: SystemData) {
        val dynamicTariffData = systemData.dynamicTariffData
        when (val active = dynamicTariffData.active) {
            is Resource.Success -> {
                if (active.data) {
                    // A non-dynamic working price or a missing tariff falls back to
                    // Resolution.Unknown rather than skipping the subscription.
                    val price = dynamicTariffData.tariff?.workingPrice as? DynamicPrice
                    val resolution = price?.resolution ?: Resolution.Unknown
                    logger.verbose("Subscribing for dynamic price trend with resolution $resolution")
                    val timeZone = systemData.timeZone
                    val id = timeZone.toZoneId()
                    val delay = Delay.create(resolution, id)
                    // startWith(0L) fetches immediately, and the interval then fires just after
                    // each resolution boundary.
                    Observable.interval(delay.delay, delay.period, TimeUnit.NANOSECONDS, scheduler)
                        .startWith(0L)
                        .flatMapSingle {
                            dataSource.getPriceTrend(resolution, id, timeZone)
                                .doOnError { logger.error(it) }
                                .onErrorReturn { PriceTrend.Empty() }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SafeObservableObserver<PriceTrend>().apply {
                            addDisposableConsumer {
                                // SerialDisposable.set disposes any previous polling, so a new
                                // emission with an active tariff replaces the old schedule instead
                                // of adding one.
                                subscriptionState.disposable.set(it)
                                // A non-null resolution marks that polling is running, which the
                                // inactive branch checks before tearing down.
                                subscriptionState.resolution = resolution
                            }
                            addNextConsumer { priceTrendSubject.accept(it) }
                            addErrorConsumer { logger.error(it) }
                        })
                } else {
                    priceTrendSubject.accept(PriceTrend.Empty())
                    if (subscriptionState.resolution != null) {
                        logger.verbose("No active dynamic tariff, unsubscribing from dynamic price trend")
                        // Setting null disposes the current polling without starting another.
                        subscriptionState.disposable.set(null)
                        subscriptionState.resolution = null
                    } else {
                        logger.verbose("No active dynamic tariff, not subscribed for dynamic price trend, standing by")
                    }
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                priceTrendSubject.accept(PriceTrend.Empty())
            }
        }
    }

    override fun onStart() {
        logger.verbose("Resuming dynamic price trend manager")
        subscribeForConsumptionTariffs()
    }

    override val currentPriceTrend: PriceTrend?
        get() = priceTrendSubject.value

    override fun onPause() {
        logger.verbose("Pausing dynamic price trend manager")
        disposables.clear()
        // Clearing the resolution too keeps SubscriptionState consistent, so the next inactive
        // result is treated as never subscribed.
        subscriptionState.disposable.set(null)
        subscriptionState.resolution = null
        subscriptionDisposables.clear()
    }

    data class Delay(val delay: Long, val period: Long, val unit: TimeUnit = TimeUnit.NANOSECONDS) {

        /**
         * Example: resolution of 15 minutes at 10:37:20 truncates to 10:37, floors to 10:30 and
         * adds 15 to reach 10:45, so delay is 460 seconds in nanos plus 1 and period is 900
         * seconds in nanos. A resolution of 60 floors to minute 0 and reaches the next full hour.
         */
        companion object {

            // Waits until just past the next resolution boundary, then repeats once per resolution.
            fun create(resolution: Resolution, id: ZoneId): Delay =
                resolution.minutes.let { minutes ->
                    LocalDateTime.now(id)
                        .let { now ->
                            now.truncatedTo(ChronoUnit.MINUTES)
                                .withMinute(now.minute / minutes.toInt() * minutes.toInt())
                                .plusMinutes(minutes.toLong())
                                .let { next ->
                                    ChronoUnit.NANOS.between(now, next) + 1
                                }
                                .let { delay ->
                                    logger.verbose("It is $now, $delay nanos or ${TimeUnit.MINUTES.convert(Duration.ofNanos(delay))} minutes til next hour")
                                    delay to Duration.ofMinutes(minutes.toLong())
                                }
                        }
                        .let {
                            Delay(
                                delay = it.first,
                                period = TimeUnit.NANOSECONDS.convert(it.second)
                            )
                        }
                }
        }
    }

    /**
     * Shared between the polling subscription callback and the inactive and pause paths; only
     * resolution tells whether polling is live.
     */
    class SubscriptionState {
        var resolution: Resolution? = null
        val disposable = SerialDisposable()
    }

    data class SystemData(
        val dynamicTariffData: DynamicTariffData,
        val timeZone: TimeZone
    ) {
        /**
         * Lets ::SystemData in zipWith build the value straight from an Installation by taking its
         * time zone.
         */
        constructor(dynamicTariffData: DynamicTariffData, installation: Installation) : this(
            dynamicTariffData,
            installation.timeZone
        )
    }

    data class DynamicTariffData(val active: Resource<Boolean>, val tariff: Tariff?)

    companion object {
        /**
         * Internal so the nested Delay companion can log through it.
         */
        internal val logger = TaggedLogger("DynamicPriceTrendManagerImpl")
    }
}
