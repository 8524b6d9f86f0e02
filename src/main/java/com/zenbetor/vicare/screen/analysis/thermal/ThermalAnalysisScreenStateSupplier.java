/*
 * When invoked, builds the screen state stream for a ThermalAnalysisPresenter by combining five
 * sources: the device list, the time frame, gateway models, results and gateway model state.
 * ScreenStateCombiner merges their latest values. Each merged value is turned into screen items on
 * the io worker scheduler and then delivered on the main thread.
 */
package com.zenbetor.vicare.screen.analysis.thermal;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import unnamed.DeviceSelectionConsumer;
import unnamed.DeviceSelector;
import unnamed.EventStream;
import unnamed.NotificationConsumer;
import unnamed.ResultMapper;
import unnamed.ResultMapperFunction;
import unnamed.ScreenItemsBuilder;
import unnamed.ScreenItemsFunction;
import unnamed.ScreenStateCombiner;
import unnamed.TimeFrameMapper;
import unnamed.TimeFrameMapperFunction;
import unnamed.UiSchedulers;
import unnamed.WorkerSchedulers;

public final class ThermalAnalysisScreenStateSupplier implements Function0 {
    public final ThermalAnalysisPresenter presenter;

    public ThermalAnalysisScreenStateSupplier(final ThermalAnalysisPresenter presenter) {
        super();

        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        final DeviceSelector deviceSelector = presenter.deviceSelector;
        // Each device-list notification is passed to a DeviceSelectionConsumer bound to the
        // presenter as a side effect, without changing the values combined. Time frame changes are
        // throttled to at most one per 32 ms, keeping the latest. Repeated equal gateway model
        // lists are dropped, which limits how often items are rebuilt.
        return EventStream.combineLatest(
                deviceSelector.getDevices()
                    .doOnEach(
                        new NotificationConsumer(
                            new DeviceSelectionConsumer(
                                presenter,
                                16
                            ),
                            18
                        )
                    ),
                presenter.timeFrameChanges
                    .map(new TimeFrameMapperFunction(new TimeFrameMapper(29), 7))
                    .throttleLatest(32L, TimeUnit.MILLISECONDS),
                deviceSelector.getGatewayModels()
                    .distinctUntilChanged(),
                presenter.results
                    .map(new ResultMapperFunction(new ResultMapper(8), 16)),
                presenter.gatewayModelState,
                new ScreenStateCombiner(ThermalAnalysisPresenter$screenState$2$4.INSTANCE, 17)
            )
            // this can happen in some other thread that is background.
            .observeOn(
                WorkerSchedulers.io
            ).map(new ScreenItemsFunction(new ScreenItemsBuilder(
                presenter,
                10
            ), 23)).observeOn(
                UiSchedulers.mainThread()
            );
    }
}
