/*
 * Drives the next-days forecast list by fetching forecast data as an Rx Single, mapping it into a
 * view model and subscribing with handlers bound to this presenter. viewState is what saveState
 * hands back. onStart redisplays viewState.forecasts when the list is non-empty and loads
 * otherwise, while refresh forces a reload. expandForecast mutates one stored item in place and
 * asks the view to redraw just that row.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays;

import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ActionConsumer8;
import unnamed.FlowProvider4;
import unnamed.LoadingToolbar;
import unnamed.NextDaysViewRef;
import unnamed.PresenterCallback4;
import unnamed.ReferenceConsumerAdapter;
import unnamed.StatusFormatter;
import unnamed.Subscribable2;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

public final class EcoWattSignalsNextDaysPresenter extends ConnectionAwarePresenter<NextDaysViewRef> implements LoadingToolbar {
    /**
     * Not final. saveState returns this very object, so whatever forecast list it holds at that
     * moment is what gets persisted.
     */
    public EcoWattSignalsNextDaysScreen.ViewState viewState;
    public final FlowProvider4 dataSource;
    public final StatusFormatter iconMapper;

    /**
     * Each getClass() call only serves to throw NullPointerException straight away if that
     * argument is null.
     */
    public EcoWattSignalsNextDaysPresenter(ConnectionManager connectionManager, NextDaysViewRef nextDaysViewRef, EcoWattSignalsNextDaysScreen.ViewState ecoWattSignalsNextDaysScreen$ViewState, FlowProvider4 flowProvider4, StatusFormatter iconMapper) {
        super(nextDaysViewRef, connectionManager);
        connectionManager.getClass();
        nextDaysViewRef.getClass();
        ecoWattSignalsNextDaysScreen$ViewState.getClass();
        flowProvider4.getClass();
        iconMapper.getClass();
        this.viewState = ecoWattSignalsNextDaysScreen$ViewState;
        this.dataSource = flowProvider4;
        this.iconMapper = iconMapper;
    }

    @Override
    public final void expandForecast(int i) {
        // Indices outside 0..size-1 are ignored silently. For example, with three forecasts, i = 3
        // or i = -1 changes nothing and notifies nothing.
        if (i >= 0 && i < this.viewState.forecasts.size()) {
            // Flips the flag on the stored item itself, so the new state is also what saveState
            // later returns.
            viewState.forecasts.get(i).isExpanded = !viewState.forecasts.get(i).isExpanded;
            DailyForecastItem item = viewState.forecasts.get(i);
            boolean z = viewState.forecasts.get(i).isExpanded;
            iconMapper.getClass();
            // The chevron follows the new flag: expanded shows the up icon and collapsed shows the
            // down icon.
            item.setExpandIcon(z ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
            // Only row i is reported as changed, not the whole list.
            view.notifyForecastChanged(i);
        }
    }

    // FetchForecastSingleFactory shows the presenter's progress around the forecast fetch.
    public final void startLoading() {
        beginTask();
    }

    public final void finishLoading() {
        endTask();
    }

    /**
     * forceRefresh goes straight to the data source. onStart passes false and refresh passes true.
     */
    public final void loadForecast(boolean forceRefresh) {
        Single s = dataSource.getHistoryFlow(forceRefresh);

        Function1 forecastToViewModel = new ForecastToViewModelMapper(this);
        // Each emitted value passes through NextDaysViewModelMapper, which delegates to the
        // ForecastToViewModelMapper built around this presenter.
        SingleMap mVar = new SingleMap<>(s, new NextDaysViewModelMapper(forecastToViewModel));

        Subscribable2 loadingSource = (Subscribable2) new FetchForecastSingleFactory(this).invoke(mVar);
        // The factory's result is used as is when it is already a Single. Otherwise it is adapted
        // with SingleFromUnsafeSource so it can be subscribed to the same way.
        Single singleLoading = loadingSource instanceof Single ? (Single) loadingSource : new SingleFromUnsafeSource<>(loadingSource);

        // One observer collects the subscription, success and error handlers, each built around
        // this presenter with a selector number. Subscribing at the end starts the request.
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver();
        safeSingleObserver.addDisposableConsumer(new ReferenceConsumerAdapter(this, 4));
        safeSingleObserver.addSuccessConsumer(new PresenterCallback4(this, 4));
        safeSingleObserver.addErrorConsumer(new ActionConsumer8(this, 3));
        singleLoading.subscribe(safeSingleObserver);
    }

    @Override
    public final void refresh() {
        loadForecast(true);
    }

    @Override
    public final Parcelable saveState() {
        return viewState;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // An empty list means nothing was loaded or restored yet, so it fetches without forcing.
        // Otherwise the stored items are shown again with no new request.
        if (this.viewState.forecasts.isEmpty()) {
            loadForecast(false);
            return;
        }
        List list = viewState.forecasts;
        ((NextDaysViewRef) view).showForecasts(list);
    }
}
