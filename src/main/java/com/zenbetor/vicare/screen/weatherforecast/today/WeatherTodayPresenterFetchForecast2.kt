/*
 * Adapts a WeatherTodayPresenter method for use as a one-argument function over a SingleChain:
 * invoke wraps the chain in a subscribe step, then an event step and finally RxJava's
 * SingleDoOnDispose, each bound to the presenter held as receiver.
 */
package com.zenbetor.vicare.screen.weatherforecast.today

import io.reactivex.internal.operators.single.SingleDoOnDispose

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CallbackAdapter
import unnamed.CallbackConsumer
import unnamed.DisposeAction2
import unnamed.ForecastCallback
import unnamed.LoadingCallback
import unnamed.SingleChain
import unnamed.SingleEventStep
import unnamed.SingleSubscribeStep

internal class WeatherTodayPresenterFetchForecast2(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Both casts fail with ClassCastException when the argument or receiver has another type.
        val source = p1 as SingleChain
        val presenter = this.receiver as WeatherTodayPresenter
        val subscribeStep = SingleSubscribeStep(
                source,
                CallbackConsumer(14, ForecastCallback(presenter, 3))
        )
        val eventStep = SingleEventStep(
                subscribeStep,
                CallbackAdapter(LoadingCallback(presenter, 2), 22)
        )
        // SingleDoOnDispose runs DisposeAction2 when the resulting Single's subscription is
        // disposed.
        return SingleDoOnDispose(eventStep, DisposeAction2(presenter, 15))
    }
}
