package com.zenbetor.viconnect.logic.tariffs.dynamic

import io.reactivex.Observable
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.TimeZone
import unnamed.DynamicPriceTrend

/**
 * The dynamic price trend of the current installation's active dynamic tariff, polled once per
 * price slot while the app is in the foreground (DynamicPriceTrendManagerImpl).
 */
interface DynamicPriceTrendManager {

    /** The last published trend, or null before the first one. */
    val currentPriceTrend: PriceTrend?

    /** Replays the last trend and then every new one; never terminates. */
    fun observePriceTrend(): Observable<PriceTrend>

    sealed class PriceTrend {
        /**
         * A trend for today and tomorrow. startTime and timeZone are the moment it was built for,
         * currentPrice the price of the slot of that moment (null when the slot has none).
         */
        data class Available(
            val startTime: LocalDateTime,
            val timeZone: TimeZone,
            val currentPrice: BigDecimal?,
            val trend: DynamicPriceTrend,
            val consistency: Consistency,
        ) : PriceTrend()

        /**
         * No active dynamic tariff, or its prices could not be loaded. All instances are equal, so
         * a repeated Empty is no change (the dashboard's distinctUntilChanged relies on it).
         */
        class Empty : PriceTrend() {
            override fun equals(other: Any?): Boolean = other is Empty
            override fun hashCode(): Int = Empty::class.hashCode()
        }

        /** Loading the trend failed. All instances are equal, like Empty's. */
        class Failure : PriceTrend() {
            override fun equals(other: Any?): Boolean = other is Failure
            override fun hashCode(): Int = Failure::class.hashCode()
        }
    }

    /** Whether the prices of today and of tomorrow are complete. */
    data class Consistency(
        val today: DynamicPriceTrendConsistencyValue,
        val tomorrow: DynamicPriceTrendConsistencyValue,
    )

    enum class DynamicPriceTrendConsistencyValue {
        CONSISTENT,
        TODAY_MISSING,
        TOMORROW_MISSING,
        TOMORROW_LATER,
    }
}
