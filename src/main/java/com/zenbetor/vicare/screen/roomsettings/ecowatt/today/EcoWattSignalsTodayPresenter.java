/*
 * Drives the today screen by fetching forecast data as an Rx Single, mapping it with
 * ForecastDayToViewModel and subscribing with handlers bound to this presenter. viewState holds
 * the current view model. updateView replaces viewState rather than mutating it, and saveState
 * returns it. onStart redraws a held model or loads one when none exists, and refresh forces a
 * reload. The consumption status colour comes from StatusFormatter and is passed to the view with
 * a flag saying whether the status changed.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today;

import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;

import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.functions.Function1;

import unnamed.ConsumerFunctionAdapter;
import unnamed.ConsumerTask;
import unnamed.EcoWattSignalsTodayPresenterContract;
import unnamed.EcoWattSignalsTodayView;
import unnamed.FlowProvider4;
import unnamed.PresenterConsumer2;
import unnamed.StatusFormatter;
import unnamed.Subscribable2;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

public final class EcoWattSignalsTodayPresenter extends ConnectionAwarePresenter<EcoWattSignalsTodayView> implements EcoWattSignalsTodayPresenterContract {
    /**
     * Reassigned by updateView. It may hold no forecast before the first load.
     */
    public EcoWattSignalsTodayScreen.ViewState viewState;
    public final FlowProvider4 dataSource;
    public final StatusFormatter iconMapper;

    /**
     * The getClass() calls are only null checks that fail fast with NullPointerException.
     */
    public EcoWattSignalsTodayPresenter(ConnectionManager connectionManager, EcoWattSignalsTodayScreen.ViewState ecoWattSignalsTodayScreen$ViewState, FlowProvider4 flowProvider4, StatusFormatter iconMapper, EcoWattSignalsTodayView ecoWattSignalsTodayView) {
        super(ecoWattSignalsTodayView, connectionManager);
        connectionManager.getClass();
        ecoWattSignalsTodayScreen$ViewState.getClass();
        flowProvider4.getClass();
        iconMapper.getClass();
        ecoWattSignalsTodayView.getClass();
        this.viewState = ecoWattSignalsTodayScreen$ViewState;
        this.dataSource = flowProvider4;
        this.iconMapper = iconMapper;
    }

    public final void loadForecast(boolean forceRefresh) {
        Single s = dataSource.getHistoryFlow(forceRefresh);

        Function1 forecastToViewModel = new ForecastDayToViewModel(this);
        // Maps each emitted ForecastDay through TodayViewModelMapper into an
        // EcoWattSignalsTodayViewModel.
        SingleMap mVar = new SingleMap<>(s, new TodayViewModelMapper(forecastToViewModel));

        // Passes the mapped Single through a reference to this presenter's withLoadingIndicator,
        // which, per its signature string, takes and returns a Single.
        Subscribable2 loadingSource = (Subscribable2) new EcoWattSignalsTodayPresenter$fetchForecast$2(1, this, EcoWattSignalsTodayPresenter.class, "withLoadingIndicator", "withLoadingIndicator(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(mVar);
        // Used directly when already a Single, otherwise wrapped with SingleFromUnsafeSource.
        Single singleLoading = loadingSource instanceof Single ? (Single) loadingSource : new SingleFromUnsafeSource<>(loadingSource);

        // The observer gathers subscription, success and error handlers, each constructed with
        // this presenter and a selector number. Subscribing starts the fetch.
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver();
        safeSingleObserver.addDisposableConsumer(new ConsumerFunctionAdapter(this, 4));
        safeSingleObserver.addSuccessConsumer(new PresenterConsumer2(this, 3));
        safeSingleObserver.addErrorConsumer(new ConsumerTask(this, 9));
        singleLoading.subscribe(safeSingleObserver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EcoWattSignalsTodayViewModel forecast = viewState.getForecast();
        // A forecast restored in viewState is rendered without a new request.
        if (forecast != null) {
            updateView(forecast);
        } else {
            loadForecast(false);
        }
    }

    @Override
    public final Parcelable saveState() { return viewState; }

    @Override
    public final void showCurrentStatus() {
        EcoWattSignalsTodayViewModel forecast = viewState.getForecast();
        // With no forecast yet this does nothing. Otherwise it re-applies the current status
        // colour and always passes true as the changed flag.
        if (forecast != null) {
            EcoWattSignalsTodayView vw = view;
            ElectricityConsumptionStatus status = forecast.getCurrentConsumptionStatus();
            iconMapper.getClass();
            vw.setConsumptionStatus(StatusFormatter.getBackgroundColorAttr(status), true);
        }
    }

    @Override
    public final void refresh() {
        loadForecast(true);
    }

    /**
     * Render path for a new view model: it works out whether the status changed, swaps in a fresh
     * ViewState, then updates the status colour and the rest of the view.
     */
    public final void updateView(EcoWattSignalsTodayViewModel viewModel) {
        ElectricityConsumptionStatus newStatus = viewModel.getCurrentConsumptionStatus();
        EcoWattSignalsTodayViewModel currentForecast = viewState.getForecast();
        ElectricityConsumptionStatus oldStatus = currentForecast != null ? currentForecast.getCurrentConsumptionStatus() : null;
        // Compared by reference. On the first load the old status is null, so any non-null new
        // status counts as changed. Two loads with the same status pass false.
        boolean statusChanged = newStatus != oldStatus;
        // Replaced before the view calls, so saveState and later showCurrentStatus calls see the
        // new model.
        viewState = new EcoWattSignalsTodayScreen.ViewState(viewModel);
        iconMapper.getClass();
        // iconMapper.getClass() above is only a null check. The colour comes from a static
        // StatusFormatter method.
        view.setConsumptionStatus(StatusFormatter.getBackgroundColorAttr(newStatus), statusChanged);
        view.render(viewModel);
    }

    @Override
    public final String getTitle() {
        return null;
    }
}
