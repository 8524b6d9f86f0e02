/*
 * Runs a search screen as a StateViewModel over SmartSearch.ScreenState. Most user actions log an
 * analytics event and publish a modified copy of the current state through stateProcessor. Every
 * state change is made while holding this object's monitor, copying the current state and
 * replacing one or two fields. Searches are RxJava subscriptions kept in stopDisposables, or
 * disposed at once if adding fails; results and errors come back through ViewModelResultHandler
 * and ViewModelErrorHandler.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SmartSearchViewModel extends StateViewModel<SmartSearch.ScreenState> implements SmartSearchView {
    public final NavigationManager navigationManager;
    public final SuggestionSearcher suggestionSearcher;
    public final SmartSearchCategoryLabels categoryLabels;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }
    
    public SmartSearchViewModel(final SmartSearch.ScreenState smartSearch$ScreenState, final NavigationManager navigationManager, final SuggestionSearcher suggestionSearcher, final SmartSearchCategoryLabels smartSearchCategoryLabels) {
        super(smartSearch$ScreenState, ViewIntent.NoopIntent.INSTANCE);
        this.navigationManager = navigationManager;
        this.suggestionSearcher = suggestionSearcher;
        this.categoryLabels = smartSearchCategoryLabels;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // The current query is restored only when the state has no results: a ViewModelAction for
        // it is registered as an on-stop disposable, and showMessage refreshes suggestions and
        // starts a search. A state that already has results is left as it is.
        if (this.getViewState().getResults().isEmpty()) {
            final String suggestion = this.getViewState().getQuery();
            this.addOnStopDisposable(new ViewModelAction(12, this, suggestion));
            this.showMessage(this.getViewState().getQuery());
        }
    }
    
    @Override
    public void showQuery(final String suggestion) {
        AnalyticsCompanion companion = AnalyticsTracker.companion;
        AnalyticsTracker.trackNamed("smart_search_action", StringFormatUtilsKt.formatSafely("search_%s", suggestion));
        // The copy sets the new query and resets the selected category to All, keeping every other
        // field. Holding the lock makes reading the state and publishing the copy one step for
        // other writers that synchronize on this object.
        synchronized (this) {
            this.stateProcessor.onNext(((SmartSearch.ScreenState) this.getViewState()).copy(suggestion, ((SmartSearch.ScreenState) this.getViewState()).getShowProgress(), ((SmartSearch.ScreenState) this.getViewState()).getDevices(), ((SmartSearch.ScreenState) this.getViewState()).getRecentSearches(), ((SmartSearch.ScreenState) this.getViewState()).getAnswerSummary(), ((SmartSearch.ScreenState) this.getViewState()).getFilters(), ((SmartSearch.ScreenState) this.getViewState()).getResults(), SmartSearchResultCategory.All));
        }
        // The query is read back from the view state after publishing, not taken from the
        // argument.
        final String query = this.getViewState().getQuery();
        this.addOnStopDisposable(new ViewModelAction(12, this, query));
    }
    
    @Override
    public void showDetails(final ResultDetailsData data) {
        AnalyticsCompanion companion = AnalyticsTracker.companion;
        // The event is logged with the result's index and category name before its URL is opened.
        AnalyticsTracker.trackNamed("smart_search_action", StringFormatUtilsKt.formatSafely("result_index_%1$d_category_%2$s_clicked", data.getIndex(), data.getCategory().name()));
        this.navigationManager.openUrl(data.getUrl());
    }
    
    @Override
    public void showMessage(final String suggestion) {
        synchronized (this) {
            // Only the recent-searches field changes, set to the searcher's suggestions for the
            // text; the query itself is not updated.
            this.stateProcessor.onNext(((SmartSearch.ScreenState) this.getViewState()).copy(((SmartSearch.ScreenState) this.getViewState()).getQuery(), ((SmartSearch.ScreenState) this.getViewState()).getShowProgress(), ((SmartSearch.ScreenState) this.getViewState()).getDevices(), this.suggestionSearcher.getSuggestions(suggestion), ((SmartSearch.ScreenState) this.getViewState()).getAnswerSummary(), ((SmartSearch.ScreenState) this.getViewState()).getFilters(), ((SmartSearch.ScreenState) this.getViewState()).getResults(), ((SmartSearch.ScreenState) this.getViewState()).getSelectedCategory()));
        }
        // Starts the search right after the suggestion update; success is handled by
        // ViewModelResultHandler and failure by ViewModelErrorHandler.
        final Disposable disposable = SubscribersKt.subscribeBy(this.suggestionSearcher.search(suggestion), new ViewModelErrorHandler(this, 29), new ViewModelResultHandler(this, 7));
        try {
            this.stopDisposables.add(disposable);
        }
        catch (IllegalStateException ex) {
            // If stopDisposables rejects the disposable with IllegalStateException, the search is
            // disposed at once and the error logged, so the subscription does not stay untracked.
            disposable.dispose();
            this.logger.error("Error while adding disposable to onStopDisposables, disposing immediately.", ex);
        }
    }
    
    @Override
    public void showLoading() {
        // Only dismisses the screen through the navigation manager; no state is changed.
        this.navigationManager.dismissScreen();
    }
    
    @Override
    public void applyFilter(final ResultFilter resultFilter) {
        AnalyticsCompanion companion = AnalyticsTracker.companion;
        AnalyticsTracker.trackNamed("smart_search_action", StringFormatUtilsKt.formatSafely("filter_%s_clicked", resultFilter.getCategory().name()));
        synchronized (this) {
            // Only the selected category changes, to the filter's category; results are kept and
            // no new search starts.
            this.stateProcessor.onNext(((SmartSearch.ScreenState) this.getViewState()).copy(((SmartSearch.ScreenState) this.getViewState()).getQuery(), ((SmartSearch.ScreenState) this.getViewState()).getShowProgress(), ((SmartSearch.ScreenState) this.getViewState()).getDevices(), ((SmartSearch.ScreenState) this.getViewState()).getRecentSearches(), ((SmartSearch.ScreenState) this.getViewState()).getAnswerSummary(), ((SmartSearch.ScreenState) this.getViewState()).getFilters(), ((SmartSearch.ScreenState) this.getViewState()).getResults(), resultFilter.getCategory()));
        }
    }
}
