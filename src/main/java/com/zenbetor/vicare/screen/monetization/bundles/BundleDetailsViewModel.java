/*
 * Holds the state of a bundle details screen and turns user actions into state changes, navigation
 * and Rx requests. State lives in the inherited stateProcessor, and every handler that changes it
 * copies getViewState() and publishes the copy inside synchronized (this), touching only the
 * showError flag or the blocking activation error message. onStart starts LegalDocumentsLoader.
 * onPrimaryAction loads monetization state and flat-maps it into an offer request held in
 * viewDisposables. onPrivacyClicked and onTermsClicked search whatever documents the current state
 * holds. Going back goes through router; links and web views open through navigator.
 */
package com.zenbetor.vicare.screen.monetization.bundles;

import android.content.res.Resources;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Iterator;

import unnamed.BackCallback;
import unnamed.FunctionAdapter;
import unnamed.InstallationRepository;
import unnamed.LegalDocumentRepository;
import unnamed.NavigationManager;
import unnamed.OfferFetcher;
import unnamed.ScheduleHelper;
import unnamed.DispatchingFunction1;
import unnamed.DispatchingFunction2;
import unnamed.ViewModelResultConsumer;

public final class BundleDetailsViewModel extends StateViewModel<MonetizationPackageBundleDetails.ScreenState>
        implements MonetizationPackageBundleDetails.FreePeriodActions {
    /**
     * Supplies getPlans(), which onStart requires to be non-empty.
     */
    public final MonetizationPackageBundleDetails.Args args2;
    /**
     * Public so LegalDocumentsLoader can observe the installation that keys the legal documents
     * request.
     */
    public final InstallationRepository installationRepository;
    public final BackCallback router;
    public final NavigationManager navigator;
    public final LegalDocumentRepository legalDocumentRepository;
    public final Session session;
    public final Resources resources;
    /**
     * Used by onStart and onPrimaryAction, and read directly by LegalDocumentsLoader for the
     * monetization state.
     */
    public final MonetizationManager monetizationManager;
    public final OfferFetcher offerFetcher;
    /**
     * Its resources, not the resources field, build the subscriptions deep link in
     * onSecondaryAction.
     */
    public final MonetizationLocator locator;

    public BundleDetailsViewModel(MonetizationPackageBundleDetails.ScreenState screenState, MonetizationPackageBundleDetails.Args args2, InstallationRepository installationRepository, BackCallback router, NavigationManager navigator, LegalDocumentRepository legalDocumentRepository, Session session, Resources resources, MonetizationManager monetizationManager, OfferFetcher offerFetcher, MonetizationLocator locator) {
        // The initial state keeps every field as given except the second, the loading flag that
        // later copies fill from isLoading(), which is forced to false.
        super(screenState.copy(screenState.getAnalyticsName(), false, screenState.getDurationInMonths(), screenState.getIncludedPackagesString(), screenState.getTotalYearlyPrice(), screenState.getDocuments(), screenState.getShowError(), screenState.getPackageBlockingActivationError()),
                ViewIntent.NoopIntent.INSTANCE);
        this.args2 = args2;
        this.installationRepository = installationRepository;
        this.router = router;
        this.navigator = navigator;
        this.legalDocumentRepository = legalDocumentRepository;
        this.session = session;
        this.resources = resources;
        this.monetizationManager = monetizationManager;
        this.offerFetcher = offerFetcher;
        this.locator = locator;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // ensureReady is called before the loader is handed over, so it runs ahead of any
        // subscription the loader makes to this manager.
        this.monetizationManager.ensureReady();
        // The loader is a Function0 whose invoke subscribes the zipped documents request and
        // returns its Disposable; it is handed over before the plan check, so it is registered
        // even when that check sends the user back.
        addOnStopDisposable(new LegalDocumentsLoader(this));
        // A bundle without included packages cannot be shown
        if (this.args2.getPlans().isEmpty()) {
            // The exception only gives the log entry a stack trace; it is never thrown, so onStart
            // returns normally after navigating back.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            log.error("No included packages provided for bundle details screen", illegalArgumentException);
            this.router.navigateBack();
        }
    }

    @Override
    public final void onPrimaryAction() {
        // Locking on this makes reading getViewState() and publishing its copy one step relative
        // to the other synchronized updates, so two handlers cannot both copy the same old state
        // and lose one change.
        synchronized (this) {
            BehaviorProcessor<MonetizationPackageBundleDetails.ScreenState> stateProcessor = this.stateProcessor;
            MonetizationPackageBundleDetails.ScreenState previous = getViewState();
            // Clears both error displays before a new attempt: showError becomes false and
            // packageBlockingActivationError null, while the other six fields carry over.
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isLoading(), getViewState().getDurationInMonths(), getViewState().getIncludedPackagesString(), getViewState().getTotalYearlyPrice(), getViewState().getDocuments(), false, null));
        }
        // The offer request is chained after the state load through SingleFlatMap, so if
        // loadStateFor fails no offer is requested and the error goes straight to the error
        // handler.
        SingleFlatMap monetizationState = MonetizationManager.loadStateFor(this.monetizationManager);
        DispatchingFunction2 offerFunction = new DispatchingFunction2(this, 25);
        FunctionAdapter adapter = new FunctionAdapter(offerFunction, 9);
        // In RxKotlin's Single.subscribeBy the second argument is the error handler and the third
        // the success handler.
        io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(new SingleFlatMap<>(monetizationState, adapter),
                new DispatchingFunction1(this, 21), new ViewModelResultConsumer(this, 26));
        // This subscription goes into viewDisposables, not the on-stop set used for the loader.
        viewDisposables.add(observer);
    }

    @Override
    public final void onSecondaryAction() {
        synchronized (this) {
            BehaviorProcessor<MonetizationPackageBundleDetails.ScreenState> stateProcessor = this.stateProcessor;
            MonetizationPackageBundleDetails.ScreenState previous = getViewState();
            // Only the blocking activation error is cleared; unlike onPrimaryAction, showError is
            // kept.
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isLoading(), getViewState().getDurationInMonths(), getViewState().getIncludedPackagesString(), getViewState().getTotalYearlyPrice(), getViewState().getDocuments(), getViewState().getShowError(), null));
        }
        NavigationManager navigator = this.navigator;
        Object[] formatArgs = new Object[1];
        Resources locatorResources = this.locator.resources;
        // getResourcePackageName on an id from this app's R yields the app's package name, which
        // becomes the one format argument of the deep link string.
        formatArgs[0] = locatorResources.getResourcePackageName(R.id.content);
        // The formatted link leaves through navigator.openUrl; the screen itself stays open.
        navigator.openUrl(ScheduleHelper.getStringSafe(locatorResources, R.string.general_subscriptions_deep_link, formatArgs));
    }

    @Override
    public final void onErrorDismissed() {
        synchronized (this) {
            BehaviorProcessor<MonetizationPackageBundleDetails.ScreenState> stateProcessor = this.stateProcessor;
            MonetizationPackageBundleDetails.ScreenState previous = getViewState();
            // Sets only the seventh field, showError, to false and keeps component8, so a pending
            // blocking activation dialog stays visible.
            stateProcessor.onNext(((MonetizationPackageBundleDetails.ScreenState) getViewState()).copy(((MonetizationPackageBundleDetails.ScreenState) getViewState()).component1(), ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component2(), ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component3(), ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component4(), ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component5(), ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component6(), false, ((MonetizationPackageBundleDetails.ScreenState) getViewState()).component8()));
        }
    }

    @Override
    public final void onPackageBlockingActivationErrorDismissed() {
        synchronized (this) {
            BehaviorProcessor<MonetizationPackageBundleDetails.ScreenState> stateProcessor = this.stateProcessor;
            MonetizationPackageBundleDetails.ScreenState previous = getViewState();
            // Sets only the blocking error to null; showError, loading flag and documents carry
            // over. Both the keep button and the dismiss path of the blocking dialog are bound to
            // this method.
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isLoading(), getViewState().getDurationInMonths(), getViewState().getIncludedPackagesString(), getViewState().getTotalYearlyPrice(), getViewState().getDocuments(), getViewState().getShowError(), null));
        }
    }

    /**
     * Retries the legal documents load that failed: a fresh LegalDocumentsLoader run, registered
     * like the one onStart starts.
     */
    @Override
    public final void onRetry() {
        addOnStopDisposable(new LegalDocumentsLoader(this));
    }

    @Override
    public final void onBackClicked() {
        this.router.navigateBack();
    }

    @Override
    public final void onPrivacyClicked() {
        // Linear search for the first document of type PrivacyPolicy; when the iterator runs out
        // the loop leaves with next null. Every element is cast to LegalDocument, so the documents
        // list must hold only that type.
        Iterator iterator = ((Iterable) ((MonetizationPackageBundleDetails.ScreenState) getViewState()).getDocuments()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((LegalDocument) next).getType() != LegalDocumentType.PrivacyPolicy);
        LegalDocument document = (LegalDocument) next;
        // An empty list or one without a privacy policy ends here with no navigation.
        if (document != null) {
            String title = document.getTitle();
            String link = document.getLink();
            WebViewData data = new WebViewData(title, link, true, null);
            this.navigator.openWebView(data);
        }
    }

    @Override
    public final void onTermsClicked() {
        // Same first-match search as onPrivacyClicked, keyed on TermsOfUse; with two terms
        // documents the earlier one in list order is opened.
        Iterator iterator = ((Iterable) ((MonetizationPackageBundleDetails.ScreenState) getViewState()).getDocuments()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((LegalDocument) next).getType() != LegalDocumentType.TermsOfUse);
        LegalDocument document = (LegalDocument) next;
        if (document != null) {
            String title = document.getTitle();
            String link = document.getLink();
            WebViewData data = new WebViewData(title, link, true, null);
            this.navigator.openWebView(data);
        }
    }
}
