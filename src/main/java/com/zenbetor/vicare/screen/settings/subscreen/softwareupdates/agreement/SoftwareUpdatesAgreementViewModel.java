/*
 * Drives the agreement step of software updates for one XOTA mode and one country. The state
 * starts with no progress, a header chosen for the mode, and null content and fourth field. In
 * mode None, onStart shows a fixed branded text and Next loads the XOTA and XOTASecurity documents
 * together. In any other mode, onStart loads the document for that mode and Next accepts the
 * stored agreementId. Errors that handleConflictingAgreementState reports as HTTP 409 conflicts
 * become normal completion, and each subscription goes into stopDisposables so it ends when the
 * screen stops.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import unnamed.ActionHandler6;
import unnamed.ActionRunnable10;
import unnamed.ActionRunnable5;
import unnamed.CallbackDispatcher3;
import unnamed.CallbackDispatcher5;
import unnamed.CommissioningNavigator;
import unnamed.ConsumerAdapter;
import unnamed.ConsumerAdapter2;
import unnamed.ConsumerAdapter9;
import unnamed.ConsumerWrapper;
import unnamed.ContinuationHandler;
import unnamed.DelegatingConsumer2;
import unnamed.DispatchFunction6;
import unnamed.ErrorConsumer;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;
import unnamed.LegalDocumentSource;
import unnamed.LifecycleCompletable;
import unnamed.ListBuilders;
import unnamed.MappingFunction14;
import unnamed.MultiFunctionAdapter;
import unnamed.PresenterCallback6;
import unnamed.SideEffectSingle;
import unnamed.SoftwareUpdatesAgreementView;
import unnamed.Subscribable2;
import unnamed.SwitchLambda6;
import unnamed.ErrorReporter;
import unnamed.ViewCallbackAdapter;
import unnamed.ViewModelActionHandler;
import unnamed.ViewModelActionHandler2;
import unnamed.XotaHeaderMapper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

public final class SoftwareUpdatesAgreementViewModel extends StateViewModel<SoftwareUpdatesAgreement.ViewState> implements SoftwareUpdatesAgreementView {
    public final XotaHeaderMapper agreementNavigator;
    /**
     * Passed with the mode to documentsForMode for every document lookup.
     */
    public final String countryCode;
    public final LegalDocumentSource agreementRepository;
    public final CommissioningNavigator navigator;
    /**
     * Fixed for the view model's life; it chooses the header, the onStart path and the
     * acceptAgreement branch, and it is the mode loadAgreement fetches.
     */
    public final XotaMode xotaMode;
    /**
     * The id acceptAgreement accepts outside mode None; while it is null, that call subscribes to
     * nothing and returns null.
     */
    public String agreementId;

    public SoftwareUpdatesAgreementViewModel(XotaHeaderMapper agreementNavigator, LegalDocumentSource agreementRepository, CommissioningNavigator navigator, XotaMode xotaMode, String countryCode) {
        // Initial state: no progress, the header mapped from the mode, and null content and fourth
        // field.
        super(new SoftwareUpdatesAgreement.ViewState(false, XotaHeaderMapper.getXotaModeHeader(xotaMode), null, null), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.agreementNavigator = agreementNavigator;
        this.agreementRepository = agreementRepository;
        this.navigator = navigator;
        this.xotaMode = xotaMode;
        this.countryCode = countryCode;
    }

    // True for an HTTP 409, or for a composite error made only of HTTP 409s.
    public static final boolean handleConflictingAgreementState(SoftwareUpdatesAgreementViewModel viewModel, Throwable throwable) {
        viewModel.getClass();
        // Only a CompositeException is unpacked; any other error falls through to the single 409
        // check at the end.
        CompositeException compositeException = throwable instanceof CompositeException ? (CompositeException) throwable : null;
        if (compositeException != null) {
            List<Throwable> exceptions = compositeException.getExceptions();
            exceptions.getClass();
            Iterable<Throwable> throwables = exceptions;
            // A composite with no inner errors counts as all conflicts, so it returns true.
            if (throwables instanceof Collection && ((Collection) throwables).isEmpty()) {
                return true;
            }
            boolean allConflicts = true;
            // Example: inner errors [409, 409] give true; [409, 500] stop at the 500, and the
            // composite itself is no HttpStatusException, so the final check returns false.
            for (Throwable inner : throwables) {
                if (!(inner instanceof HttpStatusException && ((HttpStatusException) inner).getCode() == 409)) {
                    allConflicts = false;
                    break;
                }
            }
            if (allConflicts) {
                return true;
            }
        }
        return throwable instanceof HttpStatusException && ((HttpStatusException) throwable).getCode() == 409;
    }

    /**
     * Retries whatever failed: a fetching failure reloads the agreement and a signature failure
     * repeats the acceptance; any other type is reported through ErrorReporter.fail and nothing is
     * subscribed.
     */
    @Override
    public final void onDialogTryAgainClicked(SoftwareUpdatesAgreement.AgreementFailureDialogType type) {
        type.getClass();
        synchronized (this) {
            // Sets the fourth state field to null, keeping the other three, before the retry
            // starts.
            stateProcessor.onNext(getViewState().copy(getViewState().getShowProgress(), getViewState().getAgreementHeaderRes(), getViewState().getAgreementContent(), null));
        }
        Disposable disposable;
        switch (type) {
            case AgreementFetchingFailure:
                disposable = loadAgreement();
                break;
            case AgreementSignatureFailure:
                disposable = acceptAgreement();
                break;
            default:
                ErrorReporter.fail();
                return;
        }
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            // acceptAgreement returns null when no agreementId is set outside mode None, so the
            // dispose is guarded.
            if (disposable != null) {
                disposable.dispose();
            }
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Mode None has no document to fetch, so the content is set directly and nothing is
        // subscribed.
        if (xotaMode == XotaMode.None) {
            synchronized (this) {
                BehaviorProcessor<SoftwareUpdatesAgreement.ViewState> behaviorProcessor = stateProcessor;
                SoftwareUpdatesAgreement.ViewState viewState = getViewState();
                XotaHeaderMapper xotaHeaderMapper = agreementNavigator;
                xotaHeaderMapper.getClass();
                // The content is the branded mode-None text with the company name resource filled
                // in as its parameter; fields one, two and four are copied unchanged.
                behaviorProcessor.onNext(((SoftwareUpdatesAgreement.ViewState) viewState).copy(((SoftwareUpdatesAgreement.ViewState) viewState).component1(), ((SoftwareUpdatesAgreement.ViewState) viewState).component2(), new ParameterisedIntStringResourceLocator(R.string.xota_mode_none_agreement_content_brand_any, ListBuilders.singletonList(R.string.company_name)).getString(xotaHeaderMapper.resources), ((SoftwareUpdatesAgreement.ViewState) viewState).component4()));
            }
            return;
        }
        // Any other mode loads its agreement document; if registering the subscription throws
        // IllegalStateException, the subscription is disposed at once.
        Disposable disposable = loadAgreement();
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            disposable.dispose();
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }

    /**
     * Returns the subscription to the acceptance, or null when no agreementId is set outside mode
     * None.
     */
    public final CallbackCompletableObserver acceptAgreement() {
        XotaMode xotaMode = this.xotaMode;
        XotaMode noneMode = XotaMode.None;
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        io.reactivex.functions.Consumer errorConsumer = Functions.emptyConsumer();
        if (xotaMode == noneMode) {
            // Single.concat subscribes to these in order, so the XOTA lookup finishes before the
            // XOTASecurity one starts; the list then holds two values in that order, with
            // Optional.empty() for a mode that has no document.
            io.reactivex.SingleSource<?>[] sourceArray = {loadAgreementForMode(XotaMode.XOTA), loadAgreementForMode(XotaMode.XOTASecurity)};
            int bufferSize = Flowable.bufferSize();
            io.reactivex.Flowable flowableSource = Single.concat(new FlowableFromArray<>(sourceArray));
            Single filteredMaybes = new FlowableToListSingle<>(flowableSource);
            ActionHandler6 actionHandler = new ActionHandler6(this, 6);
            // If either lookup fails, concat fails and no Completable is built; otherwise the
            // two-item list goes to a handler bound to this view model.
            Completable completable = filteredMaybes.flatMapCompletable(new MultiFunctionAdapter(actionHandler, 6));
            ContinuationHandler continuationHandler = new ContinuationHandler(this, 14);
            ConsumerWrapper consumable = new ConsumerWrapper(continuationHandler, 12);
            LifecycleCompletable lifecycleCompletable = new LifecycleCompletable(completable, consumable, errorConsumer, emptyAction, emptyAction, emptyAction);
            SoftwareUpdatesAgreementViewModel$declineAgreements$3 function1 = new SoftwareUpdatesAgreementViewModel$declineAgreements$3(1,
                    this, SoftwareUpdatesAgreementViewModel.class, "handleConflictingAgreementState",
                    "handleConflictingAgreementState(Ljava/lang/Throwable;)Z", 0);
            DeclineAgreementsPredicate throwingPredicate = new DeclineAgreementsPredicate(function1);
            // onErrorComplete completes normally for errors the predicate accepts, here HTTP 409
            // conflicts, so the completion callback runs as on success. Other errors reach the
            // error consumer, and an error thrown by the predicate itself is passed on together
            // with the original.
            Completable completableOnError = new CompletableOnErrorComplete(lifecycleCompletable, throwingPredicate);
            ActionRunnable5 actionRunnable = new ActionRunnable5(this, 8);
            PresenterCallback6 presenterCallback = new PresenterCallback6(this, 8);
            // The completion action comes first and the error consumer second.
            return (CallbackCompletableObserver) completableOnError.subscribe(actionRunnable, new CallbackDispatcher5(presenterCallback, 10));
        }
        String str = agreementId;
        if (str != null) {
            LegalDocumentSource agreementRepository = this.agreementRepository;
            agreementRepository.getClass();
            // Accepts the stored id, with true as the second argument, then takes the same
            // 409-tolerant path as mode None with its own callbacks.
            Completable acceptance = agreementRepository.documentApi.accept(str, true);
            ViewModelActionHandler2 actionHandler2 = new ViewModelActionHandler2(this, 9);
            ConsumerAdapter9 consumable2 = new ConsumerAdapter9(actionHandler2, 19);
            LifecycleCompletable lifecycleCompletable2 = new LifecycleCompletable(acceptance, consumable2, errorConsumer, emptyAction, emptyAction, emptyAction);
            SoftwareUpdatesAgreementViewModel$acceptAgreement$1$2 function12 = new SoftwareUpdatesAgreementViewModel$acceptAgreement$1$2(1,
                    this, SoftwareUpdatesAgreementViewModel.class, "handleConflictingAgreementState",
                    "handleConflictingAgreementState(Ljava/lang/Throwable;)Z", 0);
            AcceptAgreementPredicate throwingPredicate2 = new AcceptAgreementPredicate(function12);
            Completable completableOnError2 = new CompletableOnErrorComplete(lifecycleCompletable2, throwingPredicate2);
            ActionRunnable10 actionRunnable2 = new ActionRunnable10(this, 8);
            SwitchLambda6 switchLambda = new SwitchLambda6(this, 26);
            return (CallbackCompletableObserver) completableOnError2.subscribe(actionRunnable2, new ConsumerAdapter(8, switchLambda));
        }
        return null;
    }

    /**
     * Loads the document for the current mode; the side effect bound to this view model runs on
     * success before the success consumer, and errors go to the error consumer.
     */
    public final ConsumerSingleObserver loadAgreement() {
        Single agreementSource = loadAgreementForMode(xotaMode);
        DispatchFunction6 consumable = new DispatchFunction6(this, 5);
        ConsumerAdapter2 singleObserver = new ConsumerAdapter2(consumable, 8);
        Single withSideEffect = new SideEffectSingle<>(agreementSource, singleObserver);
        CallbackDispatcher3 inProgressConsumable = new CallbackDispatcher3(this, 0);
        DelegatingConsumer2 consumable2 = new DelegatingConsumer2(12, inProgressConsumable);
        ViewModelActionHandler errorObserver = new ViewModelActionHandler(this, 4);
        return (ConsumerSingleObserver) withSideEffect.subscribe(consumable2, new ErrorConsumer(errorObserver, 17));
    }

    public final Single loadAgreementForMode(XotaMode agreementMode) {
        LegalDocumentSource agreementRepository = this.agreementRepository;
        agreementRepository.getClass();
        // getClass() throws NullPointerException for a null mode before the repository is called.
        agreementMode.getClass();
        io.reactivex.Maybe documentInfo = agreementRepository.documentsForMode(agreementMode, countryCode);
        MappingFunction14 function = new MappingFunction14(4);
        ViewCallbackAdapter consumable = new ViewCallbackAdapter(function, 12);
        // toSingle with Optional.empty() makes an empty lookup succeed with that default instead
        // of failing; for example, when no document exists for the country, the Single emits
        // Optional.empty().
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(documentInfo, consumable).toSingle(Optional.empty());
    }

    /**
     * Starts acceptance; the null check below covers the null result when no agreementId is set
     * outside mode None.
     */
    @Override
    public final void onNextClicked() {
        Disposable disposable = acceptAgreement();
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            if (disposable != null) {
                disposable.dispose();
            }
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }

    /**
     * Back hands control to the commissioning navigator to continue.
     */
    @Override
    public final void onCustomBack() {
        this.navigator.continueCommissioning();
    }

    /**
     * Clears the fourth state field. Then a fetching failure opens the software updates screen, a
     * signature failure stays on this screen, and any other type is reported through
     * ErrorReporter.fail.
     */
    @Override
    public final void onDialogCancelClicked(SoftwareUpdatesAgreement.AgreementFailureDialogType type) {
        type.getClass();
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().getShowProgress(), getViewState().getAgreementHeaderRes(), getViewState().getAgreementContent(), null));
        }
        switch (type) {
            case AgreementFetchingFailure:
                this.navigator.openSoftwareUpdates();
                return;
            case AgreementSignatureFailure:
                return;
            default:
                ErrorReporter.fail();
                return;
        }
    }
}
